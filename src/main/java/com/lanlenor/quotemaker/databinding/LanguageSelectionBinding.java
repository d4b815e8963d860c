/*
 * Holds typed references to the eight views of the language_selection layout under its
 * LinearLayout root. bind looks up each view by ID in a fixed order and builds the holder only
 * when all are found. Otherwise it stops at the first absent view and throws an exception naming
 * it. Both inflate methods end in bind, so a caller gets either a fully populated object or an
 * exception, never one with some fields unset.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class LanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button imgSelectLanguage;

  @NonNull
  public final LinearLayout lyAnimation;

  @NonNull
  public final LinearLayout mainLyAnimation;

  /**
   * bind only locates this RecyclerView. No adapter or layout manager is set here, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvLanguageSelection;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtSelectLanguage;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments
   * arrive in the same order as the lookups.
   */
  private LanguageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button imgSelectLanguage, @NonNull LinearLayout lyAnimation,
      @NonNull LinearLayout mainLyAnimation, @NonNull RecyclerView rvLanguageSelection,
      @NonNull TextView txtClear, @NonNull TextView txtOk, @NonNull TextView txtSearch,
      @NonNull TextView txtSelectLanguage) {
    this.rootView = rootView;
    this.imgSelectLanguage = imgSelectLanguage;
    this.lyAnimation = lyAnimation;
    this.mainLyAnimation = mainLyAnimation;
    this.rvLanguageSelection = rvLanguageSelection;
    this.txtClear = txtClear;
    this.txtOk = txtOk;
    this.txtSearch = txtSearch;
    this.txtSelectLanguage = txtSelectLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root instead of the parent. Attaching is left
    // to addView, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching and breaks out on null, so after the block
    // id names the first missing view in this order. For example, if txt_ok and txt_search are
    // both absent, the four views before txt_ok are found. id is R.id.txt_ok when the break
    // happens, and only txt_ok appears in the message.
    missingId: {
      id = R.id.img_select_language;
      // findChildViewById returns null when no view below the root has the ID. Its generic result
      // is cast to Button on assignment, so a view of another class with this ID throws
      // ClassCastException instead.
      Button imgSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguage == null) {
        break missingId;
      }

      id = R.id.ly_animation;
      LinearLayout lyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lyAnimation == null) {
        break missingId;
      }

      id = R.id.main_ly_animation;
      LinearLayout mainLyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mainLyAnimation == null) {
        break missingId;
      }

      id = R.id.rv_language_selection;
      RecyclerView rvLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageSelection == null) {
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

      // Reached only after all eight lookups return non-null. The layout's root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new LanguageSelectionBinding((LinearLayout) rootView, imgSelectLanguage, lyAnimation,
          mainLyAnimation, rvLanguageSelection, txtClear, txtOk, txtSearch, txtSelectLanguage);
    }
    // Resolves the last attempted ID to its resource name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
