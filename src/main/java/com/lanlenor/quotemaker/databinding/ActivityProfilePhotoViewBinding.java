/*
 * Gives typed access to the two views of the activity_profile_photo_view layout, a ZoomageView and
 * a TextView under a RelativeLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up both views in order and either returns a binding holding them or throws, naming
 * the first one that is missing.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.jsibbold.zoomage.ZoomageView;

public final class ActivityProfilePhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomageView myZoomageView;

  @NonNull
  public final TextView txtCancel;

  private ActivityProfilePhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomageView myZoomageView, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.myZoomageView = myZoomageView;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_photo_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePhotoViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.myZoomageView;
      ZoomageView myZoomageView = ViewBindings.findChildViewById(rootView, id);
      if (myZoomageView == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class throws ClassCastException here
      // even after both views were found.
      return new ActivityProfilePhotoViewBinding((RelativeLayout) rootView, myZoomageView,
          txtCancel);
    }
    // If myZoomageView is missing, the lookup stops there, so txt_cancel is never checked and only
    // myZoomageView is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
