/*
 * Binds the comment_list_item layout to typed fields. bind finds five required children under the
 * RelativeLayout root, one of them the CircleImageView ivprofileShimmer, and passes them with the
 * root to the private constructor. inflate builds the layout and delegates to bind. Any absent
 * child ends bind with a NullPointerException naming it, so every field of a returned binding
 * holds a view.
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

public final class CommentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CircleImageView ivprofileShimmer;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final TextView tVComment;

  @NonNull
  public final TextView tvFname;

  private CommentListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull CircleImageView ivprofileShimmer, @NonNull RelativeLayout mainRelative,
      @NonNull TextView tVComment, @NonNull TextView tvFname) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivprofileShimmer = ivprofileShimmer;
    this.mainRelative = mainRelative;
    this.tVComment = tVComment;
    this.tvFname = tvFname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, with parent used only for layout params. A true flag is
    // handled by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null exits the block with id naming that view. Views after it in
    // this order are not checked.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivprofileShimmer;
      // The generic lookup casts its result to CircleImageView on assignment. A view with this id
      // but another type throws ClassCastException.
      CircleImageView ivprofileShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivprofileShimmer == null) {
        break missingId;
      }

      id = R.id.main_relative;
      // main_relative is a child found under the root, not the root itself, because the search
      // covers only descendants. The root and mainRelative are therefore separate fields.
      RelativeLayout mainRelative = ViewBindings.findChildViewById(rootView, id);
      if (mainRelative == null) {
        break missingId;
      }

      id = R.id.tVComment;
      TextView tVComment = ViewBindings.findChildViewById(rootView, id);
      if (tVComment == null) {
        break missingId;
      }

      id = R.id.tvFname;
      TextView tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or a ClassCastException is thrown.
      return new CommentListItemBinding((RelativeLayout) rootView, ivDelete, ivprofileShimmer,
          mainRelative, tVComment, tvFname);
    }
    // For example, if tVComment is absent, id is R.id.tVComment and the message shows its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
