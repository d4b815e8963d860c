/*
 * Wraps the text variant of the contest response dialog and exposes its root LinearLayout, an OK
 * button, a card and two text views. inflate builds the view tree from this class's own layout and
 * passes it to bind. bind looks up the four child ids in order and returns a binding only if all
 * are present; otherwise it throws, naming the first missing id. Its field names match
 * DialogContestResponseBinding, but its root is a LinearLayout, so code written against one class
 * does not compile against the other.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class DialogContestResponseTextBinding implements ViewBinding {
  /**
   * Unlike the sibling response binding, this root is a LinearLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResponseOk;

  @NonNull
  public final CardView cardResponse;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOops;

  /**
   * Private; bind is the only caller, and it calls only after every lookup has succeeded.
   */
  private DialogContestResponseTextBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResponseOk, @NonNull CardView cardResponse, @NonNull TextView tvMessage,
      @NonNull TextView tvOops) {
    this.rootView = rootView;
    this.btnResponseOk = btnResponseOk;
    this.cardResponse = cardResponse;
    this.tvMessage = tvMessage;
    this.tvOops = tvOops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContestResponseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContestResponseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent; attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contest_response_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContestResponseTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With the order btnResponseOk, cardResponse, tvMessage, tvOops, the first null ends the
    // search, and later ids are never checked.
    missingId: {
      id = R.id.btnResponseOk;
      Button btnResponseOk = ViewBindings.findChildViewById(rootView, id);
      if (btnResponseOk == null) {
        break missingId;
      }

      id = R.id.cardResponse;
      CardView cardResponse = ViewBindings.findChildViewById(rootView, id);
      if (cardResponse == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOops;
      TextView tvOops = ViewBindings.findChildViewById(rootView, id);
      if (tvOops == null) {
        break missingId;
      }

      // A top element that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogContestResponseTextBinding((LinearLayout) rootView, btnResponseOk,
          cardResponse, tvMessage, tvOops);
    }
    // getResourceName maps the int id to its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
