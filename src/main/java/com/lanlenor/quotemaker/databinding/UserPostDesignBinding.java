/*
 * Holds the user_post_design layout: a LinearLayout root with twenty-nine required child views.
 * These include image and text views, a CheckBox, a Button, a CircleImageView, a WebView, and
 * Relative, Linear and SquareRelativeLayout containers. inflate builds the tree and passes its
 * root to bind, which looks up each view by id in a fixed order. bind builds the binding only when
 * every lookup succeeds, and callers then read the views through the public final fields and the
 * root through getRoot. The first id found missing stops bind with a NullPointerException carrying
 * that id's resource name.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.SquareRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserPostDesignBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLikeShimmer;

  /**
   * Typed as CheckBox, not ImageView, so bind succeeds only if the imgLikes widget in the layout
   * is a CheckBox or a subclass of it.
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
   * A Button, unlike the neighbouring img fields, which are ImageViews.
   */
  @NonNull
  public final Button imgfollows;

  @NonNull
  public final TextView imglinkCopy;

  @NonNull
  public final ImageView ivDoubleTabs;

  /**
   * Typed with the CircleImageView class from the de.hdodenhof library, so the view with this id
   * must be that widget.
   */
  @NonNull
  public final CircleImageView ivprofile;

  @NonNull
  public final RelativeLayout linerExtrasShimmer;

  @NonNull
  public final LinearLayout linlayWebview;

  @NonNull
  public final RelativeLayout lyLike;

  @NonNull
  public final RelativeLayout relCommentMain;

  @NonNull
  public final LinearLayout releAboveShimmer;

  @NonNull
  public final RelativeLayout releCheckShimmer;

  @NonNull
  public final RelativeLayout releComments;

  @NonNull
  public final RelativeLayout releDownload;

  @NonNull
  public final RelativeLayout releShare;

  /**
   * Typed as SquareRelativeLayout; a plain RelativeLayout with this id would fail the cast in
   * bind.
   */
  @NonNull
  public final SquareRelativeLayout releivQuoteShimmer;

  @NonNull
  public final ImageView reports;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView textAds;

  /**
   * Typed as LinearLayout; bind casts the tvFnameShimer lookup to that type.
   */
  @NonNull
  public final LinearLayout tvFnameShimer;

  @NonNull
  public final TextView tvTotalLikes;

  @NonNull
  public final TextView tvTotaleComments;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUserName;

  /**
   * The only WebView in the binding. It is looked up last in bind.
   */
  @NonNull
  public final WebView webview;

  /**
   * Arguments are positional and many share a type, such as ImageView, RelativeLayout or TextView.
   * Reordering parameters here or arguments at the call in bind would silently swap same-typed
   * fields instead of failing to compile.
   */
  private UserPostDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDownload,
      @NonNull ImageView imgLikeShimmer, @NonNull CheckBox imgLikes, @NonNull ImageView imgQuotes,
      @NonNull ImageView imgShares, @NonNull ImageView imgcomment, @NonNull Button imgfollows,
      @NonNull TextView imglinkCopy, @NonNull ImageView ivDoubleTabs,
      @NonNull CircleImageView ivprofile, @NonNull RelativeLayout linerExtrasShimmer,
      @NonNull LinearLayout linlayWebview, @NonNull RelativeLayout lyLike,
      @NonNull RelativeLayout relCommentMain, @NonNull LinearLayout releAboveShimmer,
      @NonNull RelativeLayout releCheckShimmer, @NonNull RelativeLayout releComments,
      @NonNull RelativeLayout releDownload, @NonNull RelativeLayout releShare,
      @NonNull SquareRelativeLayout releivQuoteShimmer, @NonNull ImageView reports,
      @NonNull RelativeLayout rlView, @NonNull TextView textAds,
      @NonNull LinearLayout tvFnameShimer, @NonNull TextView tvTotalLikes,
      @NonNull TextView tvTotaleComments, @NonNull TextView txtName, @NonNull TextView txtUserName,
      @NonNull WebView webview) {
    this.rootView = rootView;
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
    this.linerExtrasShimmer = linerExtrasShimmer;
    this.linlayWebview = linlayWebview;
    this.lyLike = lyLike;
    this.relCommentMain = relCommentMain;
    this.releAboveShimmer = releAboveShimmer;
    this.releCheckShimmer = releCheckShimmer;
    this.releComments = releComments;
    this.releDownload = releDownload;
    this.releShare = releShare;
    this.releivQuoteShimmer = releivQuoteShimmer;
    this.reports = reports;
    this.rlView = rlView;
    this.textAds = textAds;
    this.tvFnameShimer = tvFnameShimer;
    this.tvTotalLikes = tvTotalLikes;
    this.tvTotaleComments = tvTotaleComments;
    this.txtName = txtName;
    this.txtUserName = txtUserName;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static UserPostDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPostDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. Passing parent still
    // lets its layout params apply to that root.
    View root = inflater.inflate(R.layout.user_post_design, parent, false);
    // A true attachToParent with a null parent fails here, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPostDesignBinding bind(@NonNull View rootView) {
    // Assigned before each of the twenty-nine searches, so after a break id names the view whose
    // lookup returned null.
    int id;
    missingId: {
      // The first lookup. This order decides which id is reported when several are missing: if
      // img_download and webview are both absent, only img_download is named.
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
      // The generic result is cast to CheckBox on assignment. A different widget type under
      // imgLikes raises ClassCastException instead of the missing-id message.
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

      id = R.id.liner_extrasShimmer;
      RelativeLayout linerExtrasShimmer = ViewBindings.findChildViewById(rootView, id);
      if (linerExtrasShimmer == null) {
        break missingId;
      }

      id = R.id.linlay_webview;
      LinearLayout linlayWebview = ViewBindings.findChildViewById(rootView, id);
      if (linlayWebview == null) {
        break missingId;
      }

      id = R.id.ly_like;
      RelativeLayout lyLike = ViewBindings.findChildViewById(rootView, id);
      if (lyLike == null) {
        break missingId;
      }

      id = R.id.rel_comment_main;
      RelativeLayout relCommentMain = ViewBindings.findChildViewById(rootView, id);
      if (relCommentMain == null) {
        break missingId;
      }

      id = R.id.releAboveShimmer;
      LinearLayout releAboveShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releAboveShimmer == null) {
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
      // The same rule applies to this SquareRelativeLayout: the layout must declare that class for
      // this id.
      SquareRelativeLayout releivQuoteShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releivQuoteShimmer == null) {
        break missingId;
      }

      id = R.id.reports;
      ImageView reports = ViewBindings.findChildViewById(rootView, id);
      if (reports == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.text_ads;
      TextView textAds = ViewBindings.findChildViewById(rootView, id);
      if (textAds == null) {
        break missingId;
      }

      id = R.id.tvFnameShimer;
      LinearLayout tvFnameShimer = ViewBindings.findChildViewById(rootView, id);
      if (tvFnameShimer == null) {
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

      id = R.id.webview;
      // Only after this last lookup passes does control reach the constructor call.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, matching getRoot's return
      // type.
      return new UserPostDesignBinding((LinearLayout) rootView, imgDownload, imgLikeShimmer,
          imgLikes, imgQuotes, imgShares, imgcomment, imgfollows, imglinkCopy, ivDoubleTabs,
          ivprofile, linerExtrasShimmer, linlayWebview, lyLike, relCommentMain, releAboveShimmer,
          releCheckShimmer, releComments, releDownload, releShare, releivQuoteShimmer, reports,
          rlView, textAds, tvFnameShimer, tvTotalLikes, tvTotaleComments, txtName, txtUserName,
          webview);
    }
    // Reached only by a break, with id still set to the failing lookup. For example, if txt_name
    // is absent the message ends in :id/txt_name, and the txt_user_name and webview lookups are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
