/*
 * Wraps the contest quote-view dialog layout and exposes its root LinearLayout, a back image, a
 * banner container layout and two text views. inflate produces the view tree and passes it to
 * bind. bind looks up the four children by id in order and either returns a binding holding all of
 * them or throws, naming the first missing id.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class DialogContestQuotesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view under R.id.imgBack must be that class or a
   * subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout llBannerAds;

  @NonNull
  public final TextView tvUserQuoteText;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private DialogContestQuotesViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayout llBannerAds,
      @NonNull TextView tvUserQuoteText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llBannerAds = llBannerAds;
    this.tvUserQuoteText = tvUserQuoteText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContestQuotesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContestQuotesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root. The parent, when given, only
    // supplies layout parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.dialog_contest_quotes_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContestQuotesViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several are missing: imgBack first,
    // txtTitle last.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llBannerAds;
      LinearLayout llBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (llBannerAds == null) {
        break missingId;
      }

      id = R.id.tvUserQuoteText;
      TextView tvUserQuoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserQuoteText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogContestQuotesViewBinding((LinearLayout) rootView, imgBack, llBannerAds,
          tvUserQuoteText, txtTitle);
    }
    // Resolves the id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
