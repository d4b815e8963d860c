/*
 * Binds the language_selection_choice_dailog layout: a RelativeLayout root with seven required
 * views, among them a ChipsInput from the materialchips library next to standard widgets. bind
 * searches for each view by ID in declaration order. It returns the holder only if every search
 * succeeds, and otherwise throws naming the first absent ID. The inflate overloads build the view
 * hierarchy and pass it to bind, so every route yields either a complete object or an exception.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.pchmn.materialchips.ChipsInput;

public final class LanguageSelectionChoiceDailogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnsavelanguage;

  @NonNull
  public final ChipsInput chipsInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLng;

  @NonNull
  public final LinearLayout rlThirdview;

  @NonNull
  public final TextView txtOtherCountry;

  private LanguageSelectionChoiceDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnsavelanguage, @NonNull ChipsInput chipsInput, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewLng,
      @NonNull LinearLayout rlThirdview, @NonNull TextView txtOtherCountry) {
    this.rootView = rootView;
    this.btnsavelanguage = btnsavelanguage;
    this.chipsInput = chipsInput;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.recyclerViewLng = recyclerViewLng;
    this.rlThirdview = rlThirdview;
    this.txtOtherCountry = txtOtherCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionChoiceDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionChoiceDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root, not the parent, is returned. addView
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.language_selection_choice_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionChoiceDailogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed search breaks out of this block with id holding the ID just tried. For example,
    // if progress_bar is missing, the first three views are found, id equals R.id.progress_bar,
    // and the error names it.
    missingId: {
      id = R.id.btnsavelanguage;
      Button btnsavelanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnsavelanguage == null) {
        break missingId;
      }

      id = R.id.chips_input;
      // The ChipsInput lookup works like the standard widgets. The layout must declare this exact
      // class under chips_input, or the assignment throws ClassCastException.
      ChipsInput chipsInput = ViewBindings.findChildViewById(rootView, id);
      if (chipsInput == null) {
        break missingId;
      }

      // Field names follow the R.id names used here, as with ivBack and recyclerView_lng. Renaming
      // an ID in the layout means changing the matching R.id reference in bind.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_lng;
      RecyclerView recyclerViewLng = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLng == null) {
        break missingId;
      }

      id = R.id.rl_thirdview;
      // The assignment forces this view to be a LinearLayout in the layout; another class here
      // throws ClassCastException.
      LinearLayout rlThirdview = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdview == null) {
        break missingId;
      }

      id = R.id.txtOtherCountry;
      TextView txtOtherCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherCountry == null) {
        break missingId;
      }

      // Built only after all seven searches succeed. The root must be a RelativeLayout for this
      // cast to pass.
      return new LanguageSelectionChoiceDailogBinding((RelativeLayout) rootView, btnsavelanguage,
          chipsInput, ivBack, progressBar, recyclerViewLng, rlThirdview, txtOtherCountry);
    }
    // getResourceName converts the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
