/*
 * Wraps the confirm-delete dialog layout and gives typed access to its root LinearLayout and its
 * four text views. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Once an
 * instance exists, every public field is therefore non-null.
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

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView txtDialogMsg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView yes;

  /**
   * Private, so an instance exists only after bind has found all four views; the fields are final
   * and are never reassigned.
   */
  private DialogConfirmDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView no,
      @NonNull TextView txtDialogMsg, @NonNull TextView txtTitle, @NonNull TextView yes) {
    this.rootView = rootView;
    this.no = no;
    this.txtDialogMsg = txtDialogMsg;
    this.txtTitle = txtTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root rather
    // than the parent, and that root is what bind expects. Passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.txtDialogMsg;
      TextView txtDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogConfirmDeleteBinding((LinearLayout) rootView, no, txtDialogMsg, txtTitle,
          yes);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
