/*
 * Holds typed references to the popup layout's LinearLayout root and six of its child views, so
 * callers can reach them without their own id lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child in a fixed order and creates the object only when all
 * six are present; otherwise it throws an exception naming the first missing id. Every reference
 * is final and set once in the private constructor, which ties a binding to the one tree it was
 * made from.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final ImageView privateimg;

  @NonNull
  public final ImageView publicimg;

  @NonNull
  public final TextView txtPrivate;

  @NonNull
  public final TextView txtPublic;

  private PopupBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btn1,
      @NonNull RelativeLayout btn2, @NonNull ImageView privateimg, @NonNull ImageView publicimg,
      @NonNull TextView txtPrivate, @NonNull TextView txtPublic) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.privateimg = privateimg;
    this.publicimg = publicimg;
    this.txtPrivate = txtPrivate;
    this.txtPublic = txtPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's parent-dependent layout attributes are not applied and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent still supplies layout params for
    // the root, and bind always receives the layout's own root rather than the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break names the first missing child in the order btn1,
    // btn2, privateimg, publicimg, txt_private, txt_public. For example, if btn1 is found but btn2
    // is not, the message names btn2. findChildViewById searches below rootView, never rootView
    // itself.
    missingId: {
      id = R.id.btn1;
      RelativeLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RelativeLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.privateimg;
      ImageView privateimg = ViewBindings.findChildViewById(rootView, id);
      if (privateimg == null) {
        break missingId;
      }

      id = R.id.publicimg;
      ImageView publicimg = ViewBindings.findChildViewById(rootView, id);
      if (publicimg == null) {
        break missingId;
      }

      id = R.id.txt_private;
      TextView txtPrivate = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivate == null) {
        break missingId;
      }

      id = R.id.txt_public;
      TextView txtPublic = ViewBindings.findChildViewById(rootView, id);
      if (txtPublic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new PopupBinding((LinearLayout) rootView, btn1, btn2, privateimg, publicimg,
          txtPrivate, txtPublic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
