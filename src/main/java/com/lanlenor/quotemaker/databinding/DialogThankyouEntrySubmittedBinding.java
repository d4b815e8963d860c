/*
 * Gives typed access to the four required child views of the layout
 * dialog_thankyou_entry_submitted. Both inflate overloads build the view tree and pass its root to
 * bind, which looks each child up by id. If every child is found, bind returns an instance holding
 * them; otherwise it throws, naming the first id it could not find. getRoot returns the same
 * LinearLayout that bind was given, so callers can place it wherever the layout is needed.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class DialogThankyouEntrySubmittedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnEntrySubmit;

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final TextView tvEntrySubmitted;

    @NonNull
    public final TextView tvThankYou;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument is non-null.
     */
    private DialogThankyouEntrySubmittedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnEntrySubmit, @NonNull ImageView ivAppLogo,
            @NonNull TextView tvEntrySubmitted, @NonNull TextView tvThankYou) {
        this.rootView = rootView;
        this.btnEntrySubmit = btnEntrySubmit;
        this.ivAppLogo = ivAppLogo;
        this.tvEntrySubmitted = tvEntrySubmitted;
        this.tvThankYou = tvThankYou;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogThankyouEntrySubmittedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a container and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThankyouEntrySubmittedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the root itself; a non-null parent
        // only supplies layout params, and attaching is left to the step below. Calling with
        // attachToParent true and a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_thankyou_entry_submitted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogThankyouEntrySubmittedBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btnEntrySubmit;
            TextView btnEntrySubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnEntrySubmit == null) {
                break missingId;
            }

            id = R.id.ivAppLogo;
            ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.tvEntrySubmitted;
            TextView tvEntrySubmitted = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrySubmitted == null) {
                break missingId;
            }

            id = R.id.tvThankYou;
            TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
            if (tvThankYou == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogThankyouEntrySubmittedBinding((LinearLayout) rootView, btnEntrySubmit,
                    ivAppLogo, tvEntrySubmitted, tvThankYou);
        }
        // This line is reached only through a break, so id is the first lookup that failed. For
        // example, if btnEntrySubmit is found but ivAppLogo is absent, the message ends in
        // id/ivAppLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
