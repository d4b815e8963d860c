/*
 * Gives typed access to the twenty-four required child views of the layout
 * duplicate_quote_list_item. The children include ImageViews, a CheckBox, a Button, a ProgressBar,
 * a CircleImageView, the app's SquareRelativeLayout, RelativeLayouts, a LinearLayout and
 * TextViews. The inflate overloads build the tree and pass its root to bind. bind looks up every
 * child in a fixed order and either builds an instance holding all of them or throws, naming the
 * first missing id. getRoot returns the RelativeLayout root. The fields are final and public, so
 * callers read the views directly after binding.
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

public final class DuplicateQuoteListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Unlike every other child id in this layout, progressBar has no user_ prefix, so its field
     * name matches its id exactly.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView userImgDelete;

    @NonNull
    public final ImageView userImgDownload;

    @NonNull
    public final ImageView userImgLikeShimmer;

    /**
     * Typed as CheckBox rather than ImageView, because bind assigns the user_imgLikes lookup to a
     * CheckBox; callers therefore get its checked-state methods.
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
     * A Button, not an ImageView, despite the Img in its name, following the type used for the
     * user_imgfollows lookup.
     */
    @NonNull
    public final Button userImgfollows;

    @NonNull
    public final ImageView userIvDoubleTabs;

    /**
     * Uses CircleImageView from the de.hdodenhof library, so the view under user_ivprofile must be
     * that class or a subclass of it.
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
     * Typed as the app's SquareRelativeLayout, so the layout must declare that class, or a
     * subclass, for user_releivQuoteShimmer, or the assignment in bind throws ClassCastException.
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
     * Many parameters share a type, for example nine RelativeLayouts counting the root and seven
     * ImageViews. Swapping two arguments of the same type in the call from bind would still
     * compile but would attach the wrong view to a field, so the argument order there must match
     * this list.
     */
    private DuplicateQuoteListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull ImageView userImgDelete,
            @NonNull ImageView userImgDownload, @NonNull ImageView userImgLikeShimmer,
            @NonNull CheckBox userImgLikes, @NonNull ImageView userImgQuotes,
            @NonNull ImageView userImgShares, @NonNull ImageView userImgcomment,
            @NonNull Button userImgfollows, @NonNull ImageView userIvDoubleTabs,
            @NonNull CircleImageView userIvprofile,
            @NonNull RelativeLayout userLinerExtrasShimmer, @NonNull RelativeLayout userLyLike,
            @NonNull RelativeLayout userReleAboveShimmer,
            @NonNull RelativeLayout userReleCheckShimmer,
            @NonNull RelativeLayout userReleComments, @NonNull RelativeLayout userReleDownload,
            @NonNull RelativeLayout userReleShare,
            @NonNull SquareRelativeLayout userReleivQuoteShimmer,
            @NonNull LinearLayout userTvFnameShimer, @NonNull TextView userTvTotalLikes,
            @NonNull TextView userTvTotaleComments, @NonNull TextView userTxtName,
            @NonNull TextView userTxtUserName) {
        this.rootView = rootView;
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

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuplicateQuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is created detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuplicateQuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets a parent supply layout params while leaving the
        // decision to attach to the flag below. With attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.duplicate_quote_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuplicateQuoteListItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name.
        int id;
        // All twenty-four lookups run one after another, and the first null breaks out. The cost
        // of binding therefore grows with the number of children, and only the earliest missing id
        // in this order is reported.
        missingId: {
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

            // Ids here mix underscore and camel-case styles, for example user_imgLikeShimmer and
            // user_img_download; each field name is formed by removing the underscores and
            // capitalising the letter that follows.
            id = R.id.user_imgLikeShimmer;
            ImageView userImgLikeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (userImgLikeShimmer == null) {
                break missingId;
            }

            id = R.id.user_imgLikes;
            // findChildViewById is generic, so the CheckBox type is enforced at this assignment; a
            // view of another class under user_imgLikes throws ClassCastException rather than
            // returning null.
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
            // The same generic lookup applies here: a plain RelativeLayout under
            // user_releivQuoteShimmer fails the SquareRelativeLayout assignment with
            // ClassCastException.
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

            // The cast requires a RelativeLayout as the layout root. The arguments follow the
            // constructor's parameter order, which is also the lookup order above.
            return new DuplicateQuoteListItemBinding((RelativeLayout) rootView, progressBar,
                    userImgDelete, userImgDownload, userImgLikeShimmer, userImgLikes,
                    userImgQuotes, userImgShares, userImgcomment, userImgfollows, userIvDoubleTabs,
                    userIvprofile, userLinerExtrasShimmer, userLyLike, userReleAboveShimmer,
                    userReleCheckShimmer, userReleComments, userReleDownload, userReleShare,
                    userReleivQuoteShimmer, userTvFnameShimer, userTvTotalLikes,
                    userTvTotaleComments, userTxtName, userTxtUserName);
        }
        // Only a break reaches this point, so id names the child that failed. For example, if
        // progressBar and user_img_delete are found but user_img_download is not, the message ends
        // in id/user_img_download.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
