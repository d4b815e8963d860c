/*
 * Wraps the shimmer_download_row layout and exposes only its LinearLayout root. bind resolves no
 * children, so the only ways it can fail are a null root or a root of another type.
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

public final class ShimmerDownloadRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerDownloadRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDownloadRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDownloadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually, so bind always receives the layout's own
    // root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.shimmer_download_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDownloadRowBinding bind(@NonNull View rootView) {
    // Needed because the later cast accepts null. Without this check the binding would store a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a LinearLayout makes this cast throw ClassCastException.
    return new ShimmerDownloadRowBinding((LinearLayout) rootView);
  }
}
