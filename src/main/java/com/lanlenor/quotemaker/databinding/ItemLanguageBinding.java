/*
 * Holds typed references to a checkbox and a text view of R.layout.item_language under a
 * LinearLayout root. inflate inflates the layout and delegates to bind. bind checks both ids and
 * builds the object only when both exist, otherwise it throws naming the first missing id.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkLang;

  @NonNull
  public final TextView txtLanguage;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkLang,
      @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.checkLang = checkLang;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attaching happens below, so bind always
    // receives this layout's LinearLayout root.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.check_lang;
      CheckBox checkLang = ViewBindings.findChildViewById(rootView, id);
      if (checkLang == null) {
        break missingId;
      }

      // R.id.txt_language is also looked up in FragmentTopuserBinding. The search here is limited
      // to this rootView, so it returns this layout's own text view.
      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; both children were confirmed
      // non-null above.
      return new ItemLanguageBinding((LinearLayout) rootView, checkLang, txtLanguage);
    }
    // Reached only by break, with id holding R.id.check_lang or R.id.txt_language, whichever
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
