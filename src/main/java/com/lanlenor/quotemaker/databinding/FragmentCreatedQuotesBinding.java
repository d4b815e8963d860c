/*
 * Binds the fragment_created_quotes layout: a RelativeLayout root holding a FrameLayout, two
 * ProgressBars, a RecyclerView, a SwipeRefreshLayout and a TextView. bind resolves the six views
 * in a fixed order beneath the root and builds the binding only when all six are present.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.lanlenor.quotemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlenor.quotemaker.R;

public final class FragmentCreatedQuotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout croutonBottom;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar2 is a separate view from progressBar, found by its own ID, and both are required.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rvUserQuotes;

  /**
   * Typed as SwipeRefreshLayout, so the view with ID swipeToRefresh must be that class or a
   * subclass.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtNotFound;

  private FragmentCreatedQuotesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout croutonBottom, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull RecyclerView rvUserQuotes,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.croutonBottom = croutonBottom;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.rvUserQuotes = rvUserQuotes;
    this.swipeToRefresh = swipeToRefresh;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatedQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root is left detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatedQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the inflated layout for bind;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_created_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatedQuotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run from croutonBottom first to txt_not_found last; if only txt_not_found is absent,
    // the five earlier lookups succeed and id still equals txt_not_found at the break.
    missingId: {
      id = R.id.croutonBottom;
      FrameLayout croutonBottom = ViewBindings.findChildViewById(rootView, id);
      if (croutonBottom == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rvUserQuotes;
      RecyclerView rvUserQuotes = ViewBindings.findChildViewById(rootView, id);
      if (rvUserQuotes == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_not_found;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentCreatedQuotesBinding((RelativeLayout) rootView, croutonBottom, progressBar,
          progressBar2, rvUserQuotes, swipeToRefresh, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
