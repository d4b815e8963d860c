/*
 * Gives typed access to the main frame layout: a bottom navigation view, buttons, LinearLayouts, a
 * content FrameLayout and a nested NotificationViewBinding. bind checks fourteen IDs in a fixed
 * order, and the first missing one stops the lookup and is named in the thrown exception. The
 * notification entry is found as a plain view and wrapped into its own binding before the
 * remaining lookups continue.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class AppFrameMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bottomCreate;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final Button buttonHome;

  @NonNull
  public final Button buttonNotification;

  @NonNull
  public final Button buttonProfile;

  @NonNull
  public final Button buttonSearch;

  /**
   * Holds a nested binding rather than a View, so the notification section's views are reached
   * through this object's own fields.
   */
  @NonNull
  public final NotificationViewBinding llNotifyview;

  @NonNull
  public final LinearLayout lyCreateQuote;

  @NonNull
  public final LinearLayout lyHome;

  @NonNull
  public final LinearLayout lyNotification;

  @NonNull
  public final LinearLayout lyProfile;

  @NonNull
  public final LinearLayout lySearch;

  /**
   * FrameLayout found under R.id.main_frame.
   */
  @NonNull
  public final FrameLayout mainFrame;

  /**
   * Takes six Button and five LinearLayout parameters, and a swap among same-typed arguments
   * compiles silently, so keep this order matched to the call in bind.
   */
  private AppFrameMainBinding(@NonNull RelativeLayout rootView, @NonNull Button bottomCreate,
      @NonNull BottomNavigationView bottomNavView, @NonNull Button btnNotify,
      @NonNull Button buttonHome, @NonNull Button buttonNotification, @NonNull Button buttonProfile,
      @NonNull Button buttonSearch, @NonNull NotificationViewBinding llNotifyview,
      @NonNull LinearLayout lyCreateQuote, @NonNull LinearLayout lyHome,
      @NonNull LinearLayout lyNotification, @NonNull LinearLayout lyProfile,
      @NonNull LinearLayout lySearch, @NonNull FrameLayout mainFrame) {
    this.rootView = rootView;
    this.bottomCreate = bottomCreate;
    this.bottomNavView = bottomNavView;
    this.btnNotify = btnNotify;
    this.buttonHome = buttonHome;
    this.buttonNotification = buttonNotification;
    this.buttonProfile = buttonProfile;
    this.buttonSearch = buttonSearch;
    this.llNotifyview = llNotifyview;
    this.lyCreateQuote = lyCreateQuote;
    this.lyHome = lyHome;
    this.lyNotification = lyNotification;
    this.lyProfile = lyProfile;
    this.lySearch = lySearch;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFrameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFrameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent, which
    // is then attached explicitly below.
    View root = inflater.inflate(R.layout.app_frame_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFrameMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      // IDs here are snake case while the fields are camel case; for example, R.id.bottom_create
      // feeds bottomCreate.
      id = R.id.bottom_create;
      Button bottomCreate = ViewBindings.findChildViewById(rootView, id);
      if (bottomCreate == null) {
        break missingId;
      }

      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      Button btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.button_home;
      Button buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_notification;
      Button buttonNotification = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotification == null) {
        break missingId;
      }

      id = R.id.button_profile;
      Button buttonProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfile == null) {
        break missingId;
      }

      id = R.id.button_search;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.ll_notifyview;
      // The null check covers only this container view, not the views inside it.
      View llNotifyview = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyview == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out of this method directly, not
      // through the missing-ID report below.
      NotificationViewBinding binding_llNotifyview = NotificationViewBinding.bind(llNotifyview);

      id = R.id.ly_create_quote;
      LinearLayout lyCreateQuote = ViewBindings.findChildViewById(rootView, id);
      if (lyCreateQuote == null) {
        break missingId;
      }

      id = R.id.ly_home;
      LinearLayout lyHome = ViewBindings.findChildViewById(rootView, id);
      if (lyHome == null) {
        break missingId;
      }

      id = R.id.ly_notification;
      LinearLayout lyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lyNotification == null) {
        break missingId;
      }

      id = R.id.ly_profile;
      LinearLayout lyProfile = ViewBindings.findChildViewById(rootView, id);
      if (lyProfile == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups succeed, so a non-RelativeLayout root
      // throws ClassCastException only when no view is missing.
      return new AppFrameMainBinding((RelativeLayout) rootView, bottomCreate, bottomNavView,
          btnNotify, buttonHome, buttonNotification, buttonProfile, buttonSearch,
          binding_llNotifyview, lyCreateQuote, lyHome, lyNotification, lyProfile, lySearch,
          mainFrame);
    }
    // For example, a missing btn_notify produces a message ending in "id/btn_notify".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
