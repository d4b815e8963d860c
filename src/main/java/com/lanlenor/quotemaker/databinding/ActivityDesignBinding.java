/*
 * Holds typed references to the named views of the activity_design layout, including a
 * GestureRelativeLayout, a TabLayout with a ViewPager, and two OutlineTextView fields. inflate
 * loads the layout detached, attaches it only on request and hands the root to bind. bind looks up
 * each child by id in a fixed order and returns a holder only when every lookup succeeds. The
 * first missing id ends the search with a NullPointerException naming it. The root RelativeLayout
 * is exposed twice, through getRoot and through the releTop field.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.GestureRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.iambedant.text.OutlineTextView;

public final class ActivityDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field shares its name with the imported AppBarLayout type. Java still reads the name as
   * the type where a type is expected, but in expression positions inside this class the bare name
   * means the field, or in bind the local variable.
   */
  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final FrameLayout fmAddsticker;

  @NonNull
  public final FrameLayout fmOverlay;

  @NonNull
  public final FrameLayout fmText;

  @NonNull
  public final FrameLayout framelayoutFilter;

  @NonNull
  public final TextView imgBack;

  @NonNull
  public final ImageView imgBackFragment;

  @NonNull
  public final ImageView imgBackgroud;

  @NonNull
  public final TextView imgNext;

  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivProfileImg;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivWaterMark;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final RelativeLayout lyFilterLayout;

  @NonNull
  public final RelativeLayout lyRefreshLayout;

  @NonNull
  public final RelativeLayout lySuggectionBg;

  @NonNull
  public final RelativeLayout lyUserProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refreshBackgroundImage;

  @NonNull
  public final ImageView refreshBg;

  /**
   * Found by the id releBack, while releBack1 below comes from the separate id rele_back; both ids
   * turn into the same camel-case name, so the second gets a 1 suffix.
   */
  @NonNull
  public final RelativeLayout releBack;

  @NonNull
  public final RelativeLayout releBack1;

  @NonNull
  public final RelativeLayout releCanvase;

  @NonNull
  public final RelativeLayout releEdit;

  @NonNull
  public final RelativeLayout releMain;

  @NonNull
  public final RelativeLayout releNext;

  @NonNull
  public final RelativeLayout releTabs;

  @NonNull
  public final GestureRelativeLayout releText;

  /**
   * Not a child: bind sets it to the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout releTop;

  @NonNull
  public final RelativeLayout releWaterMark;

  @NonNull
  public final RelativeLayout reletext;

  @NonNull
  public final ImageView splbg;

  @NonNull
  public final TabLayout tabsDesign;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OutlineTextView txtCompose;

  @NonNull
  public final OutlineTextView txtWriter;

  @NonNull
  public final ViewPager viewPagerDesign;

  /**
   * Private so that instances come only from bind, which has checked every view argument for null
   * before calling it.
   */
  private ActivityDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout AppBarLayout, @NonNull FrameLayout fmAddsticker,
      @NonNull FrameLayout fmOverlay, @NonNull FrameLayout fmText,
      @NonNull FrameLayout framelayoutFilter, @NonNull TextView imgBack,
      @NonNull ImageView imgBackFragment, @NonNull ImageView imgBackgroud,
      @NonNull TextView imgNext, @NonNull TextView ivEdit, @NonNull ImageView ivFilter,
      @NonNull ImageView ivProfileImg, @NonNull ImageView ivUser, @NonNull ImageView ivWaterMark,
      @NonNull LinearLayout liner, @NonNull RelativeLayout lyFilterLayout,
      @NonNull RelativeLayout lyRefreshLayout, @NonNull RelativeLayout lySuggectionBg,
      @NonNull RelativeLayout lyUserProfile, @NonNull ProgressBar progressBar,
      @NonNull ImageView refreshBackgroundImage, @NonNull ImageView refreshBg,
      @NonNull RelativeLayout releBack, @NonNull RelativeLayout releBack1,
      @NonNull RelativeLayout releCanvase, @NonNull RelativeLayout releEdit,
      @NonNull RelativeLayout releMain, @NonNull RelativeLayout releNext,
      @NonNull RelativeLayout releTabs, @NonNull GestureRelativeLayout releText,
      @NonNull RelativeLayout releTop, @NonNull RelativeLayout releWaterMark,
      @NonNull RelativeLayout reletext, @NonNull ImageView splbg, @NonNull TabLayout tabsDesign,
      @NonNull Toolbar toolbar, @NonNull OutlineTextView txtCompose,
      @NonNull OutlineTextView txtWriter, @NonNull ViewPager viewPagerDesign) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.fmAddsticker = fmAddsticker;
    this.fmOverlay = fmOverlay;
    this.fmText = fmText;
    this.framelayoutFilter = framelayoutFilter;
    this.imgBack = imgBack;
    this.imgBackFragment = imgBackFragment;
    this.imgBackgroud = imgBackgroud;
    this.imgNext = imgNext;
    this.ivEdit = ivEdit;
    this.ivFilter = ivFilter;
    this.ivProfileImg = ivProfileImg;
    this.ivUser = ivUser;
    this.ivWaterMark = ivWaterMark;
    this.liner = liner;
    this.lyFilterLayout = lyFilterLayout;
    this.lyRefreshLayout = lyRefreshLayout;
    this.lySuggectionBg = lySuggectionBg;
    this.lyUserProfile = lyUserProfile;
    this.progressBar = progressBar;
    this.refreshBackgroundImage = refreshBackgroundImage;
    this.refreshBg = refreshBg;
    this.releBack = releBack;
    this.releBack1 = releBack1;
    this.releCanvase = releCanvase;
    this.releEdit = releEdit;
    this.releMain = releMain;
    this.releNext = releNext;
    this.releTabs = releTabs;
    this.releText = releText;
    this.releTop = releTop;
    this.releWaterMark = releWaterMark;
    this.reletext = reletext;
    this.splbg = splbg;
    this.tabsDesign = tabsDesign;
    this.toolbar = toolbar;
    this.txtCompose = txtCompose;
    this.txtWriter = txtWriter;
    this.viewPagerDesign = viewPagerDesign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and give its layout_ attributes no parent
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself, since inflating with attach set
    // to true would return the parent rather than the new root that bind expects. parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the same order as the constructor's parameters, so when several views are
    // absent only the earliest one in this sequence is reported.
    missingId: {
      // findChildViewById returns null rather than throwing when no descendant carries the id,
      // which is what lets each check below jump out of the block.
      id = R.id.AppBarLayout;
      AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.fm_addsticker;
      FrameLayout fmAddsticker = ViewBindings.findChildViewById(rootView, id);
      if (fmAddsticker == null) {
        break missingId;
      }

      id = R.id.fm_overlay;
      FrameLayout fmOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fmOverlay == null) {
        break missingId;
      }

      id = R.id.fm_text;
      FrameLayout fmText = ViewBindings.findChildViewById(rootView, id);
      if (fmText == null) {
        break missingId;
      }

      id = R.id.framelayout_filter;
      FrameLayout framelayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutFilter == null) {
        break missingId;
      }

      // img_back is bound as a TextView. The generic lookup casts without checking, so a different
      // element type in the layout fails with ClassCastException on this assignment rather than at
      // the null check.
      id = R.id.img_back;
      TextView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_fragment;
      ImageView imgBackFragment = ViewBindings.findChildViewById(rootView, id);
      if (imgBackFragment == null) {
        break missingId;
      }

      id = R.id.img_backgroud;
      ImageView imgBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroud == null) {
        break missingId;
      }

      id = R.id.img_next;
      TextView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      // Like img_back and img_next, ivEdit is bound as a TextView, so the element with this id
      // must be a TextView or a subclass.
      id = R.id.ivEdit;
      TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivProfileImg;
      ImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_waterMark;
      ImageView ivWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterMark == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.ly_filter_layout;
      RelativeLayout lyFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyFilterLayout == null) {
        break missingId;
      }

      id = R.id.ly_refresh_layout;
      RelativeLayout lyRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ly_suggection_bg;
      RelativeLayout lySuggectionBg = ViewBindings.findChildViewById(rootView, id);
      if (lySuggectionBg == null) {
        break missingId;
      }

      id = R.id.lyUserProfile;
      RelativeLayout lyUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (lyUserProfile == null) {
        break missingId;
      }

      // progress_bar is required like every other id; a layout variant without it makes bind throw
      // rather than leave the field null.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_background_image;
      ImageView refreshBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshBackgroundImage == null) {
        break missingId;
      }

      id = R.id.refresh_bg;
      ImageView refreshBg = ViewBindings.findChildViewById(rootView, id);
      if (refreshBg == null) {
        break missingId;
      }

      id = R.id.releBack;
      RelativeLayout releBack = ViewBindings.findChildViewById(rootView, id);
      if (releBack == null) {
        break missingId;
      }

      // rele_back is a different id from releBack above. Both must exist, so a layout with only
      // one of them fails here or at the earlier check.
      id = R.id.rele_back;
      RelativeLayout releBack1 = ViewBindings.findChildViewById(rootView, id);
      if (releBack1 == null) {
        break missingId;
      }

      id = R.id.rele_canvase;
      RelativeLayout releCanvase = ViewBindings.findChildViewById(rootView, id);
      if (releCanvase == null) {
        break missingId;
      }

      id = R.id.releEdit;
      RelativeLayout releEdit = ViewBindings.findChildViewById(rootView, id);
      if (releEdit == null) {
        break missingId;
      }

      id = R.id.rele_main;
      RelativeLayout releMain = ViewBindings.findChildViewById(rootView, id);
      if (releMain == null) {
        break missingId;
      }

      id = R.id.releNext;
      RelativeLayout releNext = ViewBindings.findChildViewById(rootView, id);
      if (releNext == null) {
        break missingId;
      }

      id = R.id.rele_tabs;
      RelativeLayout releTabs = ViewBindings.findChildViewById(rootView, id);
      if (releTabs == null) {
        break missingId;
      }

      // rele_text must be a GestureRelativeLayout or a subclass, not a plain RelativeLayout, for
      // this assignment to succeed.
      id = R.id.rele_text;
      GestureRelativeLayout releText = ViewBindings.findChildViewById(rootView, id);
      if (releText == null) {
        break missingId;
      }

      // No lookup for releTop: the root is taken directly by cast, so it cannot trigger the
      // missing-view path. A root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout releTop = (RelativeLayout) rootView;

      id = R.id.rele_waterMark;
      RelativeLayout releWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (releWaterMark == null) {
        break missingId;
      }

      id = R.id.reletext;
      RelativeLayout reletext = ViewBindings.findChildViewById(rootView, id);
      if (reletext == null) {
        break missingId;
      }

      id = R.id.splbg;
      ImageView splbg = ViewBindings.findChildViewById(rootView, id);
      if (splbg == null) {
        break missingId;
      }

      // The TabLayout and the ViewPager are fetched independently; bind does not connect the two.
      id = R.id.tabs_design;
      TabLayout tabsDesign = ViewBindings.findChildViewById(rootView, id);
      if (tabsDesign == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // txt_compose and txt_writer are both bound as OutlineTextView, so the layout elements must
      // use that class or a subclass for these assignments to succeed.
      id = R.id.txt_compose;
      OutlineTextView txtCompose = ViewBindings.findChildViewById(rootView, id);
      if (txtCompose == null) {
        break missingId;
      }

      id = R.id.txt_writer;
      OutlineTextView txtWriter = ViewBindings.findChildViewById(rootView, id);
      if (txtWriter == null) {
        break missingId;
      }

      // view_pager_design is the last lookup; reaching the return below means every required view
      // was found.
      id = R.id.view_pager_design;
      ViewPager viewPagerDesign = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDesign == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as releTop, each after the
      // same RelativeLayout cast.
      return new ActivityDesignBinding((RelativeLayout) rootView, AppBarLayout, fmAddsticker,
          fmOverlay, fmText, framelayoutFilter, imgBack, imgBackFragment, imgBackgroud, imgNext,
          ivEdit, ivFilter, ivProfileImg, ivUser, ivWaterMark, liner, lyFilterLayout,
          lyRefreshLayout, lySuggectionBg, lyUserProfile, progressBar, refreshBackgroundImage,
          refreshBg, releBack, releBack1, releCanvase, releEdit, releMain, releNext, releTabs,
          releText, releTop, releWaterMark, reletext, splbg, tabsDesign, toolbar, txtCompose,
          txtWriter, viewPagerDesign);
    }
    // getResourceName gives the full name of the first missing id, such as package:id/fm_text, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
