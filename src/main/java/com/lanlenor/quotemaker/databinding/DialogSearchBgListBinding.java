/*
 * Holds typed references to the views of the dialog_search_bg_list layout under its LinearLayout
 * root. inflate inflates that layout and hands the root to bind. bind finds six children by id in
 * order, throws on the first missing one, and otherwise returns a binding whose final fields stay
 * fixed to that tree.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class DialogSearchBgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView subclass carrying this id.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText edtSearch;

  /**
   * Found by lookup among the root's descendants, so this LinearLayout is a different view from
   * the root.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressBarSearch;

  @NonNull
  public final RecyclerView rvSearchCategories;

  @NonNull
  public final TextView txtNoDataFound;

  private DialogSearchBgListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull EditText edtSearch, @NonNull LinearLayout llSearch,
      @NonNull ProgressBar progressBarSearch, @NonNull RecyclerView rvSearchCategories,
      @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.llSearch = llSearch;
    this.progressBarSearch = progressBarSearch;
    this.rvSearchCategories = rvSearchCategories;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is left detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root; a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.dialog_search_bg_list, parent, false);
    // Requires a non-null parent whenever this flag is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBgListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its resource id left in id.
    int id;
    // The first missing child ends the block with its id still stored, and later children are not
    // searched.
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progressBarSearch;
      ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchCategories;
      // A view with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment, before the null check.
      RecyclerView rvSearchCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCategories == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type throws ClassCastException after
      // all six lookups pass.
      return new DialogSearchBgListBinding((LinearLayout) rootView, btnSearch, edtSearch, llSearch,
          progressBarSearch, rvSearchCategories, txtNoDataFound);
    }
    // Reached only by a break; getResourceName turns the leftover id into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
