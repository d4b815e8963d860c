/*
 * Holds typed references to the seven views of the notificationcomment_list_item layout together
 * with its RelativeLayout root. inflate builds the view tree and hands the root to bind. bind
 * looks up each view by id in a fixed order and builds the object only when all seven are present.
 * Otherwise it throws, naming the first missing id.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationcommentListItemBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDeletes;

    /**
     * Typed as CircleImageView from the de.hdodenhof library, so the layout must declare that
     * class under this id or the lookup in bind fails its cast.
     */
    @NonNull
    public final CircleImageView ivprofileShimmer;

    @NonNull
    public final RelativeLayout lyComments;

    @NonNull
    public final RelativeLayout mainRelatives;

    @NonNull
    public final TextView tvFname;

    @NonNull
    public final TextView txtComments;

    @NonNull
    public final TextView txtTime;

    /**
     * Private, so every instance comes from bind with all seven views already found.
     */
    private NotificationcommentListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDeletes,
            @NonNull CircleImageView ivprofileShimmer, @NonNull RelativeLayout lyComments,
            @NonNull RelativeLayout mainRelatives, @NonNull TextView tvFname, @NonNull TextView txtComments,
            @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.ivDeletes = ivDeletes;
        this.ivprofileShimmer = ivprofileShimmer;
        this.lyComments = lyComments;
        this.mainRelatives = mainRelatives;
        this.tvFname = tvFname;
        this.txtComments = txtComments;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationcommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationcommentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the item's own root rather than parent, while a
        // non-null parent still supplies its LayoutParams; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.notificationcomment_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationcommentListItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is then reported in the exception.
        int id;
        // break leaves this labelled block on the first failed lookup; id, declared outside it,
        // then holds the id that was not found.
        missingId: {
            id = R.id.ivDeletes;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when nothing matches.
            ImageView ivDeletes = ViewBindings.findChildViewById(rootView, id);
            if (ivDeletes == null) {
                break missingId;
            }

            id = R.id.ivprofileShimmer;
            CircleImageView ivprofileShimmer = ViewBindings.findChildViewById(rootView, id);
            if (ivprofileShimmer == null) {
                break missingId;
            }

            id = R.id.ly_comments;
            RelativeLayout lyComments = ViewBindings.findChildViewById(rootView, id);
            if (lyComments == null) {
                break missingId;
            }

            id = R.id.main_relatives;
            RelativeLayout mainRelatives = ViewBindings.findChildViewById(rootView, id);
            if (mainRelatives == null) {
                break missingId;
            }

            id = R.id.tvFname;
            TextView tvFname = ViewBindings.findChildViewById(rootView, id);
            if (tvFname == null) {
                break missingId;
            }

            id = R.id.txt_comments;
            TextView txtComments = ViewBindings.findChildViewById(rootView, id);
            if (txtComments == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // The RelativeLayout cast needs the layout's root to be that type; otherwise
            // ClassCastException is thrown here, after all lookups succeeded.
            return new NotificationcommentListItemBinding((RelativeLayout) rootView, ivDeletes, ivprofileShimmer,
                    lyComments, mainRelatives, tvFname, txtComments, txtTime);
        }
        // Converts the failed id to its resource name, e.g. a missing ly_comments reports a name
        // ending in id/ly_comments.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
