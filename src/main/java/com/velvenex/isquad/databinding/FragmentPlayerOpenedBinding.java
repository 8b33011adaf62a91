/*
 * Holds typed references to the views of the fragment_player_opened layout, so callers reach them
 * without repeated lookups. An instance comes from one of the two inflate overloads or from bind.
 * inflate builds the view tree and hands its root to bind, which looks up each required id under
 * that root in field order and passes the results to the private constructor. The first id that
 * resolves to no view stops the lookups and is reported in a NullPointerException, so an instance
 * exists only when every field is non-null. All fields are final and set once.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvenex.isquad.R;

public final class FragmentPlayerOpenedBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, cast to ConstraintLayout there; it is the same object that
   * playerContainerView holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below except playerContainerView is found in bind by an id of exactly the same
   * name, so a field can be traced to the layout by searching for its name.
   */
  @NonNull
  public final TextView noPlayerAdvancedStatsTextView;

  @NonNull
  public final TextView noPlayerSanctionsTextView;

  @NonNull
  public final TextView noPlayerStatsTextView;

  @NonNull
  public final TextView noPlayerTeamsTextView;

  @NonNull
  public final RecyclerView otherSeasonsRecyclerView;

  @NonNull
  public final TextView otherSeasonsTextView;

  @NonNull
  public final ConstraintLayout playerAdvancedStatsContainerView;

  @NonNull
  public final TextView playerAdvancedStatsHeaderTextView;

  /**
   * Not looked up: bind assigns the root view itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout playerContainerView;

  @NonNull
  public final NestedScrollView playerNestedNestedScrollView;

  @NonNull
  public final ConstraintLayout playerSanctionsContainerView;

  @NonNull
  public final TextView playerSanctionsHeaderTextView;

  @NonNull
  public final RecyclerView playerSanctionsRecyclerView;

  @NonNull
  public final ConstraintLayout playerStatsContainerView;

  @NonNull
  public final TextView playerStatsHeaderTextView;

  @NonNull
  public final RecyclerView playerStatsRecyclerView;

  @NonNull
  public final ConstraintLayout playerTeamsContainerView;

  @NonNull
  public final TextView playerTeamsHeaderTextView;

  @NonNull
  public final RecyclerView playerTeamsRecyclerView;

  @NonNull
  public final ConstraintLayout scrollContainerView;

  @NonNull
  public final FloatingActionButton seasonsFloatingButton;

  /**
   * Private, so instances come only from bind; it stores the given views as they are and does no
   * checks of its own, relying on the null tests in bind.
   */
  private FragmentPlayerOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noPlayerAdvancedStatsTextView, @NonNull TextView noPlayerSanctionsTextView,
      @NonNull TextView noPlayerStatsTextView, @NonNull TextView noPlayerTeamsTextView,
      @NonNull RecyclerView otherSeasonsRecyclerView, @NonNull TextView otherSeasonsTextView,
      @NonNull ConstraintLayout playerAdvancedStatsContainerView,
      @NonNull TextView playerAdvancedStatsHeaderTextView,
      @NonNull ConstraintLayout playerContainerView,
      @NonNull NestedScrollView playerNestedNestedScrollView,
      @NonNull ConstraintLayout playerSanctionsContainerView,
      @NonNull TextView playerSanctionsHeaderTextView,
      @NonNull RecyclerView playerSanctionsRecyclerView,
      @NonNull ConstraintLayout playerStatsContainerView,
      @NonNull TextView playerStatsHeaderTextView, @NonNull RecyclerView playerStatsRecyclerView,
      @NonNull ConstraintLayout playerTeamsContainerView,
      @NonNull TextView playerTeamsHeaderTextView, @NonNull RecyclerView playerTeamsRecyclerView,
      @NonNull ConstraintLayout scrollContainerView,
      @NonNull FloatingActionButton seasonsFloatingButton) {
    this.rootView = rootView;
    this.noPlayerAdvancedStatsTextView = noPlayerAdvancedStatsTextView;
    this.noPlayerSanctionsTextView = noPlayerSanctionsTextView;
    this.noPlayerStatsTextView = noPlayerStatsTextView;
    this.noPlayerTeamsTextView = noPlayerTeamsTextView;
    this.otherSeasonsRecyclerView = otherSeasonsRecyclerView;
    this.otherSeasonsTextView = otherSeasonsTextView;
    this.playerAdvancedStatsContainerView = playerAdvancedStatsContainerView;
    this.playerAdvancedStatsHeaderTextView = playerAdvancedStatsHeaderTextView;
    this.playerContainerView = playerContainerView;
    this.playerNestedNestedScrollView = playerNestedNestedScrollView;
    this.playerSanctionsContainerView = playerSanctionsContainerView;
    this.playerSanctionsHeaderTextView = playerSanctionsHeaderTextView;
    this.playerSanctionsRecyclerView = playerSanctionsRecyclerView;
    this.playerStatsContainerView = playerStatsContainerView;
    this.playerStatsHeaderTextView = playerStatsHeaderTextView;
    this.playerStatsRecyclerView = playerStatsRecyclerView;
    this.playerTeamsContainerView = playerTeamsContainerView;
    this.playerTeamsHeaderTextView = playerTeamsHeaderTextView;
    this.playerTeamsRecyclerView = playerTeamsRecyclerView;
    this.scrollContainerView = scrollContainerView;
    this.seasonsFloatingButton = seasonsFloatingButton;
  }

  /**
   * Returns the root that bind received, which is also playerContainerView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and nothing is attached; use the three-argument form when the root will sit in a known
   * ViewGroup.
   */
  @NonNull
  public static FragmentPlayerOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root gets layout params suited to it, but attach is
   * always false there; the root is added by hand afterwards, so attachToParent true requires a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentPlayerOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_opened, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing id, the root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and checking stops at the first missing one, so when several
   * are absent only the earliest in this sequence is named. findViewById searches rootView and all
   * its descendants, so each view may sit at any depth.
   */
  @NonNull
  public static FragmentPlayerOpenedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The label and the String local after the block share the name missingId; labels and
    // variables live in separate namespaces in Java, so they do not clash.
    missingId: {
      // Example: if the layout lacks noPlayerSanctionsTextView, this check passes, the next sets
      // id to that resource and breaks, and none of the later lookups run.
      id = R.id.noPlayerAdvancedStatsTextView;
      TextView noPlayerAdvancedStatsTextView = rootView.findViewById(id);
      if (noPlayerAdvancedStatsTextView == null) {
        break missingId;
      }

      id = R.id.noPlayerSanctionsTextView;
      TextView noPlayerSanctionsTextView = rootView.findViewById(id);
      if (noPlayerSanctionsTextView == null) {
        break missingId;
      }

      id = R.id.noPlayerStatsTextView;
      TextView noPlayerStatsTextView = rootView.findViewById(id);
      if (noPlayerStatsTextView == null) {
        break missingId;
      }

      id = R.id.noPlayerTeamsTextView;
      TextView noPlayerTeamsTextView = rootView.findViewById(id);
      if (noPlayerTeamsTextView == null) {
        break missingId;
      }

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

      id = R.id.playerAdvancedStatsContainerView;
      ConstraintLayout playerAdvancedStatsContainerView = rootView.findViewById(id);
      if (playerAdvancedStatsContainerView == null) {
        break missingId;
      }

      id = R.id.playerAdvancedStatsHeaderTextView;
      TextView playerAdvancedStatsHeaderTextView = rootView.findViewById(id);
      if (playerAdvancedStatsHeaderTextView == null) {
        break missingId;
      }

      // The root is the player container, so it is cast rather than searched for, and id is not
      // updated because no lookup can fail here; a root that is not a ConstraintLayout throws
      // ClassCastException at this point instead of the missing-view message.
      ConstraintLayout playerContainerView = (ConstraintLayout) rootView;

      id = R.id.playerNestedNestedScrollView;
      NestedScrollView playerNestedNestedScrollView = rootView.findViewById(id);
      if (playerNestedNestedScrollView == null) {
        break missingId;
      }

      id = R.id.playerSanctionsContainerView;
      ConstraintLayout playerSanctionsContainerView = rootView.findViewById(id);
      if (playerSanctionsContainerView == null) {
        break missingId;
      }

      id = R.id.playerSanctionsHeaderTextView;
      TextView playerSanctionsHeaderTextView = rootView.findViewById(id);
      if (playerSanctionsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.playerSanctionsRecyclerView;
      RecyclerView playerSanctionsRecyclerView = rootView.findViewById(id);
      if (playerSanctionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.playerStatsContainerView;
      ConstraintLayout playerStatsContainerView = rootView.findViewById(id);
      if (playerStatsContainerView == null) {
        break missingId;
      }

      id = R.id.playerStatsHeaderTextView;
      TextView playerStatsHeaderTextView = rootView.findViewById(id);
      if (playerStatsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.playerStatsRecyclerView;
      RecyclerView playerStatsRecyclerView = rootView.findViewById(id);
      if (playerStatsRecyclerView == null) {
        break missingId;
      }

      id = R.id.playerTeamsContainerView;
      ConstraintLayout playerTeamsContainerView = rootView.findViewById(id);
      if (playerTeamsContainerView == null) {
        break missingId;
      }

      id = R.id.playerTeamsHeaderTextView;
      TextView playerTeamsHeaderTextView = rootView.findViewById(id);
      if (playerTeamsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.playerTeamsRecyclerView;
      RecyclerView playerTeamsRecyclerView = rootView.findViewById(id);
      if (playerTeamsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollContainerView;
      ConstraintLayout scrollContainerView = rootView.findViewById(id);
      if (scrollContainerView == null) {
        break missingId;
      }

      id = R.id.seasonsFloatingButton;
      FloatingActionButton seasonsFloatingButton = rootView.findViewById(id);
      if (seasonsFloatingButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups above succeeded; rootView is cast again for the root
      // field, the same object as playerContainerView.
      return new FragmentPlayerOpenedBinding((ConstraintLayout) rootView,
          noPlayerAdvancedStatsTextView, noPlayerSanctionsTextView, noPlayerStatsTextView,
          noPlayerTeamsTextView, otherSeasonsRecyclerView, otherSeasonsTextView,
          playerAdvancedStatsContainerView, playerAdvancedStatsHeaderTextView, playerContainerView,
          playerNestedNestedScrollView, playerSanctionsContainerView,
          playerSanctionsHeaderTextView, playerSanctionsRecyclerView, playerStatsContainerView,
          playerStatsHeaderTextView, playerStatsRecyclerView, playerTeamsContainerView,
          playerTeamsHeaderTextView, playerTeamsRecyclerView, scrollContainerView,
          seasonsFloatingButton);
    }
    // id still holds the id whose lookup failed, so the message names that resource, for example
    // "com.velvenex.isquad:id/playerStatsRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and of both inflate overloads are not forced
    // to catch it, and it propagates out of them unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
