/*
 * Binds the fragment_stats layout, whose root must be a ConstraintLayout, to three references: a
 * nested EmptyStateBinding, a RecyclerView and a SwipeRefreshLayout. Both inflate methods inflate
 * the layout and delegate to bind. bind looks up each ID in turn and throws a NullPointerException
 * naming the first one absent.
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

public final class FragmentStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a raw view. bind finds the view under R.id.emptyState and hands it to
   * EmptyStateBinding.bind, storing what that returns.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView statsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout statsSwipeLayout;

  private FragmentStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView statsRecyclerView,
      @NonNull SwipeRefreshLayout statsSwipeLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.statsRecyclerView = statsRecyclerView;
    this.statsSwipeLayout = statsSwipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but nothing is attached yet, so bind gets the layout root.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyState;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown inside
      // EmptyStateBinding.bind propagates first, ahead of a missing statsRecyclerView or
      // statsSwipeLayout.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.statsRecyclerView;
      RecyclerView statsRecyclerView = rootView.findViewById(id);
      if (statsRecyclerView == null) {
        break missingId;
      }

      id = R.id.statsSwipeLayout;
      SwipeRefreshLayout statsSwipeLayout = rootView.findViewById(id);
      if (statsSwipeLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast here, so a root of another
      // class throws ClassCastException at this point.
      return new FragmentStatsBinding((ConstraintLayout) rootView, binding_emptyState,
          statsRecyclerView, statsSwipeLayout);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
