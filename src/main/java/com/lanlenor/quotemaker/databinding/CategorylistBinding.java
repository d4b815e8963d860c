/*
 * Connects the views of the categorylist layout to typed fields. inflate builds the layout and
 * passes its root to bind, which finds the two required children by id and hands them to the
 * private constructor. A missing child makes bind throw a NullPointerException naming that id, so
 * a binding object exists only when every field holds a view.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

/**
 * The root stays private behind getRoot. The public final fields are set once in the constructor
 * and never reassigned.
 */
public final class CategorylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyCatMain;

  @NonNull
  public final TextView txtCategory;

  private CategorylistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyCatMain,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.lyCatMain = lyCatMain;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent only supplies layout params, and the view
    // is added by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.categorylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorylistBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still set. For example, a layout
    // lacking txt_category reaches the throw with id equal to R.id.txt_category.
    missingId: {
      id = R.id.ly_cat_main;
      LinearLayout lyCatMain = ViewBindings.findChildViewById(rootView, id);
      if (lyCatMain == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CategorylistBinding((LinearLayout) rootView, lyCatMain, txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
