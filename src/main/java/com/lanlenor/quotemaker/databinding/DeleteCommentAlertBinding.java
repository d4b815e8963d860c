/*
 * Wraps the delete_comment_alert layout: two buttons, btnDelete and btnNO, plus a title and a
 * message text view under a RelativeLayout root. inflate builds the view tree and forwards it to
 * bind. bind resolves each view in turn and builds a holder only if all four are present.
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

public final class DeleteCommentAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnNO;

  @NonNull
  public final TextView txtDeleteMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the one place that supplies these arguments, each already checked to be
   * non-null.
   */
  private DeleteCommentAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnNO, @NonNull TextView txtDeleteMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNO = btnNO;
    this.txtDeleteMessage = txtDeleteMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteCommentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteCommentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up that container's layout
    // params. When attachToParent is true the root is added afterwards, and parent must not be
    // null.
    View root = inflater.inflate(R.layout.delete_comment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteCommentAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById is generic, so if the view under this id is not a Button, the cast at
      // this assignment throws ClassCastException.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNO;
      Button btnNO = ViewBindings.findChildViewById(rootView, id);
      if (btnNO == null) {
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

      return new DeleteCommentAlertBinding((RelativeLayout) rootView, btnDelete, btnNO,
          txtDeleteMessage, txtTitle);
    }
    // id still holds the value of the lookup that broke out, so the message names exactly the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
