/*
 * Binds the color_layout_items layout to typed fields. bind checks four children by id and reuses
 * the ConstraintLayout root as colorItemLayout, and only then constructs the binding. inflate
 * builds the view tree and delegates to bind, and a missing child aborts with a
 * NullPointerException naming its id.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class ColorLayoutItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout colorItemLayout;

  @NonNull
  public final ImageView colorSelected;

  @NonNull
  public final ImageView colorSelectedCircle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private ColorLayoutItemsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardview,
      @NonNull ConstraintLayout colorItemLayout, @NonNull ImageView colorSelected,
      @NonNull ImageView colorSelectedCircle, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.cardview = cardview;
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
  public static ColorLayoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving the root no container layout params and leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorLayoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached with parent used only for layout params. Attaching
    // happens through addView, which needs a non-null parent when the flag is set.
    View root = inflater.inflate(R.layout.color_layout_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorLayoutItemsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // cardview is looked up before the root is cast. A missing cardview is therefore reported even
    // when the root is not a ConstraintLayout.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The child search never examines the root itself, so the root is reused as colorItemLayout
      // without an id lookup. This cast throws ClassCastException for any other root type.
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

      // colorItemLayout and rootView are the same object.
      return new ColorLayoutItemsBinding((ConstraintLayout) rootView, cardview, colorItemLayout,
          colorSelected, colorSelectedCircle, constraintLayout);
    }
    // id holds the failing lookup's id, such as R.id.constraintLayout when only that view is
    // absent. getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
