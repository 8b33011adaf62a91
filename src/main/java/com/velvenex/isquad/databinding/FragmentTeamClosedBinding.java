/*
 * Binds the fragment_team_closed layout, whose root must be a ConstraintLayout, to a RecyclerView,
 * a TextView, a FloatingActionButton and a ViewPager, and exposes the root itself as
 * teamContainerView. It can be built on its own through the inflate methods, or nested, as
 * FragmentTeamBinding does by passing an already inflated view to bind. Lookups run in a fixed
 * order, and the first absent ID ends bind with a NullPointerException naming it.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvenex.isquad.R;

public final class FragmentTeamClosedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView otherSeasonsRecyclerView;

  @NonNull
  public final TextView otherSeasonsTextView;

  @NonNull
  public final FloatingActionButton seasonsFloatingButton;

  /**
   * Not looked up by ID; it holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout teamContainerView;

  @NonNull
  public final ViewPager teamViewPager;

  private FragmentTeamClosedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView otherSeasonsRecyclerView, @NonNull TextView otherSeasonsTextView,
      @NonNull FloatingActionButton seasonsFloatingButton,
      @NonNull ConstraintLayout teamContainerView, @NonNull ViewPager teamViewPager) {
    this.rootView = rootView;
    this.otherSeasonsRecyclerView = otherSeasonsRecyclerView;
    this.otherSeasonsTextView = otherSeasonsTextView;
    this.seasonsFloatingButton = seasonsFloatingButton;
    this.teamContainerView = teamContainerView;
    this.teamViewPager = teamViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. addView attaches afterwards when requested, so a
    // null parent is acceptable only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_team_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamClosedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if otherSeasonsTextView and teamViewPager are both missing, the break on
      // otherSeasonsTextView comes first, so only that ID is reported.
      id = R.id.otherSeasonsRecyclerView;
      RecyclerView otherSeasonsRecyclerView = rootView.findViewById(id);
      if (otherSeasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.otherSeasonsTextView;
      TextView otherSeasonsTextView = rootView.findViewById(id);
      if (otherSeasonsTextView == null) {
        break missingId;
      }

      id = R.id.seasonsFloatingButton;
      FloatingActionButton seasonsFloatingButton = rootView.findViewById(id);
      if (seasonsFloatingButton == null) {
        break missingId;
      }

      // The cast comes in the middle of the lookups. A root that is not a ConstraintLayout passes
      // the first three ID checks, then throws ClassCastException here, before teamViewPager is
      // ever looked up.
      ConstraintLayout teamContainerView = (ConstraintLayout) rootView;

      // Checked last, so when this ID and an earlier one are both missing, the earlier ID is the
      // one reported.
      id = R.id.teamViewPager;
      ViewPager teamViewPager = rootView.findViewById(id);
      if (teamViewPager == null) {
        break missingId;
      }

      return new FragmentTeamClosedBinding((ConstraintLayout) rootView, otherSeasonsRecyclerView,
          otherSeasonsTextView, seasonsFloatingButton, teamContainerView, teamViewPager);
    }
    // Reached only through a break, with id set to the ID that was absent; the message gives that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
