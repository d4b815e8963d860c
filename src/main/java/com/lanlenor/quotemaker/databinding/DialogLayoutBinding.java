/*
 * Exposes the views of the dialog_layout layout as typed final fields on one object. Either
 * inflate overload inflates that layout and passes its root to bind, which can also wrap a tree
 * inflated elsewhere. bind finds each required child by id and hands the set to the private
 * constructor. The root LinearLayout appears twice: as the private rootView behind getRoot and as
 * the public mainView field. A missing child makes bind throw instead of returning a partial
 * binding.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ListView list;

  /**
   * Same object as rootView: bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ListView rvSelectedlangList;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView spinerTitle;

  @NonNull
  public final TextView txtOtherLanguage;

  @NonNull
  public final TextView txtPrefferLanguage;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only through bind, which has already checked every view argument for null.
   */
  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull ListView list, @NonNull LinearLayout mainView,
      @NonNull ListView rvSelectedlangList, @NonNull EditText searchBox,
      @NonNull ImageView searchIcon, @NonNull TextView spinerTitle,
      @NonNull TextView txtOtherLanguage, @NonNull TextView txtPrefferLanguage,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.close = close;
    this.list = list;
    this.mainView = mainView;
    this.rvSelectedlangList = rvSelectedlangList;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.spinerTitle = spinerTitle;
    this.txtOtherLanguage = txtOtherLanguage;
    this.txtPrefferLanguage = txtPrefferLanguage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which would then return the parent rather
    // than the new root; when a parent is given, it still serves to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its resource id left in id.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Taken straight from the root rather than searched for, so it never sets id or breaks out;
      // a root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.rv_selectedlangList;
      ListView rvSelectedlangList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedlangList == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.spinerTitle;
      TextView spinerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinerTitle == null) {
        break missingId;
      }

      id = R.id.txt_other_language;
      TextView txtOtherLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherLanguage == null) {
        break missingId;
      }

      id = R.id.txt_preffer_language;
      TextView txtPrefferLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtPrefferLanguage == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Declared as plain View, so any view type carrying this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogLayoutBinding((LinearLayout) rootView, close, list, mainView,
          rvSelectedlangList, searchBox, searchIcon, spinerTitle, txtOtherLanguage,
          txtPrefferLanguage, viewLine);
    }
    // Only a break reaches this line; the numeric id left by the failed lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
