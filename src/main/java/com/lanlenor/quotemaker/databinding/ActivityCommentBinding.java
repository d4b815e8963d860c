/*
 * Keeps direct references to the eleven child views of the activity_comment_ layout and its
 * RelativeLayout root. inflate builds the layout, attaches it if asked, then calls bind. bind
 * alone binds a view that is already inflated. bind looks up each id in a fixed order and builds
 * the object only when every view is present. Otherwise it throws with the first missing id's
 * name.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityCommentBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; typed RelativeLayout because bind casts the root
     * view to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final ImageView imgBack;

    /**
     * Typed as CircleImageView from the de.hdodenhof circleimageview library, so the view with
     * this id must be that class.
     */
    @NonNull
    public final CircleImageView ivprofileShimmer;

    @NonNull
    public final LinearLayout lyMain;

    @NonNull
    public final RelativeLayout releAddComment;

    @NonNull
    public final RelativeLayout releBack;

    @NonNull
    public final RecyclerView rvcomment;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPostCommnets;

    @NonNull
    public final TextView txtNotFound;

    /**
     * Private, so only bind creates instances, after every lookup has returned a non-null view; it
     * only stores the references.
     */
    private ActivityCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull EditText etComment,
            @NonNull ImageView imgBack, @NonNull CircleImageView ivprofileShimmer,
            @NonNull LinearLayout lyMain, @NonNull RelativeLayout releAddComment,
            @NonNull RelativeLayout releBack, @NonNull RecyclerView rvcomment,
            @NonNull Toolbar toolbar, @NonNull TextView tvPostCommnets,
            @NonNull TextView txtNotFound) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.etComment = etComment;
        this.imgBack = imgBack;
        this.ivprofileShimmer = ivprofileShimmer;
        this.lyMain = lyMain;
        this.releAddComment = releAddComment;
        this.releBack = releBack;
        this.rvcomment = rvcomment;
        this.toolbar = toolbar;
        this.tvPostCommnets = tvPostCommnets;
        this.txtNotFound = txtNotFound;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, so the root gets no parent layout params and is not added
        // to any group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the layout root, which bind needs, instead of the
        // parent. Attaching is done by hand below. A given parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_comment_, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // Order of checks decides the reported id: if both etComment and rvcomment are absent,
        // etComment is named because it is checked first.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.etComment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ivprofileShimmer;
            // The generic lookup casts at this assignment. A view with this id of another class
            // throws ClassCastException here instead of taking the missing-id path.
            CircleImageView ivprofileShimmer = ViewBindings.findChildViewById(rootView, id);
            if (ivprofileShimmer == null) {
                break missingId;
            }

            id = R.id.ly_main;
            LinearLayout lyMain = ViewBindings.findChildViewById(rootView, id);
            if (lyMain == null) {
                break missingId;
            }

            id = R.id.releAddComment;
            RelativeLayout releAddComment = ViewBindings.findChildViewById(rootView, id);
            if (releAddComment == null) {
                break missingId;
            }

            id = R.id.releBack;
            RelativeLayout releBack = ViewBindings.findChildViewById(rootView, id);
            if (releBack == null) {
                break missingId;
            }

            id = R.id.rvcomment;
            RecyclerView rvcomment = ViewBindings.findChildViewById(rootView, id);
            if (rvcomment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvPostCommnets;
            TextView tvPostCommnets = ViewBindings.findChildViewById(rootView, id);
            if (tvPostCommnets == null) {
                break missingId;
            }

            id = R.id.txt_not_found;
            TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
            if (txtNotFound == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivityCommentBinding((RelativeLayout) rootView, appBarLayout, etComment,
                    imgBack, ivprofileShimmer, lyMain, releAddComment, releBack, rvcomment, toolbar,
                    tvPostCommnets, txtNotFound);
        }
        // Example: with txt_not_found absent, id holds R.id.txt_not_found and the message ends
        // with a name of the form package:id/txt_not_found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
