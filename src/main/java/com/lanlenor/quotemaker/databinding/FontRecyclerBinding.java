/*
 * Gives typed access to the views of the font_recycler layout: a RelativeLayout root holding a
 * close ImageView, a cancel RelativeLayout, a RecyclerView and a title TextView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by ID and calls the
 * private constructor only after all four are found, so no binding exists with a null field.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class FontRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lyFontCancel;

  @NonNull
  public final RecyclerView rvFontList;

  @NonNull
  public final TextView sheetTitle;

  private FontRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout lyFontCancel, @NonNull RecyclerView rvFontList,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lyFontCancel = lyFontCancel;
    this.rvFontList = rvFontList;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root pointing at the inflated layout;
    // LayoutInflater returns the parent instead when asked to attach. The parent is still used to
    // build layout params, and it must be non-null when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.font_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first ID
    // not found; with both iv_close and sheetTitle absent, the error names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly_font_cancel;
      RelativeLayout lyFontCancel = ViewBindings.findChildViewById(rootView, id);
      if (lyFontCancel == null) {
        break missingId;
      }

      id = R.id.rvFontList;
      RecyclerView rvFontList = ViewBindings.findChildViewById(rootView, id);
      if (rvFontList == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new FontRecyclerBinding((RelativeLayout) rootView, ivClose, lyFontCancel, rvFontList,
          sheetTitle);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
