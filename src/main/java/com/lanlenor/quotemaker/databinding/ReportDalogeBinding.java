/*
 * Exposes the report_daloge layout as one object: a RelativeLayout root with two buttons, two
 * close images and title and message texts. inflate creates the views from that layout, then
 * defers to bind, which resolves all six children by id before constructing the binding. A layout
 * lacking any of them fails fast with an exception naming the resource, instead of leaving a null
 * field. The fields are final public references and carry no other state, so callers read them
 * directly to set text and attach listeners.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class ReportDalogeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeleteNo;

  @NonNull
  public final Button btnDeleteYes;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that the only way in is through bind, where each view has already been found.
   */
  private ReportDalogeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDeleteNo,
      @NonNull Button btnDeleteYes, @NonNull ImageView dialogClose, @NonNull ImageView imgClose,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDeleteNo = btnDeleteNo;
    this.btnDeleteYes = btnDeleteYes;
    this.dialogClose = dialogClose;
    this.imgClose = imgClose;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDalogeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The returned root is unattached, and layout
    // attributes that need a parent are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDalogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, never by the inflater, so the
    // returned binding always wraps the inflated root. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.report_daloge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDalogeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, and each null check breaks out with id still holding the failing
    // id. If btn_delete_no and btn_delete_yes resolve but dialog_close does not, the exception
    // text carries dialog_close's full resource name from getResourceName.
    missingId: {
      id = R.id.btn_delete_no;
      Button btnDeleteNo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNo == null) {
        break missingId;
      }

      id = R.id.btn_delete_yes;
      Button btnDeleteYes = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteYes == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root makes this cast throw
      // ClassCastException.
      return new ReportDalogeBinding((RelativeLayout) rootView, btnDeleteNo, btnDeleteYes,
          dialogClose, imgClose, txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
