/*
 * Wraps the custom_cat_view layout, finding a RecyclerView, two text views and a plain view
 * beneath a RelativeLayout root. inflate builds the tree and delegates to bind. bind either
 * returns a fully populated holder or throws, naming the first id it could not find.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class CustomCatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView txtEtc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so the layout may put any widget under this id.
   */
  @NonNull
  public final View view;

  private CustomCatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull TextView txtEtc, @NonNull TextView txtTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.txtEtc = txtEtc;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The root is added by hand below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_cat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCatViewBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and stop at the first miss. id keeps the value being tried, so
    // the resource name in the message is that of the missing view.
    int id;
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.txt_etc;
      TextView txtEtc = ViewBindings.findChildViewById(rootView, id);
      if (txtEtc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all four children were found.
      return new CustomCatViewBinding((RelativeLayout) rootView, rvCategory, txtEtc, txtTitle,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
