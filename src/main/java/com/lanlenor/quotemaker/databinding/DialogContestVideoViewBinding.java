/*
 * Wraps the contest video dialog layout, whose root RelativeLayout also serves as the video's
 * wrapper. It exposes a controller anchor frame, a close image, a loading progress bar and a
 * VideoView. inflate builds the views and passes them to bind. bind looks up four children by id
 * and reuses the root for the wrapper field. It returns the binding or throws, naming the first
 * missing id.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class DialogContestVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout controllerAnchor;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final ProgressBar loadProgressBar;

  @NonNull
  public final VideoView videoViewContest;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout videoViewWrapper;

  /**
   * Private, so an instance exists only once bind has found the four children; rootView and
   * videoViewWrapper arrive as the same object.
   */
  private DialogContestVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout controllerAnchor, @NonNull ImageView ivCloseVideo,
      @NonNull ProgressBar loadProgressBar, @NonNull VideoView videoViewContest,
      @NonNull RelativeLayout videoViewWrapper) {
    this.rootView = rootView;
    this.controllerAnchor = controllerAnchor;
    this.ivCloseVideo = ivCloseVideo;
    this.loadProgressBar = loadProgressBar;
    this.videoViewContest = videoViewContest;
    this.videoViewWrapper = videoViewWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContestVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContestVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result as the layout root so bind can treat it as the wrapper. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contest_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContestVideoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only four ids are searched here. The wrapper is not searched, because findChildViewById
    // looks among the root's children and the wrapper is the root itself.
    missingId: {
      id = R.id.controllerAnchor;
      FrameLayout controllerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (controllerAnchor == null) {
        break missingId;
      }

      id = R.id.ivCloseVideo;
      ImageView ivCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseVideo == null) {
        break missingId;
      }

      id = R.id.loadProgressBar;
      ProgressBar loadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.videoViewContest;
      VideoView videoViewContest = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContest == null) {
        break missingId;
      }

      // Reuses the root as the wrapper, so changing the layout to give the wrapper a parent of its
      // own would leave this field pointing at the wrong view.
      RelativeLayout videoViewWrapper = (RelativeLayout) rootView;

      // Both casts throw ClassCastException if the layout's top element is not a RelativeLayout.
      return new DialogContestVideoViewBinding((RelativeLayout) rootView, controllerAnchor,
          ivCloseVideo, loadProgressBar, videoViewContest, videoViewWrapper);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
