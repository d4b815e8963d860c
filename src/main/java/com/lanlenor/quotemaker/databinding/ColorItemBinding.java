/*
 * Binds the color_item layout. Its ConstraintLayout root is exposed twice, as getRoot and as
 * colorItemLayout, and bind finds three required children by id before the private constructor
 * stores them. inflate delegates to bind after building the view, and bind throws with the missing
 * view's name if any lookup fails.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class ColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout colorItemLayout;

  @NonNull
  public final ImageView colorSelected;

  @NonNull
  public final ImageView colorSelectedCircle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private ColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorItemLayout, @NonNull ImageView colorSelected,
      @NonNull ImageView colorSelectedCircle, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.colorItemLayout = colorItemLayout;
    this.colorSelected = colorSelected;
    this.colorSelectedCircle = colorSelectedCircle;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the addView call below carries the attach request. That
    // call requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root's own id could never match.
      // The root is instead cast and used directly, which is why colorItemLayout has no lookup or
      // null check. The cast also runs before any lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException before any id is checked.
      ConstraintLayout colorItemLayout = (ConstraintLayout) rootView;

      id = R.id.colorSelected;
      ImageView colorSelected = ViewBindings.findChildViewById(rootView, id);
      if (colorSelected == null) {
        break missingId;
      }

      id = R.id.colorSelectedCircle;
      ImageView colorSelectedCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectedCircle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // rootView and colorItemLayout refer to the same object.
      return new ColorItemBinding((ConstraintLayout) rootView, colorItemLayout, colorSelected,
          colorSelectedCircle, constraintLayout);
    }
    // Here id holds the last id assigned; for example, a missing colorSelectedCircle yields a
    // message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
