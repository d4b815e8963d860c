/*
 * Binds the country_selection_dialog layout to typed fields. inflate builds the view tree and bind
 * looks up six required children by id in a fixed order. The private constructor then stores them
 * with the ConstraintLayout root. Callers read the public final fields and show getRoot. A missing
 * child makes bind throw a NullPointerException naming its id, so no partly filled binding is ever
 * returned.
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

public final class CountrySelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveCountry;

  @NonNull
  public final ChipsInput chipsInputCountry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView txtOtherCountry;

  private CountrySelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveCountry, @NonNull ChipsInput chipsInputCountry,
      @NonNull ImageView ivBack, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCountry, @NonNull TextView txtOtherCountry) {
    this.rootView = rootView;
    this.btnSaveCountry = btnSaveCountry;
    this.chipsInputCountry = chipsInputCountry;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvCountry = rvCountry;
    this.txtOtherCountry = txtOtherCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, with parent used only for layout params. The attach request
    // is served by addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.country_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups start at btnSaveCountry and run in the order below. When several views are missing,
    // only the first one reached is named in the exception.
    missingId: {
      id = R.id.btnSaveCountry;
      Button btnSaveCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCountry == null) {
        break missingId;
      }

      id = R.id.chipsInputCountry;
      // The generic lookup is cast to the materialchips ChipsInput type on assignment. A view of
      // another type under this id throws ClassCastException instead of taking the missing-view
      // path.
      ChipsInput chipsInputCountry = ViewBindings.findChildViewById(rootView, id);
      if (chipsInputCountry == null) {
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

      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.txtOtherCountry;
      TextView txtOtherCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherCountry == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The same object is later returned by
      // getRoot.
      return new CountrySelectionDialogBinding((ConstraintLayout) rootView, btnSaveCountry,
          chipsInputCountry, ivBack, progressBar, rvCountry, txtOtherCountry);
    }
    // getResourceName converts the numeric id to its package:type/entry name. For example, an
    // absent rvCountry produces a message naming R.id.rvCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
