/*
 * Holds typed references to the views of the notification like-photo layout, one binding per
 * inflated tree. Both inflate variants inflate without attaching, optionally add the root to the
 * parent, and then pass the tree to bind. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent, turning its id into a resource name for a
 * NullPointerException. When every lookup succeeds, bind passes the found views to the private
 * constructor, and callers read them through the public final fields or getRoot.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanlenor.quotemaker.classes.SquareRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are created only through bind, because the constructor is private. Each field points
 * into the tree returned by getRoot, so a binding is meaningful only while that same tree is in
 * use.
 */
public final class ActivityNotificationLikePhotoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is typed RelativeLayout because bind casts the given
   * root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout dataLy;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgBacks;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLikeShimmer;

  /**
   * Typed as CheckBox rather than ImageView like its neighbours, so callers can read and set a
   * checked state on it.
   */
  @NonNull
  public final CheckBox imgLikes;

  @NonNull
  public final ImageView imgQuotes;

  @NonNull
  public final ImageView imgShares;

  @NonNull
  public final ImageView imgcomment;

  /**
   * A Button, so it has text and click behaviour of its own rather than being a plain image.
   */
  @NonNull
  public final Button imgfollows;

  /**
   * A TextView despite the img prefix; callers set text on it, not a drawable.
   */
  @NonNull
  public final TextView imglinkCopy;

  @NonNull
  public final ImageView ivDoubleTabs;

  @NonNull
  public final CircleImageView ivprofile;

  @NonNull
  public final CircleImageView ivprofileShimmer;

  @NonNull
  public final RelativeLayout linerExtrasShimmer;

  @NonNull
  public final RelativeLayout lyBack;

  @NonNull
  public final RelativeLayout lyLike;

  @NonNull
  public final RelativeLayout mainNotificationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout relCommentMain;

  @NonNull
  public final RelativeLayout releAboveShimmer;

  @NonNull
  public final RelativeLayout releAddComment;

  @NonNull
  public final RelativeLayout releCheckShimmer;

  @NonNull
  public final RelativeLayout releComments;

  @NonNull
  public final RelativeLayout releDownload;

  @NonNull
  public final RelativeLayout releShare;

  /**
   * Uses the project's own SquareRelativeLayout class, so the view with this id in the layout must
   * be an instance of that class.
   */
  @NonNull
  public final SquareRelativeLayout releivQuoteShimmer;

  @NonNull
  public final ImageView reports;

  @NonNull
  public final RecyclerView rvLikeComments;

  @NonNull
  public final RecyclerView rvLikesPhotos;

  @NonNull
  public final RelativeLayout ryMain;

  @NonNull
  public final Toolbar toolbarMain;

  /**
   * A LinearLayout, not a TextView, so callers can't set text on it directly.
   */
  @NonNull
  public final LinearLayout tvFnameShimer;

  @NonNull
  public final TextView tvPostCommnets;

  @NonNull
  public final TextView tvTotalLikes;

  @NonNull
  public final TextView tvTotaleComments;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Assigns the fields without checks, because bind reaches this constructor only after every
   * lookup has returned non-null. The parameter order must match the argument list in bind
   * exactly.
   */
  private ActivityNotificationLikePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout dataLy, @NonNull EditText etComment,
      @NonNull ImageView imgBacks, @NonNull ImageView imgDownload, @NonNull ImageView imgLikeShimmer,
      @NonNull CheckBox imgLikes, @NonNull ImageView imgQuotes, @NonNull ImageView imgShares,
      @NonNull ImageView imgcomment, @NonNull Button imgfollows, @NonNull TextView imglinkCopy,
      @NonNull ImageView ivDoubleTabs, @NonNull CircleImageView ivprofile,
      @NonNull CircleImageView ivprofileShimmer, @NonNull RelativeLayout linerExtrasShimmer,
      @NonNull RelativeLayout lyBack, @NonNull RelativeLayout lyLike,
      @NonNull RelativeLayout mainNotificationView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull RelativeLayout relCommentMain,
      @NonNull RelativeLayout releAboveShimmer, @NonNull RelativeLayout releAddComment,
      @NonNull RelativeLayout releCheckShimmer, @NonNull RelativeLayout releComments,
      @NonNull RelativeLayout releDownload, @NonNull RelativeLayout releShare,
      @NonNull SquareRelativeLayout releivQuoteShimmer, @NonNull ImageView reports,
      @NonNull RecyclerView rvLikeComments, @NonNull RecyclerView rvLikesPhotos,
      @NonNull RelativeLayout ryMain, @NonNull Toolbar toolbarMain,
      @NonNull LinearLayout tvFnameShimer, @NonNull TextView tvPostCommnets,
      @NonNull TextView tvTotalLikes, @NonNull TextView tvTotaleComments, @NonNull TextView txtName,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dataLy = dataLy;
    this.etComment = etComment;
    this.imgBacks = imgBacks;
    this.imgDownload = imgDownload;
    this.imgLikeShimmer = imgLikeShimmer;
    this.imgLikes = imgLikes;
    this.imgQuotes = imgQuotes;
    this.imgShares = imgShares;
    this.imgcomment = imgcomment;
    this.imgfollows = imgfollows;
    this.imglinkCopy = imglinkCopy;
    this.ivDoubleTabs = ivDoubleTabs;
    this.ivprofile = ivprofile;
    this.ivprofileShimmer = ivprofileShimmer;
    this.linerExtrasShimmer = linerExtrasShimmer;
    this.lyBack = lyBack;
    this.lyLike = lyLike;
    this.mainNotificationView = mainNotificationView;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.relCommentMain = relCommentMain;
    this.releAboveShimmer = releAboveShimmer;
    this.releAddComment = releAddComment;
    this.releCheckShimmer = releCheckShimmer;
    this.releComments = releComments;
    this.releDownload = releDownload;
    this.releShare = releShare;
    this.releivQuoteShimmer = releivQuoteShimmer;
    this.reports = reports;
    this.rvLikeComments = rvLikeComments;
    this.rvLikesPhotos = rvLikesPhotos;
    this.ryMain = ryMain;
    this.toolbarMain = toolbarMain;
    this.tvFnameShimer = tvFnameShimer;
    this.tvPostCommnets = tvPostCommnets;
    this.tvTotalLikes = tvTotalLikes;
    this.tvTotaleComments = tvTotaleComments;
    this.txtName = txtName;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationLikePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the caller is expected to add the returned
   * root to a container itself.
   */
  @NonNull
  public static ActivityNotificationLikePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned value is the layout's own root and not
    // the parent. A given parent is still used by LayoutInflater to build layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_notification_like_photo, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing-view failure is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast in the return statement throws ClassCastException
   * otherwise, but only once every child lookup has succeeded.
   */
  @NonNull
  public static ActivityNotificationLikePhotoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break the error path knows exactly
    // which lookup failed.
    int id;
    // Leaving this labelled block normally is impossible, because its last statement returns.
    // Control reaches the code after the block only through a break from a failed lookup.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic in its return type, so the result is assigned to AppBarLayout
      // without a written cast. A view of another type under this id fails with ClassCastException
      // instead of taking the missing-id path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent view. If both img_backs and reports were absent, only
      // img_backs would be reported, because it is checked earlier.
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

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgLikeShimmer;
      ImageView imgLikeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeShimmer == null) {
        break missingId;
      }

      id = R.id.imgLikes;
      // The view with this id must really be a CheckBox. An ImageView here would fail with
      // ClassCastException at this assignment, not with the missing-view message.
      CheckBox imgLikes = ViewBindings.findChildViewById(rootView, id);
      if (imgLikes == null) {
        break missingId;
      }

      id = R.id.img_quotes;
      ImageView imgQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgQuotes == null) {
        break missingId;
      }

      id = R.id.img_shares;
      ImageView imgShares = ViewBindings.findChildViewById(rootView, id);
      if (imgShares == null) {
        break missingId;
      }

      id = R.id.imgcomment;
      ImageView imgcomment = ViewBindings.findChildViewById(rootView, id);
      if (imgcomment == null) {
        break missingId;
      }

      id = R.id.imgfollows;
      Button imgfollows = ViewBindings.findChildViewById(rootView, id);
      if (imgfollows == null) {
        break missingId;
      }

      id = R.id.imglink_copy;
      TextView imglinkCopy = ViewBindings.findChildViewById(rootView, id);
      if (imglinkCopy == null) {
        break missingId;
      }

      id = R.id.ivDoubleTabs;
      ImageView ivDoubleTabs = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleTabs == null) {
        break missingId;
      }

      id = R.id.ivprofile;
      CircleImageView ivprofile = ViewBindings.findChildViewById(rootView, id);
      if (ivprofile == null) {
        break missingId;
      }

      id = R.id.ivprofileShimmer;
      CircleImageView ivprofileShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivprofileShimmer == null) {
        break missingId;
      }

      id = R.id.liner_extrasShimmer;
      RelativeLayout linerExtrasShimmer = ViewBindings.findChildViewById(rootView, id);
      if (linerExtrasShimmer == null) {
        break missingId;
      }

      id = R.id.ly_back;
      RelativeLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_like;
      RelativeLayout lyLike = ViewBindings.findChildViewById(rootView, id);
      if (lyLike == null) {
        break missingId;
      }

      id = R.id.main_notification_view;
      RelativeLayout mainNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificationView == null) {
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

      id = R.id.rel_comment_main;
      RelativeLayout relCommentMain = ViewBindings.findChildViewById(rootView, id);
      if (relCommentMain == null) {
        break missingId;
      }

      id = R.id.releAboveShimmer;
      RelativeLayout releAboveShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releAboveShimmer == null) {
        break missingId;
      }

      id = R.id.releAddComment;
      RelativeLayout releAddComment = ViewBindings.findChildViewById(rootView, id);
      if (releAddComment == null) {
        break missingId;
      }

      id = R.id.releCheckShimmer;
      RelativeLayout releCheckShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releCheckShimmer == null) {
        break missingId;
      }

      id = R.id.releComments;
      RelativeLayout releComments = ViewBindings.findChildViewById(rootView, id);
      if (releComments == null) {
        break missingId;
      }

      id = R.id.rele_download;
      RelativeLayout releDownload = ViewBindings.findChildViewById(rootView, id);
      if (releDownload == null) {
        break missingId;
      }

      id = R.id.releShare;
      RelativeLayout releShare = ViewBindings.findChildViewById(rootView, id);
      if (releShare == null) {
        break missingId;
      }

      id = R.id.releivQuoteShimmer;
      // As with the other lookups, the found view must be the project's SquareRelativeLayout for
      // this assignment to succeed.
      SquareRelativeLayout releivQuoteShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releivQuoteShimmer == null) {
        break missingId;
      }

      id = R.id.reports;
      ImageView reports = ViewBindings.findChildViewById(rootView, id);
      if (reports == null) {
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
      // The found view must be an androidx.appcompat Toolbar, matching the field type imported
      // above.
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tvFnameShimer;
      LinearLayout tvFnameShimer = ViewBindings.findChildViewById(rootView, id);
      if (tvFnameShimer == null) {
        break missingId;
      }

      id = R.id.tvPostCommnets;
      TextView tvPostCommnets = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCommnets == null) {
        break missingId;
      }

      id = R.id.tvTotalLikes;
      TextView tvTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLikes == null) {
        break missingId;
      }

      id = R.id.tvTotaleComments;
      TextView tvTotaleComments = ViewBindings.findChildViewById(rootView, id);
      if (tvTotaleComments == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Many arguments share the type RelativeLayout, TextView or ImageView. Swapping two of them
      // would still compile but wire fields to the wrong views, so the order must mirror the
      // constructor parameters.
      return new ActivityNotificationLikePhotoBinding((RelativeLayout) rootView, appbar, dataLy,
          etComment, imgBacks, imgDownload, imgLikeShimmer, imgLikes, imgQuotes, imgShares,
          imgcomment, imgfollows, imglinkCopy, ivDoubleTabs, ivprofile, ivprofileShimmer,
          linerExtrasShimmer, lyBack, lyLike, mainNotificationView, progressBar, progressBar2,
          relCommentMain, releAboveShimmer, releAddComment, releCheckShimmer, releComments,
          releDownload, releShare, releivQuoteShimmer, reports, rvLikeComments, rvLikesPhotos,
          ryMain, toolbarMain, tvFnameShimer, tvPostCommnets, tvTotalLikes, tvTotaleComments,
          txtName, txtUserName);
    }
    // Reached only after a break, when id holds the failed lookup's id. getResourceName gives the
    // package:type/entry form, so a failed reports lookup produces a name ending in id/reports.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned with some fields null; a missing view always ends here with
    // the resource name appended to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
