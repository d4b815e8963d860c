/*
 * Wraps the skeleton_layout_for_display_wallpaper layout, whose root must be a ScrollView, and
 * exposes its one required child, the ShimmerLayout with id shimmer_layout. The inflate overloads
 * build the tree and pass it to bind. bind either returns a binding holding both views or throws
 * with the missing id's resource name.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SkeletonLayoutForDisplayWallpaperBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private SkeletonLayoutForDisplayWallpaperBinding(@NonNull ScrollView rootView,
      @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLayoutForDisplayWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLayoutForDisplayWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent only supplies LayoutParams; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.skeleton_layout_for_display_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonLayoutForDisplayWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With a single required child, the block has one exit, so id is always R.id.shimmer_layout
      // when the exception is thrown.
      id = R.id.shimmer_layout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new SkeletonLayoutForDisplayWallpaperBinding((ScrollView) rootView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
