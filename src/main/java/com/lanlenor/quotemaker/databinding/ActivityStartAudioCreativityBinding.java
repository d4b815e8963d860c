/*
 * Binds a view tree rooted at a ConstraintLayout and exposes fifteen descendant views, including
 * two visualizer views from the imported iivisu library. inflate builds the tree without attaching
 * it, adds it to the parent only if asked, and hands the root to bind. bind resolves each view by
 * ID in a fixed order. If every view is found, it builds the object through the private
 * constructor. Otherwise it throws a NullPointerException naming the first ID that was not found.
 * Once construction succeeds, no field is ever null.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.imn.iivisu.PlayerVisualizer;
import com.imn.iivisu.RecorderVisualizer;

public final class ActivityStartAudioCreativityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button btnPlayPause;

    @NonNull
    public final Button btnRecordDone;

    @NonNull
    public final Button btnReplay;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView imgBacks;

    @NonNull
    public final ImageView ivRecordAudioIcon;

    @NonNull
    public final ImageView ivStopAudioIcon;

    @NonNull
    public final ImageView ivVisualBg;

    @NonNull
    public final LinearLayout llReplayPauseBg;

    @NonNull
    public final RelativeLayout lyBack;

    /**
     * Both visualizer fields are only stored here. bind checks them by ID like any other view and
     * does not configure them, so any setup happens in the code that uses this binding.
     */
    @NonNull
    public final PlayerVisualizer playerVisualizer;

    @NonNull
    public final Toolbar toolbarMain;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final RecorderVisualizer visualizer;

    /**
     * Private, so bind is the only way to get an instance. Every argument has already passed a
     * null check there.
     */
    private ActivityStartAudioCreativityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull Button btnPlayPause, @NonNull Button btnRecordDone, @NonNull Button btnReplay,
            @NonNull Button btnSubmit, @NonNull ImageView imgBacks, @NonNull ImageView ivRecordAudioIcon,
            @NonNull ImageView ivStopAudioIcon, @NonNull ImageView ivVisualBg, @NonNull LinearLayout llReplayPauseBg,
            @NonNull RelativeLayout lyBack, @NonNull PlayerVisualizer playerVisualizer, @NonNull Toolbar toolbarMain,
            @NonNull TextView tvRecordTime, @NonNull RecorderVisualizer visualizer) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnPlayPause = btnPlayPause;
        this.btnRecordDone = btnRecordDone;
        this.btnReplay = btnReplay;
        this.btnSubmit = btnSubmit;
        this.imgBacks = imgBacks;
        this.ivRecordAudioIcon = ivRecordAudioIcon;
        this.ivStopAudioIcon = ivStopAudioIcon;
        this.ivVisualBg = ivVisualBg;
        this.llReplayPauseBg = llReplayPauseBg;
        this.lyBack = lyBack;
        this.playerVisualizer = playerVisualizer;
        this.toolbarMain = toolbarMain;
        this.tvRecordTime = tvRecordTime;
        this.visualizer = visualizer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is the view given to bind, typed as ConstraintLayout because bind cast it
        // before construction.
        return rootView;
    }

    @NonNull
    public static ActivityStartAudioCreativityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. The root gets no parent-derived
        // layout params and is left for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartAudioCreativityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout's root rather
        // than the parent. The explicit addView then does the attaching when requested. Passing
        // attachToParent true with a null parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_start_audio_creativity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartAudioCreativityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup breaks out of this block and leaves id on the failing ID for the
        // message below. For example, if btnReplay is absent, appbar, btnPlayPause and
        // btnRecordDone have already been found, and the error names btnReplay even if later views
        // are missing too.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btnPlayPause;
            Button btnPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }

            id = R.id.btnRecordDone;
            Button btnRecordDone = ViewBindings.findChildViewById(rootView, id);
            if (btnRecordDone == null) {
                break missingId;
            }

            id = R.id.btnReplay;
            Button btnReplay = ViewBindings.findChildViewById(rootView, id);
            if (btnReplay == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // ID img_backs binds to field imgBacks. ly_back and toolbar_main below follow the same
            // underscore-to-camelCase mapping.
            id = R.id.img_backs;
            ImageView imgBacks = ViewBindings.findChildViewById(rootView, id);
            if (imgBacks == null) {
                break missingId;
            }

            id = R.id.ivRecordAudioIcon;
            ImageView ivRecordAudioIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordAudioIcon == null) {
                break missingId;
            }

            id = R.id.ivStopAudioIcon;
            ImageView ivStopAudioIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStopAudioIcon == null) {
                break missingId;
            }

            id = R.id.ivVisualBg;
            ImageView ivVisualBg = ViewBindings.findChildViewById(rootView, id);
            if (ivVisualBg == null) {
                break missingId;
            }

            id = R.id.llReplayPauseBg;
            LinearLayout llReplayPauseBg = ViewBindings.findChildViewById(rootView, id);
            if (llReplayPauseBg == null) {
                break missingId;
            }

            id = R.id.ly_back;
            RelativeLayout lyBack = ViewBindings.findChildViewById(rootView, id);
            if (lyBack == null) {
                break missingId;
            }

            id = R.id.playerVisualizer;
            // The lookup's return type is inferred from this local. A view with this ID but of
            // another class throws ClassCastException here instead of returning null.
            PlayerVisualizer playerVisualizer = ViewBindings.findChildViewById(rootView, id);
            if (playerVisualizer == null) {
                break missingId;
            }

            id = R.id.toolbar_main;
            Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMain == null) {
                break missingId;
            }

            id = R.id.tvRecordTime;
            TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = R.id.visualizer;
            RecorderVisualizer visualizer = ViewBindings.findChildViewById(rootView, id);
            if (visualizer == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The root must be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new ActivityStartAudioCreativityBinding((ConstraintLayout) rootView, appbar, btnPlayPause,
                    btnRecordDone, btnReplay, btnSubmit, imgBacks, ivRecordAudioIcon, ivStopAudioIcon, ivVisualBg,
                    llReplayPauseBg, lyBack, playerVisualizer, toolbarMain, tvRecordTime, visualizer);
        }
        // Converts the int ID left by the failed lookup into its resource entry name, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
