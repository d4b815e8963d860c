/*
 * Wraps the custom_list_item layout, whose root LinearLayout is exposed twice, as getRoot() and as
 * linlayView. It also holds one text view found by id. inflate builds the tree, and bind assembles
 * the holder or throws.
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

public final class CustomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself rather than searching for it.
   */
  @NonNull
  public final LinearLayout linlayView;

  @NonNull
  public final TextView textViewListItem;

  private CustomListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linlayView, @NonNull TextView textViewListItem) {
    this.rootView = rootView;
    this.linlayView = linlayView;
    this.textViewListItem = textViewListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListItemBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root of another class fails with
    // ClassCastException rather than the missing-view exception.
    LinearLayout linlayView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.text_view_list_item;
      TextView textViewListItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewListItem == null) {
        break missingId;
      }

      return new CustomListItemBinding((LinearLayout) rootView, linlayView, textViewListItem);
    }
    // Only reached when text_view_list_item is absent. getResourceName turns the int id back into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
