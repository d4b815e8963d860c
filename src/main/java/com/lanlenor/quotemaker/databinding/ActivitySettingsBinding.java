/*
 * Gives typed access to the seven child views of the activity_settings layout, whose root is a
 * ConstraintLayout. inflate creates the tree and, if asked, adds it to a parent before handing the
 * root to bind. bind resolves each view by id in a fixed order and either builds the immutable
 * binding or throws, naming the first id that could not be found.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and non-null; bind constructs the object only once all seven lookups
   * succeed.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvBlockedAccounts;

  @NonNull
  public final TextView tvDeleteAccounts;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvSettings;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView ivBack, @NonNull Toolbar toolbarMain,
      @NonNull TextView tvBlockedAccounts, @NonNull TextView tvDeleteAccounts,
      @NonNull TextView tvFeedback, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.toolbarMain = toolbarMain;
    this.tvBlockedAccounts = tvBlockedAccounts;
    this.tvDeleteAccounts = tvDeleteAccounts;
    this.tvFeedback = tvFeedback;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only; attachment is done below so that bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout and each child to match its field's class, since
   * both are cast; a mismatch throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // When several views are missing, only the first in this order is reported; for example,
      // with ivBack and tvFeedback both absent, the message names ivBack.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tvBlockedAccounts;
      TextView tvBlockedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedAccounts == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccounts;
      TextView tvDeleteAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccounts == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // This return is the only normal exit from the labeled block, so code after the block runs
      // only when a lookup has failed.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, appbar, ivBack, toolbarMain,
          tvBlockedAccounts, tvDeleteAccounts, tvFeedback, tvSettings);
    }
    // id holds the first missing view's id, which getResourceName converts into package:type/entry
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
