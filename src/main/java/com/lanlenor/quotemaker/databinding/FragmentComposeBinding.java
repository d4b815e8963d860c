/*
 * Binds the fragment_compose layout and exposes sixteen of its views as public final fields: an
 * AppBarLayout and a Toolbar, two EditText fields, Button, ImageView and TextView controls,
 * several RelativeLayout and LinearLayout containers, and a plain View. A caller either inflates
 * through one of the two inflate overloads or passes an already inflated tree to bind. bind checks
 * every ID in a fixed order and runs the private constructor only after all sixteen are found, so
 * no field of a returned binding is null.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentComposeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as TextView, so any TextView subclass in the layout, such as a Button, also binds
   * here.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etWhatSaid;

  @NonNull
  public final EditText etWhoSaid;

  /**
   * Typed as Button, so the views with IDs img_back and img_next must be Button instances, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button imgBack;

  @NonNull
  public final Button imgNext;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final RelativeLayout lyBottom;

  @NonNull
  public final RelativeLayout releBack;

  @NonNull
  public final LinearLayout releNext;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView textChar;

  @NonNull
  public final TextView textCompose;

  @NonNull
  public final TextView textWordsCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so this field accepts whatever view carries the view ID without any
   * narrower cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private FragmentComposeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnNext, @NonNull EditText etWhatSaid,
      @NonNull EditText etWhoSaid, @NonNull Button imgBack, @NonNull Button imgNext,
      @NonNull ImageView imgRemove, @NonNull RelativeLayout lyBottom,
      @NonNull RelativeLayout releBack, @NonNull LinearLayout releNext,
      @NonNull LinearLayout rlMain, @NonNull TextView textChar, @NonNull TextView textCompose,
      @NonNull TextView textWordsCount, @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.etWhatSaid = etWhatSaid;
    this.etWhoSaid = etWhoSaid;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.imgRemove = imgRemove;
    this.lyBottom = lyBottom;
    this.releBack = releBack;
    this.releNext = releNext;
    this.rlMain = rlMain;
    this.textChar = textChar;
    this.textCompose = textCompose;
    this.textWordsCount = textWordsCount;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that root is the layout itself; LayoutInflater would
    // otherwise return the parent. The parent still supplies layout params and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the first view not
    // found; with both et_what_said and toolbar absent, the message names et_what_said because it
    // is checked earlier.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_what_said;
      EditText etWhatSaid = ViewBindings.findChildViewById(rootView, id);
      if (etWhatSaid == null) {
        break missingId;
      }

      id = R.id.et_who_said;
      EditText etWhoSaid = ViewBindings.findChildViewById(rootView, id);
      if (etWhoSaid == null) {
        break missingId;
      }

      id = R.id.img_back;
      Button imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_next;
      Button imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      RelativeLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.releBack;
      RelativeLayout releBack = ViewBindings.findChildViewById(rootView, id);
      if (releBack == null) {
        break missingId;
      }

      id = R.id.releNext;
      LinearLayout releNext = ViewBindings.findChildViewById(rootView, id);
      if (releNext == null) {
        break missingId;
      }

      // rl_main is a LinearLayout child, not the root; the root is reached through getRoot.
      id = R.id.rl_main;
      LinearLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.textChar;
      TextView textChar = ViewBindings.findChildViewById(rootView, id);
      if (textChar == null) {
        break missingId;
      }

      id = R.id.text_compose;
      TextView textCompose = ViewBindings.findChildViewById(rootView, id);
      if (textCompose == null) {
        break missingId;
      }

      id = R.id.text_words_count;
      TextView textWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (textWordsCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. The argument order must match the constructor's
      // parameter order, because several neighbouring parameters share a type and a swap would
      // still compile.
      return new FragmentComposeBinding((RelativeLayout) rootView, appBarLayout, btnNext,
          etWhatSaid, etWhoSaid, imgBack, imgNext, imgRemove, lyBottom, releBack, releNext, rlMain,
          textChar, textCompose, textWordsCount, toolbar, view);
    }
    // getResourceName gives the full name of the unresolved ID for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
