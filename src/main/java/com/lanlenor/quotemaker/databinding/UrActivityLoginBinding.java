/*
 * Gives typed access to the login screen's views: email and password fields, a remember-me
 * checkbox, login and social sign-in buttons, sign-up, skip and forgot-password texts, and their
 * grouping layouts. Callers either inflate the layout, which hands the new root to bind, or pass
 * an existing root to bind directly. bind looks each child up by id beneath the root in a fixed
 * order. The first id that is not found stops the search and is reported in a
 * NullPointerException. When every lookup succeeds, one instance is built whose final fields keep
 * pointing at the views found at that moment.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.gms.common.SignInButton;

/**
 * Holds the root plus 21 child views, each guaranteed non-null once bind returns.
 */
public final class UrActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkboxRemeberme;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgpassword;

  @NonNull
  public final ImageView ivFb;

  /**
   * Declared as a Button, so the view under this id must be a Button or its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button ivGmail;

  /**
   * A Google Play services sign-in button, looked up like any other child.
   */
  @NonNull
  public final SignInButton ivSignedIn;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final LinearLayout llSocialMedia;

  /**
   * Filled from the id rele_email, so the field name does not match the id name exactly.
   */
  @NonNull
  public final RelativeLayout releEmail;

  @NonNull
  public final RelativeLayout releLoginWith;

  @NonNull
  public final RelativeLayout relePassword;

  @NonNull
  public final RelativeLayout releRemberme;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSkipLogin;

  @NonNull
  public final TextView tvetcSingin;

  /**
   * view and view1 are typed only as View, so anything beyond plain View methods needs a cast by
   * the caller.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to get an instance; arguments arrive in field order and are
   * stored without checks.
   */
  private UrActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkboxRemeberme, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull ImageView imgEmail, @NonNull ImageView imgpassword,
      @NonNull ImageView ivFb, @NonNull Button ivGmail, @NonNull SignInButton ivSignedIn,
      @NonNull LinearLayout llSignUp, @NonNull LinearLayout llSocialMedia,
      @NonNull RelativeLayout releEmail, @NonNull RelativeLayout releLoginWith,
      @NonNull RelativeLayout relePassword, @NonNull RelativeLayout releRemberme,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvSignUp, @NonNull TextView tvSkipLogin,
      @NonNull TextView tvetcSingin, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkboxRemeberme = checkboxRemeberme;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imgEmail = imgEmail;
    this.imgpassword = imgpassword;
    this.ivFb = ivFb;
    this.ivGmail = ivGmail;
    this.ivSignedIn = ivSignedIn;
    this.llSignUp = llSignUp;
    this.llSocialMedia = llSocialMedia;
    this.releEmail = releEmail;
    this.releLoginWith = releLoginWith;
    this.relePassword = relePassword;
    this.releRemberme = releRemberme;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
    this.tvSkipLogin = tvSkipLogin;
    this.tvetcSingin = tvetcSingin;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent build the root's layout params; attaching
    // happens afterwards by hand, so a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.ur_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: btnLogin is checked
      // first and view1 last, and only the first missing one is named.
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkboxRemeberme;
      CheckBox checkboxRemeberme = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRemeberme == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgpassword;
      ImageView imgpassword = ViewBindings.findChildViewById(rootView, id);
      if (imgpassword == null) {
        break missingId;
      }

      id = R.id.ivFb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.ivGmail;
      Button ivGmail = ViewBindings.findChildViewById(rootView, id);
      if (ivGmail == null) {
        break missingId;
      }

      id = R.id.ivSignedIn;
      SignInButton ivSignedIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedIn == null) {
        break missingId;
      }

      id = R.id.llSignUp;
      LinearLayout llSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.llSocialMedia;
      LinearLayout llSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMedia == null) {
        break missingId;
      }

      // The id here is rele_email while the field is releEmail.
      id = R.id.rele_email;
      RelativeLayout releEmail = ViewBindings.findChildViewById(rootView, id);
      if (releEmail == null) {
        break missingId;
      }

      id = R.id.releLoginWith;
      RelativeLayout releLoginWith = ViewBindings.findChildViewById(rootView, id);
      if (releLoginWith == null) {
        break missingId;
      }

      id = R.id.relePassword;
      RelativeLayout relePassword = ViewBindings.findChildViewById(rootView, id);
      if (relePassword == null) {
        break missingId;
      }

      id = R.id.releRemberme;
      RelativeLayout releRemberme = ViewBindings.findChildViewById(rootView, id);
      if (releRemberme == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvSkipLogin;
      TextView tvSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipLogin == null) {
        break missingId;
      }

      id = R.id.tvetcSingin;
      TextView tvetcSingin = ViewBindings.findChildViewById(rootView, id);
      if (tvetcSingin == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException before
      // any instance exists.
      return new UrActivityLoginBinding((RelativeLayout) rootView, btnLogin, checkboxRemeberme,
          etEmail, etPassword, imgEmail, imgpassword, ivFb, ivGmail, ivSignedIn, llSignUp,
          llSocialMedia, releEmail, releLoginWith, relePassword, releRemberme, tvForgotPassword,
          tvSignUp, tvSkipLogin, tvetcSingin, view, view1);
    }
    // Only a break reaches this point, so id is the first missing view; if everything up to ivFb
    // is found but ivGmail is absent, the message names ivGmail's id as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
