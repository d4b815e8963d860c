/*
 * Binds the views of the user-post layout (app bar, list, refresh container, progress indicator
 * and empty-state text) to typed fields. Either inflate overload leads to bind, which looks up all
 * nine required children in order and builds the instance only when none is missing. If one is
 * missing, bind throws a NullPointerException naming the id. The root must be a RelativeLayout.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.google.android.material.appbar.AppBarLayout;

/**
 * All fields are final and non-null, and are set only through bind and the private constructor.
 */
public final class ActivityUserPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout croutonBottom;

  @NonNull
  public final Button imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout releBack;

  @NonNull
  public final RecyclerView rvCreatedPhoto;

  /**
   * Written with the fully qualified name, but it is the same SwipeRefreshLayout type that is
   * imported and assigned in bind.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeUserPost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoPostYet;

  private ActivityUserPostBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout croutonBottom,
      @NonNull Button imgBack, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout releBack, @NonNull RecyclerView rvCreatedPhoto,
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeUserPost,
      @NonNull Toolbar toolbar, @NonNull TextView tvNoPostYet) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.croutonBottom = croutonBottom;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.releBack = releBack;
    this.rvCreatedPhoto = rvCreatedPhoto;
    this.swipeUserPost = swipeUserPost;
    this.toolbar = toolbar;
    this.tvNoPostYet = tvNoPostYet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the root element are not applied; prefer the
    // three-argument overload when a container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation and is done manually below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The first lookup that returns null breaks out with id set to that view's id, so only the
    // earliest missing view in this order is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.crouton_bottom;
      FrameLayout croutonBottom = ViewBindings.findChildViewById(rootView, id);
      if (croutonBottom == null) {
        break missingId;
      }

      id = R.id.img_back;
      // The lookup is typed as a Button, so a view of an unrelated class under this id fails with
      // ClassCastException here instead of breaking out.
      Button imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.releBack;
      RelativeLayout releBack = ViewBindings.findChildViewById(rootView, id);
      if (releBack == null) {
        break missingId;
      }

      id = R.id.rvCreatedPhoto;
      RecyclerView rvCreatedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvCreatedPhoto == null) {
        break missingId;
      }

      id = R.id.swipe_user_post;
      SwipeRefreshLayout swipeUserPost = ViewBindings.findChildViewById(rootView, id);
      if (swipeUserPost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoPostYet;
      TextView tvNoPostYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPostYet == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout's root element
      // to be a RelativeLayout.
      return new ActivityUserPostBinding((RelativeLayout) rootView, appBarLayout, croutonBottom,
          imgBack, progressBar, releBack, rvCreatedPhoto, swipeUserPost, toolbar, tvNoPostYet);
    }
    // Converts the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
