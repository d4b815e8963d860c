/*
 * Turns the cuatom_message_dialoge layout into a typed holder. inflate builds the view tree and
 * passes it to bind, which finds two buttons and two text views by id under the root and keeps
 * them in final fields. A holder exists only when every view was found with the expected class.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class CuatomMessageDialogeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeleteNo;

  @NonNull
  public final Button btnDeleteYes;

  @NonNull
  public final TextView txtDeleteMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private CuatomMessageDialogeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeleteNo, @NonNull Button btnDeleteYes,
      @NonNull TextView txtDeleteMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDeleteNo = btnDeleteNo;
    this.btnDeleteYes = btnDeleteYes;
    this.txtDeleteMessage = txtDeleteMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuatomMessageDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuatomMessageDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params for that container, while attaching is
    // left to the next lines. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.cuatom_message_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuatomMessageDialogeBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so a failed lookup leaves it naming that view. For example, if
    // btn_delete_no exists but btn_delete_yes does not, the exception names btn_delete_yes.
    int id;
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

      id = R.id.txt_delete_message;
      TextView txtDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CuatomMessageDialogeBinding((RelativeLayout) rootView, btnDeleteNo, btnDeleteYes,
          txtDeleteMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
