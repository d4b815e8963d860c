/*
 * Wraps the dialog_add_comment layout, whose root is a FrameLayout. It holds an EditText, an
 * AppCompatButton, a Button inside a toolbar container, a CircleImageView, a NestedScrollView, a
 * RecyclerView and several RelativeLayouts. inflate builds the tree and passes it to bind, which
 * resolves the eleven child views in order. bind either returns a holder with all of them or
 * throws, naming the first missing id.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAddCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final Button imgBack;

  /**
   * CircleImageView comes from the de.hdodenhof library, and the lookup casts to it, so a plain
   * ImageView under this id would fail.
   */
  @NonNull
  public final CircleImageView ivprofileShimmer;

  @NonNull
  public final RelativeLayout releAddComment;

  @NonNull
  public final RelativeLayout releBack;

  @NonNull
  public final RelativeLayout releComment;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Typed as AppCompatButton, so the layout must declare that class or a subclass under
   * tvPostCommnet despite the text-view prefix.
   */
  @NonNull
  public final AppCompatButton tvPostCommnet;

  @NonNull
  public final TextView tvTitle;

  private DialogAddCommentBinding(@NonNull FrameLayout rootView, @NonNull EditText etComment,
      @NonNull Button imgBack, @NonNull CircleImageView ivprofileShimmer,
      @NonNull RelativeLayout releAddComment, @NonNull RelativeLayout releBack,
      @NonNull RelativeLayout releComment, @NonNull RecyclerView rvComments,
      @NonNull NestedScrollView scroll, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatButton tvPostCommnet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.imgBack = imgBack;
    this.ivprofileShimmer = ivprofileShimmer;
    this.releAddComment = releAddComment;
    this.releBack = releBack;
    this.releComment = releComment;
    this.rvComments = rvComments;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvPostCommnet = tvPostCommnet;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant override: callers get the FrameLayout type directly without casting the ViewBinding
   * root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root layout params from that
    // container. The optional addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCommentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // Resource id img_back maps to field imgBack and must hold a Button, not an image view; the
      // declared type decides the cast at this assignment.
      id = R.id.img_back;
      Button imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivprofileShimmer;
      CircleImageView ivprofileShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivprofileShimmer == null) {
        break missingId;
      }

      id = R.id.releAddComment;
      RelativeLayout releAddComment = ViewBindings.findChildViewById(rootView, id);
      if (releAddComment == null) {
        break missingId;
      }

      id = R.id.releBack;
      RelativeLayout releBack = ViewBindings.findChildViewById(rootView, id);
      if (releBack == null) {
        break missingId;
      }

      id = R.id.releComment;
      RelativeLayout releComment = ViewBindings.findChildViewById(rootView, id);
      if (releComment == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      // scroll and rvComments are both searched beneath the same root, so the RecyclerView may sit
      // inside the NestedScrollView and still be found.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPostCommnet;
      AppCompatButton tvPostCommnet = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCommnet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all eleven lookups pass, so a wrong root class
      // surfaces as ClassCastException here.
      return new DialogAddCommentBinding((FrameLayout) rootView, etComment, imgBack,
          ivprofileShimmer, releAddComment, releBack, releComment, rvComments, scroll, toolbar,
          tvPostCommnet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
