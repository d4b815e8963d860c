/*
 * Holds the views of the ur_dialog_new_password layout so callers can reach them without repeated
 * lookups. inflate builds the view tree and passes its root to bind. bind finds two EditText
 * fields, the fab_btn TextView, four RelativeLayout containers and one LinearLayout by resource
 * id, and only then builds the binding. Callers use the public final fields for those views and
 * getRoot for the top RelativeLayout. The constructor is private and called only after every
 * lookup succeeds, so a returned binding has no null field.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class UrDialogNewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView fabBtn;

  @NonNull
  public final RelativeLayout relePassword;

  @NonNull
  public final RelativeLayout releconfirmPassword;

  @NonNull
  public final RelativeLayout rlChangePwd;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final LinearLayout tvTravelGuide;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private UrDialogNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword, @NonNull TextView fabBtn,
      @NonNull RelativeLayout relePassword, @NonNull RelativeLayout releconfirmPassword,
      @NonNull RelativeLayout rlChangePwd, @NonNull RelativeLayout rlIcon,
      @NonNull LinearLayout tvTravelGuide) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.fabBtn = fabBtn;
    this.relePassword = relePassword;
    this.releconfirmPassword = releconfirmPassword;
    this.rlChangePwd = rlChangePwd;
    this.rlIcon = rlIcon;
    this.tvTravelGuide = tvTravelGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrDialogNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrDialogNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so the call returns the
    // layout's own root rather than the parent. Passing parent still lets the root's layout
    // attributes be resolved against it.
    View root = inflater.inflate(R.layout.ur_dialog_new_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here. The
      // root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrDialogNewPasswordBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching. When a lookup fails and breaks out of the labelled
    // block, id still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.etConfirmPassword;
      // The lookups run in this fixed order and the first null stops the search. If several ids
      // are missing, only the first in this sequence is reported.
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fab_btn;
      TextView fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      id = R.id.relePassword;
      RelativeLayout relePassword = ViewBindings.findChildViewById(rootView, id);
      if (relePassword == null) {
        break missingId;
      }

      id = R.id.releconfirmPassword;
      RelativeLayout releconfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (releconfirmPassword == null) {
        break missingId;
      }

      id = R.id.rl_change_pwd;
      RelativeLayout rlChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePwd == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tvTravelGuide;
      LinearLayout tvTravelGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelGuide == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type raises
      // ClassCastException here instead of the missing-id error.
      return new UrDialogNewPasswordBinding((RelativeLayout) rootView, etConfirmPassword, etPassword,
          fabBtn, relePassword, releconfirmPassword, rlChangePwd, rlIcon, tvTravelGuide);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, in the
    // form package:id/etPassword, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
