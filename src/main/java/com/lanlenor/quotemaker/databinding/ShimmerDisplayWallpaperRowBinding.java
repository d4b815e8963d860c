/*
 * Wraps the shimmer_display_wallpaper_row layout, exposing only its LinearLayout root through
 * getRoot. No child views are looked up, so bind succeeds for any LinearLayout.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlenor.quotemaker.R;

public final class ShimmerDisplayWallpaperRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerDisplayWallpaperRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDisplayWallpaperRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDisplayWallpaperRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_display_wallpaper_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDisplayWallpaperRowBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would touch rootView, and casting null succeeds, so this
    // check prevents a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ShimmerDisplayWallpaperRowBinding((LinearLayout) rootView);
  }
}
