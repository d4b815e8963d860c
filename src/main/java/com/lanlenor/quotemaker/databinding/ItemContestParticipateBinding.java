/*
 * Holds typed references to the views of R.layout.item_contest_participate under a
 * ConstraintLayout root: two play and pause images, a circular profile image, and five text views.
 * inflate produces the tree and delegates to bind. bind checks the eight child ids in order and
 * throws on the first absent one. It also exposes the root a second time as mainView without any
 * lookup, so mainView and getRoot return the same object.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContestParticipateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudioPlayPause;

  @NonNull
  public final CircleImageView ivParticipateUserProfile;

  @NonNull
  public final ImageView ivVideoPlayPause;

  /**
   * Same object as rootView, set by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvAudioSeconds;

  @NonNull
  public final TextView tvParticipateName;

  @NonNull
  public final TextView tvParticipateUserName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvViewUser;

  /**
   * Receives rootView and mainView as the same instance from bind; the constructor stores both
   * without checking.
   */
  private ItemContestParticipateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAudioPlayPause, @NonNull CircleImageView ivParticipateUserProfile,
      @NonNull ImageView ivVideoPlayPause, @NonNull ConstraintLayout mainView,
      @NonNull TextView tvAudioSeconds, @NonNull TextView tvParticipateName,
      @NonNull TextView tvParticipateUserName, @NonNull TextView tvRank,
      @NonNull TextView tvViewUser) {
    this.rootView = rootView;
    this.ivAudioPlayPause = ivAudioPlayPause;
    this.ivParticipateUserProfile = ivParticipateUserProfile;
    this.ivVideoPlayPause = ivVideoPlayPause;
    this.mainView = mainView;
    this.tvAudioSeconds = tvAudioSeconds;
    this.tvParticipateName = tvParticipateName;
    this.tvParticipateUserName = tvParticipateUserName;
    this.tvRank = tvRank;
    this.tvViewUser = tvViewUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContestParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContestParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent only
    // supplies its LayoutParams type.
    View root = inflater.inflate(R.layout.item_contest_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContestParticipateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.ivAudioPlayPause;
      ImageView ivAudioPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayPause == null) {
        break missingId;
      }

      id = R.id.ivParticipateUserProfile;
      CircleImageView ivParticipateUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipateUserProfile == null) {
        break missingId;
      }

      id = R.id.ivVideoPlayPause;
      ImageView ivVideoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayPause == null) {
        break missingId;
      }

      // No lookup and no id assignment, so id still holds R.id.ivVideoPlayPause at this point. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException before any later
      // view is checked.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. If tvAudioSeconds is missing, id is overwritten first,
      // so the message names it and not the previous id.
      id = R.id.tvAudioSeconds;
      TextView tvAudioSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSeconds == null) {
        break missingId;
      }

      id = R.id.tvParticipateName;
      TextView tvParticipateName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateName == null) {
        break missingId;
      }

      id = R.id.tvParticipateUserName;
      TextView tvParticipateUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateUserName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvViewUser;
      TextView tvViewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvViewUser == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as mainView, after all eight child
      // lookups succeeded.
      return new ItemContestParticipateBinding((ConstraintLayout) rootView, ivAudioPlayPause,
          ivParticipateUserProfile, ivVideoPlayPause, mainView, tvAudioSeconds, tvParticipateName,
          tvParticipateUserName, tvRank, tvViewUser);
    }
    // Reached only by break, so id names the first child that returned null; the root cast never
    // leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
