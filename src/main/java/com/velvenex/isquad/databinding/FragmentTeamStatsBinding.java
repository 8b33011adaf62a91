/*
 * Binds the views of the team stats layout into one object whose public fields give typed access
 * to them. inflate builds the view tree from R.layout.fragment_team_stats and hands its root to
 * bind. bind looks up each required child by id, wraps the empty state view in an
 * EmptyStateBinding, and fails fast with the resource name of the first id it cannot find. The
 * root itself must be a NestedScrollView, and teamStatsNestedScrollView refers to that same root
 * object.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentTeamStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView statsRecyclerView;

  @NonNull
  public final NestedScrollView teamStatsNestedScrollView;

  private FragmentTeamStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView statsRecyclerView,
      @NonNull NestedScrollView teamStatsNestedScrollView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.statsRecyclerView = statsRecyclerView;
    this.teamStatsNestedScrollView = teamStatsNestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the layout can take its layout
   * params from the parent while this method decides on attaching. When attachToParent is true the
   * parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      View emptyState;
      id = R.id.emptyState;
      emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.statsRecyclerView;
      RecyclerView statsRecyclerView = rootView.findViewById(id);
      if (statsRecyclerView == null) {
        break missingId;
      }

      // This is the same object as the root, cast again. A root of another type throws
      // ClassCastException here, before any binding is made.
      NestedScrollView teamStatsNestedScrollView = (NestedScrollView) rootView;

      return new FragmentTeamStatsBinding((NestedScrollView) rootView, binding_emptyState,
          statsRecyclerView, teamStatsNestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
