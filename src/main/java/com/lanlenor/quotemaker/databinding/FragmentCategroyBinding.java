/*
 * Binds the fragment_categroy layout: a RelativeLayout root with a FrameLayout, a RecyclerView and
 * a skeleton section. bind finds the two plain views first. It then finds the skeleton container
 * as a plain View and hands it to SkeletonLayoutForDisplayWallpaperBinding.bind, so this binding
 * holds a nested binding for that section rather than a raw view.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class FragmentCategroyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayoutSubCategory;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Nested binding for the skeleton section; its inner views are reached through the fields of
   * this object.
   */
  @NonNull
  public final SkeletonLayoutForDisplayWallpaperBinding skeleton;

  private FragmentCategroyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayoutSubCategory, @NonNull RecyclerView rvCategory,
      @NonNull SkeletonLayoutForDisplayWallpaperBinding skeleton) {
    this.rootView = rootView;
    this.framelayoutSubCategory = framelayoutSubCategory;
    this.rvCategory = rvCategory;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the inflated layout rather than the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_categroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategroyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.framelayout_sub_category;
      FrameLayout framelayoutSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutSubCategory == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.skeleton;
      // Looked up as a plain View because only the nested binding's bind needs its concrete type;
      // a null result still reports the skeleton ID.
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // This call runs only after the skeleton lookup succeeded, so the missingId path below
      // covers only the three top-level IDs.
      SkeletonLayoutForDisplayWallpaperBinding binding_skeleton = SkeletonLayoutForDisplayWallpaperBinding.bind(skeleton);

      return new FragmentCategroyBinding((RelativeLayout) rootView, framelayoutSubCategory,
          rvCategory, binding_skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
