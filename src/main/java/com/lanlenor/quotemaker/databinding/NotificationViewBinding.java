/*
 * Collects typed references to the views of the notification_view layout into one object, so
 * callers read fields instead of calling findViewById themselves. The inflate methods build the
 * view tree and pass its root to bind. bind looks up twenty-two descendant views in a fixed order.
 * If all are found, it passes them and the root to the private constructor; otherwise it throws,
 * naming the first id it could not find. The object keeps no other state, and none of its fields
 * change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class NotificationViewBinding implements ViewBinding {
    /**
     * The layout's root, private and exposed only through getRoot; it is the very view that bind
     * received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and is set once from a lookup in bind that had to succeed, so
     * none of them is null while the object exists.
     */
    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnProfile;

    @NonNull
    public final Button btnsavelanguage;

    /**
     * EditText fields are typed as such because bind assigns the lookup result to an EditText
     * local, so callers can read and set text without casting.
     */
    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final ImageView ivFname;

    @NonNull
    public final ImageView ivLname;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final LinearLayout llEditview;

    @NonNull
    public final LinearLayout llProfileiew;

    @NonNull
    public final NestedScrollView nestedScroll;

    /**
     * This RecyclerView and rvSelectedlangList are distinct views found under separate ids; the
     * binding only exposes them and sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recyclerViewLng;

    @NonNull
    public final RelativeLayout rlFirstview;

    @NonNull
    public final RelativeLayout rlSecondview;

    @NonNull
    public final RelativeLayout rlThirdview;

    @NonNull
    public final RecyclerView rvSelectedlangList;

    @NonNull
    public final EditText searchLang;

    @NonNull
    public final TextView txtOtherCountry;

    @NonNull
    public final TextView txtPrefferLanguage;

    @NonNull
    public final TextView txtProfile;

    @NonNull
    public final TextView txtProfileSkip;

    @NonNull
    public final TextView txtSkip;

    /**
     * Private, so the only way to get an instance is through bind, directly or via inflate, which
     * has already checked every argument; the body only stores the references.
     */
    private NotificationViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull Button btnProfile, @NonNull Button btnsavelanguage, @NonNull EditText etFirstName,
            @NonNull EditText etLastName, @NonNull ImageView ivFname, @NonNull ImageView ivLname,
            @NonNull ImageView ivProfilePic, @NonNull LinearLayout llEditview, @NonNull LinearLayout llProfileiew,
            @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerViewLng,
            @NonNull RelativeLayout rlFirstview, @NonNull RelativeLayout rlSecondview,
            @NonNull RelativeLayout rlThirdview, @NonNull RecyclerView rvSelectedlangList,
            @NonNull EditText searchLang, @NonNull TextView txtOtherCountry, @NonNull TextView txtPrefferLanguage,
            @NonNull TextView txtProfile, @NonNull TextView txtProfileSkip, @NonNull TextView txtSkip) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnProfile = btnProfile;
        this.btnsavelanguage = btnsavelanguage;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.ivFname = ivFname;
        this.ivLname = ivLname;
        this.ivProfilePic = ivProfilePic;
        this.llEditview = llEditview;
        this.llProfileiew = llProfileiew;
        this.nestedScroll = nestedScroll;
        this.recyclerViewLng = recyclerViewLng;
        this.rlFirstview = rlFirstview;
        this.rlSecondview = rlSecondview;
        this.rlThirdview = rlThirdview;
        this.rvSelectedlangList = rvSelectedlangList;
        this.searchLang = searchLang;
        this.txtOtherCountry = txtOtherCountry;
        this.txtPrefferLanguage = txtPrefferLanguage;
        this.txtProfile = txtProfile;
        this.txtProfileSkip = txtProfileSkip;
        this.txtSkip = txtSkip;
    }

    /**
     * Returns the same RelativeLayout that bind received; the return type is narrower than View,
     * so callers can use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to build
     * LayoutParams from and the caller must set them when adding the view.
     */
    @NonNull
    public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false even when attachToParent is true: with false the inflater returns
        // the layout's own root rather than the parent, which bind needs, while a non-null parent
        // still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.notification_view, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so if a required view is missing, the root is
        // already in parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static NotificationViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is then reported in the exception.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and landing on
        // the error code below; id is declared outside the block so it still holds the failed
        // lookup's id there.
        missingId: {
            id = R.id.btnNext;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches; a match of another view type would fail the cast
            // to Button here with ClassCastException.
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnProfile;
            Button btnProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnProfile == null) {
                break missingId;
            }

            id = R.id.btnsavelanguage;
            Button btnsavelanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnsavelanguage == null) {
                break missingId;
            }

            id = R.id.etFirstName;
            EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.etLastName;
            EditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.ivFname;
            ImageView ivFname = ViewBindings.findChildViewById(rootView, id);
            if (ivFname == null) {
                break missingId;
            }

            id = R.id.ivLname;
            ImageView ivLname = ViewBindings.findChildViewById(rootView, id);
            if (ivLname == null) {
                break missingId;
            }

            id = R.id.ivProfilePic;
            ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePic == null) {
                break missingId;
            }

            id = R.id.ll_editview;
            LinearLayout llEditview = ViewBindings.findChildViewById(rootView, id);
            if (llEditview == null) {
                break missingId;
            }

            id = R.id.ll_profileiew;
            LinearLayout llProfileiew = ViewBindings.findChildViewById(rootView, id);
            if (llProfileiew == null) {
                break missingId;
            }

            // Lookups run strictly in this order, so if both nested_scroll and txt_skip were
            // absent, the exception would name nested_scroll, because its check breaks first.
            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.recyclerView_lng;
            RecyclerView recyclerViewLng = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLng == null) {
                break missingId;
            }

            id = R.id.rl_firstview;
            RelativeLayout rlFirstview = ViewBindings.findChildViewById(rootView, id);
            if (rlFirstview == null) {
                break missingId;
            }

            id = R.id.rl_secondview;
            RelativeLayout rlSecondview = ViewBindings.findChildViewById(rootView, id);
            if (rlSecondview == null) {
                break missingId;
            }

            id = R.id.rl_thirdview;
            RelativeLayout rlThirdview = ViewBindings.findChildViewById(rootView, id);
            if (rlThirdview == null) {
                break missingId;
            }

            id = R.id.rv_selectedlangList;
            RecyclerView rvSelectedlangList = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectedlangList == null) {
                break missingId;
            }

            id = R.id.search_lang;
            EditText searchLang = ViewBindings.findChildViewById(rootView, id);
            if (searchLang == null) {
                break missingId;
            }

            id = R.id.txtOtherCountry;
            TextView txtOtherCountry = ViewBindings.findChildViewById(rootView, id);
            if (txtOtherCountry == null) {
                break missingId;
            }

            id = R.id.txt_preffer_language;
            TextView txtPrefferLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtPrefferLanguage == null) {
                break missingId;
            }

            id = R.id.txt_profile;
            TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
            if (txtProfile == null) {
                break missingId;
            }

            id = R.id.txtProfileSkip;
            TextView txtProfileSkip = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileSkip == null) {
                break missingId;
            }

            id = R.id.txt_skip;
            TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
            if (txtSkip == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; a view of another type would throw
            // ClassCastException here, only after all twenty-two lookups had succeeded.
            return new NotificationViewBinding((RelativeLayout) rootView, btnNext, btnProfile, btnsavelanguage,
                    etFirstName, etLastName, ivFname, ivLname, ivProfilePic, llEditview, llProfileiew, nestedScroll,
                    recyclerViewLng, rlFirstview, rlSecondview, rlThirdview, rvSelectedlangList, searchLang,
                    txtOtherCountry, txtPrefferLanguage, txtProfile, txtProfileSkip, txtSkip);
        }
        // getResourceName turns the numeric id back into its package:type/entry form, so a missing
        // btnNext gives a message ending in id/btnNext rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so inflate and bind declare nothing, and callers
        // see a layout that lacks a required id as a runtime failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
