/*
 * Binds the fragment_team_advanced_stats layout, whose root must be a NestedScrollView, exposing a
 * nested EmptyStateBinding and the root itself. Inflation ends in bind, which checks its single ID
 * lookup and throws a NullPointerException naming that ID if it is absent.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentTeamAdvancedStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EmptyStateBinding emptyState;

  /**
   * The same object that getRoot returns; bind casts the root into this field rather than looking
   * it up.
   */
  @NonNull
  public final NestedScrollView teamMatchesNestedScrollView;

  private FragmentTeamAdvancedStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull EmptyStateBinding emptyState,
      @NonNull NestedScrollView teamMatchesNestedScrollView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.teamMatchesNestedScrollView = teamMatchesNestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamAdvancedStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamAdvancedStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built. Attaching happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_advanced_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamAdvancedStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyState;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method without reaching
      // the missing-ID message below.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      // There is no ID lookup here, so a root of another class fails with ClassCastException, not
      // the missing-ID error. The constructor call then casts the same view again for rootView.
      NestedScrollView teamMatchesNestedScrollView = (NestedScrollView) rootView;

      return new FragmentTeamAdvancedStatsBinding((NestedScrollView) rootView,
          binding_emptyState, teamMatchesNestedScrollView);
    }
    // Only R.id.emptyState can be reported here, since it is the sole ID this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
