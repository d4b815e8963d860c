/*
 * Binds the category_wallpaper_adpater layout: an ImageView and a TextView found by ID, plus
 * rlView, which is the RelativeLayout root itself rather than a child. bind checks
 * img_cat_background, casts the root, then checks txt_cat_name, throwing with the name of the
 * first missing ID.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class CategoryWallpaperAdpaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCatBackground;

  /**
   * rlView and getRoot return the same object, so changes through either affect the whole item
   * layout.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView txtCatName;

  private CategoryWallpaperAdpaterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCatBackground, @NonNull RelativeLayout rlView,
      @NonNull TextView txtCatName) {
    this.rootView = rootView;
    this.imgCatBackground = imgCatBackground;
    this.rlView = rlView;
    this.txtCatName = txtCatName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryWallpaperAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryWallpaperAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_wallpaper_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryWallpaperAdpaterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_cat_background;
      ImageView imgCatBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgCatBackground == null) {
        break missingId;
      }

      // rlView is not looked up: the root is cast here. A non-RelativeLayout root therefore throws
      // ClassCastException at this point, before txt_cat_name is checked, so a wrong root type
      // pre-empts a missing-view report for txt_cat_name.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.txt_cat_name;
      TextView txtCatName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatName == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the cast above has passed.
      return new CategoryWallpaperAdpaterBinding((RelativeLayout) rootView, imgCatBackground, rlView,
          txtCatName);
    }
    // For example, if img_cat_background is found but txt_cat_name is not, id is R.id.txt_cat_name
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
