/*
 * Binds the twenty-seven views of the photo_list_item layout, together with its RelativeLayout
 * root, into one object of final fields. The two inflate methods create the view tree and pass its
 * root to bind. bind looks up each view by id in declaration order and assigns it to a local of
 * the exact type the field needs. It builds the object only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first id that was not found. The instance keeps no
 * state beyond these references, which never change after construction.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.SquareRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PhotoListItemBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; it is the view bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgReport;

    @NonNull
    public final ImageView imgReportuser;

    /**
     * Despite its prefix this field is a TextView, so callers set text on it rather than an image.
     */
    @NonNull
    public final TextView imglinkCopys;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView userImgDelete;

    @NonNull
    public final ImageView userImgDownload;

    @NonNull
    public final ImageView userImgLikeShimmer;

    /**
     * A CheckBox rather than an ImageView, so it carries a checked state that callers can read and
     * set.
     */
    @NonNull
    public final CheckBox userImgLikes;

    @NonNull
    public final ImageView userImgQuotes;

    @NonNull
    public final ImageView userImgShares;

    @NonNull
    public final ImageView userImgcomment;

    /**
     * Typed as Button, so it accepts click listeners and text like the other Button fields in
     * these bindings.
     */
    @NonNull
    public final Button userImgfollows;

    @NonNull
    public final ImageView userIvDoubleTabs;

    /**
     * A CircleImageView from the de.hdodenhof library; the layout must declare that class for this
     * id or bind's cast fails.
     */
    @NonNull
    public final CircleImageView userIvprofile;

    @NonNull
    public final RelativeLayout userLinerExtrasShimmer;

    @NonNull
    public final RelativeLayout userLyLike;

    @NonNull
    public final RelativeLayout userReleAboveShimmer;

    @NonNull
    public final RelativeLayout userReleCheckShimmer;

    @NonNull
    public final RelativeLayout userReleComments;

    @NonNull
    public final RelativeLayout userReleDownload;

    @NonNull
    public final RelativeLayout userReleShare;

    /**
     * Typed as the app's own SquareRelativeLayout, so the layout must use that class for this id
     * rather than a plain RelativeLayout.
     */
    @NonNull
    public final SquareRelativeLayout userReleivQuoteShimmer;

    @NonNull
    public final LinearLayout userTvFnameShimer;

    @NonNull
    public final TextView userTvTotalLikes;

    @NonNull
    public final TextView userTvTotaleComments;

    @NonNull
    public final TextView userTxtName;

    @NonNull
    public final TextView userTxtUserName;

    /**
     * Private, so an instance exists only after bind has found all twenty-seven views; the body
     * just stores them.
     */
    private PhotoListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgReport,
            @NonNull ImageView imgReportuser, @NonNull TextView imglinkCopys, @NonNull ProgressBar progressBar,
            @NonNull ImageView userImgDelete, @NonNull ImageView userImgDownload,
            @NonNull ImageView userImgLikeShimmer, @NonNull CheckBox userImgLikes, @NonNull ImageView userImgQuotes,
            @NonNull ImageView userImgShares, @NonNull ImageView userImgcomment, @NonNull Button userImgfollows,
            @NonNull ImageView userIvDoubleTabs, @NonNull CircleImageView userIvprofile,
            @NonNull RelativeLayout userLinerExtrasShimmer, @NonNull RelativeLayout userLyLike,
            @NonNull RelativeLayout userReleAboveShimmer, @NonNull RelativeLayout userReleCheckShimmer,
            @NonNull RelativeLayout userReleComments, @NonNull RelativeLayout userReleDownload,
            @NonNull RelativeLayout userReleShare, @NonNull SquareRelativeLayout userReleivQuoteShimmer,
            @NonNull LinearLayout userTvFnameShimer, @NonNull TextView userTvTotalLikes,
            @NonNull TextView userTvTotaleComments, @NonNull TextView userTxtName, @NonNull TextView userTxtUserName) {
        this.rootView = rootView;
        this.imgReport = imgReport;
        this.imgReportuser = imgReportuser;
        this.imglinkCopys = imglinkCopys;
        this.progressBar = progressBar;
        this.userImgDelete = userImgDelete;
        this.userImgDownload = userImgDownload;
        this.userImgLikeShimmer = userImgLikeShimmer;
        this.userImgLikes = userImgLikes;
        this.userImgQuotes = userImgQuotes;
        this.userImgShares = userImgShares;
        this.userImgcomment = userImgcomment;
        this.userImgfollows = userImgfollows;
        this.userIvDoubleTabs = userIvDoubleTabs;
        this.userIvprofile = userIvprofile;
        this.userLinerExtrasShimmer = userLinerExtrasShimmer;
        this.userLyLike = userLyLike;
        this.userReleAboveShimmer = userReleAboveShimmer;
        this.userReleCheckShimmer = userReleCheckShimmer;
        this.userReleComments = userReleComments;
        this.userReleDownload = userReleDownload;
        this.userReleShare = userReleShare;
        this.userReleivQuoteShimmer = userReleivQuoteShimmer;
        this.userTvFnameShimer = userTvFnameShimer;
        this.userTvTotalLikes = userTvTotalLikes;
        this.userTvTotaleComments = userTvTotaleComments;
        this.userTxtName = userTxtName;
        this.userTxtUserName = userTxtUserName;
    }

    /**
     * Returns the view that bind received, typed as RelativeLayout so callers need no cast to use
     * it as one.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes have nothing to build
     * LayoutParams against until the caller adds the view somewhere.
     */
    @NonNull
    public static PhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so inflate returns the item's own root, not parent, while a non-null parent
        // still provides its LayoutParams type; bind needs that root.
        View root = inflater.inflate(R.layout.photo_list_item, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing view throws with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static PhotoListItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is then reported in the exception.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below; id is declared
        // outside so the failed id is still known there.
        missingId: {
            id = R.id.imgReport;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view has the id.
            ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
            if (imgReport == null) {
                break missingId;
            }

            id = R.id.imgReportuser;
            ImageView imgReportuser = ViewBindings.findChildViewById(rootView, id);
            if (imgReportuser == null) {
                break missingId;
            }

            id = R.id.imglink_copys;
            // The found view is assigned to a TextView local, so a view of another type under
            // imglink_copys would throw ClassCastException here rather than return null.
            TextView imglinkCopys = ViewBindings.findChildViewById(rootView, id);
            if (imglinkCopys == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.user_img_delete;
            ImageView userImgDelete = ViewBindings.findChildViewById(rootView, id);
            if (userImgDelete == null) {
                break missingId;
            }

            id = R.id.user_img_download;
            ImageView userImgDownload = ViewBindings.findChildViewById(rootView, id);
            if (userImgDownload == null) {
                break missingId;
            }

            id = R.id.user_imgLikeShimmer;
            ImageView userImgLikeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (userImgLikeShimmer == null) {
                break missingId;
            }

            id = R.id.user_imgLikes;
            // Cast to CheckBox; an ImageView under user_imgLikes would fail here, even though the
            // neighbouring like views are ImageViews.
            CheckBox userImgLikes = ViewBindings.findChildViewById(rootView, id);
            if (userImgLikes == null) {
                break missingId;
            }

            id = R.id.user_img_quotes;
            ImageView userImgQuotes = ViewBindings.findChildViewById(rootView, id);
            if (userImgQuotes == null) {
                break missingId;
            }

            id = R.id.user_img_shares;
            ImageView userImgShares = ViewBindings.findChildViewById(rootView, id);
            if (userImgShares == null) {
                break missingId;
            }

            id = R.id.user_imgcomment;
            ImageView userImgcomment = ViewBindings.findChildViewById(rootView, id);
            if (userImgcomment == null) {
                break missingId;
            }

            id = R.id.user_imgfollows;
            Button userImgfollows = ViewBindings.findChildViewById(rootView, id);
            if (userImgfollows == null) {
                break missingId;
            }

            id = R.id.user_ivDoubleTabs;
            ImageView userIvDoubleTabs = ViewBindings.findChildViewById(rootView, id);
            if (userIvDoubleTabs == null) {
                break missingId;
            }

            id = R.id.user_ivprofile;
            CircleImageView userIvprofile = ViewBindings.findChildViewById(rootView, id);
            if (userIvprofile == null) {
                break missingId;
            }

            id = R.id.user_liner_extrasShimmer;
            RelativeLayout userLinerExtrasShimmer = ViewBindings.findChildViewById(rootView, id);
            if (userLinerExtrasShimmer == null) {
                break missingId;
            }

            id = R.id.user_ly_like;
            RelativeLayout userLyLike = ViewBindings.findChildViewById(rootView, id);
            if (userLyLike == null) {
                break missingId;
            }

            id = R.id.user_releAboveShimmer;
            RelativeLayout userReleAboveShimmer = ViewBindings.findChildViewById(rootView, id);
            if (userReleAboveShimmer == null) {
                break missingId;
            }

            id = R.id.user_releCheckShimmer;
            RelativeLayout userReleCheckShimmer = ViewBindings.findChildViewById(rootView, id);
            if (userReleCheckShimmer == null) {
                break missingId;
            }

            id = R.id.user_releComments;
            RelativeLayout userReleComments = ViewBindings.findChildViewById(rootView, id);
            if (userReleComments == null) {
                break missingId;
            }

            id = R.id.user_rele_download;
            RelativeLayout userReleDownload = ViewBindings.findChildViewById(rootView, id);
            if (userReleDownload == null) {
                break missingId;
            }

            id = R.id.user_releShare;
            RelativeLayout userReleShare = ViewBindings.findChildViewById(rootView, id);
            if (userReleShare == null) {
                break missingId;
            }

            id = R.id.user_releivQuoteShimmer;
            // The cast to SquareRelativeLayout succeeds for that class or any subclass of it, so a
            // plain RelativeLayout with this id fails here with ClassCastException.
            SquareRelativeLayout userReleivQuoteShimmer = ViewBindings.findChildViewById(rootView, id);
            if (userReleivQuoteShimmer == null) {
                break missingId;
            }

            id = R.id.user_tvFnameShimer;
            LinearLayout userTvFnameShimer = ViewBindings.findChildViewById(rootView, id);
            if (userTvFnameShimer == null) {
                break missingId;
            }

            id = R.id.user_tvTotalLikes;
            // Lookups keep the field order, so if both user_tvTotalLikes and user_txt_name were
            // missing, the exception would name user_tvTotalLikes, because its check breaks first.
            TextView userTvTotalLikes = ViewBindings.findChildViewById(rootView, id);
            if (userTvTotalLikes == null) {
                break missingId;
            }

            id = R.id.user_tvTotaleComments;
            TextView userTvTotaleComments = ViewBindings.findChildViewById(rootView, id);
            if (userTvTotaleComments == null) {
                break missingId;
            }

            id = R.id.user_txt_name;
            TextView userTxtName = ViewBindings.findChildViewById(rootView, id);
            if (userTxtName == null) {
                break missingId;
            }

            id = R.id.user_txt_user_name;
            TextView userTxtUserName = ViewBindings.findChildViewById(rootView, id);
            if (userTxtUserName == null) {
                break missingId;
            }

            // Reached only when all twenty-seven locals are non-null; the cast requires the
            // layout's root to be a RelativeLayout, otherwise ClassCastException is thrown here.
            return new PhotoListItemBinding((RelativeLayout) rootView, imgReport, imgReportuser, imglinkCopys,
                    progressBar, userImgDelete, userImgDownload, userImgLikeShimmer, userImgLikes, userImgQuotes,
                    userImgShares, userImgcomment, userImgfollows, userIvDoubleTabs, userIvprofile,
                    userLinerExtrasShimmer, userLyLike, userReleAboveShimmer, userReleCheckShimmer, userReleComments,
                    userReleDownload, userReleShare, userReleivQuoteShimmer, userTvFnameShimer, userTvTotalLikes,
                    userTvTotaleComments, userTxtName, userTxtUserName);
        }
        // getResourceName maps the numeric id back to its package:type/entry name, e.g. a missing
        // progressBar gives a message ending in id/progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so bind and inflate declare no exceptions; a layout without a required id
        // shows up as a runtime failure at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
