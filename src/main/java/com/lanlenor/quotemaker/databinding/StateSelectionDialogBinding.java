/*
 * Holds the views of the state_selection_dialog layout: a ConstraintLayout root with six required
 * children, including a ChipsInput from the materialchips library and a RecyclerView. inflate
 * builds the tree and calls bind. bind looks the children up in field order and throws on the
 * first absent id, so every field of a returned binding is non-null. The binding only holds
 * references and sets no adapter, listener or text on the views.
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

public final class StateSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveState;

  @NonNull
  public final ChipsInput chipsInputState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final TextView txtOtherState;

  private StateSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveState, @NonNull ChipsInput chipsInputState, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvState,
      @NonNull TextView txtOtherState) {
    this.rootView = rootView;
    this.btnSaveState = btnSaveState;
    this.chipsInputState = chipsInputState;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvState = rvState;
    this.txtOtherState = txtOtherState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams during inflation; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.state_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateSelectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order decides which id is reported: if both rvState and txtOtherState were absent,
    // the message would name rvState because it is checked first.
    missingId: {
      id = R.id.btnSaveState;
      Button btnSaveState = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveState == null) {
        break missingId;
      }

      id = R.id.chipsInputState;
      // The lookup casts to com.pchmn.materialchips.ChipsInput, so the view with this id must be
      // that class or a subclass.
      ChipsInput chipsInputState = ViewBindings.findChildViewById(rootView, id);
      if (chipsInputState == null) {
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

      id = R.id.rvState;
      RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.txtOtherState;
      TextView txtOtherState = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherState == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new StateSelectionDialogBinding((ConstraintLayout) rootView, btnSaveState,
          chipsInputState, ivBack, progressBar, rvState, txtOtherState);
    }
    // Yields a message such as Missing required view with ID: com.lanlenor.quotemaker:id/rvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
