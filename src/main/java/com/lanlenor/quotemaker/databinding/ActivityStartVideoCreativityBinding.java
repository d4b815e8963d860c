/*
 * Binds a view tree rooted at a ConstraintLayout and exposes twenty descendant views. Among them
 * are a CameraX PreviewView, a platform VideoView and a SeekBar, alongside buttons, images and
 * text views. inflate creates the tree detached, optionally adds it to a parent, and passes the
 * root to bind. bind looks each view up by ID in declaration order and stops at the first miss
 * with a NullPointerException carrying that ID's resource name. Reaching the private constructor
 * therefore guarantees all twenty fields are non-null. The class only holds references; it starts
 * no camera, playback or listeners.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class ActivityStartVideoCreativityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnStartRecord;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnVideoPause;

    @NonNull
    public final Button btnVideoStop;

    @NonNull
    public final ImageView imgPlaypause;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlashLight;

    @NonNull
    public final ImageView ivFrontCamera;

    @NonNull
    public final ImageView ivVideoBg;

    @NonNull
    public final ImageView ivWhiteBg;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final RelativeLayout rlVideoView;

    /**
     * Stored as found. Its range, progress and listener are left to whoever uses the binding.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvFamilyHumanity;

    @NonNull
    public final TextView tvSeekbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView videoReset;

    /**
     * Plain platform VideoView reference. No video source is set during binding.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * A CameraX PreviewView. The binding only stores it; nothing here connects a camera or a
     * preview use case to it.
     */
    @NonNull
    public final PreviewView viewFinder;

    @NonNull
    public final LinearLayout viewSeekbar;

    /**
     * Only bind reaches this constructor, after each of the twenty lookups returned a view, so
     * every assignment below stores a non-null reference.
     */
    private ActivityStartVideoCreativityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStartRecord,
            @NonNull Button btnSubmit, @NonNull Button btnVideoPause, @NonNull Button btnVideoStop,
            @NonNull ImageView imgPlaypause, @NonNull ImageView ivBack, @NonNull ImageView ivFlashLight,
            @NonNull ImageView ivFrontCamera, @NonNull ImageView ivVideoBg, @NonNull ImageView ivWhiteBg,
            @NonNull LinearLayout llView, @NonNull RelativeLayout rlVideoView, @NonNull SeekBar seekBar,
            @NonNull TextView tvFamilyHumanity, @NonNull TextView tvSeekbar, @NonNull TextView tvTitle,
            @NonNull ImageView videoReset, @NonNull VideoView videoView, @NonNull PreviewView viewFinder,
            @NonNull LinearLayout viewSeekbar) {
        this.rootView = rootView;
        this.btnStartRecord = btnStartRecord;
        this.btnSubmit = btnSubmit;
        this.btnVideoPause = btnVideoPause;
        this.btnVideoStop = btnVideoStop;
        this.imgPlaypause = imgPlaypause;
        this.ivBack = ivBack;
        this.ivFlashLight = ivFlashLight;
        this.ivFrontCamera = ivFrontCamera;
        this.ivVideoBg = ivVideoBg;
        this.ivWhiteBg = ivWhiteBg;
        this.llView = llView;
        this.rlVideoView = rlVideoView;
        this.seekBar = seekBar;
        this.tvFamilyHumanity = tvFamilyHumanity;
        this.tvSeekbar = tvSeekbar;
        this.tvTitle = tvTitle;
        this.videoReset = videoReset;
        this.videoView = videoView;
        this.viewFinder = viewFinder;
        this.viewSeekbar = viewSeekbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same root view that bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityStartVideoCreativityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attachment, so the caller decides where the returned root
        // goes and which layout params it gets.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartVideoCreativityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach, so inflate returns the layout's own root; the
        // parent, if given, only shapes its layout params. Attachment happens through addView,
        // which throws a NullPointerException when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_start_video_creativity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartVideoCreativityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this labeled block skips the constructor and leaves id on the lookup
        // that failed. Because the checks are sequential, a layout missing both seekBar and
        // videoView reports only seekBar.
        missingId: {
            id = R.id.btnStartRecord;
            // A null result means no descendant carries this ID. A descendant of a non-Button
            // class with this ID instead makes the assignment throw ClassCastException.
            Button btnStartRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnStartRecord == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btnVideoPause;
            Button btnVideoPause = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoPause == null) {
                break missingId;
            }

            id = R.id.btnVideoStop;
            Button btnVideoStop = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoStop == null) {
                break missingId;
            }

            id = R.id.imgPlaypause;
            ImageView imgPlaypause = ViewBindings.findChildViewById(rootView, id);
            if (imgPlaypause == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivFlashLight;
            ImageView ivFlashLight = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashLight == null) {
                break missingId;
            }

            id = R.id.ivFrontCamera;
            ImageView ivFrontCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivFrontCamera == null) {
                break missingId;
            }

            id = R.id.ivVideoBg;
            ImageView ivVideoBg = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoBg == null) {
                break missingId;
            }

            id = R.id.ivWhiteBg;
            ImageView ivWhiteBg = ViewBindings.findChildViewById(rootView, id);
            if (ivWhiteBg == null) {
                break missingId;
            }

            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.rlVideoView;
            RelativeLayout rlVideoView = ViewBindings.findChildViewById(rootView, id);
            if (rlVideoView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvFamilyHumanity;
            TextView tvFamilyHumanity = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyHumanity == null) {
                break missingId;
            }

            id = R.id.tvSeekbar;
            TextView tvSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoReset;
            ImageView videoReset = ViewBindings.findChildViewById(rootView, id);
            if (videoReset == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.viewFinder;
            // Like the other lookups, this one only checks the view exists with this ID and type;
            // it does not touch camera state.
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            id = R.id.viewSeekbar;
            LinearLayout viewSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (viewSeekbar == null) {
                break missingId;
            }

            // Runs only after all twenty lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new ActivityStartVideoCreativityBinding((ConstraintLayout) rootView, btnStartRecord, btnSubmit,
                    btnVideoPause, btnVideoStop, imgPlaypause, ivBack, ivFlashLight, ivFrontCamera, ivVideoBg,
                    ivWhiteBg, llView, rlVideoView, seekBar, tvFamilyHumanity, tvSeekbar, tvTitle, videoReset,
                    videoView, viewFinder, viewSeekbar);
        }
        // Resolves the int ID held at the point of the break into its package-qualified entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
