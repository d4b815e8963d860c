/*
 * Gives typed, non-null access to the views of the activity_profile layout that this class
 * declares, so callers use fields instead of repeated id lookups. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up each required
 * child by id and either returns a complete binding or throws naming the first absent view. Every
 * field is final and set once, so an instance never changes after bind returns it.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, whose return type is
   * narrowed to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields below are final and non-null because bind constructs the object only
   * after every lookup has succeeded, so callers may use them without null checks.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button imgfollows;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final ImageView ivReportBlock;

  @NonNull
  public final LinearLayout lyEdit;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final RelativeLayout lySetting;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout releFollowers;

  @NonNull
  public final LinearLayout releFollowing;

  @NonNull
  public final LinearLayout releQuotes;

  @NonNull
  public final RecyclerView rvUserQuotes;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvEtc;

  @NonNull
  public final TextView tvEtc1;

  @NonNull
  public final TextView tvEtc2;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvNoPostYet;

  @NonNull
  public final TextView tvQuotes;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtUserNames;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null; it only stores references and performs no lookups of its own.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnBack, @NonNull Button imgfollows, @NonNull RoundedImageView ivProfilePic,
      @NonNull ImageView ivReportBlock, @NonNull LinearLayout lyEdit, @NonNull LinearLayout lyMain,
      @NonNull RelativeLayout lySetting, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout releFollowers, @NonNull LinearLayout releFollowing,
      @NonNull LinearLayout releQuotes, @NonNull RecyclerView rvUserQuotes,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbarMain,
      @NonNull TextView tvBio, @NonNull TextView tvEtc, @NonNull TextView tvEtc1,
      @NonNull TextView tvEtc2, @NonNull TextView tvFollowers, @NonNull TextView tvFollowing,
      @NonNull TextView tvNoPostYet, @NonNull TextView tvQuotes, @NonNull TextView tvUserName,
      @NonNull TextView txtDesignation, @NonNull TextView txtLocation,
      @NonNull TextView txtUserNames) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.imgfollows = imgfollows;
    this.ivProfilePic = ivProfilePic;
    this.ivReportBlock = ivReportBlock;
    this.lyEdit = lyEdit;
    this.lyMain = lyMain;
    this.lySetting = lySetting;
    this.progressBar = progressBar;
    this.releFollowers = releFollowers;
    this.releFollowing = releFollowing;
    this.releQuotes = releQuotes;
    this.rvUserQuotes = rvUserQuotes;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbarMain = toolbarMain;
    this.tvBio = tvBio;
    this.tvEtc = tvEtc;
    this.tvEtc1 = tvEtc1;
    this.tvEtc2 = tvEtc2;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvNoPostYet = tvNoPostYet;
    this.tvQuotes = tvQuotes;
    this.tvUserName = tvUserName;
    this.txtDesignation = txtDesignation;
    this.txtLocation = txtLocation;
    this.txtUserNames = txtUserNames;
  }

  /**
   * Fulfils the ViewBinding contract by returning the same root object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root gets no LayoutParams from a container and is not attached
   * anywhere, so the caller must place getRoot into a window or container itself.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type; attachment is
    // deferred (false) and done by hand so that the value handed to bind is the layout root, not
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or this dereference throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout; each found child must be of the field's
   * declared class, because the generic lookup result is cast on assignment, so a mismatch throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump past the return to the shared error path
    // with id still holding the failing resource id; the block itself cannot complete normally
    // because it ends in a return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported; for example, if both btnBack and tvBio are absent, the break happens
      // at btnBack and the message names that id.
      id = R.id.appbar;
      // findChildViewById searches only the descendants of rootView, so the root's own id is never
      // matched here.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgfollows;
      Button imgfollows = ViewBindings.findChildViewById(rootView, id);
      if (imgfollows == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivReportBlock;
      ImageView ivReportBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivReportBlock == null) {
        break missingId;
      }

      id = R.id.ly_edit;
      LinearLayout lyEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyEdit == null) {
        break missingId;
      }

      id = R.id.ly_main;
      LinearLayout lyMain = ViewBindings.findChildViewById(rootView, id);
      if (lyMain == null) {
        break missingId;
      }

      id = R.id.ly_setting;
      RelativeLayout lySetting = ViewBindings.findChildViewById(rootView, id);
      if (lySetting == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.releFollowers;
      LinearLayout releFollowers = ViewBindings.findChildViewById(rootView, id);
      if (releFollowers == null) {
        break missingId;
      }

      id = R.id.releFollowing;
      LinearLayout releFollowing = ViewBindings.findChildViewById(rootView, id);
      if (releFollowing == null) {
        break missingId;
      }

      id = R.id.releQuotes;
      LinearLayout releQuotes = ViewBindings.findChildViewById(rootView, id);
      if (releQuotes == null) {
        break missingId;
      }

      id = R.id.rvUserQuotes;
      RecyclerView rvUserQuotes = ViewBindings.findChildViewById(rootView, id);
      if (rvUserQuotes == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvEtc;
      TextView tvEtc = ViewBindings.findChildViewById(rootView, id);
      if (tvEtc == null) {
        break missingId;
      }

      id = R.id.tvEtc1;
      TextView tvEtc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEtc1 == null) {
        break missingId;
      }

      id = R.id.tvEtc2;
      TextView tvEtc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEtc2 == null) {
        break missingId;
      }

      id = R.id.tvFollowers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvFollowing;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tvNoPostYet;
      TextView tvNoPostYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPostYet == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txt_designation;
      TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_user_names;
      TextView txtUserNames = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNames == null) {
        break missingId;
      }

      // The lookups do not check the root's class; a layout whose root is not a LinearLayout
      // passes every lookup and then fails on this cast with ClassCastException.
      return new ActivityProfileBinding((LinearLayout) rootView, appbar, btnBack, imgfollows,
          ivProfilePic, ivReportBlock, lyEdit, lyMain, lySetting, progressBar, releFollowers,
          releFollowing, releQuotes, rvUserQuotes, swipeToRefresh, toolbarMain, tvBio, tvEtc, tvEtc1,
          tvEtc2, tvFollowers, tvFollowing, tvNoPostYet, tvQuotes, tvUserName, txtDesignation,
          txtLocation, txtUserNames);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName renders
    // it as package:type/entry, giving a message such as "Missing required view with ID:
    // <package>:id/tvBio".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and both inflate
    // methods: callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
