/*
 * Binds the language_home_text_adpater layout, a RelativeLayout root holding one Button with ID
 * txt_cat. Both inflate overloads create the view and hand it to bind. bind finds the Button and
 * returns the holder, or throws if the Button is absent.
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

public final class LanguageHomeTextAdpaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button txtCat;

  private LanguageHomeTextAdpaterBinding(@NonNull RelativeLayout rootView, @NonNull Button txtCat) {
    this.rootView = rootView;
    this.txtCat = txtCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageHomeTextAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageHomeTextAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent.
    // addView attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.language_home_text_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageHomeTextAdpaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets a failed lookup jump to the shared error path below, with id still
    // holding the ID that was searched.
    missingId: {
      id = R.id.txt_cat;
      Button txtCat = ViewBindings.findChildViewById(rootView, id);
      if (txtCat == null) {
        break missingId;
      }

      // This point is reached only when the Button was found. The cast requires the layout's top
      // view to be a RelativeLayout.
      return new LanguageHomeTextAdpaterBinding((RelativeLayout) rootView, txtCat);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view,
    // ending in id/txt_cat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
