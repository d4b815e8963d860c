/*
 * Binds the category_text_adpater layout, exposing one Button under R.id.txt_cat inside a
 * RelativeLayout root, and bind throws naming txt_cat if it is absent.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class CategoryTextAdpaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the layout's view under R.id.txt_cat must be a Button or a subclass, or
   * the lookup fails with ClassCastException.
   */
  @NonNull
  public final Button txtCat;

  private CategoryTextAdpaterBinding(@NonNull RelativeLayout rootView, @NonNull Button txtCat) {
    this.rootView = rootView;
    this.txtCat = txtCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTextAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTextAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent is added to only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.category_text_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTextAdpaterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.txt_cat;
      Button txtCat = ViewBindings.findChildViewById(rootView, id);
      if (txtCat == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CategoryTextAdpaterBinding((RelativeLayout) rootView, txtCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
