/*
 * Binds the fragment_text_design layout, a RelativeLayout root holding a TabLayout and a
 * NonSwipeableViewPager, to typed fields. inflate passes its root to bind, which finds both
 * children by id and builds the binding only when both exist.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTextDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabsTextDesign;

  /**
   * Typed as NonSwipeableViewPager, so bind's generic lookup is cast to that class; a view of
   * another class under this id fails the assignment with ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager viewPagerTextDesign;

  private FragmentTextDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabsTextDesign, @NonNull NonSwipeableViewPager viewPagerTextDesign) {
    this.rootView = rootView;
    this.tabsTextDesign = tabsTextDesign;
    this.viewPagerTextDesign = viewPagerTextDesign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tabs_text_design is checked first, so if both views are absent the exception names it.
   */
  @NonNull
  public static FragmentTextDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below, with its id.
    int id;
    missingId: {
      id = R.id.tabs_text_design;
      TabLayout tabsTextDesign = ViewBindings.findChildViewById(rootView, id);
      if (tabsTextDesign == null) {
        break missingId;
      }

      id = R.id.view_pager_text_design;
      NonSwipeableViewPager viewPagerTextDesign = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTextDesign == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new FragmentTextDesignBinding((RelativeLayout) rootView, tabsTextDesign,
          viewPagerTextDesign);
    }
    // Reached only by a break; getResourceName turns id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
