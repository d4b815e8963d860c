/*
 * Gives typed access to the six views of the activity_faqactivity layout, among them a WebView and
 * a progress bar, under a ConstraintLayout root. inflate loads the layout and delegates to bind.
 * bind resolves every id in a fixed order and constructs the binding only when all six are found;
 * otherwise it throws, naming the first absent id.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityFaqactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * On this screen the back control uses the id btnBack and is typed as a Button.
   */
  @NonNull
  public final Button btnBack;

  /**
   * Looked up by R.id.progressBar, an id different from the progress_bar used by the other two
   * bindings, even though the field name is the same in all three.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout releBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wbvFaq;

  private ActivityFaqactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnBack, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout releBack, @NonNull Toolbar toolbar, @NonNull WebView wbvFaq) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.releBack = releBack;
    this.toolbar = toolbar;
    this.wbvFaq = wbvFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_faqactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view. With btnBack absent, for instance, the message names btnBack and the later lookups are
    // skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.releBack;
      RelativeLayout releBack = ViewBindings.findChildViewById(rootView, id);
      if (releBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wbvFaq;
      WebView wbvFaq = ViewBindings.findChildViewById(rootView, id);
      if (wbvFaq == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityFaqactivityBinding((ConstraintLayout) rootView, appBarLayout, btnBack,
          progressBar, releBack, toolbar, wbvFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
