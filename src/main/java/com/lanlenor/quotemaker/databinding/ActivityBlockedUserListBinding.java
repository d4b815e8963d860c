/*
 * Keeps direct references to the views of the activity_blocked_user_list layout, so callers do not
 * repeat id lookups. An instance comes from inflate, which builds the layout and passes it to
 * bind, or from bind called on a view that is already inflated. bind looks up nine child views by
 * id in a fixed order. It either builds the object with all nine or throws on the first one that
 * is absent.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class ActivityBlockedUserListBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed only through getRoot; it is typed
     * ConstraintLayout because bind casts the root view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvBlockData;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final Toolbar toolbarMain;

    @NonNull
    public final TextView tvBlocked;

    @NonNull
    public final TextView tvNoDataFound;

    @NonNull
    public final TextView txtNotFound;

    /**
     * Private, so instances come only from bind, and only after every lookup has returned a
     * non-null view; it just stores the references.
     */
    private ActivityBlockedUserListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ImageView ivBack,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBlockData,
            @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbarMain,
            @NonNull TextView tvBlocked, @NonNull TextView tvNoDataFound,
            @NonNull TextView txtNotFound) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.rvBlockData = rvBlockData;
        this.swipeToRefresh = swipeToRefresh;
        this.toolbarMain = toolbarMain;
        this.tvBlocked = tvBlocked;
        this.tvNoDataFound = tvNoDataFound;
        this.txtNotFound = txtNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlockedUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with no parent, the root gets no layout params from a parent and is
        // added nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlockedUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false and the code attaches the view itself below. With false
        // the inflater returns the layout root, not the parent, so bind receives the root it
        // needs. A parent that is given still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_blocked_user_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlockedUserListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // Lookups run in the listed order, so when several views are absent the error names the
        // first of them, for example appbar before ivBack.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvBlockData;
            RecyclerView rvBlockData = ViewBindings.findChildViewById(rootView, id);
            if (rvBlockData == null) {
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

            id = R.id.tvBlocked;
            TextView tvBlocked = ViewBindings.findChildViewById(rootView, id);
            if (tvBlocked == null) {
                break missingId;
            }

            id = R.id.tv_no_data_found;
            TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            id = R.id.txt_not_found;
            TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
            if (txtNotFound == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new ActivityBlockedUserListBinding((ConstraintLayout) rootView, appbar, ivBack,
                    progressBar, rvBlockData, swipeToRefresh, toolbarMain, tvBlocked,
                    tvNoDataFound, txtNotFound);
        }
        // Example: if rvBlockData is absent, id still holds R.id.rvBlockData here, and
        // getResourceName yields a name of the form package:id/rvBlockData, which ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
