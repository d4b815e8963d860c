/*
 * Gives typed access to the views of the dialog_optionprofile layout through one object whose
 * fields are final and set once. The inflate overloads inflate that layout and route its root into
 * bind, and bind may also be called on a tree inflated some other way. bind searches for twelve
 * children by id in a fixed order. It throws at the first one absent and otherwise constructs the
 * binding with the root cast to RelativeLayout.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class DialogOptionprofileBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers can use layout-specific methods
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivshape;

  @NonNull
  public final ImageView ivshapeDelete;

  @NonNull
  public final ImageView ivshapeUpload;

  @NonNull
  public final ImageView ivshapeViewProfile;

  @NonNull
  public final RelativeLayout lyDelete;

  @NonNull
  public final RelativeLayout lyUpload;

  @NonNull
  public final RelativeLayout lyViewProfile;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtUpload;

  @NonNull
  public final TextView txtViewProfile;

  /**
   * Private; its only caller is bind, after all twelve lookups have succeeded.
   */
  private DialogOptionprofileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivshape,
      @NonNull ImageView ivshapeDelete, @NonNull ImageView ivshapeUpload,
      @NonNull ImageView ivshapeViewProfile, @NonNull RelativeLayout lyDelete,
      @NonNull RelativeLayout lyUpload, @NonNull RelativeLayout lyViewProfile,
      @NonNull RelativeLayout rlTakePhoto, @NonNull TextView txtCamera, @NonNull TextView txtDelete,
      @NonNull TextView txtUpload, @NonNull TextView txtViewProfile) {
    this.rootView = rootView;
    this.ivshape = ivshape;
    this.ivshapeDelete = ivshapeDelete;
    this.ivshapeUpload = ivshapeUpload;
    this.ivshapeViewProfile = ivshapeViewProfile;
    this.lyDelete = lyDelete;
    this.lyUpload = lyUpload;
    this.lyViewProfile = lyViewProfile;
    this.rlTakePhoto = rlTakePhoto;
    this.txtCamera = txtCamera;
    this.txtDelete = txtDelete;
    this.txtUpload = txtUpload;
    this.txtViewProfile = txtViewProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the optional parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.dialog_optionprofile, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionprofileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its resource id left in id.
    int id;
    // Each step assigns id before its lookup, so breaking out leaves the failing id behind; the
    // order of steps decides which view is named when several are absent.
    missingId: {
      id = R.id.ivshape;
      // The returned type is inferred from the variable, so a view with this id but an
      // incompatible class fails with ClassCastException at this assignment, not with the
      // missing-view error.
      ImageView ivshape = ViewBindings.findChildViewById(rootView, id);
      if (ivshape == null) {
        break missingId;
      }

      id = R.id.ivshape_delete;
      ImageView ivshapeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivshapeDelete == null) {
        break missingId;
      }

      id = R.id.ivshape_upload;
      ImageView ivshapeUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivshapeUpload == null) {
        break missingId;
      }

      id = R.id.ivshape_view_profile;
      ImageView ivshapeViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivshapeViewProfile == null) {
        break missingId;
      }

      id = R.id.ly_delete;
      // Searched among the root's descendants like every other lookup, so this RelativeLayout must
      // sit inside the root and can never be the root itself.
      RelativeLayout lyDelete = ViewBindings.findChildViewById(rootView, id);
      if (lyDelete == null) {
        break missingId;
      }

      id = R.id.ly_upload;
      RelativeLayout lyUpload = ViewBindings.findChildViewById(rootView, id);
      if (lyUpload == null) {
        break missingId;
      }

      id = R.id.ly_view_profile;
      RelativeLayout lyViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (lyViewProfile == null) {
        break missingId;
      }

      id = R.id.rl_take_photo;
      RelativeLayout rlTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePhoto == null) {
        break missingId;
      }

      id = R.id.txt_camera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_upload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.txt_view_profile;
      TextView txtViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProfile == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException even
      // after all twelve lookups succeed.
      return new DialogOptionprofileBinding((RelativeLayout) rootView, ivshape, ivshapeDelete,
          ivshapeUpload, ivshapeViewProfile, lyDelete, lyUpload, lyViewProfile, rlTakePhoto,
          txtCamera, txtDelete, txtUpload, txtViewProfile);
    }
    // Reached only by a break; getResourceName converts the leftover numeric id into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
