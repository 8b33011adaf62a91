/*
 * Binds the calendar list layout, a constraint layout with a RecyclerView, a SwipeRefreshLayout
 * and an included empty-state view. The included view is exposed as a nested EmptyStateBinding,
 * not as a bare view. Inflating ends in bind, which checks the three ids in order and either
 * builds the instance or throws, naming the first id that is missing.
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

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendarsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout calendarsSwipeLayout;

  /**
   * Holds whatever EmptyStateBinding.bind returned for the view found under the emptyState id;
   * callers go through this object, not a View.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calendarsRecyclerView,
      @NonNull SwipeRefreshLayout calendarsSwipeLayout, @NonNull EmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.calendarsRecyclerView = calendarsRecyclerView;
    this.calendarsSwipeLayout = calendarsSwipeLayout;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if the list and the empty state were both absent, calendarsRecyclerView
      // is the id reported.
      id = R.id.calendarsRecyclerView;
      RecyclerView calendarsRecyclerView = rootView.findViewById(id);
      if (calendarsRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendarsSwipeLayout;
      SwipeRefreshLayout calendarsSwipeLayout = rootView.findViewById(id);
      if (calendarsSwipeLayout == null) {
        break missingId;
      }

      // The empty-state root is found under emptyState; the nested bind runs only after this null
      // check passes.
      id = R.id.emptyState;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // Delegates to EmptyStateBinding.bind, so any check of the views inside the included layout
      // happens there, not in this method.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      return new FragmentCalendarBinding((ConstraintLayout) rootView, calendarsRecyclerView,
          calendarsSwipeLayout, binding_emptyState);
    }
    // Reports the first missing view by name, such as "com.velvenex.isquad:id/emptyState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
