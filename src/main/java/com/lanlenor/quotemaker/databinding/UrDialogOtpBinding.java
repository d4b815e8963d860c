/*
 * Holds the views of the ur_dialog_otp layout. inflate builds the tree and passes its root to
 * bind. bind fetches the fab, tvEnterCode and tvSMS TextViews, the OtpView and the rl_icon
 * RelativeLayout by id, then builds the binding through the private constructor. Callers reach
 * these views through the public final fields and the top RelativeLayout through getRoot. A
 * missing id ends bind with a NullPointerException that names it.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.mukesh.OtpView;

public final class UrDialogOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fab;

  @NonNull
  public final OtpView otpview;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvEnterCode;

  @NonNull
  public final TextView tvSMS;

  private UrDialogOtpBinding(@NonNull RelativeLayout rootView, @NonNull TextView fab,
      @NonNull OtpView otpview, @NonNull RelativeLayout rlIcon, @NonNull TextView tvEnterCode,
      @NonNull TextView tvSMS) {
    this.rootView = rootView;
    this.fab = fab;
    this.otpview = otpview;
    this.rlIcon = rlIcon;
    this.tvEnterCode = tvEnterCode;
    this.tvSMS = tvSMS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrDialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrDialogOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself. Attaching,
    // when asked for, happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ur_dialog_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrDialogOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks out on the first null. The code after the
    // block therefore reports the id that failed, and later lookups are not attempted.
    missingId: {
      id = R.id.fab;
      TextView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.otpview;
      // The generic lookup result is cast to the variable's type. The widget with this id must
      // therefore be an OtpView, or a ClassCastException follows.
      OtpView otpview = ViewBindings.findChildViewById(rootView, id);
      if (otpview == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tvEnterCode;
      TextView tvEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCode == null) {
        break missingId;
      }

      id = R.id.tvSMS;
      TextView tvSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSMS == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the type getRoot returns.
      return new UrDialogOtpBinding((RelativeLayout) rootView, fab, otpview, rlIcon, tvEnterCode,
          tvSMS);
    }
    // Converts the failing numeric id into its resource name, so the message ends in :id/otpview
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
