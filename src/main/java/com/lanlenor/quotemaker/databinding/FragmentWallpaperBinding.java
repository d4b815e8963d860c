/*
 * Holds typed references to the three required children of R.layout.fragment_wallpaper under a
 * RelativeLayout root. The third child is an included layout, exposed as its own nested binding
 * rather than as a plain view. inflate builds the tree and delegates to bind, which is the only
 * caller of the private constructor.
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

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayoutCategory;

  @NonNull
  public final RecyclerView rvWallpaperBackground;

  /**
   * Nested binding for the included skeleton layout, so callers reach its inner views through
   * skeleton's fields.
   */
  @NonNull
  public final SkeletonLayoutForDisplayWallpaperBinding skeleton;

  private FragmentWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayoutCategory, @NonNull RecyclerView rvWallpaperBackground,
      @NonNull SkeletonLayoutForDisplayWallpaperBinding skeleton) {
    this.rootView = rootView;
    this.framelayoutCategory = framelayoutCategory;
    this.rvWallpaperBackground = rvWallpaperBackground;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.framelayout_category;
      FrameLayout framelayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutCategory == null) {
        break missingId;
      }

      id = R.id.rvWallpaperBackground;
      RecyclerView rvWallpaperBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaperBackground == null) {
        break missingId;
      }

      id = R.id.skeleton;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind below.
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // Runs only after the null check has passed. If this call throws, the exception leaves bind
      // directly and skips the missing-view message below.
      SkeletonLayoutForDisplayWallpaperBinding binding_skeleton = SkeletonLayoutForDisplayWallpaperBinding.bind(skeleton);

      return new FragmentWallpaperBinding((RelativeLayout) rootView, framelayoutCategory,
          rvWallpaperBackground, binding_skeleton);
    }
    // Reached only by break, with id naming the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
