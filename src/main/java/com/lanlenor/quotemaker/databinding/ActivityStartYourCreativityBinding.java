/*
 * Gives typed access to the views of the activity_start_your_creativity layout. Either inflate
 * overload builds the view tree from that layout and hands its root to bind. bind looks up
 * fourteen child ids in a fixed order and only then calls the private constructor. It throws
 * unless every id is present under the root and the root itself is a LinearLayout, so a returned
 * instance always has every field set. The fields hold references to the live views in the tree,
 * not copies, so anything set through them shows in that tree.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStartYourCreativityBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once by the constructor, so a binding keeps pointing
     * at the views found when bind ran even if the tree is changed later.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etWhatSaid;

    @NonNull
    public final ImageView imgBacks;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgRemove;

    @NonNull
    public final ImageView ivStartCreativityBg;

    @NonNull
    public final LinearLayout linlay;

    @NonNull
    public final LinearLayout llBannerAds;

    @NonNull
    public final RelativeLayout lyBack;

    @NonNull
    public final TextView textChar;

    @NonNull
    public final TextView textWordsCount;

    @NonNull
    public final Toolbar toolbarMain;

    @NonNull
    public final TextView tvStartAndCreate;

    private ActivityStartYourCreativityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull Button btnSubmit, @NonNull EditText etWhatSaid,
            @NonNull ImageView imgBacks, @NonNull ImageView imgDelete,
            @NonNull ImageView imgRemove, @NonNull ImageView ivStartCreativityBg,
            @NonNull LinearLayout linlay, @NonNull LinearLayout llBannerAds,
            @NonNull RelativeLayout lyBack, @NonNull TextView textChar,
            @NonNull TextView textWordsCount, @NonNull Toolbar toolbarMain,
            @NonNull TextView tvStartAndCreate) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnSubmit = btnSubmit;
        this.etWhatSaid = etWhatSaid;
        this.imgBacks = imgBacks;
        this.imgDelete = imgDelete;
        this.imgRemove = imgRemove;
        this.ivStartCreativityBg = ivStartCreativityBg;
        this.linlay = linlay;
        this.llBannerAds = llBannerAds;
        this.lyBack = lyBack;
        this.textChar = textChar;
        this.textWordsCount = textWordsCount;
        this.toolbarMain = toolbarMain;
        this.tvStartAndCreate = tvStartAndCreate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartYourCreativityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout_ attributes on the layout's root are not turned into
        // LayoutParams, and the root is returned detached for the caller to add somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartYourCreativityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only lets the inflater build matching LayoutParams for the root.
        // attachToRoot stays false so the call returns the inflated root rather than parent, and
        // that root is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_start_your_creativity, parent, false);
        // A true flag with a null parent throws NullPointerException here, so callers must pass a
        // parent whenever they ask for attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartYourCreativityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception below.
        int id;
        // For example, if appbar and btnSubmit are found but etWhatSaid is not, id still holds
        // R.id.etWhatSaid when the break runs, and the ids after it are never searched.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etWhatSaid;
            EditText etWhatSaid = ViewBindings.findChildViewById(rootView, id);
            if (etWhatSaid == null) {
                break missingId;
            }

            id = R.id.img_backs;
            ImageView imgBacks = ViewBindings.findChildViewById(rootView, id);
            if (imgBacks == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgRemove;
            ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
            if (imgRemove == null) {
                break missingId;
            }

            id = R.id.ivStartCreativityBg;
            ImageView ivStartCreativityBg = ViewBindings.findChildViewById(rootView, id);
            if (ivStartCreativityBg == null) {
                break missingId;
            }

            id = R.id.linlay;
            LinearLayout linlay = ViewBindings.findChildViewById(rootView, id);
            if (linlay == null) {
                break missingId;
            }

            id = R.id.llBannerAds;
            LinearLayout llBannerAds = ViewBindings.findChildViewById(rootView, id);
            if (llBannerAds == null) {
                break missingId;
            }

            id = R.id.ly_back;
            RelativeLayout lyBack = ViewBindings.findChildViewById(rootView, id);
            if (lyBack == null) {
                break missingId;
            }

            id = R.id.textChar;
            TextView textChar = ViewBindings.findChildViewById(rootView, id);
            if (textChar == null) {
                break missingId;
            }

            id = R.id.text_words_count;
            TextView textWordsCount = ViewBindings.findChildViewById(rootView, id);
            if (textWordsCount == null) {
                break missingId;
            }

            id = R.id.toolbar_main;
            Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMain == null) {
                break missingId;
            }

            id = R.id.tvStartAndCreate;
            TextView tvStartAndCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAndCreate == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the cast throws ClassCastException
            // if rootView is not a LinearLayout, a check that comes last.
            return new ActivityStartYourCreativityBinding((LinearLayout) rootView, appbar, btnSubmit,
                    etWhatSaid, imgBacks, imgDelete, imgRemove, ivStartCreativityBg, linlay,
                    llBannerAds, lyBack, textChar, textWordsCount, toolbarMain, tvStartAndCreate);
        }
        // getResourceName turns the int id into a readable name of the form package:type/entry,
        // ending in id/etWhatSaid in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
