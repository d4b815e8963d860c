/*
 * Holds typed references to the views of the shimmerframelayout layout so callers can use each
 * child without looking it up themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up twenty-eight child ids in a fixed order and throws at the first one
 * it cannot find. Only when every lookup succeeds does bind cast the root to RelativeLayout and
 * hand all views to the private constructor, so each public field of a returned binding is
 * non-null. Fields are final and set once, and instances share no state.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.SquareRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from inflate or bind; there is no public constructor, and no field can
 * change after bind returns.
 */
public final class ShimmerframelayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it, and it is not one of the
   * twenty-eight looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView etc1Shimmer;

  @NonNull
  public final ImageView etc2Shimemr;

  @NonNull
  public final ImageView etc3Shimmer;

  @NonNull
  public final ImageView etcShimmer;

  @NonNull
  public final ImageView etcfacebookShimmer;

  @NonNull
  public final ImageView etcinstaShimemr;

  @NonNull
  public final ImageView etcwhatsappShimmer;

  /**
   * Bound to id img_downloadShimmer: snake-case parts of an id become camel case in the field, so
   * img_quoteShimer gives imgQuoteShimer and liner_extrasShimmer gives linerExtrasShimmer, while
   * ids such as etc2Shimemr keep their exact spelling.
   */
  @NonNull
  public final ImageView imgDownloadShimmer;

  @NonNull
  public final ImageView imgLikeShimmer;

  @NonNull
  public final ImageView imgQuoteShimer;

  @NonNull
  public final ImageView imgReportShimer;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgcommentShimmer;

  @NonNull
  public final ImageView imgfacebookShimmer;

  @NonNull
  public final ImageView imgwhatsappShimmer;

  @NonNull
  public final ImageView instaShimmer;

  /**
   * The lookup in bind casts to CircleImageView from the de.hdodenhof library, so the view with id
   * ivprofileShimmer must be that class or a subclass; otherwise bind throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final CircleImageView ivprofileShimmer;

  @NonNull
  public final RelativeLayout linerExtrasShimmer;

  @NonNull
  public final RelativeLayout releAboveShimmer;

  @NonNull
  public final RelativeLayout releCheckShimmer;

  @NonNull
  public final RelativeLayout releCommentShimmer;

  @NonNull
  public final RelativeLayout releDowloadShimmer;

  @NonNull
  public final RelativeLayout releShareShimmer;

  @NonNull
  public final RelativeLayout relefacebookShimmer;

  @NonNull
  public final RelativeLayout releinstaShimmer;

  /**
   * Declared as the app's SquareRelativeLayout; as with every field, this type must match the
   * class the layout uses for this id, or the cast in bind fails.
   */
  @NonNull
  public final SquareRelativeLayout releivQuoteShimmer;

  @NonNull
  public final RelativeLayout relewhatsappShimmer;

  /**
   * Looked up as an ImageView, so the view with id tvFnameShimer must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView tvFnameShimer;

  /**
   * Private so that instances come only from bind, which has already rejected null for every
   * argument; the constructor stores the references without checking them.
   */
  private ShimmerframelayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView etc1Shimmer,
      @NonNull ImageView etc2Shimemr, @NonNull ImageView etc3Shimmer, @NonNull ImageView etcShimmer,
      @NonNull ImageView etcfacebookShimmer, @NonNull ImageView etcinstaShimemr,
      @NonNull ImageView etcwhatsappShimmer, @NonNull ImageView imgDownloadShimmer,
      @NonNull ImageView imgLikeShimmer, @NonNull ImageView imgQuoteShimer,
      @NonNull ImageView imgReportShimer, @NonNull ImageView imgShare,
      @NonNull ImageView imgcommentShimmer, @NonNull ImageView imgfacebookShimmer,
      @NonNull ImageView imgwhatsappShimmer, @NonNull ImageView instaShimmer,
      @NonNull CircleImageView ivprofileShimmer, @NonNull RelativeLayout linerExtrasShimmer,
      @NonNull RelativeLayout releAboveShimmer, @NonNull RelativeLayout releCheckShimmer,
      @NonNull RelativeLayout releCommentShimmer, @NonNull RelativeLayout releDowloadShimmer,
      @NonNull RelativeLayout releShareShimmer, @NonNull RelativeLayout relefacebookShimmer,
      @NonNull RelativeLayout releinstaShimmer,
      @NonNull SquareRelativeLayout releivQuoteShimmer,
      @NonNull RelativeLayout relewhatsappShimmer, @NonNull ImageView tvFnameShimer) {
    this.rootView = rootView;
    this.etc1Shimmer = etc1Shimmer;
    this.etc2Shimemr = etc2Shimemr;
    this.etc3Shimmer = etc3Shimmer;
    this.etcShimmer = etcShimmer;
    this.etcfacebookShimmer = etcfacebookShimmer;
    this.etcinstaShimemr = etcinstaShimemr;
    this.etcwhatsappShimmer = etcwhatsappShimmer;
    this.imgDownloadShimmer = imgDownloadShimmer;
    this.imgLikeShimmer = imgLikeShimmer;
    this.imgQuoteShimer = imgQuoteShimer;
    this.imgReportShimer = imgReportShimer;
    this.imgShare = imgShare;
    this.imgcommentShimmer = imgcommentShimmer;
    this.imgfacebookShimmer = imgfacebookShimmer;
    this.imgwhatsappShimmer = imgwhatsappShimmer;
    this.instaShimmer = instaShimmer;
    this.ivprofileShimmer = ivprofileShimmer;
    this.linerExtrasShimmer = linerExtrasShimmer;
    this.releAboveShimmer = releAboveShimmer;
    this.releCheckShimmer = releCheckShimmer;
    this.releCommentShimmer = releCommentShimmer;
    this.releDowloadShimmer = releDowloadShimmer;
    this.releShareShimmer = releShareShimmer;
    this.relefacebookShimmer = relefacebookShimmer;
    this.releinstaShimmer = releinstaShimmer;
    this.releivQuoteShimmer = releivQuoteShimmer;
    this.relewhatsappShimmer = relewhatsappShimmer;
    this.tvFnameShimer = tvFnameShimer;
  }

  /**
   * Returns the same root object on every call; after the one-argument inflate, that root has no
   * parent until the caller attaches it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no LayoutParams are built from the root's layout attributes, and the
   * returned root is detached.
   */
  @NonNull
  public static ShimmerframelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build LayoutParams for the root during inflation; attaching
   * is always left to addView, so the same bind path runs in both cases.
   */
  @NonNull
  public static ShimmerframelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmerframelayout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent, since addView is called
      // on it directly; the root becomes the parent's last child.
      parent.addView(root);
    }
    // May throw if the inflated layout lacks one of the required ids, and by then the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids, not only one from inflate, but the
   * root itself must be a RelativeLayout or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ShimmerframelayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so after a break id names the first absent view
    // and later ids go unchecked: if etc1Shimmer and etc2Shimemr are found but etc3Shimmer is not,
    // id holds R.id.etc3Shimmer when control leaves the block.
    missingId: {
      id = R.id.etc1Shimmer;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the generic result takes the type of the local it is assigned to.
      ImageView etc1Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (etc1Shimmer == null) {
        break missingId;
      }

      id = R.id.etc2Shimemr;
      ImageView etc2Shimemr = ViewBindings.findChildViewById(rootView, id);
      if (etc2Shimemr == null) {
        break missingId;
      }

      id = R.id.etc3Shimmer;
      ImageView etc3Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (etc3Shimmer == null) {
        break missingId;
      }

      id = R.id.etcShimmer;
      ImageView etcShimmer = ViewBindings.findChildViewById(rootView, id);
      if (etcShimmer == null) {
        break missingId;
      }

      id = R.id.etcfacebookShimmer;
      ImageView etcfacebookShimmer = ViewBindings.findChildViewById(rootView, id);
      if (etcfacebookShimmer == null) {
        break missingId;
      }

      id = R.id.etcinstaShimemr;
      ImageView etcinstaShimemr = ViewBindings.findChildViewById(rootView, id);
      if (etcinstaShimemr == null) {
        break missingId;
      }

      id = R.id.etcwhatsappShimmer;
      ImageView etcwhatsappShimmer = ViewBindings.findChildViewById(rootView, id);
      if (etcwhatsappShimmer == null) {
        break missingId;
      }

      id = R.id.img_downloadShimmer;
      ImageView imgDownloadShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadShimmer == null) {
        break missingId;
      }

      id = R.id.imgLikeShimmer;
      ImageView imgLikeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeShimmer == null) {
        break missingId;
      }

      id = R.id.img_quoteShimer;
      ImageView imgQuoteShimer = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteShimer == null) {
        break missingId;
      }

      id = R.id.imgReportShimer;
      ImageView imgReportShimer = ViewBindings.findChildViewById(rootView, id);
      if (imgReportShimer == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgcommentShimmer;
      ImageView imgcommentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgcommentShimmer == null) {
        break missingId;
      }

      id = R.id.imgfacebookShimmer;
      ImageView imgfacebookShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgfacebookShimmer == null) {
        break missingId;
      }

      id = R.id.imgwhatsappShimmer;
      ImageView imgwhatsappShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgwhatsappShimmer == null) {
        break missingId;
      }

      id = R.id.instaShimmer;
      ImageView instaShimmer = ViewBindings.findChildViewById(rootView, id);
      if (instaShimmer == null) {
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

      id = R.id.releAboveShimmer;
      RelativeLayout releAboveShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releAboveShimmer == null) {
        break missingId;
      }

      id = R.id.releCheckShimmer;
      RelativeLayout releCheckShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releCheckShimmer == null) {
        break missingId;
      }

      id = R.id.releCommentShimmer;
      RelativeLayout releCommentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releCommentShimmer == null) {
        break missingId;
      }

      id = R.id.releDowloadShimmer;
      RelativeLayout releDowloadShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releDowloadShimmer == null) {
        break missingId;
      }

      id = R.id.releShareShimmer;
      RelativeLayout releShareShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releShareShimmer == null) {
        break missingId;
      }

      id = R.id.relefacebookShimmer;
      RelativeLayout relefacebookShimmer = ViewBindings.findChildViewById(rootView, id);
      if (relefacebookShimmer == null) {
        break missingId;
      }

      id = R.id.releinstaShimmer;
      RelativeLayout releinstaShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releinstaShimmer == null) {
        break missingId;
      }

      id = R.id.releivQuoteShimmer;
      SquareRelativeLayout releivQuoteShimmer = ViewBindings.findChildViewById(rootView, id);
      if (releivQuoteShimmer == null) {
        break missingId;
      }

      id = R.id.relewhatsappShimmer;
      RelativeLayout relewhatsappShimmer = ViewBindings.findChildViewById(rootView, id);
      if (relewhatsappShimmer == null) {
        break missingId;
      }

      id = R.id.tvFnameShimer;
      ImageView tvFnameShimer = ViewBindings.findChildViewById(rootView, id);
      if (tvFnameShimer == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the arguments must follow the
      // constructor's parameter order, because neighbours share the ImageView or RelativeLayout
      // type and a swap would still compile.
      return new ShimmerframelayoutBinding((RelativeLayout) rootView, etc1Shimmer, etc2Shimemr,
          etc3Shimmer, etcShimmer, etcfacebookShimmer, etcinstaShimemr, etcwhatsappShimmer,
          imgDownloadShimmer, imgLikeShimmer, imgQuoteShimer, imgReportShimer, imgShare,
          imgcommentShimmer, imgfacebookShimmer, imgwhatsappShimmer, instaShimmer, ivprofileShimmer,
          linerExtrasShimmer, releAboveShimmer, releCheckShimmer, releCommentShimmer,
          releDowloadShimmer, releShareShimmer, relefacebookShimmer, releinstaShimmer,
          releivQuoteShimmer, relewhatsappShimmer, tvFnameShimer);
    }
    // getResourceName turns the integer id into its package-qualified name, for the example above
    // com.lanlenor.quotemaker:id/etc3Shimmer, so the message names the id as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, and the message reports only the first absent id, so
    // supplying that view may expose the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
