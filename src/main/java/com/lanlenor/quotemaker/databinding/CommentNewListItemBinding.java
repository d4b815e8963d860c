/*
 * Binds the comment_new_list_item layout to typed fields. bind resolves seven required children
 * under the RelativeLayout root, in a fixed order, and the private constructor stores them in
 * public final fields. Two of the children, lyComments and mainRelative, are also RelativeLayouts,
 * found by their own ids. inflate builds the view tree and calls bind, which throws a
 * NullPointerException naming the first missing view instead of returning a partial binding.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentNewListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeletes;

  @NonNull
  public final CircleImageView ivprofileShimmer;

  @NonNull
  public final RelativeLayout lyComments;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtTime;

  private CommentNewListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDeletes,
      @NonNull CircleImageView ivprofileShimmer, @NonNull RelativeLayout lyComments,
      @NonNull RelativeLayout mainRelative, @NonNull TextView tvFname,
      @NonNull TextView txtComments, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.ivDeletes = ivDeletes;
    this.ivprofileShimmer = ivprofileShimmer;
    this.lyComments = lyComments;
    this.mainRelative = mainRelative;
    this.tvFname = tvFname;
    this.txtComments = txtComments;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentNewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent supplying only layout params. Attaching is
    // done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_new_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentNewListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The order runs ivDeletes, ivprofileShimmer, ly_comments, main_relative, tvFname,
    // txt_comments, txt_time. The first null leaves the block with id set to that view, and no
    // later lookup runs.
    missingId: {
      id = R.id.ivDeletes;
      ImageView ivDeletes = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletes == null) {
        break missingId;
      }

      id = R.id.ivprofileShimmer;
      // The assignment casts the generic lookup result to CircleImageView. A view of another type
      // under this id throws ClassCastException.
      CircleImageView ivprofileShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivprofileShimmer == null) {
        break missingId;
      }

      id = R.id.ly_comments;
      // The search covers only the root's descendants, so ly_comments and main_relative must each
      // be a child view. Neither can be satisfied by the root itself.
      RelativeLayout lyComments = ViewBindings.findChildViewById(rootView, id);
      if (lyComments == null) {
        break missingId;
      }

      id = R.id.main_relative;
      RelativeLayout mainRelative = ViewBindings.findChildViewById(rootView, id);
      if (mainRelative == null) {
        break missingId;
      }

      id = R.id.tvFname;
      TextView tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      id = R.id.txt_comments;
      TextView txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException here.
      return new CommentNewListItemBinding((RelativeLayout) rootView, ivDeletes, ivprofileShimmer,
          lyComments, mainRelative, tvFname, txtComments, txtTime);
    }
    // getResourceName gives the id's package:type/entry name. For example, a missing txt_time is
    // reported under the name of R.id.txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
