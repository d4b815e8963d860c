/*
 * Gives typed access to the eight required child views of the layout dialoge_for_image_dowload,
 * including a ViewPager and three RelativeLayouts. inflate builds the tree from that layout and
 * hands the root to bind. bind looks up each child in a fixed order. It returns an instance
 * holding all of them, or throws with the resource name of the first missing id. getRoot returns
 * the RelativeLayout root that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanlenor.quotemaker.R;

public final class DialogeForImageDowloadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView del;

    /**
     * Typed as Button even though the id is img_back, because bind assigns the lookup for img_back
     * to a Button.
     */
    @NonNull
    public final Button imgBack;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final LinearLayout llbotam;

    @NonNull
    public final RelativeLayout releBackDownload;

    @NonNull
    public final RelativeLayout releDelete;

    @NonNull
    public final RelativeLayout releShare;

    @NonNull
    public final ViewPager viewPagerDownload;

    /**
     * Every argument here comes from a lookup in bind that has already been checked for null; the
     * constructor itself performs no checks.
     */
    private DialogeForImageDowloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
                                          @NonNull Button imgBack, @NonNull ImageView imgShare, @NonNull LinearLayout llbotam,
                                          @NonNull RelativeLayout releBackDownload, @NonNull RelativeLayout releDelete,
                                          @NonNull RelativeLayout releShare, @NonNull ViewPager viewPagerDownload) {
        this.rootView = rootView;
        this.del = del;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.llbotam = llbotam;
        this.releBackDownload = releBackDownload;
        this.releDelete = releDelete;
        this.releShare = releShare;
        this.viewPagerDownload = viewPagerDownload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogeForImageDowloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout params come only from the
        // layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogeForImageDowloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately from inflation: false here, then addView below only when
        // requested. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialoge_for_image_dowload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogeForImageDowloadBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name.
        int id;
        // Each lookup sets id before searching, so when a break leaves the block, id still holds
        // the child that failed. The order of these eight lookups decides which id is reported
        // when more than one is missing.
        missingId: {
            id = R.id.del;
            ImageView del = ViewBindings.findChildViewById(rootView, id);
            if (del == null) {
                break missingId;
            }

            id = R.id.img_back;
            Button imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.llbotam;
            LinearLayout llbotam = ViewBindings.findChildViewById(rootView, id);
            if (llbotam == null) {
                break missingId;
            }

            id = R.id.releBackDownload;
            RelativeLayout releBackDownload = ViewBindings.findChildViewById(rootView, id);
            if (releBackDownload == null) {
                break missingId;
            }

            id = R.id.rele_delete;
            RelativeLayout releDelete = ViewBindings.findChildViewById(rootView, id);
            if (releDelete == null) {
                break missingId;
            }

            id = R.id.rele_share;
            RelativeLayout releShare = ViewBindings.findChildViewById(rootView, id);
            if (releShare == null) {
                break missingId;
            }

            id = R.id.view_pager_download;
            // findChildViewById is generic, so the type is checked when the result is assigned: a
            // view under view_pager_download that is not a ViewPager throws ClassCastException
            // here rather than producing a null.
            ViewPager viewPagerDownload = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerDownload == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new DialogeForImageDowloadBinding((RelativeLayout) rootView, del, imgBack,
                    imgShare, llbotam, releBackDownload, releDelete, releShare, viewPagerDownload);
        }
        // For example, if del, img_back and img_share are all found but llbotam is not, id is
        // R.id.llbotam, and the message ends in id/llbotam.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
