/*
 * Wraps the exit-screen dialog layout and exposes its root RelativeLayout and the two text views
 * for yes and no. inflate creates the view tree and passes it to bind. bind finds both views by
 * id, first txt_no and then txt_yes, and either returns the binding or throws, naming the first id
 * it could not find.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class DialogExitscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  /**
   * Private, so a binding is built only through bind with both text views present.
   */
  private DialogExitscreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtNo,
      @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent. A true attachToParent requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_exitscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both ids are missing, only txt_no is reported, because the search stops at the first
    // null.
    missingId: {
      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new DialogExitscreenBinding((RelativeLayout) rootView, txtNo, txtYes);
    }
    // Maps the int id to its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
