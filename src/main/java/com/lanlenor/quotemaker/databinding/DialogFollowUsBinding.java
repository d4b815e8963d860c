/*
 * Holds typed references to the views of the dialog_follow_us layout, so callers reach them as
 * fields instead of repeating lookups. Both inflate overloads inflate that layout and pass the new
 * root to bind. bind can also wrap a tree that was inflated elsewhere. It finds each required
 * child by id, in a fixed order, and builds the object through the private constructor. The fields
 * are final and set once, so a binding stays tied to one view tree, and an absent child makes bind
 * throw rather than return a partial binding.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class DialogFollowUsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgFacebook;

  @NonNull
  public final AppCompatImageView imgFacebookGroup;

  @NonNull
  public final AppCompatImageView imgFollow;

  @NonNull
  public final AppCompatImageView imgInstagram;

  @NonNull
  public final AppCompatImageView imgYoutube;

  @NonNull
  public final AppCompatTextView tvFollowUs;

  @NonNull
  public final AppCompatTextView tvOnSocialNetwork;

  /**
   * Private, so instances come only from bind, after every view argument has been found non-null.
   */
  private DialogFollowUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgFacebook,
      @NonNull AppCompatImageView imgFacebookGroup, @NonNull AppCompatImageView imgFollow,
      @NonNull AppCompatImageView imgInstagram, @NonNull AppCompatImageView imgYoutube,
      @NonNull AppCompatTextView tvFollowUs, @NonNull AppCompatTextView tvOnSocialNetwork) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgFacebook = imgFacebook;
    this.imgFacebookGroup = imgFacebookGroup;
    this.imgFollow = imgFollow;
    this.imgInstagram = imgInstagram;
    this.imgYoutube = imgYoutube;
    this.tvFollowUs = tvFollowUs;
    this.tvOnSocialNetwork = tvOnSocialNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attach set it would return the parent
    // instead of the new root, while a non-null parent still lets the root's layout attributes
    // become layout params.
    View root = inflater.inflate(R.layout.dialog_follow_us, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowUsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its resource id left in id.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so with several missing only
    // the earliest in this sequence is named.
    missingId: {
      id = R.id.imgClose;
      // findChildViewById searches below the root, never matching the root itself, and returns
      // null when nothing carries this id.
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      AppCompatImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgFacebookGroup;
      AppCompatImageView imgFacebookGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebookGroup == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      AppCompatImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      AppCompatImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgYoutube;
      AppCompatImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutube == null) {
        break missingId;
      }

      id = R.id.tvFollowUs;
      AppCompatTextView tvFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUs == null) {
        break missingId;
      }

      id = R.id.tvOnSocialNetwork;
      AppCompatTextView tvOnSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSocialNetwork == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type ends in a
      // ClassCastException here instead of the missing-view error.
      return new DialogFollowUsBinding((ConstraintLayout) rootView, imgClose, imgFacebook,
          imgFacebookGroup, imgFollow, imgInstagram, imgYoutube, tvFollowUs, tvOnSocialNetwork);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing imgYoutube is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
