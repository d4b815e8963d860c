/*
 * Binds the city_selection_dialog layout to typed fields. inflate builds the view tree, and bind
 * looks up six required children by id in a fixed order before the private constructor stores them
 * with the ConstraintLayout root. Callers read the public final fields directly and use getRoot as
 * the view to display. Each field is set once and never changes. An absent child makes bind throw
 * instead of returning a partly filled binding.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.pchmn.materialchips.ChipsInput;

public final class CitySelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveCity;

  @NonNull
  public final ChipsInput chipsInputCity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView txtOtherCity;

  private CitySelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveCity, @NonNull ChipsInput chipsInputCity, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCity,
      @NonNull TextView txtOtherCity) {
    this.rootView = rootView;
    this.btnSaveCity = btnSaveCity;
    this.chipsInputCity = chipsInputCity;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvCity = rvCity;
    this.txtOtherCity = txtOtherCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; parent only provides layout params. The flag is honoured by
    // the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.city_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, starting at btnSaveCity. When several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.btnSaveCity;
      Button btnSaveCity = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCity == null) {
        break missingId;
      }

      id = R.id.chipsInputCity;
      // The lookup is generic, so assigning its result to ChipsInput casts it. A view with this id
      // but another type throws ClassCastException rather than taking the null path.
      ChipsInput chipsInputCity = ViewBindings.findChildViewById(rootView, id);
      if (chipsInputCity == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.txtOtherCity;
      TextView txtOtherCity = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherCity == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; rootView is stored as given and later returned
      // by getRoot.
      return new CitySelectionDialogBinding((ConstraintLayout) rootView, btnSaveCity, chipsInputCity,
          ivBack, progressBar, rvCity, txtOtherCity);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the view's name instead of a number. The exception type is NullPointerException even though
    // no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
