/*
 * Holds typed references to the views of the activity_delete_account layout. inflate loads the
 * layout detached, adds it to the parent only when asked, then passes the root to bind. bind finds
 * each required child by id and builds the holder only when all are present; otherwise it throws,
 * naming the first missing id. getRoot returns the RelativeLayout root.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView txtTitle;

  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btnContinue,
      @NonNull ImageView ivBack, @NonNull Toolbar toolbarMain, @NonNull TextView tvBlocked,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.toolbarMain = toolbarMain;
    this.tvBlocked = tvBlocked;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and the layout_ attributes on
    // its root element have no parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself, because inflating with attach
    // set to true would return the parent instead of the new root that bind needs. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.tvBlocked;
      TextView tvBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvBlocked == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, appbar, btnContinue,
          ivBack, toolbarMain, tvBlocked, txtTitle);
    }
    // Turns the int id into its full resource name, such as package:id/tvBlocked, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
