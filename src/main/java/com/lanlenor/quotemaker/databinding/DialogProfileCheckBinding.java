/*
 * Wraps the view tree of the dialog_profile_check layout, whose root is a CardView, and exposes
 * seven of its children as typed final fields. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child by id, throws on the first one missing, and otherwise
 * builds the binding through the private constructor.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DialogProfileCheckBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot, already typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llProfileiew;

  @NonNull
  public final RelativeLayout rlSecondview;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtProfileSkip;

  /**
   * Private; bind is the only caller and passes views it has confirmed are present.
   */
  private DialogProfileCheckBinding(@NonNull CardView rootView, @NonNull Button btnProfile,
      @NonNull ImageView ivAddPhoto, @NonNull ImageView ivProfilePic,
      @NonNull LinearLayout llProfileiew, @NonNull RelativeLayout rlSecondview,
      @NonNull TextView txtProfile, @NonNull TextView txtProfileSkip) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.ivAddPhoto = ivAddPhoto;
    this.ivProfilePic = ivProfilePic;
    this.llProfileiew = llProfileiew;
    this.rlSecondview = rlSecondview;
    this.txtProfile = txtProfile;
    this.txtProfileSkip = txtProfileSkip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the CardView root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the CardView root itself; a given parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_profile_check, parent, false);
    // A true flag with a null parent fails on addView, so callers must supply a parent when asking
    // to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileCheckBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its resource id left in id.
    int id;
    // Searching stops at the first absent child, and id then still holds that child's resource id
    // for the error message.
    missingId: {
      id = R.id.btnProfile;
      // findChildViewById returns null both when no descendant carries the id and when the root is
      // not a ViewGroup; either case breaks out here.
      Button btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.ivAddPhoto;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ll_profileiew;
      LinearLayout llProfileiew = ViewBindings.findChildViewById(rootView, id);
      if (llProfileiew == null) {
        break missingId;
      }

      id = R.id.rl_secondview;
      RelativeLayout rlSecondview = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondview == null) {
        break missingId;
      }

      id = R.id.txt_profile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtProfileSkip;
      TextView txtProfileSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileSkip == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root other than a CardView throws
      // ClassCastException instead of the missing-view error.
      return new DialogProfileCheckBinding((CardView) rootView, btnProfile, ivAddPhoto, ivProfilePic,
          llProfileiew, rlSecondview, txtProfile, txtProfileSkip);
    }
    // Only a break reaches here; the id is resolved to its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
