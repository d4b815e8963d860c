/*
 * Gives typed access to the six required child views of the layout dialog_updateversion_view: two
 * Buttons, two RelativeLayouts and two TextViews. The inflate overloads build the tree and hand
 * its root to bind. bind checks each child in a fixed order and either returns an instance that
 * holds them all or throws with the resource name of the first child it could not find. getRoot
 * returns the RelativeLayout that bind received.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class DialogUpdateversionViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final Button btnlater;

    @NonNull
    public final RelativeLayout llEditview;

    @NonNull
    public final RelativeLayout rlFirstview;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtTitle;

    /**
     * Reachable only from bind, so every field is set once to a view that was already found; the
     * fields are final and never reassigned.
     */
    private DialogUpdateversionViewBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnUpdate, @NonNull Button btnlater,
            @NonNull RelativeLayout llEditview, @NonNull RelativeLayout rlFirstview,
            @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.btnlater = btnlater;
        this.llEditview = llEditview;
        this.rlFirstview = rlFirstview;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateversionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateversionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets a given parent supply layout params without
        // adding the root to it. When attachToParent is true, addView attaches the root, and a
        // null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_updateversion_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateversionViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name.
        int id;
        // Lookups run in this fixed order, and the first missing child ends the block, so when
        // several ids are absent only the earliest is reported. Ids such as ll_editview and
        // rl_firstview map to the camel-case fields llEditview and rlFirstview.
        missingId: {
            id = R.id.btnUpdate;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.btnlater;
            Button btnlater = ViewBindings.findChildViewById(rootView, id);
            if (btnlater == null) {
                break missingId;
            }

            id = R.id.ll_editview;
            RelativeLayout llEditview = ViewBindings.findChildViewById(rootView, id);
            if (llEditview == null) {
                break missingId;
            }

            id = R.id.rl_firstview;
            RelativeLayout rlFirstview = ViewBindings.findChildViewById(rootView, id);
            if (rlFirstview == null) {
                break missingId;
            }

            id = R.id.txt_message;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Casting the root requires the layout to have a RelativeLayout at its top; any other
            // root type throws ClassCastException.
            return new DialogUpdateversionViewBinding((RelativeLayout) rootView, btnUpdate,
                    btnlater, llEditview, rlFirstview, txtMessage, txtTitle);
        }
        // The String local has the same name as the label, which Java allows because labels have
        // their own namespace. For example, if only txt_message is missing, the message ends in
        // id/txt_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
