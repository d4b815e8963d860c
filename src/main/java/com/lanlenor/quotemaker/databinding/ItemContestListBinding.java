/*
 * Holds typed references to a button, a card, two images and three text views of
 * R.layout.item_contest_list under a ConstraintLayout root. inflate inflates the layout and
 * delegates to bind. bind verifies the seven ids one after another and stops at the first absent
 * one. Because the private constructor is reached only after every check passes, code holding an
 * instance can use each field without guarding against null.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class ItemContestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpen;

  /**
   * Typed as a CardView, so the view under this id must be a CardView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cvContestClick;

  @NonNull
  public final ImageView ivContest;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvText;

  private ItemContestListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpen,
      @NonNull CardView cvContestClick, @NonNull ImageView ivContest, @NonNull ImageView ivType,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.cvContestClick = cvContestClick;
    this.ivContest = ivContest;
    this.ivType = ivType;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching is left to the branch below,
    // so the returned view stays this layout's root.
    View root = inflater.inflate(R.layout.item_contest_list, parent, false);
    // A true attachToParent with a null parent throws on addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContestListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, if ivType is absent, the first three
      // lookups succeed, the fourth breaks with id == R.id.ivType, and tvDate, tvDesc and tvText
      // are never searched.
      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.cvContestClick;
      CardView cvContestClick = ViewBindings.findChildViewById(rootView, id);
      if (cvContestClick == null) {
        break missingId;
      }

      id = R.id.ivContest;
      ImageView ivContest = ViewBindings.findChildViewById(rootView, id);
      if (ivContest == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Only reached with all seven children found; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemContestListBinding((ConstraintLayout) rootView, btnOpen, cvContestClick,
          ivContest, ivType, tvDate, tvDesc, tvText);
    }
    // Converts the numeric id into its package:type/entry name through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
