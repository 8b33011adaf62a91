/*
 * Gives typed access to the player screen's closed section: four list areas for stats, sanctions,
 * teams and other seasons, plus an advanced-stats area, each with its header and an empty-state
 * text, a scroll container and a floating button. inflate creates the tree from
 * R.layout.fragment_player_closed and passes its root to bind. bind resolves every child in a
 * fixed order and fails on the first one it cannot find. It also reuses the root as the player
 * container instead of looking that view up. Instances are immutable once built, and only bind
 * creates them.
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

public final class FragmentPlayerClosedBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns. bind sets it to the same object as
     * playerContainerView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of four noPlayer TextViews, one per section. This binding only holds references and
     * sets no text or visibility on them.
     */
    @NonNull
    public final TextView noPlayerAdvancedStatsTextView;

    @NonNull
    public final TextView noPlayerSanctionsTextView;

    @NonNull
    public final TextView noPlayerStatsTextView;

    @NonNull
    public final TextView noPlayerTeamsTextView;

    /**
     * The binding sets neither an adapter nor a layout manager on this list or on the other
     * RecyclerViews here. The user of the binding has to supply them before any items appear.
     */
    @NonNull
    public final RecyclerView otherSeasonsRecyclerView;

    @NonNull
    public final TextView otherSeasonsTextView;

    /**
     * Container for the advanced-stats section. Unlike the other sections, this section has no
     * RecyclerView field in this binding.
     */
    @NonNull
    public final ConstraintLayout playerAdvancedStatsContainerView;

    @NonNull
    public final TextView playerAdvancedStatsHeaderTextView;

    /**
     * This view is not looked up by ID. bind passes the root view itself here, so this field and
     * getRoot() return one object.
     */
    @NonNull
    public final ConstraintLayout playerContainerView;

    /**
     * The scrolling view of this section, found by ID below the root. scrollContainerView is bound
     * separately, and nothing here checks how the two are nested.
     */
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

    /**
     * The only non-text, non-container control in this binding. Like every other field, it is
     * guaranteed non-null once construction succeeds.
     */
    @NonNull
    public final FloatingActionButton seasonsFloatingButton;

    /**
     * Only bind calls this private constructor, so every instance holds views that have already
     * been found. Many parameters share the type TextView or ConstraintLayout, so the argument
     * order in bind must match this parameter order exactly. A swap would still compile but would
     * wire the wrong views to the fields.
     */
    private FragmentPlayerClosedBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView noPlayerAdvancedStatsTextView,
                                        @NonNull TextView noPlayerSanctionsTextView,
                                        @NonNull TextView noPlayerStatsTextView,
                                        @NonNull TextView noPlayerTeamsTextView,
                                        @NonNull RecyclerView otherSeasonsRecyclerView,
                                        @NonNull TextView otherSeasonsTextView,
                                        @NonNull ConstraintLayout playerAdvancedStatsContainerView,
                                        @NonNull TextView playerAdvancedStatsHeaderTextView,
                                        @NonNull ConstraintLayout playerContainerView,
                                        @NonNull NestedScrollView playerNestedNestedScrollView,
                                        @NonNull ConstraintLayout playerSanctionsContainerView,
                                        @NonNull TextView playerSanctionsHeaderTextView,
                                        @NonNull RecyclerView playerSanctionsRecyclerView,
                                        @NonNull ConstraintLayout playerStatsContainerView,
                                        @NonNull TextView playerStatsHeaderTextView,
                                        @NonNull RecyclerView playerStatsRecyclerView,
                                        @NonNull ConstraintLayout playerTeamsContainerView,
                                        @NonNull TextView playerTeamsHeaderTextView,
                                        @NonNull RecyclerView playerTeamsRecyclerView,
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerClosedBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the root gets no parent layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerClosedBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout params
        // and returns the layout root itself, not the parent.
        View root = inflater.inflate(R.layout.fragment_player_closed, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerClosedBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, after a break, it still names the view that
        // failed. For example, if the stats list is absent, id equals R.id.playerStatsRecyclerView
        // when control reaches the error message.
        int id;
        missingId: {
            // Lookups follow field order, and findViewById also matches the root itself. If
            // several views are missing, only the first in this order is reported.
            id = R.id.noPlayerAdvancedStatsTextView;
            // Each cast requires the view under that ID to be of the declared class or a subclass;
            // any other class throws ClassCastException instead of the missing-view error.
            TextView noPlayerAdvancedStatsTextView = (TextView) rootView.findViewById(id);
            if (noPlayerAdvancedStatsTextView == null) {
                break missingId;
            }

            id = R.id.noPlayerSanctionsTextView;
            TextView noPlayerSanctionsTextView = (TextView) rootView.findViewById(id);
            if (noPlayerSanctionsTextView == null) {
                break missingId;
            }

            id = R.id.noPlayerStatsTextView;
            TextView noPlayerStatsTextView = (TextView) rootView.findViewById(id);
            if (noPlayerStatsTextView == null) {
                break missingId;
            }

            id = R.id.noPlayerTeamsTextView;
            TextView noPlayerTeamsTextView = (TextView) rootView.findViewById(id);
            if (noPlayerTeamsTextView == null) {
                break missingId;
            }

            id = R.id.otherSeasonsRecyclerView;
            RecyclerView otherSeasonsRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (otherSeasonsRecyclerView == null) {
                break missingId;
            }

            id = R.id.otherSeasonsTextView;
            TextView otherSeasonsTextView = (TextView) rootView.findViewById(id);
            if (otherSeasonsTextView == null) {
                break missingId;
            }

            id = R.id.playerAdvancedStatsContainerView;
            ConstraintLayout playerAdvancedStatsContainerView = (ConstraintLayout) rootView.findViewById(id);
            if (playerAdvancedStatsContainerView == null) {
                break missingId;
            }

            id = R.id.playerAdvancedStatsHeaderTextView;
            TextView playerAdvancedStatsHeaderTextView = (TextView) rootView.findViewById(id);
            if (playerAdvancedStatsHeaderTextView == null) {
                break missingId;
            }

            // This step cannot break out of the block because it does no lookup. The cast requires
            // the layout root to be a ConstraintLayout, and it throws ClassCastException even when
            // every earlier view was found.
            ConstraintLayout playerContainerView = (ConstraintLayout) rootView;

            id = R.id.playerNestedNestedScrollView;
            NestedScrollView playerNestedNestedScrollView = (NestedScrollView) rootView.findViewById(id);
            if (playerNestedNestedScrollView == null) {
                break missingId;
            }

            id = R.id.playerSanctionsContainerView;
            ConstraintLayout playerSanctionsContainerView = (ConstraintLayout) rootView.findViewById(id);
            if (playerSanctionsContainerView == null) {
                break missingId;
            }

            id = R.id.playerSanctionsHeaderTextView;
            TextView playerSanctionsHeaderTextView = (TextView) rootView.findViewById(id);
            if (playerSanctionsHeaderTextView == null) {
                break missingId;
            }

            id = R.id.playerSanctionsRecyclerView;
            RecyclerView playerSanctionsRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (playerSanctionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.playerStatsContainerView;
            ConstraintLayout playerStatsContainerView = (ConstraintLayout) rootView.findViewById(id);
            if (playerStatsContainerView == null) {
                break missingId;
            }

            id = R.id.playerStatsHeaderTextView;
            TextView playerStatsHeaderTextView = (TextView) rootView.findViewById(id);
            if (playerStatsHeaderTextView == null) {
                break missingId;
            }

            id = R.id.playerStatsRecyclerView;
            RecyclerView playerStatsRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (playerStatsRecyclerView == null) {
                break missingId;
            }

            id = R.id.playerTeamsContainerView;
            ConstraintLayout playerTeamsContainerView = (ConstraintLayout) rootView.findViewById(id);
            if (playerTeamsContainerView == null) {
                break missingId;
            }

            id = R.id.playerTeamsHeaderTextView;
            TextView playerTeamsHeaderTextView = (TextView) rootView.findViewById(id);
            if (playerTeamsHeaderTextView == null) {
                break missingId;
            }

            id = R.id.playerTeamsRecyclerView;
            RecyclerView playerTeamsRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (playerTeamsRecyclerView == null) {
                break missingId;
            }

            id = R.id.scrollContainerView;
            ConstraintLayout scrollContainerView = (ConstraintLayout) rootView.findViewById(id);
            if (scrollContainerView == null) {
                break missingId;
            }

            // This is the last required view. Only when it is present does control reach the
            // constructor call.
            id = R.id.seasonsFloatingButton;
            FloatingActionButton seasonsFloatingButton = (FloatingActionButton) rootView.findViewById(id);
            if (seasonsFloatingButton == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView for getRoot and once as the tenth
            // argument for the playerContainerView field.
            return new FragmentPlayerClosedBinding(playerContainerView, noPlayerAdvancedStatsTextView,
                    noPlayerSanctionsTextView, noPlayerStatsTextView, noPlayerTeamsTextView,
                    otherSeasonsRecyclerView, otherSeasonsTextView, playerAdvancedStatsContainerView,
                    playerAdvancedStatsHeaderTextView, playerContainerView,
                    playerNestedNestedScrollView, playerSanctionsContainerView,
                    playerSanctionsHeaderTextView, playerSanctionsRecyclerView,
                    playerStatsContainerView, playerStatsHeaderTextView, playerStatsRecyclerView,
                    playerTeamsContainerView, playerTeamsHeaderTextView, playerTeamsRecyclerView,
                    scrollContainerView, seasonsFloatingButton);
        }
        // Reached only through a break. The numeric id becomes its resource name, so the exception
        // names the missing view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
