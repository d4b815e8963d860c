/*
 * Wraps the dialog_activity_login layout, a RelativeLayout root holding two EditTexts with their
 * icons, a CheckBox, and several buttons and text views. It also holds a Google Play services
 * SignInButton, layout containers and two plain views. inflate builds the tree and hands it to
 * bind, which resolves all 22 child views by id in declaration order. The first absent view ends
 * the search with an exception naming it, so a returned holder has every field set. Callers read
 * the public fields to attach behaviour and pass getRoot() to whatever hosts the view.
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

public final class DialogActivityLoginBinding implements ViewBinding {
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
   * Declared as Button despite the prefix, so the layout must hold a Button or subclass under
   * ivGmail, while ivFb must be an ImageView.
   */
  @NonNull
  public final Button ivGmail;

  /**
   * SignInButton comes from Google Play services. The lookup below casts to it, so the layout must
   * use that class for ivSignedIn.
   */
  @NonNull
  public final SignInButton ivSignedIn;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final LinearLayout llSocialMedia;

  @NonNull
  public final TextView privacyPolicy;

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
   * view and view1 are typed as plain View, so any widget satisfies these two lookups.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private and reached only from bind, which passes the root and each child in the same order as
   * the fields. Swapping two arguments of equal type, such as two TextViews, would compile but
   * bind the wrong view.
   */
  private DialogActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkboxRemeberme, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull ImageView imgEmail, @NonNull ImageView imgpassword,
      @NonNull ImageView ivFb, @NonNull Button ivGmail, @NonNull SignInButton ivSignedIn,
      @NonNull LinearLayout llSignUp, @NonNull LinearLayout llSocialMedia,
      @NonNull TextView privacyPolicy, @NonNull RelativeLayout releEmail,
      @NonNull RelativeLayout releLoginWith, @NonNull RelativeLayout relePassword,
      @NonNull RelativeLayout releRemberme, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvSignUp, @NonNull TextView tvSkipLogin, @NonNull TextView tvetcSingin,
      @NonNull View view, @NonNull View view1) {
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
    this.privacyPolicy = privacyPolicy;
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

  /**
   * Convenience form with no parent: the root gets no container layout params and is left
   * detached.
   */
  @NonNull
  public static DialogActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false for the inflater, and attaching happens by hand just
    // below. Because that calls addView on parent, parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. Each break leaves it at the failing lookup, which the
    // code after the block turns into a resource name for the exception.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkboxRemeberme;
      // Each lookup is cast to the declared class at assignment, since findChildViewById is
      // generic. A widget of another class under this id fails here with ClassCastException, not
      // through the missing-view path.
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

      // Resource ids mix forms, such as privacy_policy and rele_email beside camelCase ids. The
      // constant used here is the one the layout must declare.
      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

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

      // The root cast comes last, so a non-RelativeLayout root passed to bind fails with
      // ClassCastException only here, after every child has been found.
      return new DialogActivityLoginBinding((RelativeLayout) rootView, btnLogin, checkboxRemeberme,
          etEmail, etPassword, imgEmail, imgpassword, ivFb, ivGmail, ivSignedIn, llSignUp,
          llSocialMedia, privacyPolicy, releEmail, releLoginWith, relePassword, releRemberme,
          tvForgotPassword, tvSignUp, tvSkipLogin, tvetcSingin, view, view1);
    }
    // Reached only through a break. For example, a layout lacking tvSkipLogin but having all
    // earlier ids fails here naming tvSkipLogin, and later views such as tvetcSingin are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
