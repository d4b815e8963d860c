/*
 * Holds typed references to the button and two text views of R.layout.interner_dialoge under a
 * RelativeLayout root. inflate creates the tree and calls bind. bind checks all three ids in order
 * and builds the object only if every view is present; otherwise it throws with the first absent
 * id.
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

public final class InternerDialogeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btninternet;

  @NonNull
  public final TextView txtDeleteMessage;

  @NonNull
  public final TextView txtTitle;

  private InternerDialogeBinding(@NonNull RelativeLayout rootView, @NonNull Button btninternet,
      @NonNull TextView txtDeleteMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btninternet = btninternet;
    this.txtDeleteMessage = txtDeleteMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternerDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternerDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interner_dialoge, parent, false);
    // Attaching here, rather than through the inflater, keeps the returned view as this layout's
    // RelativeLayout. A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternerDialogeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.btninternet;
      Button btninternet = ViewBindings.findChildViewById(rootView, id);
      if (btninternet == null) {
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

      // The root is never looked up by id, only cast, so a root of another class throws
      // ClassCastException rather than the missing-view exception.
      return new InternerDialogeBinding((RelativeLayout) rootView, btninternet, txtDeleteMessage,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last value assigned before the break, so the message names exactly one of
    // the three ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
