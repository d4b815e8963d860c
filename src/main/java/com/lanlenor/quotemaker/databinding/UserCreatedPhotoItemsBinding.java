/*
 * Holds the user_created_photo_items layout, whose root is a SquareRelativeLayout holding one
 * ImageView with id photo. inflate creates the tree, and bind confirms the ImageView exists before
 * building the binding, so the photo field is never null.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.SquareRelativeLayout;

public final class UserCreatedPhotoItemsBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView photo;

  private UserCreatedPhotoItemsBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreatedPhotoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCreatedPhotoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the returned root is the item view
    // itself, not the parent.
    View root = inflater.inflate(R.layout.user_created_photo_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCreatedPhotoItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo;
      // A null here means the view tree has no photo child, which sends control to the exception
      // below.
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a SquareRelativeLayout,
      // for example a view from another layout.
      return new UserCreatedPhotoItemsBinding((SquareRelativeLayout) rootView, photo);
    }
    // Turns the numeric id, which can only be R.id.photo here, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
