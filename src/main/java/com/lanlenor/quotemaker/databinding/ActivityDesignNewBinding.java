/*
 * Wraps the activity_design_new layout in a typed holder of 38 views under a ConstraintLayout
 * root. Either inflate method loads the layout and hands its root to bind. bind can also be given
 * a view that was inflated some other way. bind looks up each view by id in a fixed order and
 * passes them all to the private constructor, so bind is the only way an instance comes into
 * being. Each reference is stored once in a public final field. If any looked-up view is absent,
 * no instance is created and bind throws instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.GestureRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.iambedant.text.OutlineTextView;

public final class ActivityDesignNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final FrameLayout fmAddsticker;

  @NonNull
  public final FrameLayout fmOverlay;

  @NonNull
  public final FrameLayout fmText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout framelayoutFilter;

  @NonNull
  public final TextView imgBack;

  @NonNull
  public final ImageView imgBackFragment;

  @NonNull
  public final ImageView imgBackgroud;

  /**
   * Like imgBack, both imgNext and ivEdit are TextViews despite their prefixes, and bind rejects
   * the layout if a different view class sits at those ids.
   */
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

  @NonNull
  public final RelativeLayout releWaterMark;

  @NonNull
  public final RelativeLayout reletext;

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
   * Stores each view as given and checks nothing itself. It is reached only from bind, which has
   * already rejected every null, so the NonNull annotations hold for every instance.
   */
  private ActivityDesignNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout AppBarLayout, @NonNull FrameLayout fmAddsticker,
      @NonNull FrameLayout fmOverlay, @NonNull FrameLayout fmText, @NonNull FrameLayout frameLayout,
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
      @NonNull RelativeLayout releWaterMark, @NonNull RelativeLayout reletext,
      @NonNull TabLayout tabsDesign, @NonNull Toolbar toolbar, @NonNull OutlineTextView txtCompose,
      @NonNull OutlineTextView txtWriter, @NonNull ViewPager viewPagerDesign) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.fmAddsticker = fmAddsticker;
    this.fmOverlay = fmOverlay;
    this.fmText = fmText;
    this.frameLayout = frameLayout;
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
    this.releWaterMark = releWaterMark;
    this.reletext = reletext;
    this.tabsDesign = tabsDesign;
    this.toolbar = toolbar;
    this.txtCompose = txtCompose;
    this.txtWriter = txtWriter;
    this.viewPagerDesign = viewPagerDesign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   * The three-argument form should be used when the future parent is known.
   */
  @NonNull
  public static ActivityDesignNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching LayoutParams, always with
   * attachToRoot false so that the call returns the layout's own root rather than the parent.
   * Attaching is then done by hand. When attachToParent is true, parent must be non-null;
   * otherwise addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityDesignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_design_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with root already attached to parent.
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a local of the field's type, because findChildViewById
   * returns whatever type the caller asks for. A view declared in the layout with a different
   * class therefore fails with ClassCastException at its own assignment rather than later in
   * calling code.
   */
  @NonNull
  public static ActivityDesignNewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that when a lookup returns null and control breaks out, id still
    // holds the id that was not found and the error message can name it.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and lands on the
    // error path below, and only the return inside leaves bind normally. With refresh_bg and
    // toolbar both missing, checking stops at refresh_bg because it comes first, and toolbar is
    // never looked up.
    missingId: {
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

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.framelayout_filter;
      FrameLayout framelayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutFilter == null) {
        break missingId;
      }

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

      id = R.id.rele_text;
      GestureRelativeLayout releText = ViewBindings.findChildViewById(rootView, id);
      if (releText == null) {
        break missingId;
      }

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

      id = R.id.view_pager_design;
      ViewPager viewPagerDesign = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDesign == null) {
        break missingId;
      }

      // The cast is the only check made on the root itself, and it runs after all 38 lookups. A
      // root that is not a ConstraintLayout throws ClassCastException even when every child is
      // present.
      return new ActivityDesignNewBinding((ConstraintLayout) rootView, AppBarLayout, fmAddsticker,
          fmOverlay, fmText, frameLayout, framelayoutFilter, imgBack, imgBackFragment, imgBackgroud,
          imgNext, ivEdit, ivFilter, ivProfileImg, ivUser, ivWaterMark, liner, lyFilterLayout,
          lyRefreshLayout, lySuggectionBg, lyUserProfile, progressBar, refreshBackgroundImage,
          refreshBg, releBack, releBack1, releCanvase, releEdit, releMain, releNext, releTabs,
          releText, releWaterMark, reletext, tabsDesign, toolbar, txtCompose, txtWriter,
          viewPagerDesign);
    }
    // Resolves the numeric id back to its resource name, for example
    // "com.lanlenor.quotemaker:id/toolbar", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding. The
    // message is the fixed prefix joined to the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
