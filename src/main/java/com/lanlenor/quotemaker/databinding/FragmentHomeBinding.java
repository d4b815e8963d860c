/*
 * Binds the home-screen layout: inflate builds the view tree from the layout resource, and bind
 * resolves each required child by ID into a final public field, stopping at the first ID it cannot
 * find. One included section is found as a plain view and then wrapped by its own binding class,
 * so callers reach its children through lyLangDialog instead of directly. Both inflate overloads
 * end in bind, and the private constructor is called only from bind, so fields are set only after
 * every lookup succeeds. The root must be a RelativeLayout, and getRoot returns it.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.material.appbar.AppBarLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, whose return type narrows it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout croutonBottom;

  @NonNull
  public final EditText etFragmentSearch;

  @NonNull
  public final AppCompatImageView imgFragmentClose;

  @NonNull
  public final ImageView imgFragmentSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearching;

  @NonNull
  public final ImageView ivFAQ;

  @NonNull
  public final LinearLayout llFollowTextAndGoToRecent;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Holds a binding object for an included layout, not a view; that section's root and children
   * are reached through this binding.
   */
  @NonNull
  public final LanguageSelectionBinding lyLangDialog;

  @NonNull
  public final RelativeLayout lyLanguage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RadioButton rbFeed;

  @NonNull
  public final RadioButton rbRecent;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvUserPostData;

  /**
   * Found by ID among the root's descendants, so unlike rootView this is a child view and not the
   * root.
   */
  @NonNull
  public final RelativeLayout ryMain;

  @NonNull
  public final RelativeLayout ryMain2;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvContest;

  @NonNull
  public final TextView tvFollowToGetQuotes;

  @NonNull
  public final TextView tvGoToRecentPost;

  @NonNull
  public final TextView txtLanguage;

  /**
   * Only bind calls this, after every lookup has returned a view; the arguments are stored
   * unchanged.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout croutonBottom, @NonNull EditText etFragmentSearch,
      @NonNull AppCompatImageView imgFragmentClose, @NonNull ImageView imgFragmentSearch,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSearching, @NonNull ImageView ivFAQ,
      @NonNull LinearLayout llFollowTextAndGoToRecent, @NonNull LinearLayout llSearch,
      @NonNull LanguageSelectionBinding lyLangDialog, @NonNull RelativeLayout lyLanguage,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
      @NonNull RadioButton rbFeed, @NonNull RadioButton rbRecent, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvUserPostData, @NonNull RelativeLayout ryMain,
      @NonNull RelativeLayout ryMain2, @NonNull SegmentedGroup segmentedGroup,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbarMain,
      @NonNull TextView tvContest, @NonNull TextView tvFollowToGetQuotes,
      @NonNull TextView tvGoToRecentPost, @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.croutonBottom = croutonBottom;
    this.etFragmentSearch = etFragmentSearch;
    this.imgFragmentClose = imgFragmentClose;
    this.imgFragmentSearch = imgFragmentSearch;
    this.imgSearch = imgSearch;
    this.imgSearching = imgSearching;
    this.ivFAQ = ivFAQ;
    this.llFollowTextAndGoToRecent = llFollowTextAndGoToRecent;
    this.llSearch = llSearch;
    this.lyLangDialog = lyLangDialog;
    this.lyLanguage = lyLanguage;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.rbFeed = rbFeed;
    this.rbRecent = rbRecent;
    this.rvCategory = rvCategory;
    this.rvUserPostData = rvUserPostData;
    this.ryMain = ryMain;
    this.ryMain2 = ryMain2;
    this.segmentedGroup = segmentedGroup;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbarMain = toolbarMain;
    this.tvContest = tvContest;
    this.tvFollowToGetQuotes = tvFollowToGetQuotes;
    this.tvGoToRecentPost = tvGoToRecentPost;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attach set to true would return the
    // parent rather than the layout root that bind needs. Passing parent still gives the root
    // layout params generated by that parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must not be null, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so the error thrown after the labelled block can
    // name the view that was missing.
    int id;
    // A null result from any lookup breaks out of this block, which skips the return and falls
    // through to the throw; the block returns only once all children are found.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and returns null when nothing matches. The lookup order decides which missing ID is
      // reported when several are absent.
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

      id = R.id.imgFragmentClose;
      AppCompatImageView imgFragmentClose = ViewBindings.findChildViewById(rootView, id);
      if (imgFragmentClose == null) {
        break missingId;
      }

      id = R.id.img_fragment_search;
      ImageView imgFragmentSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgFragmentSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_searching;
      ImageView imgSearching = ViewBindings.findChildViewById(rootView, id);
      if (imgSearching == null) {
        break missingId;
      }

      id = R.id.ivFAQ;
      ImageView ivFAQ = ViewBindings.findChildViewById(rootView, id);
      if (ivFAQ == null) {
        break missingId;
      }

      id = R.id.llFollowTextAndGoToRecent;
      LinearLayout llFollowTextAndGoToRecent = ViewBindings.findChildViewById(rootView, id);
      if (llFollowTextAndGoToRecent == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ly_lang_dialog;
      // Typed as a plain View, because here the included layout is only located; its own binding
      // class handles its contents.
      View lyLangDialog = ViewBindings.findChildViewById(rootView, id);
      if (lyLangDialog == null) {
        break missingId;
      }
      // The found view is handed to the included layout's binding class, and the constructor
      // receives that binding rather than the view. This call runs before the lookups that follow
      // it.
      LanguageSelectionBinding binding_lyLangDialog = LanguageSelectionBinding.bind(lyLangDialog);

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

      id = R.id.rbFeed;
      RadioButton rbFeed = ViewBindings.findChildViewById(rootView, id);
      if (rbFeed == null) {
        break missingId;
      }

      id = R.id.rbRecent;
      RadioButton rbRecent = ViewBindings.findChildViewById(rootView, id);
      if (rbRecent == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_user_post_data;
      RecyclerView rvUserPostData = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPostData == null) {
        break missingId;
      }

      id = R.id.ry_main;
      RelativeLayout ryMain = ViewBindings.findChildViewById(rootView, id);
      if (ryMain == null) {
        break missingId;
      }

      id = R.id.ry_main2;
      RelativeLayout ryMain2 = ViewBindings.findChildViewById(rootView, id);
      if (ryMain2 == null) {
        break missingId;
      }

      id = R.id.segmentedGroup;
      SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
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

      id = R.id.tvContest;
      TextView tvContest = ViewBindings.findChildViewById(rootView, id);
      if (tvContest == null) {
        break missingId;
      }

      id = R.id.tvFollowToGetQuotes;
      TextView tvFollowToGetQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowToGetQuotes == null) {
        break missingId;
      }

      id = R.id.tvGoToRecentPost;
      TextView tvGoToRecentPost = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToRecentPost == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // The root is cast here, not looked up. A root that is not a RelativeLayout fails with a
      // ClassCastException after all the lookups have passed, rather than with the missing-view
      // error.
      return new FragmentHomeBinding((RelativeLayout) rootView, appbar, croutonBottom,
          etFragmentSearch, imgFragmentClose, imgFragmentSearch, imgSearch, imgSearching,
          ivFAQ, llFollowTextAndGoToRecent, llSearch, binding_lyLangDialog, lyLanguage,
          progressBar, progressBar2, rbFeed, rbRecent, rvCategory, rvUserPostData, ryMain,
          ryMain2, segmentedGroup, swipeToRefresh, toolbarMain, tvContest, tvFollowToGetQuotes,
          tvGoToRecentPost, txtLanguage);
    }
    // Example: if rbRecent is absent, id still holds R.id.rbRecent when the block is left, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
