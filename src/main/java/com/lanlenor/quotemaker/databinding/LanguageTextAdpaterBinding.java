/*
 * Binds the language_text_adpater layout, which has the same shape as language_home_text_adpater:
 * a RelativeLayout root holding one Button with ID txt_cat. inflate creates the view and passes it
 * to bind, which finds the Button and returns the holder. If the Button is absent, bind throws.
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

public final class LanguageTextAdpaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button txtCat;

  private LanguageTextAdpaterBinding(@NonNull RelativeLayout rootView, @NonNull Button txtCat) {
    this.rootView = rootView;
    this.txtCat = txtCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageTextAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageTextAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root rather than the parent. Attaching happens
    // through addView only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.language_text_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageTextAdpaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup the break skips the return and lands on the error path, with id set to
    // the ID that was searched.
    missingId: {
      id = R.id.txt_cat;
      Button txtCat = ViewBindings.findChildViewById(rootView, id);
      if (txtCat == null) {
        break missingId;
      }

      // Reached only when txt_cat was found. If the layout's root is not a RelativeLayout, this
      // cast throws ClassCastException.
      return new LanguageTextAdpaterBinding((RelativeLayout) rootView, txtCat);
    }
    // Turns the numeric ID into its resource name, so the exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
