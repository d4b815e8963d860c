/*
 * Binds the fragment_duplicate_quotes layout, whose RelativeLayout root holds the same six kinds
 * of views as FragmentCreatedQuotesBinding under the same ID constants. Either inflate overload
 * passes the inflated tree to bind. bind finds each view by ID and returns a binding only when all
 * six exist; otherwise it throws a NullPointerException carrying the resource name of the ID not
 * found.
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

public final class FragmentDuplicateQuotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.croutonBottom, the same constant the created-quotes binding uses; lookups search
   * only beneath this layout's root, so the two bindings resolve views in separate trees.
   */
  @NonNull
  public final FrameLayout croutonBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rvUserQuotes;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtNotFound;

  private FragmentDuplicateQuotesBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentDuplicateQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicateQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so that root, not the parent, is passed to bind; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_duplicate_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuplicateQuotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it at the first ID not found; for example,
    // it holds progressBar2 when progressBar exists but progressBar2 does not.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentDuplicateQuotesBinding((RelativeLayout) rootView, croutonBottom,
          progressBar, progressBar2, rvUserQuotes, swipeToRefresh, txtNotFound);
    }
    // getResourceName converts the numeric ID into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
