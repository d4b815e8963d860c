/*
 * Gives typed access to the four child views of the unfollow alert layout, so callers skip their
 * own id lookups. Callers either inflate the layout, which passes the new root on to bind, or hand
 * an already inflated root straight to bind. bind searches beneath the root for each id in turn;
 * the first one not found ends the search with a NullPointerException naming it, and otherwise one
 * instance with final fields is built.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UnfollowAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNO;

  @NonNull
  public final Button btnUnfollow;

  @NonNull
  public final CircleImageView ivprofileShimmer1;

  @NonNull
  public final TextView tvUnfollow;

  /**
   * Private, so bind is the only way to obtain an instance, and only after every lookup has
   * succeeded.
   */
  private UnfollowAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNO,
      @NonNull Button btnUnfollow, @NonNull CircleImageView ivprofileShimmer1,
      @NonNull TextView tvUnfollow) {
    this.rootView = rootView;
    this.btnNO = btnNO;
    this.btnUnfollow = btnUnfollow;
    this.ivprofileShimmer1 = ivprofileShimmer1;
    this.tvUnfollow = tvUnfollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnfollowAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnfollowAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the real parent without attaching lets that parent supply the root's
    // layout params, while attaching by hand keeps the same root for bind; parent must be non-null
    // when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.unfollow_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnfollowAlertBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnNO;
      Button btnNO = ViewBindings.findChildViewById(rootView, id);
      if (btnNO == null) {
        break missingId;
      }

      id = R.id.btnUnfollow;
      Button btnUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollow == null) {
        break missingId;
      }

      id = R.id.ivprofileShimmer1;
      CircleImageView ivprofileShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivprofileShimmer1 == null) {
        break missingId;
      }

      id = R.id.tvUnfollow;
      TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new UnfollowAlertBinding((RelativeLayout) rootView, btnNO, btnUnfollow,
          ivprofileShimmer1, tvUnfollow);
    }
    // Reached only through a break, so id holds the first missing view in lookup order; with btnNO
    // found and btnUnfollow absent, the message names btnUnfollow's id as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
