/*
 * Exposes each view of the update-profile layout as a typed, non-null field so a screen can reach
 * them without repeated lookups. Control runs from either inflate overload into bind, which looks
 * up every required child by resource id and only then calls the private constructor. An instance
 * therefore exists only when all views were found. A missing view stops binding with a
 * NullPointerException that names its id, and the inflated root must be a ConstraintLayout.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Immutable after construction: every field is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class ActivityUpdateProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actCity;

  @NonNull
  public final TextView actCountry;

  @NonNull
  public final TextView actState;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final EditText etBirthdate;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ImageView imgBacks;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFnmLnm;

  @NonNull
  public final LinearLayout llGenderBday;

  @NonNull
  public final LinearLayout llSmallBio;

  @NonNull
  public final LinearLayout llStateCity;

  @NonNull
  public final LinearLayout lllangCountry;

  /**
   * A nested ConstraintLayout found beneath the root; it is a separate view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout llyMain;

  @NonNull
  public final RelativeLayout lyBack;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView txtLanguageSelection;

  /**
   * Private so that bind is the only way to get an instance, and bind passes only values it has
   * already checked for null.
   */
  private ActivityUpdateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actCity, @NonNull TextView actCountry, @NonNull TextView actState,
      @NonNull AppBarLayout appbar, @NonNull Button btnUpdate, @NonNull TextInputEditText etAddress,
      @NonNull EditText etBirthdate, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull ImageView imgBacks, @NonNull ImageView ivAddPhoto,
      @NonNull RoundedImageView ivProfilePic, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llFnmLnm, @NonNull LinearLayout llGenderBday,
      @NonNull LinearLayout llSmallBio, @NonNull LinearLayout llStateCity,
      @NonNull LinearLayout lllangCountry, @NonNull ConstraintLayout llyMain,
      @NonNull RelativeLayout lyBack, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlCountry, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlState, @NonNull Spinner spGender, @NonNull Toolbar toolbarMain,
      @NonNull TextView txtLanguageSelection) {
    this.rootView = rootView;
    this.actCity = actCity;
    this.actCountry = actCountry;
    this.actState = actState;
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.etAddress = etAddress;
    this.etBirthdate = etBirthdate;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.imgBacks = imgBacks;
    this.ivAddPhoto = ivAddPhoto;
    this.ivProfilePic = ivProfilePic;
    this.llEmail = llEmail;
    this.llFnmLnm = llFnmLnm;
    this.llGenderBday = llGenderBday;
    this.llSmallBio = llSmallBio;
    this.llStateCity = llStateCity;
    this.lllangCountry = lllangCountry;
    this.llyMain = llyMain;
    this.lyBack = lyBack;
    this.rlCity = rlCity;
    this.rlCountry = rlCountry;
    this.rlLanguage = rlLanguage;
    this.rlState = rlState;
    this.spGender = spGender;
    this.toolbarMain = toolbarMain;
    this.txtLanguageSelection = txtLanguageSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, so the fields all refer to views inside this
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root element are not resolved
    // against any container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters generated from it, but attachment is
    // forced off here and done by hand below, which keeps the bind step identical in both cases.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validates the freshly inflated tree at once, so a layout file lacking a required id fails
    // here rather than at the first use of a field.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; rootView must be a ConstraintLayout, or the cast at
   * the end throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block is a single exit for failures: each null result breaks out with id still
    // holding the id just tried, so the code after the block knows which view was absent.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; if both etEmail and
      // spGender were absent, the break happens at etEmail and only that id is reported.
      id = R.id.act_city;
      // findChildViewById searches the children of rootView, so each id must belong to a view
      // beneath the root, not to the root itself.
      TextView actCity = ViewBindings.findChildViewById(rootView, id);
      if (actCity == null) {
        break missingId;
      }

      id = R.id.act_country;
      TextView actCountry = ViewBindings.findChildViewById(rootView, id);
      if (actCountry == null) {
        break missingId;
      }

      id = R.id.act_state;
      TextView actState = ViewBindings.findChildViewById(rootView, id);
      if (actState == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBirthdate;
      EditText etBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthdate == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.imgBacks;
      ImageView imgBacks = ViewBindings.findChildViewById(rootView, id);
      if (imgBacks == null) {
        break missingId;
      }

      id = R.id.ivAddPhoto;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      // The generic lookup returns the view typed as the app's RoundedImageView; a view of another
      // class under this id fails with ClassCastException at this assignment rather than returning
      // null.
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llFnmLnm;
      LinearLayout llFnmLnm = ViewBindings.findChildViewById(rootView, id);
      if (llFnmLnm == null) {
        break missingId;
      }

      id = R.id.llGenderBday;
      LinearLayout llGenderBday = ViewBindings.findChildViewById(rootView, id);
      if (llGenderBday == null) {
        break missingId;
      }

      id = R.id.llSmallBio;
      LinearLayout llSmallBio = ViewBindings.findChildViewById(rootView, id);
      if (llSmallBio == null) {
        break missingId;
      }

      id = R.id.llStateCity;
      LinearLayout llStateCity = ViewBindings.findChildViewById(rootView, id);
      if (llStateCity == null) {
        break missingId;
      }

      id = R.id.lllangCountry;
      LinearLayout lllangCountry = ViewBindings.findChildViewById(rootView, id);
      if (lllangCountry == null) {
        break missingId;
      }

      id = R.id.lly_main;
      ConstraintLayout llyMain = ViewBindings.findChildViewById(rootView, id);
      if (llyMain == null) {
        break missingId;
      }

      id = R.id.ly_back;
      RelativeLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.rlCity;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rlCountry;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rlLanguage;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rlState;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.spGender;
      Spinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.txt_language_selection;
      TextView txtLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageSelection == null) {
        break missingId;
      }

      // Reached only when every check passed, so all arguments are non-null; the cast relies on
      // the layout's root element being a ConstraintLayout.
      return new ActivityUpdateProfileBinding((ConstraintLayout) rootView, actCity, actCountry,
          actState, appbar, btnUpdate, etAddress, etBirthdate, etEmail, etFirstName, etLastName,
          imgBacks, ivAddPhoto, ivProfilePic, llEmail, llFnmLnm, llGenderBday, llSmallBio,
          llStateCity, lllangCountry, llyMain, lyBack, rlCity, rlCountry, rlLanguage, rlState,
          spGender, toolbarMain, txtLanguageSelection);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as an unchecked exception at binding time rather than leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
