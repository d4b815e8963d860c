/*
 * Provides typed access to the selection_language layout, whose root is a CardView holding two
 * buttons, an animation container, a RecyclerView and four text views. inflate creates the views
 * from that layout and hands the root to bind. bind finds all eight children by id and fails with
 * a named exception if any is missing. The binding only stores references. Nothing here sets an
 * adapter, layout manager, text or listener on these views, so calling code must configure them
 * after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class SelectionLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button imgReset;

  @NonNull
  public final Button imgSelectLanguage;

  @NonNull
  public final LinearLayout lyAnimation;

  @NonNull
  public final RecyclerView rvMainLanguageSelection;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtSelectLanguage;

  /**
   * Private so that every instance comes from bind with all eight views already resolved and
   * non-null.
   */
  private SelectionLanguageBinding(@NonNull CardView rootView, @NonNull Button imgReset,
      @NonNull Button imgSelectLanguage, @NonNull LinearLayout lyAnimation,
      @NonNull RecyclerView rvMainLanguageSelection, @NonNull TextView txtClear,
      @NonNull TextView txtOk, @NonNull TextView txtSearch, @NonNull TextView txtSelectLanguage) {
    this.rootView = rootView;
    this.imgReset = imgReset;
    this.imgSelectLanguage = imgSelectLanguage;
    this.lyAnimation = lyAnimation;
    this.rvMainLanguageSelection = rvMainLanguageSelection;
    this.txtClear = txtClear;
    this.txtOk = txtOk;
    this.txtSearch = txtSearch;
    this.txtSelectLanguage = txtSelectLanguage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached, and ignores its parent-dependent layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always gets the CardView root even
    // when parent is given. A true attachToParent with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.selection_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order img_Reset, img_select_language, ly_animation,
    // rv_main_language_selection, txt_clear, txt_ok, txt_search, txt_select_language. The first
    // missing one stops the chain with id pointing at it. If only txt_ok is absent, for instance,
    // the six before it resolve and the message names txt_ok. Lookups search the descendants of
    // rootView, not the root.
    missingId: {
      id = R.id.img_Reset;
      Button imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.img_select_language;
      Button imgSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguage == null) {
        break missingId;
      }

      id = R.id.ly_animation;
      LinearLayout lyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lyAnimation == null) {
        break missingId;
      }

      id = R.id.rv_main_language_selection;
      // Only the reference is taken here; the RecyclerView shows nothing until the caller gives it
      // an adapter and layout manager.
      RecyclerView rvMainLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvMainLanguageSelection == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_select_language;
      TextView txtSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguage == null) {
        break missingId;
      }

      // The root must be a CardView; any other type makes this cast throw ClassCastException.
      return new SelectionLanguageBinding((CardView) rootView, imgReset, imgSelectLanguage,
          lyAnimation, rvMainLanguageSelection, txtClear, txtOk, txtSearch, txtSelectLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
