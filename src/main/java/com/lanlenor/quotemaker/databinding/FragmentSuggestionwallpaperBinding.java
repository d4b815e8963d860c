/*
 * Binds the fragment_suggestionwallpaper layout, rooted at a RelativeLayout, to typed fields. bind
 * looks up seven child ids in order. One of them, skeleton, is wrapped in a
 * SkeletonLayoutForDisplayWallpaperBinding rather than stored as a plain view. The binding is
 * constructed only after every lookup succeeds; otherwise the first missing id is reported in an
 * exception.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class FragmentSuggestionwallpaperBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root view, so a root of another type throws
   * ClassCastException when the binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayoutCategory;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lyCancel;

  @NonNull
  public final RecyclerView rvWallpaperBackground;

  /**
   * A nested binding, not a view: it is built by passing the view found under R.id.skeleton to
   * that class's bind method.
   */
  @NonNull
  public final SkeletonLayoutForDisplayWallpaperBinding skeleton;

  @NonNull
  public final TextView textEtc;

  @NonNull
  public final TextView txtNotSuggestionLabel;

  private FragmentSuggestionwallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayoutCategory, @NonNull ImageView imgBack,
      @NonNull RelativeLayout lyCancel, @NonNull RecyclerView rvWallpaperBackground,
      @NonNull SkeletonLayoutForDisplayWallpaperBinding skeleton, @NonNull TextView textEtc,
      @NonNull TextView txtNotSuggestionLabel) {
    this.rootView = rootView;
    this.framelayoutCategory = framelayoutCategory;
    this.imgBack = imgBack;
    this.lyCancel = lyCancel;
    this.rvWallpaperBackground = rvWallpaperBackground;
    this.skeleton = skeleton;
    this.textEtc = textEtc;
    this.txtNotSuggestionLabel = txtNotSuggestionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionwallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionwallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated RelativeLayout, not parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_suggestionwallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionwallpaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below, with its id.
    int id;
    missingId: {
      id = R.id.framelayout_category;
      FrameLayout framelayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutCategory == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ly_cancel;
      RelativeLayout lyCancel = ViewBindings.findChildViewById(rootView, id);
      if (lyCancel == null) {
        break missingId;
      }

      id = R.id.rvWallpaperBackground;
      RecyclerView rvWallpaperBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaperBackground == null) {
        break missingId;
      }

      id = R.id.skeleton;
      // Found as a plain View first, so the null check can report R.id.skeleton itself before the
      // nested binding is built.
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // Runs only once the included view exists; whatever the nested bind throws is not caught
      // here and propagates to the caller.
      SkeletonLayoutForDisplayWallpaperBinding binding_skeleton = SkeletonLayoutForDisplayWallpaperBinding.bind(skeleton);

      id = R.id.text_etc;
      TextView textEtc = ViewBindings.findChildViewById(rootView, id);
      if (textEtc == null) {
        break missingId;
      }

      id = R.id.txt_not_suggestion_label;
      TextView txtNotSuggestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNotSuggestionLabel == null) {
        break missingId;
      }

      // The root cast happens here, last, so missing children are reported before a wrong root
      // type would be.
      return new FragmentSuggestionwallpaperBinding((RelativeLayout) rootView, framelayoutCategory,
          imgBack, lyCancel, rvWallpaperBackground, binding_skeleton, textEtc,
          txtNotSuggestionLabel);
    }
    // id still holds the id of the lookup that broke out, and its resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
