/*
 * Holds typed references to the fifteen required child views of R.layout.fragment_topuser, next to
 * its RelativeLayout root. Callers get an instance either from inflate, which inflates the layout
 * and hands the tree to bind, or from bind with a tree they already have. Both routes end in the
 * private constructor, so each field is set exactly once. bind refuses to build the object if any
 * child is absent, so a holder of an instance can use every field without null checks.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentTopuserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout croutonBottom;

  @NonNull
  public final EditText etFragmentSearch;

  @NonNull
  public final ImageView imgFragmentClose;

  @NonNull
  public final ImageView imgFragmentSearch;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout lyLanguage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rvTopUser;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final ImageView topUserSearch;

  @NonNull
  public final TextView txtLanguage;

  private FragmentTopuserBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout croutonBottom, @NonNull EditText etFragmentSearch,
      @NonNull ImageView imgFragmentClose, @NonNull ImageView imgFragmentSearch,
      @NonNull ImageView imgNotification, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout lyLanguage, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull RecyclerView rvTopUser,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbarMain,
      @NonNull ImageView topUserSearch, @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.croutonBottom = croutonBottom;
    this.etFragmentSearch = etFragmentSearch;
    this.imgFragmentClose = imgFragmentClose;
    this.imgFragmentSearch = imgFragmentSearch;
    this.imgNotification = imgNotification;
    this.llSearch = llSearch;
    this.lyLanguage = lyLanguage;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.rvTopUser = rvTopUser;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbarMain = toolbarMain;
    this.topUserSearch = topUserSearch;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy, so changes made through it and
    // through the child fields act on one shared tree.
    return rootView;
  }

  @NonNull
  public static FragmentTopuserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has no parent type to build LayoutParams from, so the
    // root's layout_ attributes are dropped and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root gets layout
    // parameters of the parent's type. Attaching by hand below keeps the returned view as this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_topuser, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopuserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message.
    int id;
    // id is written before every lookup, so when control leaves the block it names the view that
    // failed. For example, a tree missing only swipeToRefresh passes the first eleven lookups and
    // breaks on the twelfth with id == R.id.swipeToRefresh. The three views after it are never
    // looked up.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns its result untyped and it is assigned straight to the declared
      // class, so a view of another class under this id fails with ClassCastException, not the
      // missing-view message.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.crouton_bottom;
      FrameLayout croutonBottom = ViewBindings.findChildViewById(rootView, id);
      if (croutonBottom == null) {
        break missingId;
      }

      id = R.id.et_fragment_Search;
      EditText etFragmentSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFragmentSearch == null) {
        break missingId;
      }

      id = R.id.img_fragment_close;
      ImageView imgFragmentClose = ViewBindings.findChildViewById(rootView, id);
      if (imgFragmentClose == null) {
        break missingId;
      }

      id = R.id.img_fragment_search;
      ImageView imgFragmentSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgFragmentSearch == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ly_language;
      RelativeLayout lyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lyLanguage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rv_top_user;
      RecyclerView rvTopUser = ViewBindings.findChildViewById(rootView, id);
      if (rvTopUser == null) {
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

      id = R.id.top_user_search;
      ImageView topUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (topUserSearch == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout's root to be
      // a RelativeLayout.
      return new FragmentTopuserBinding((RelativeLayout) rootView, appbar, croutonBottom,
          etFragmentSearch, imgFragmentClose, imgFragmentSearch, imgNotification, llSearch,
          lyLanguage, progressBar, progressBar2, rvTopUser, swipeToRefresh, toolbarMain,
          topUserSearch, txtLanguage);
    }
    // getResourceName turns the numeric id into its package:type/entry name through the root's
    // Resources, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partly built is returned; callers that want to handle a missing view must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
