/*
 * Binds the back_alert layout: two buttons and two text views under a RelativeLayout root. bind
 * checks btn_no, btn_yes, txt_etc and txt_etc1 in that order and throws, naming the first one that
 * is absent.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class BackAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView txtEtc;

  @NonNull
  public final TextView txtEtc1;

  /**
   * Two Buttons and then two TextViews, so swapping arguments of the same type would compile
   * unnoticed.
   */
  private BackAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull TextView txtEtc, @NonNull TextView txtEtc1) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtEtc = txtEtc;
    this.txtEtc1 = txtEtc1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.back_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackAlertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Lookups stop at the first miss; if both buttons are absent, only btn_no is reported.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txt_etc;
      TextView txtEtc = ViewBindings.findChildViewById(rootView, id);
      if (txtEtc == null) {
        break missingId;
      }

      id = R.id.txt_etc1;
      TextView txtEtc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEtc1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all four views were
      // found.
      return new BackAlertBinding((RelativeLayout) rootView, btnNo, btnYes, txtEtc, txtEtc1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
