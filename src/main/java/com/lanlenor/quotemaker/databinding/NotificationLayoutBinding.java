/*
 * Binds the notification_layout layout: a RelativeLayout root holding image, text and layout
 * views, including a CircleImageView from the circleimageview library and the app's own
 * SquareRelativeLayout. bind searches for seven views by ID in order and takes an eighth,
 * releAboveShimmers, directly from the root. It returns the holder only when every search
 * succeeds, and otherwise throws naming the first missing ID. Both inflate overloads finish in
 * bind, so callers never see some fields filled and others not.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.SquareRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView likeImgQuotes;

  @NonNull
  public final RelativeLayout lyUserProfile;

  @NonNull
  public final CircleImageView notificationProfile;

  @NonNull
  public final SquareRelativeLayout notificationRele;

  @NonNull
  public final TextView notificationTxtName;

  @NonNull
  public final TextView notificationTxtTimer;

  /**
   * Always the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout releAboveShimmers;

  @NonNull
  public final LinearLayout tvFname;

  /**
   * Private, so instances come only from bind once every search has succeeded. The arguments
   * follow the same order as the searches.
   */
  private NotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView likeImgQuotes, @NonNull RelativeLayout lyUserProfile,
      @NonNull CircleImageView notificationProfile, @NonNull SquareRelativeLayout notificationRele,
      @NonNull TextView notificationTxtName, @NonNull TextView notificationTxtTimer,
      @NonNull RelativeLayout releAboveShimmers, @NonNull LinearLayout tvFname) {
    this.rootView = rootView;
    this.likeImgQuotes = likeImgQuotes;
    this.lyUserProfile = lyUserProfile;
    this.notificationProfile = notificationProfile;
    this.notificationRele = notificationRele;
    this.notificationTxtName = notificationTxtName;
    this.notificationTxtTimer = notificationTxtTimer;
    this.releAboveShimmers = releAboveShimmers;
    this.tvFname = tvFname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root instead of the parent. addView
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is like_img_quotes, ly_user_profile, notification_profile,
    // notification_rele, notification_txt_name, notification_txt_timer, tvFname. Each step stores
    // its ID in id before searching. If notification_rele is missing, the three views before it
    // are found, id equals R.id.notification_rele at the break, and the message names that ID.
    missingId: {
      id = R.id.like_img_quotes;
      ImageView likeImgQuotes = ViewBindings.findChildViewById(rootView, id);
      if (likeImgQuotes == null) {
        break missingId;
      }

      id = R.id.ly_user_profile;
      RelativeLayout lyUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (lyUserProfile == null) {
        break missingId;
      }

      id = R.id.notification_profile;
      // The layout must declare this exact class under notification_profile, or the assignment
      // throws ClassCastException.
      CircleImageView notificationProfile = ViewBindings.findChildViewById(rootView, id);
      if (notificationProfile == null) {
        break missingId;
      }

      id = R.id.notification_rele;
      // The view under notification_rele must be a SquareRelativeLayout. Any other class makes
      // this assignment throw ClassCastException.
      SquareRelativeLayout notificationRele = ViewBindings.findChildViewById(rootView, id);
      if (notificationRele == null) {
        break missingId;
      }

      id = R.id.notification_txt_name;
      TextView notificationTxtName = ViewBindings.findChildViewById(rootView, id);
      if (notificationTxtName == null) {
        break missingId;
      }

      id = R.id.notification_txt_timer;
      TextView notificationTxtTimer = ViewBindings.findChildViewById(rootView, id);
      if (notificationTxtTimer == null) {
        break missingId;
      }

      // No search and no change to id, so a missing tvFname is still reported by its own ID. This
      // cast fails with ClassCastException when the root is not a RelativeLayout.
      RelativeLayout releAboveShimmers = (RelativeLayout) rootView;

      id = R.id.tvFname;
      LinearLayout tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      // Built only after all seven searches return non-null views. rootView and releAboveShimmers
      // are passed the same root.
      return new NotificationLayoutBinding((RelativeLayout) rootView, likeImgQuotes, lyUserProfile,
          notificationProfile, notificationRele, notificationTxtName, notificationTxtTimer,
          releAboveShimmers, tvFname);
    }
    // Turns the last attempted ID into its resource name, so the exception points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
