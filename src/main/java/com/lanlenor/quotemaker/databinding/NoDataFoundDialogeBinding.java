/*
 * Binds the no_data_found_dialoge layout: a RelativeLayout root holding two Buttons and two
 * TextViews, all required. bind searches for each by ID in a fixed order and returns a holder only
 * when all four are found. Otherwise it throws an exception naming the first missing one. Both
 * inflate methods end in bind, so no partially filled instance is produced.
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

public final class NoDataFoundDialogeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeleteOk;

  @NonNull
  public final Button btnDeleteYes;

  @NonNull
  public final TextView txtDeleteMessage;

  @NonNull
  public final TextView txtTitle;

  private NoDataFoundDialogeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeleteOk, @NonNull Button btnDeleteYes,
      @NonNull TextView txtDeleteMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDeleteOk = btnDeleteOk;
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
  public static NoDataFoundDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataFoundDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, not the parent. Attaching is done
    // by addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.no_data_found_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataFoundDialogeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_delete_ok, btn_delete_yes, txt_delete_message, txt_title, and each stores
    // its ID in id first. If btn_delete_yes and txt_title are both absent, the break happens at
    // btn_delete_yes, so only that ID is reported.
    missingId: {
      id = R.id.btn_delete_ok;
      Button btnDeleteOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOk == null) {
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

      // Reached only when all four lookups succeed. If the layout's root is not a RelativeLayout,
      // the cast throws ClassCastException.
      return new NoDataFoundDialogeBinding((RelativeLayout) rootView, btnDeleteOk, btnDeleteYes,
          txtDeleteMessage, txtTitle);
    }
    // Resolves the ID of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
