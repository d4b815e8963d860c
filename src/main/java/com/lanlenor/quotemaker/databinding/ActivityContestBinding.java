/*
 * Keeps direct references to the eight child views of the activity_contest layout and its
 * ConstraintLayout root. inflate builds the layout, attaches it if asked and hands it to bind.
 * bind checks the ids in a fixed order and builds the object only when every view is present.
 * Otherwise it throws with the first missing id's name.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityContestBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; typed ConstraintLayout because bind casts the root
     * view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final View div1;

    @NonNull
    public final ImageView imgBacks;

    @NonNull
    public final RelativeLayout lyBack;

    @NonNull
    public final RecyclerView rvContest;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final Toolbar toolbarMain;

    @NonNull
    public final TextView tvNoContestFound;

    /**
     * Private, so instances exist only after bind has found all eight views.
     */
    private ActivityContestBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull View div1, @NonNull ImageView imgBacks,
            @NonNull RelativeLayout lyBack, @NonNull RecyclerView rvContest,
            @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbarMain,
            @NonNull TextView tvNoContestFound) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.div1 = div1;
        this.imgBacks = imgBacks;
        this.lyBack = lyBack;
        this.rvContest = rvContest;
        this.swipeToRefresh = swipeToRefresh;
        this.toolbarMain = toolbarMain;
        this.tvNoContestFound = tvNoContestFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the layout root rather than the parent. A given
        // parent still supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.activity_contest, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContestBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // Checks run from appbar to tvNoContestFound. When several views are missing, the earliest
        // one in this order is reported.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.div1;
            // Typed as plain View, so any view class with this id passes the lookup.
            View div1 = ViewBindings.findChildViewById(rootView, id);
            if (div1 == null) {
                break missingId;
            }

            id = R.id.img_backs;
            ImageView imgBacks = ViewBindings.findChildViewById(rootView, id);
            if (imgBacks == null) {
                break missingId;
            }

            id = R.id.ly_back;
            RelativeLayout lyBack = ViewBindings.findChildViewById(rootView, id);
            if (lyBack == null) {
                break missingId;
            }

            id = R.id.rvContest;
            RecyclerView rvContest = ViewBindings.findChildViewById(rootView, id);
            if (rvContest == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar_main;
            Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMain == null) {
                break missingId;
            }

            id = R.id.tvNoContestFound;
            TextView tvNoContestFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoContestFound == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityContestBinding((ConstraintLayout) rootView, appbar, div1, imgBacks,
                    lyBack, rvContest, swipeToRefresh, toolbarMain, tvNoContestFound);
        }
        // Example: if swipeToRefresh is absent, id holds R.id.swipeToRefresh and the message ends
        // with a name of the form package:id/swipeToRefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
