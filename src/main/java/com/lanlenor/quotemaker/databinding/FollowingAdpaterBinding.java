/*
 * Gives typed access to the six required child views of the layout following_adpater: a
 * RelativeLayout, a Button, a CircleImageView, a LinearLayout and two TextViews. The inflate
 * overloads build the tree from that layout and hand its root to bind. bind checks each child in
 * turn and either returns an instance holding all six or throws with the resource name of the
 * first one missing. getRoot returns the RelativeLayout root.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowingAdpaterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout allreleAboveShimmer;

    @NonNull
    public final Button btnFollow;

    @NonNull
    public final CircleImageView ivUserImage;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final LinearLayout tvFnameShimer;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, after every view passed in has been found and
     * checked for null.
     */
    private FollowingAdpaterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout allreleAboveShimmer, @NonNull Button btnFollow,
            @NonNull CircleImageView ivUserImage, @NonNull TextView tvComment,
            @NonNull LinearLayout tvFnameShimer, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.allreleAboveShimmer = allreleAboveShimmer;
        this.btnFollow = btnFollow;
        this.ivUserImage = ivUserImage;
        this.tvComment = tvComment;
        this.tvFnameShimer = tvFnameShimer;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FollowingAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowingAdpaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets a given parent supply layout params without
        // adding the root. Attaching happens only through the addView below, and a true flag with
        // a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.following_adpater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowingAdpaterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name.
        int id;
        // id is updated before each search, so it always names the lookup in progress. The first
        // child not found ends the block, and any later children are not searched.
        missingId: {
            id = R.id.allreleAboveShimmer;
            RelativeLayout allreleAboveShimmer = ViewBindings.findChildViewById(rootView, id);
            if (allreleAboveShimmer == null) {
                break missingId;
            }

            id = R.id.btnFollow;
            Button btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.ivUserImage;
            // The lookup result is assigned to CircleImageView from the de.hdodenhof library, so a
            // view of another class under ivUserImage throws ClassCastException at this
            // assignment.
            CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvFnameShimer;
            LinearLayout tvFnameShimer = ViewBindings.findChildViewById(rootView, id);
            if (tvFnameShimer == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, or ClassCastException is
            // thrown.
            return new FollowingAdpaterBinding((RelativeLayout) rootView, allreleAboveShimmer,
                    btnFollow, ivUserImage, tvComment, tvFnameShimer, tvName);
        }
        // For example, if allreleAboveShimmer and btnFollow are found but ivUserImage is not, id
        // is R.id.ivUserImage, and getResourceName yields a name ending in id/ivUserImage for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
