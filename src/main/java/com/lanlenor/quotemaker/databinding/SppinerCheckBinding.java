/*
 * Binds the sppiner_check layout, whose root is itself a TextView, so bind does no child lookup
 * and only checks the root for null and casts it.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlenor.quotemaker.R;

public final class SppinerCheckBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SppinerCheckBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SppinerCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SppinerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sppiner_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SppinerCheckBinding bind(@NonNull View rootView) {
    // Explicit check, because no child lookup runs here that would otherwise catch a null root;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same object, so getRoot() and text1 always refer to one view; a
    // root that is not a TextView fails this cast with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SppinerCheckBinding((TextView) rootView, text1);
  }
}
