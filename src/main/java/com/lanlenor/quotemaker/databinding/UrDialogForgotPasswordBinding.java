/*
 * Gives typed access to the forgot-password dialog layout's email field, its two inner layouts and
 * its OK text. Callers inflate the layout, which then calls bind, or call bind on a root they
 * already have. bind looks up the four ids in order beneath the root, throws a
 * NullPointerException naming the first one missing, and otherwise builds one instance with final
 * fields.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class UrDialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDialogEmail;

  /**
   * Filled from the id rl_forgot; rlIcon below likewise comes from rl_icon.
   */
  @NonNull
  public final RelativeLayout rlForgot;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private UrDialogForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDialogEmail, @NonNull RelativeLayout rlForgot,
      @NonNull RelativeLayout rlIcon, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etDialogEmail = etDialogEmail;
    this.rlForgot = rlForgot;
    this.rlIcon = rlIcon;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrDialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is done below by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ur_dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrDialogForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etDialogEmail;
      EditText etDialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEmail == null) {
        break missingId;
      }

      id = R.id.rl_forgot;
      RelativeLayout rlForgot = ViewBindings.findChildViewById(rootView, id);
      if (rlForgot == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The dialog layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new UrDialogForgotPasswordBinding((RelativeLayout) rootView, etDialogEmail, rlForgot,
          rlIcon, tvOk);
    }
    // Reached only after a break; if etDialogEmail is found but rl_forgot is not, id holds
    // rl_forgot and the message names it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
