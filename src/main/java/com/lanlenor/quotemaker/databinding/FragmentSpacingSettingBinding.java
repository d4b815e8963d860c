/*
 * Binds the fragment_spacing_setting layout, whose root must be a ScrollView, to typed fields:
 * inflate builds the layout and hands its root to bind, which finds eight child views by id in a
 * fixed order and constructs the binding only when all are present. A missing view stops binding
 * with an exception that names the first absent id.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class FragmentSpacingSettingBinding implements ViewBinding {
  /**
   * Same object as scrollable, because bind casts the root into both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgLetterSpacingMinus;

  @NonNull
  public final ImageView imgLetterSpacingPlus;

  @NonNull
  public final ImageView imgLineSpacingMinus;

  @NonNull
  public final ImageView imgLineSpacingPlus;

  @NonNull
  public final ImageView imgReset;

  /**
   * Taken from the root itself, not found by id, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ScrollView scrollable;

  @NonNull
  public final TextView txtEtc;

  @NonNull
  public final TextView txtEtc1;

  @NonNull
  public final TextView txtEtc3;

  /**
   * Called only from bind once every lookup has succeeded, which keeps all final fields non-null.
   */
  private FragmentSpacingSettingBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgLetterSpacingMinus, @NonNull ImageView imgLetterSpacingPlus,
      @NonNull ImageView imgLineSpacingMinus, @NonNull ImageView imgLineSpacingPlus,
      @NonNull ImageView imgReset, @NonNull ScrollView scrollable, @NonNull TextView txtEtc,
      @NonNull TextView txtEtc1, @NonNull TextView txtEtc3) {
    this.rootView = rootView;
    this.imgLetterSpacingMinus = imgLetterSpacingMinus;
    this.imgLetterSpacingPlus = imgLetterSpacingPlus;
    this.imgLineSpacingMinus = imgLineSpacingMinus;
    this.imgLineSpacingPlus = imgLineSpacingPlus;
    this.imgReset = imgReset;
    this.scrollable = scrollable;
    this.txtEtc = txtEtc;
    this.txtEtc1 = txtEtc1;
    this.txtEtc3 = txtEtc3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpacingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent makes the addView call throw.
   */
  @NonNull
  public static FragmentSpacingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent; attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_spacing_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in source order, so with both txt_etc and txt_etc3 absent the message names
   * txt_etc.
   */
  @NonNull
  public static FragmentSpacingSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below, with its id.
    int id;
    missingId: {
      id = R.id.imgLetterSpacingMinus;
      ImageView imgLetterSpacingMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgLetterSpacingMinus == null) {
        break missingId;
      }

      id = R.id.imgLetterSpacingPlus;
      ImageView imgLetterSpacingPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgLetterSpacingPlus == null) {
        break missingId;
      }

      id = R.id.imgLineSpacingMinus;
      ImageView imgLineSpacingMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgLineSpacingMinus == null) {
        break missingId;
      }

      id = R.id.imgLineSpacingPlus;
      ImageView imgLineSpacingPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgLineSpacingPlus == null) {
        break missingId;
      }

      id = R.id.imgReset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      // If the root is not a ScrollView this cast throws ClassCastException, after the five image
      // lookups have already passed.
      ScrollView scrollable = (ScrollView) rootView;

      id = R.id.txt_etc;
      TextView txtEtc = ViewBindings.findChildViewById(rootView, id);
      if (txtEtc == null) {
        break missingId;
      }

      id = R.id.txt_etc1;
      TextView txtEtc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEtc1 == null) {
        break missingId;
      }

      id = R.id.txt_etc3;
      TextView txtEtc3 = ViewBindings.findChildViewById(rootView, id);
      if (txtEtc3 == null) {
        break missingId;
      }

      return new FragmentSpacingSettingBinding((ScrollView) rootView, imgLetterSpacingMinus,
          imgLetterSpacingPlus, imgLineSpacingMinus, imgLineSpacingPlus, imgReset, scrollable,
          txtEtc, txtEtc1, txtEtc3);
    }
    // Only reached through a break, when id holds the failing lookup's id; getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
