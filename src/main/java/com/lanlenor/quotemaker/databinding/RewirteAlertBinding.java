/*
 * Binds the rewirte_alert layout: a RelativeLayout root plus sixteen child views, among them an
 * app bar with a toolbar, two EditText fields, a word-count text and several image controls with
 * their containers. inflate always builds the tree from that layout and goes through bind. bind
 * looks up each child in turn and constructs the binding only when all sixteen are present. Every
 * reference is final and assigned once, so callers read views from these fields and never need
 * findViewById.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class RewirteAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etWhatSaid;

  @NonNull
  public final EditText etWhoSaid;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final RelativeLayout lyBottom;

  @NonNull
  public final RelativeLayout releClose;

  @NonNull
  public final RelativeLayout releDelete;

  /**
   * Unlike releClose and releDelete this container is a LinearLayout, so views placed inside it
   * take LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout releDone;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView textWordsCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so any view class the layout places under this id is accepted without a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind after all sixteen lookups succeeded, so no argument is null. The
   * parameter order must match the call in bind, because several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private RewirteAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnNext, @NonNull EditText etWhatSaid,
      @NonNull EditText etWhoSaid, @NonNull ImageView imgClose, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDone, @NonNull ImageView imgRemove, @NonNull RelativeLayout lyBottom,
      @NonNull RelativeLayout releClose, @NonNull RelativeLayout releDelete,
      @NonNull LinearLayout releDone, @NonNull RelativeLayout rlMain,
      @NonNull TextView textWordsCount, @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.etWhatSaid = etWhatSaid;
    this.etWhoSaid = etWhoSaid;
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.imgDone = imgDone;
    this.imgRemove = imgRemove;
    this.lyBottom = lyBottom;
    this.releClose = releClose;
    this.releDelete = releDelete;
    this.releDone = releDone;
    this.rlMain = rlMain;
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
  public static RewirteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and attributes that depend on a parent
    // layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewirteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so it returns the layout's own root. A
    // non-null parent is still used to build the root's layout params, and attaching happens in
    // the addView below, which throws NullPointerException if the flag is true but parent is null.
    View root = inflater.inflate(R.layout.rewirte_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewirteAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run from appBarLayout through view, each under rootView but not on rootView
    // itself. The first null breaks out with id still set to that lookup's id. For example, if
    // everything up to imgDone resolves but imgRemove is absent, the exception names imgRemove,
    // and later ids such as ly_bottom are never checked. The message uses getResourceName, so it
    // shows the full resource name rather than the integer.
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

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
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

      id = R.id.releClose;
      RelativeLayout releClose = ViewBindings.findChildViewById(rootView, id);
      if (releClose == null) {
        break missingId;
      }

      id = R.id.releDelete;
      RelativeLayout releDelete = ViewBindings.findChildViewById(rootView, id);
      if (releDelete == null) {
        break missingId;
      }

      id = R.id.releDone;
      LinearLayout releDone = ViewBindings.findChildViewById(rootView, id);
      if (releDone == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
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

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new RewirteAlertBinding((RelativeLayout) rootView, appBarLayout, btnNext, etWhatSaid,
          etWhoSaid, imgClose, imgDelete, imgDone, imgRemove, lyBottom, releClose, releDelete,
          releDone, rlMain, textWordsCount, toolbar, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
