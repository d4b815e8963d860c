/*
 * Gives typed access to the views of the activity_text_contest layout, whose root is a
 * NestedScrollView. As in ActivityStartYourCreativityBinding, inflate creates the tree from the
 * layout and passes the root to bind. bind resolves twenty-four ids one after another and builds
 * the binding only when every lookup returns a view. A failed lookup ends the search at that id
 * and raises an exception naming it, so no partly filled binding is ever returned. All fields are
 * final and refer to views inside the one tree, so a binding belongs to the tree it was made from.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class ActivityTextContestBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as NestedScrollView; bind casts the incoming View to that type
     * only at the very end.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The fields, and bind's lookups, run in ASCII order of field name (so tvParticipateNow comes
     * before tvParticipated). That order decides which id is reported when several are missing.
     */
    @NonNull
    public final Button btnCloseCompetition;

    /**
     * Bound to R.id.endDate, a different id from tvEndDate below; bind requires both to exist, and
     * the same holds for startDate and tvStartDate.
     */
    @NonNull
    public final TextView endDate;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivContestIcon;

    @NonNull
    public final ImageView ivShadow;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTextContestImage;

    @NonNull
    public final LinearLayout llParticipate;

    @NonNull
    public final LinearLayout llStartEndDate;

    @NonNull
    public final TextView readMoreTextView;

    /**
     * Handed out exactly as found; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvParticipate;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEntries;

    @NonNull
    public final TextView tvFees;

    @NonNull
    public final TextView tvFormulaOfHumanity;

    @NonNull
    public final TextView tvHowManyPeople;

    @NonNull
    public final TextView tvParticipateNow;

    @NonNull
    public final TextView tvParticipated;

    @NonNull
    public final TextView tvSeeResults;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvTextContest;

    @NonNull
    public final TextView tvTypeOfContest;

    /**
     * Private, with arguments in the same order as bind's lookups. Adding a view means changing
     * the field, this signature and bind's final call together.
     */
    private ActivityTextContestBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnCloseCompetition, @NonNull TextView endDate,
            @NonNull ImageView ivBack, @NonNull ImageView ivContestIcon,
            @NonNull ImageView ivShadow, @NonNull ImageView ivShare,
            @NonNull ImageView ivTextContestImage, @NonNull LinearLayout llParticipate,
            @NonNull LinearLayout llStartEndDate, @NonNull TextView readMoreTextView,
            @NonNull RecyclerView rvParticipate, @NonNull TextView startDate,
            @NonNull TextView tvDescription, @NonNull TextView tvEndDate,
            @NonNull TextView tvEntries, @NonNull TextView tvFees,
            @NonNull TextView tvFormulaOfHumanity, @NonNull TextView tvHowManyPeople,
            @NonNull TextView tvParticipateNow, @NonNull TextView tvParticipated,
            @NonNull TextView tvSeeResults, @NonNull TextView tvStartDate,
            @NonNull TextView tvTextContest, @NonNull TextView tvTypeOfContest) {
        this.rootView = rootView;
        this.btnCloseCompetition = btnCloseCompetition;
        this.endDate = endDate;
        this.ivBack = ivBack;
        this.ivContestIcon = ivContestIcon;
        this.ivShadow = ivShadow;
        this.ivShare = ivShare;
        this.ivTextContestImage = ivTextContestImage;
        this.llParticipate = llParticipate;
        this.llStartEndDate = llStartEndDate;
        this.readMoreTextView = readMoreTextView;
        this.rvParticipate = rvParticipate;
        this.startDate = startDate;
        this.tvDescription = tvDescription;
        this.tvEndDate = tvEndDate;
        this.tvEntries = tvEntries;
        this.tvFees = tvFees;
        this.tvFormulaOfHumanity = tvFormulaOfHumanity;
        this.tvHowManyPeople = tvHowManyPeople;
        this.tvParticipateNow = tvParticipateNow;
        this.tvParticipated = tvParticipated;
        this.tvSeeResults = tvSeeResults;
        this.tvStartDate = tvStartDate;
        this.tvTextContest = tvTextContest;
        this.tvTypeOfContest = tvTypeOfContest;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTextContestBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root comes back detached and
        // without LayoutParams derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTextContestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is requested: with true, LayoutInflater
        // would return parent instead of the inflated root, and bind would then search and cast
        // the wrong view.
        View root = inflater.inflate(R.layout.activity_text_contest, parent, false);
        // Attaching is done by hand after inflating; parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id leaves the new root already added to parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityTextContestBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception below.
        int id;
        // Each failed check breaks out of this labelled block with id still set to the view just
        // searched; the block's only normal exit is the return at its end.
        missingId: {
            id = R.id.btnCloseCompetition;
            Button btnCloseCompetition = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseCompetition == null) {
                break missingId;
            }

            id = R.id.endDate;
            TextView endDate = ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivContestIcon;
            ImageView ivContestIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivContestIcon == null) {
                break missingId;
            }

            id = R.id.ivShadow;
            ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivShadow == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivTextContestImage;
            ImageView ivTextContestImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTextContestImage == null) {
                break missingId;
            }

            id = R.id.llParticipate;
            LinearLayout llParticipate = ViewBindings.findChildViewById(rootView, id);
            if (llParticipate == null) {
                break missingId;
            }

            id = R.id.llStartEndDate;
            LinearLayout llStartEndDate = ViewBindings.findChildViewById(rootView, id);
            if (llStartEndDate == null) {
                break missingId;
            }

            // If both readMoreTextView and rvParticipate are absent, only readMoreTextView is
            // named, since the search stops at the first gap.
            id = R.id.readMoreTextView;
            TextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (readMoreTextView == null) {
                break missingId;
            }

            id = R.id.rvParticipate;
            RecyclerView rvParticipate = ViewBindings.findChildViewById(rootView, id);
            if (rvParticipate == null) {
                break missingId;
            }

            id = R.id.startDate;
            TextView startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvEntries;
            TextView tvEntries = ViewBindings.findChildViewById(rootView, id);
            if (tvEntries == null) {
                break missingId;
            }

            id = R.id.tvFees;
            TextView tvFees = ViewBindings.findChildViewById(rootView, id);
            if (tvFees == null) {
                break missingId;
            }

            id = R.id.tvFormulaOfHumanity;
            TextView tvFormulaOfHumanity = ViewBindings.findChildViewById(rootView, id);
            if (tvFormulaOfHumanity == null) {
                break missingId;
            }

            id = R.id.tvHowManyPeople;
            TextView tvHowManyPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvHowManyPeople == null) {
                break missingId;
            }

            id = R.id.tvParticipateNow;
            TextView tvParticipateNow = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipateNow == null) {
                break missingId;
            }

            id = R.id.tvParticipated;
            TextView tvParticipated = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipated == null) {
                break missingId;
            }

            id = R.id.tvSeeResults;
            TextView tvSeeResults = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeResults == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tvTextContest;
            TextView tvTextContest = ViewBindings.findChildViewById(rootView, id);
            if (tvTextContest == null) {
                break missingId;
            }

            // Last of the twenty-four checks; passing it means every argument for the constructor
            // is non-null.
            id = R.id.tvTypeOfContest;
            TextView tvTypeOfContest = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeOfContest == null) {
                break missingId;
            }

            // The NestedScrollView cast comes after all child lookups, so a root of another type
            // that still contains every id fails with ClassCastException rather than the
            // missing-view exception.
            return new ActivityTextContestBinding((NestedScrollView) rootView, btnCloseCompetition,
                    endDate, ivBack, ivContestIcon, ivShadow, ivShare, ivTextContestImage,
                    llParticipate, llStartEndDate, readMoreTextView, rvParticipate, startDate,
                    tvDescription, tvEndDate, tvEntries, tvFees, tvFormulaOfHumanity,
                    tvHowManyPeople, tvParticipateNow, tvParticipated, tvSeeResults, tvStartDate,
                    tvTextContest, tvTypeOfContest);
        }
        // getResourceName yields a name such as package:id/tvFees for a missing tvFees, which the
        // message appends to its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though no null was dereferenced, so callers handling
        // this failure must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
