/*
 * Binds the fragment_fair_play layout, a ConstraintLayout with an included empty-state section, a
 * RecyclerView and a SwipeRefreshLayout, to typed fields. bind finds the included view and wraps
 * it in an EmptyStateBinding before looking up the list and the refresh layout. All three parts
 * come from one object built in a single pass.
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

public final class FragmentFairPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EmptyStateBinding rather than View; built in bind from the view found under
   * R.id.emptyState.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView fairPlayRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fairPlaySwipeLayout;

  private FragmentFairPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView fairPlayRecyclerView,
      @NonNull SwipeRefreshLayout fairPlaySwipeLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.fairPlayRecyclerView = fairPlayRecyclerView;
    this.fairPlaySwipeLayout = fairPlaySwipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFairPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFairPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, when asked, happens through addView
    // below.
    View root = inflater.inflate(R.layout.fragment_fair_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFairPlayBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptyState;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs before the recycler and refresh lookups, so anything it throws comes
      // ahead of the checks for those two IDs.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.fairPlayRecyclerView;
      RecyclerView fairPlayRecyclerView = rootView.findViewById(id);
      if (fairPlayRecyclerView == null) {
        break missingId;
      }

      id = R.id.fairPlaySwipeLayout;
      SwipeRefreshLayout fairPlaySwipeLayout = rootView.findViewById(id);
      if (fairPlaySwipeLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentFairPlayBinding((ConstraintLayout) rootView, binding_emptyState,
          fairPlayRecyclerView, fairPlaySwipeLayout);
    }
    // For example, a missing fairPlaySwipeLayout leaves id at R.id.fairPlaySwipeLayout, and its
    // resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
