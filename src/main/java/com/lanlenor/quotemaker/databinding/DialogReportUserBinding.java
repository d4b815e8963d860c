/*
 * Binds the dialog_report_user layout to typed fields: two buttons, two image views and two text
 * views under a RelativeLayout root. inflate inflates the layout and calls bind. bind searches for
 * each child by id, throws naming the first that is absent, and otherwise builds the binding.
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

public final class DialogReportUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReportNo;

  @NonNull
  public final Button btnReportYes;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtMessageReport;

  @NonNull
  public final TextView txtTitle;

  private DialogReportUserBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReportNo,
      @NonNull Button btnReportYes, @NonNull ImageView dialogClose, @NonNull ImageView imgClose,
      @NonNull TextView txtMessageReport, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnReportNo = btnReportNo;
    this.btnReportYes = btnReportYes;
    this.dialogClose = dialogClose;
    this.imgClose = imgClose;
    this.txtMessageReport = txtMessageReport;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the new root rather than the parent; attaching, if
    // asked, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_report_user, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportUserBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its resource id left in id.
    int id;
    missingId: {
      // Lookups follow a fixed order, and the first null ends the search with id naming that view.
      id = R.id.btn_report_no;
      Button btnReportNo = ViewBindings.findChildViewById(rootView, id);
      if (btnReportNo == null) {
        break missingId;
      }

      id = R.id.btn_report_yes;
      Button btnReportYes = ViewBindings.findChildViewById(rootView, id);
      if (btnReportYes == null) {
        break missingId;
      }

      // dialogClose and imgClose are separate ids, and both are required; a layout holding only
      // one of them makes bind throw.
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

      id = R.id.txt_message_report;
      TextView txtMessageReport = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageReport == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout and fails with ClassCastException for any other
      // root type.
      return new DialogReportUserBinding((RelativeLayout) rootView, btnReportNo, btnReportYes,
          dialogClose, imgClose, txtMessageReport, txtTitle);
    }
    // Reached only through a break; the failed id becomes a readable resource name in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
