/*
 * Binds the fragment_results layout: inflate builds the tree and passes its root to bind, which
 * resolves an included empty-state section, a recycler view and a swipe-refresh layout, and wraps
 * the first of these in its own EmptyStateBinding. bind checks the ids in order and throws a
 * NullPointerException naming the first id it cannot find, so every field of a returned instance
 * is non-null.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included view with id emptyState, built by EmptyStateBinding.bind on
   * that view rather than stored as a plain View.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout resultsSwipeLayout;

  private FragmentResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView resultsRecyclerView,
      @NonNull SwipeRefreshLayout resultsSwipeLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.resultsRecyclerView = resultsRecyclerView;
    this.resultsSwipeLayout = resultsSwipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.emptyState;
      // Looked up as a plain View because only the binding made from it is kept.
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later id
      // then turns out to be missing and the whole bind throws.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.resultsRecyclerView;
      RecyclerView resultsRecyclerView = rootView.findViewById(id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.resultsSwipeLayout;
      SwipeRefreshLayout resultsSwipeLayout = rootView.findViewById(id);
      if (resultsSwipeLayout == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException,
      // but only after all three ids were found.
      return new FragmentResultsBinding((ConstraintLayout) rootView, binding_emptyState,
          resultsRecyclerView, resultsSwipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
