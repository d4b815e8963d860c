/*
 * Gives typed access to the views of the activity_push_notificationshow layout that this class
 * declares, under a RelativeLayout root. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the fourteen child
 * views in a fixed order and constructs the binding only when all are present; otherwise it throws
 * with the first missing id. The resulting object is immutable, and its fields are plain
 * references into that one view tree.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPushNotificationshowBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and guaranteed non-null by bind, which never constructs an instance
   * with a missing view.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout dataLy;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgBacks;

  @NonNull
  public final CircleImageView ivprofileShimmer;

  @NonNull
  public final RelativeLayout lyBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar and progressBar2 come from separate ids, progress_bar and progress_bar2, and both
   * are required; dropping either from the layout makes bind throw.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout releAddComment;

  @NonNull
  public final RecyclerView rvLikeComments;

  @NonNull
  public final RecyclerView rvLikesPhotos;

  @NonNull
  public final RelativeLayout ryMain;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvPostCommnets;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; it stores references and
   * does nothing else.
   */
  private ActivityPushNotificationshowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout dataLy, @NonNull EditText etComment,
      @NonNull ImageView imgBacks, @NonNull CircleImageView ivprofileShimmer,
      @NonNull RelativeLayout lyBack, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull RelativeLayout releAddComment,
      @NonNull RecyclerView rvLikeComments, @NonNull RecyclerView rvLikesPhotos,
      @NonNull RelativeLayout ryMain, @NonNull Toolbar toolbarMain, @NonNull TextView tvPostCommnets) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dataLy = dataLy;
    this.etComment = etComment;
    this.imgBacks = imgBacks;
    this.ivprofileShimmer = ivprofileShimmer;
    this.lyBack = lyBack;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.releAddComment = releAddComment;
    this.rvLikeComments = rvLikeComments;
    this.rvLikesPhotos = rvLikesPhotos;
    this.ryMain = ryMain;
    this.toolbarMain = toolbarMain;
    this.tvPostCommnets = tvPostCommnets;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container LayoutParams.
   */
  @NonNull
  public static ActivityPushNotificationshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout root itself,
    // while the parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_push_notificationshow, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each located view must be of the declared class, such as CircleImageView for ivprofileShimmer,
   * because the generic lookup result is cast on assignment; a different class throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityPushNotificationshowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block to the error path with id set; completing the block
    // always returns, so the code after it runs only on failure.
    missingId: {
      // The order of lookups decides which id is reported: if both etComment and tvPostCommnets
      // are missing, the message names etComment because it is checked first.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.data_ly;
      RelativeLayout dataLy = ViewBindings.findChildViewById(rootView, id);
      if (dataLy == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.img_backs;
      ImageView imgBacks = ViewBindings.findChildViewById(rootView, id);
      if (imgBacks == null) {
        break missingId;
      }

      id = R.id.ivprofileShimmer;
      CircleImageView ivprofileShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivprofileShimmer == null) {
        break missingId;
      }

      id = R.id.ly_back;
      RelativeLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.releAddComment;
      RelativeLayout releAddComment = ViewBindings.findChildViewById(rootView, id);
      if (releAddComment == null) {
        break missingId;
      }

      id = R.id.rv_like_comments;
      RecyclerView rvLikeComments = ViewBindings.findChildViewById(rootView, id);
      if (rvLikeComments == null) {
        break missingId;
      }

      id = R.id.rv_likes_photos;
      RecyclerView rvLikesPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvLikesPhotos == null) {
        break missingId;
      }

      id = R.id.ry_main;
      RelativeLayout ryMain = ViewBindings.findChildViewById(rootView, id);
      if (ryMain == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tvPostCommnets;
      TextView tvPostCommnets = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCommnets == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a layout whose root is not a RelativeLayout
      // fails here after all lookups have passed.
      return new ActivityPushNotificationshowBinding((RelativeLayout) rootView, appbar, dataLy,
          etComment, imgBacks, ivprofileShimmer, lyBack, progressBar, progressBar2, releAddComment,
          rvLikeComments, rvLikesPhotos, ryMain, toolbarMain, tvPostCommnets);
    }
    // getResourceName turns the failing id into package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result: no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
