/*
 * Holds typed references to the eight views of the activity_duplicate_quote layout under a
 * RelativeLayout root. Either inflate method loads the layout and passes its root to bind, and
 * bind may also be called on a view inflated elsewhere. bind resolves the ids in a fixed order. It
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDuplicateQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout croutonBottom;

  /**
   * Here img_back is a Button, while ActivityDesignNewBinding binds the same id as a TextView, so
   * code shared by both screens cannot assume a single type for it.
   */
  @NonNull
  public final Button imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout releBack;

  @NonNull
  public final RecyclerView rvCreatedPhoto;

  @NonNull
  public final SwipeRefreshLayout swipeUserPost;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDuplicateQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout croutonBottom,
      @NonNull Button imgBack, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout releBack, @NonNull RecyclerView rvCreatedPhoto,
      @NonNull SwipeRefreshLayout swipeUserPost, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.croutonBottom = croutonBottom;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.releBack = releBack;
    this.rvCreatedPhoto = rvCreatedPhoto;
    this.swipeUserPost = swipeUserPost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout root. If attachToParent is
    // true while parent is null, the next line throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_duplicate_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateQuoteBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks out of this block with id holding the id that was
    // missing. If swipe_user_post is absent, for example, id equals R.id.swipe_user_post, the
    // exception names it, and toolbar is never looked up.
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

      // Casting to RelativeLayout throws ClassCastException if the bound root is some other view
      // type, even though all eight children were found.
      return new ActivityDuplicateQuoteBinding((RelativeLayout) rootView, appBarLayout,
          croutonBottom, imgBack, progressBar, releBack, rvCreatedPhoto, swipeUserPost, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
