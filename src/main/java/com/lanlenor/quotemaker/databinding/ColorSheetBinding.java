/*
 * Binds the color_sheet layout: a LinearLayout root plus three required children. inflate creates
 * the view and hands its root to bind, which resolves each child by id in order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it constructs the binding
 * with its final fields set.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class ColorSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorSheetClose;

  @NonNull
  public final RecyclerView colorSheetList;

  @NonNull
  public final TextView sheetTitle;

  private ColorSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorSheetClose,
      @NonNull RecyclerView colorSheetList, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.colorSheetClose = colorSheetClose;
    this.colorSheetList = colorSheetList;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the attach request is carried out by addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.color_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups go colorSheetClose, colorSheetList, sheetTitle. The first null breaks out with id
    // naming that view, so later views are not checked.
    missingId: {
      id = R.id.colorSheetClose;
      ImageView colorSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (colorSheetClose == null) {
        break missingId;
      }

      id = R.id.colorSheetList;
      RecyclerView colorSheetList = ViewBindings.findChildViewById(rootView, id);
      if (colorSheetList == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new ColorSheetBinding((LinearLayout) rootView, colorSheetClose, colorSheetList,
          sheetTitle);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
