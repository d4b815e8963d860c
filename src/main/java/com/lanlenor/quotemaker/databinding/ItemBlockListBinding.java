/*
 * Holds typed references to a profile image and three text views of R.layout.item_block_list under
 * their ConstraintLayout root. inflate inflates the layout, optionally attaches it, and passes it
 * to bind. bind checks the four ids in a fixed order and constructs the object only when all are
 * found, so the public fields are never null.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the CircleImageView class from the de.hdodenhof library, so the view under this id
   * must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnBlock;

  @NonNull
  public final TextView tvUserName;

  private ItemBlockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivProfile, @NonNull TextView tvName, @NonNull TextView tvUnBlock,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvUnBlock = tvUnBlock;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent even when not attaching lets the root keep its layout_ width and height,
    // built as the parent's LayoutParams type.
    View root = inflater.inflate(R.layout.item_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message.
    int id;
    missingId: {
      // Lookups run in field order. If both ivProfile and tvName are missing, only ivProfile is
      // reported, because the first break ends the checks.
      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUnBlock;
      TextView tvUnBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBlock == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; the four children were
      // already confirmed non-null above.
      return new ItemBlockListBinding((ConstraintLayout) rootView, ivProfile, tvName, tvUnBlock,
          tvUserName);
    }
    // Reached only by break, so id always holds one of the four looked-up ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
