/*
 * Binds a layout whose root is a LinearLayout and exposes that root plus three descendant views.
 * The inflate overloads and bind work as in the other bindings: lookups by ID, then construction,
 * or a NullPointerException for the first missing ID.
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

public final class ActivitySplaceScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imgCenter;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView txtName;

    private ActivitySplaceScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull ImageView imgCenter, @NonNull ImageView imgLogo, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.container = container;
        this.imgCenter = imgCenter;
        this.imgLogo = imgLogo;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplaceScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplaceScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splace_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplaceScreenBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // container is not looked up; it is the root itself. So container and getRoot() return
            // the same object. The cast runs before any lookup, so a root of another class throws
            // ClassCastException before any missing ID can be reported.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.imgCenter;
            ImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
            if (imgCenter == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field. Both constructor arguments
            // end up referring to the same view.
            return new ActivitySplaceScreenBinding((LinearLayout) rootView, container, imgCenter, imgLogo, txtName);
        }
        // Reached only through a break, so id holds whichever of the three lookups came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
