/*
 * Wraps an inflated view tree whose root is a RelativeLayout and exposes eleven of its descendant
 * views as public final fields. Both inflate overloads build the tree from a layout resource and
 * pass the root to bind. bind looks up each required view by ID and calls the private constructor
 * only when all of them are found. Callers therefore get either a fully populated object or a
 * NullPointerException that names the first missing view.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.SquareRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field has the same name as its type. Inside this class, an expression that starts with
     * AppBarLayout resolves to the field, not the class, while type declarations still use the
     * class.
     */
    @NonNull
    public final AppBarLayout AppBarLayout;

    @NonNull
    public final Button btnCreateQuote;

    @NonNull
    public final Button imgBack;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final LinearLayout llBannerAds;

    @NonNull
    public final RelativeLayout lllayout;

    @NonNull
    public final RelativeLayout releBack;

    @NonNull
    public final SquareRelativeLayout rlPreview;

    @NonNull
    public final Toolbar toolbar;

    private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout AppBarLayout,
            @NonNull Button btnCreateQuote, @NonNull Button imgBack, @NonNull ImageView imgPreview,
            @NonNull ImageView imgShare, @NonNull ImageView ivHome, @NonNull LinearLayout llBannerAds,
            @NonNull RelativeLayout lllayout, @NonNull RelativeLayout releBack,
            @NonNull SquareRelativeLayout rlPreview, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.AppBarLayout = AppBarLayout;
        this.btnCreateQuote = btnCreateQuote;
        this.imgBack = imgBack;
        this.imgPreview = imgPreview;
        this.imgShare = imgShare;
        this.ivHome = ivHome;
        this.llBannerAds = llBannerAds;
        this.lllayout = lllayout;
        this.releBack = releBack;
        this.rlPreview = rlPreview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object that was passed to bind, already cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, and the root
        // stays detached until the caller adds it somewhere, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach the view, because attaching would make inflate
        // return the parent instead of the new root. Passing the parent still lets it create
        // matching layout params. If attachToParent is true and parent is null, parent.addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the constructor, with id
        // still holding the ID that failed. Lookups run in a fixed order, so if several views are
        // missing, only the first one in this sequence is reported.
        missingId: {
            id = R.id.AppBarLayout;
            // findChildViewById returns null when no view carries the ID. If a view of a different
            // class carries it, the assignment to this typed local throws ClassCastException.
            AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (AppBarLayout == null) {
                break missingId;
            }

            id = R.id.btnCreateQuote;
            Button btnCreateQuote = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateQuote == null) {
                break missingId;
            }

            // The resource ID img_back is bound to the camelCase field imgBack; rl_preview maps to
            // rlPreview the same way below.
            id = R.id.img_back;
            Button imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgPreview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.ivHome;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.llBannerAds;
            LinearLayout llBannerAds = ViewBindings.findChildViewById(rootView, id);
            if (llBannerAds == null) {
                break missingId;
            }

            id = R.id.lllayout;
            RelativeLayout lllayout = ViewBindings.findChildViewById(rootView, id);
            if (lllayout == null) {
                break missingId;
            }

            id = R.id.releBack;
            RelativeLayout releBack = ViewBindings.findChildViewById(rootView, id);
            if (releBack == null) {
                break missingId;
            }

            id = R.id.rl_preview;
            SquareRelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
            if (rlPreview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast of the root to RelativeLayout runs only after all eleven lookups succeed. A
            // root of any other class throws ClassCastException here.
            return new ActivityShareBinding((RelativeLayout) rootView, AppBarLayout, btnCreateQuote, imgBack,
                    imgPreview, imgShare, ivHome, llBannerAds, lllayout, releBack, rlPreview, toolbar);
        }
        // getResourceName turns the failing int ID into its package-qualified entry name, such as
        // one ending in id/imgPreview, so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
