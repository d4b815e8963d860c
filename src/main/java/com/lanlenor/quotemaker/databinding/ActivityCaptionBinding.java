/*
 * Keeps direct references to the twenty-one child views of the activity_caption layout plus its
 * RelativeLayout root, so callers skip id lookups. inflate builds the layout from
 * R.layout.activity_caption, optionally adds it to a parent and then calls bind. bind also works
 * alone on a view that is already inflated. bind checks each id in a fixed order and constructs
 * the object only when every view is found. Otherwise it throws and names the first missing id.
 * After construction the references never change, because every field is final.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.lanlenor.quotemaker.classes.SquareRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCaptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field shares its name with the AppBarLayout class. Where both are in scope, a bare
     * AppBarLayout in an expression means this field, or the local of the same name in bind, not
     * the type.
     */
    @NonNull
    public final AppBarLayout AppBarLayout;

    @NonNull
    public final Button imgBack;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final ImageView imgReloadCategory;

    @NonNull
    public final TextView ivSave;

    @NonNull
    public final ImageView ivSeek;

    @NonNull
    public final SquareRelativeLayout rele;

    @NonNull
    public final RelativeLayout releBack;

    @NonNull
    public final RelativeLayout releOther;

    @NonNull
    public final RelativeLayout relePrivate;

    @NonNull
    public final RelativeLayout releSave;

    @NonNull
    public final RelativeLayout rlLanguage;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final Switch switchIsPrivate;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView txtEtc;

    @NonNull
    public final TextView txtEtc1;

    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Private, so only bind creates instances, once all twenty-one lookups have returned non-null
     * views; the constructor only stores them.
     */
    private ActivityCaptionBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout AppBarLayout, @NonNull Button imgBack,
            @NonNull ImageView imgPreview, @NonNull ImageView imgReloadCategory,
            @NonNull TextView ivSave, @NonNull ImageView ivSeek,
            @NonNull SquareRelativeLayout rele, @NonNull RelativeLayout releBack,
            @NonNull RelativeLayout releOther, @NonNull RelativeLayout relePrivate,
            @NonNull RelativeLayout releSave, @NonNull RelativeLayout rlLanguage,
            @NonNull RecyclerView rvCategory, @NonNull Switch switchIsPrivate,
            @NonNull Toolbar toolbar, @NonNull TextView tvLanguage, @NonNull TextView txtEtc,
            @NonNull TextView txtEtc1, @NonNull View view, @NonNull View view1,
            @NonNull View view2) {
        this.rootView = rootView;
        this.AppBarLayout = AppBarLayout;
        this.imgBack = imgBack;
        this.imgPreview = imgPreview;
        this.imgReloadCategory = imgReloadCategory;
        this.ivSave = ivSave;
        this.ivSeek = ivSeek;
        this.rele = rele;
        this.releBack = releBack;
        this.releOther = releOther;
        this.relePrivate = relePrivate;
        this.releSave = releSave;
        this.rlLanguage = rlLanguage;
        this.rvCategory = rvCategory;
        this.switchIsPrivate = switchIsPrivate;
        this.toolbar = toolbar;
        this.tvLanguage = tvLanguage;
        this.txtEtc = txtEtc;
        this.txtEtc1 = txtEtc1;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent means no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself. With true it would
        // return the parent, and bind would then search the wrong view. The parent, when given,
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_caption, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaptionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // Views are checked from AppBarLayout down to view2. A missing view2 is found only after
        // the twenty earlier lookups succeed, and if several views are missing the first one in
        // this order is reported.
        missingId: {
            id = R.id.AppBarLayout;
            // Declaring a local with the same name as its type is legal. From here on, the name
            // AppBarLayout in this block refers to the variable.
            AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (AppBarLayout == null) {
                break missingId;
            }

            id = R.id.img_back;
            // findChildViewById is generic, so the cast to the declared type happens at this
            // assignment. A view with this id that is not a Button throws ClassCastException here
            // rather than reaching the missing-id path.
            Button imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgPreview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.imgReloadCategory;
            ImageView imgReloadCategory = ViewBindings.findChildViewById(rootView, id);
            if (imgReloadCategory == null) {
                break missingId;
            }

            id = R.id.ivSave;
            TextView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.ivSeek;
            ImageView ivSeek = ViewBindings.findChildViewById(rootView, id);
            if (ivSeek == null) {
                break missingId;
            }

            id = R.id.rele;
            // Uses the project's SquareRelativeLayout type, so the view found for R.id.rele must
            // be of that class or the assignment throws ClassCastException.
            SquareRelativeLayout rele = ViewBindings.findChildViewById(rootView, id);
            if (rele == null) {
                break missingId;
            }

            id = R.id.releBack;
            RelativeLayout releBack = ViewBindings.findChildViewById(rootView, id);
            if (releBack == null) {
                break missingId;
            }

            id = R.id.releOther;
            RelativeLayout releOther = ViewBindings.findChildViewById(rootView, id);
            if (releOther == null) {
                break missingId;
            }

            id = R.id.rele_private;
            RelativeLayout relePrivate = ViewBindings.findChildViewById(rootView, id);
            if (relePrivate == null) {
                break missingId;
            }

            id = R.id.releSave;
            RelativeLayout releSave = ViewBindings.findChildViewById(rootView, id);
            if (releSave == null) {
                break missingId;
            }

            id = R.id.rlLanguage;
            RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rlLanguage == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.switchIsPrivate;
            Switch switchIsPrivate = ViewBindings.findChildViewById(rootView, id);
            if (switchIsPrivate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.txt_etc;
            TextView txtEtc = ViewBindings.findChildViewById(rootView, id);
            if (txtEtc == null) {
                break missingId;
            }

            id = R.id.txt_etc1;
            TextView txtEtc1 = ViewBindings.findChildViewById(rootView, id);
            if (txtEtc1 == null) {
                break missingId;
            }

            // The last three lookups are typed as plain View, so any view class with these ids is
            // accepted.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new ActivityCaptionBinding((RelativeLayout) rootView, AppBarLayout, imgBack,
                    imgPreview, imgReloadCategory, ivSave, ivSeek, rele, releBack, releOther,
                    relePrivate, releSave, rlLanguage, rvCategory, switchIsPrivate, toolbar,
                    tvLanguage, txtEtc, txtEtc1, view, view1, view2);
        }
        // id still holds the id that failed. Example: if rele_private is absent, the message ends
        // with a name of the form package:id/rele_private.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
