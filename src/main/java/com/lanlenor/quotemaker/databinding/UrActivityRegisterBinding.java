/*
 * Gives typed access to the registration screen's views: user name, email, password and
 * confirm-password fields with their icons and wrapping layouts, a sign-up button, a sign-in link,
 * a card and four plain views. Callers inflate the layout, which passes the new root to bind, or
 * call bind on a root they already hold. bind looks up each child beneath the root by id in a
 * fixed order. A missing id ends the lookup with a NullPointerException naming that id. When every
 * lookup succeeds, one instance with final fields is returned.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

/**
 * Holds the root plus 21 child views, each non-null once bind has returned.
 */
public final class UrActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignUp;

  /**
   * A CardView from androidx, found by id like the plain framework views.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView imgconformpassword;

  @NonNull
  public final ImageView imgpassword;

  @NonNull
  public final LinearLayout llSignin;

  @NonNull
  public final RelativeLayout releConformPassword;

  /**
   * Filled from the id rele_email; ids shared by name with other layouts resolve to the same R.id
   * value, and each search stays within its own root.
   */
  @NonNull
  public final RelativeLayout releEmail;

  @NonNull
  public final RelativeLayout relePassword;

  /**
   * Filled from the id rele_usetName, so the field and id spellings differ.
   */
  @NonNull
  public final RelativeLayout releUsetName;

  @NonNull
  public final TextView tvSignin;

  @NonNull
  public final TextView tvetcResgistration;

  /**
   * view through view3 are typed only as View, so anything past plain View methods needs a
   * caller-side cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to obtain an instance; arguments follow field order and are
   * stored without checks.
   */
  private UrActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignUp,
      @NonNull CardView cardview, @NonNull EditText etConfirmPassword, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull EditText etUserName, @NonNull ImageView imgEmail,
      @NonNull ImageView imgUser, @NonNull ImageView imgconformpassword,
      @NonNull ImageView imgpassword, @NonNull LinearLayout llSignin,
      @NonNull RelativeLayout releConformPassword, @NonNull RelativeLayout releEmail,
      @NonNull RelativeLayout relePassword, @NonNull RelativeLayout releUsetName,
      @NonNull TextView tvSignin, @NonNull TextView tvetcResgistration, @NonNull View view,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.cardview = cardview;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.imgEmail = imgEmail;
    this.imgUser = imgUser;
    this.imgconformpassword = imgconformpassword;
    this.imgpassword = imgpassword;
    this.llSignin = llSignin;
    this.releConformPassword = releConformPassword;
    this.releEmail = releEmail;
    this.relePassword = relePassword;
    this.releUsetName = releUsetName;
    this.tvSignin = tvSignin;
    this.tvetcResgistration = tvetcResgistration;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from one and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done separately, so
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.ur_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error only: btnSignUp is checked first and view3 last, and the first
      // gap found is the one reported.
      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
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

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.imgconformpassword;
      ImageView imgconformpassword = ViewBindings.findChildViewById(rootView, id);
      if (imgconformpassword == null) {
        break missingId;
      }

      id = R.id.imgpassword;
      ImageView imgpassword = ViewBindings.findChildViewById(rootView, id);
      if (imgpassword == null) {
        break missingId;
      }

      id = R.id.llSignin;
      LinearLayout llSignin = ViewBindings.findChildViewById(rootView, id);
      if (llSignin == null) {
        break missingId;
      }

      id = R.id.releConformPassword;
      RelativeLayout releConformPassword = ViewBindings.findChildViewById(rootView, id);
      if (releConformPassword == null) {
        break missingId;
      }

      id = R.id.rele_email;
      RelativeLayout releEmail = ViewBindings.findChildViewById(rootView, id);
      if (releEmail == null) {
        break missingId;
      }

      id = R.id.relePassword;
      RelativeLayout relePassword = ViewBindings.findChildViewById(rootView, id);
      if (relePassword == null) {
        break missingId;
      }

      // The id spelling rele_usetName is what the layout must declare for this lookup to succeed.
      id = R.id.rele_usetName;
      RelativeLayout releUsetName = ViewBindings.findChildViewById(rootView, id);
      if (releUsetName == null) {
        break missingId;
      }

      id = R.id.tvSignin;
      TextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      id = R.id.tvetcResgistration;
      TextView tvetcResgistration = ViewBindings.findChildViewById(rootView, id);
      if (tvetcResgistration == null) {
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new UrActivityRegisterBinding((RelativeLayout) rootView, btnSignUp, cardview,
          etConfirmPassword, etEmail, etPassword, etUserName, imgEmail, imgUser, imgconformpassword,
          imgpassword, llSignin, releConformPassword, releEmail, relePassword, releUsetName,
          tvSignin, tvetcResgistration, view, view1, view2, view3);
    }
    // Only a break reaches this point, so id names the first missing view; with all views through
    // etPassword found but etUserName absent, the message reports etUserName's id as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
