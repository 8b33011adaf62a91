/*
 * Gives typed access to the views of the fragment_team_matches layout, whose root is a
 * NestedScrollView. inflate builds the view tree and hands its root to bind. bind wraps the
 * included empty-state view in its own binding, takes the root as the scroll view, and finds the
 * matches recycler view. If a required ID is missing, bind throws an exception naming the first
 * one.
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

public final class FragmentTeamMatchesBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final EmptyStateBinding emptyState;
    /**
     * Holds the same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final NestedScrollView teamMatchesNestedScrollView;
    @NonNull
    public final RecyclerView teamMatchesRecyclerView;

    private FragmentTeamMatchesBinding(@NonNull NestedScrollView rootView, @NonNull EmptyStateBinding emptyState, @NonNull NestedScrollView teamMatchesNestedScrollView, @NonNull RecyclerView teamMatchesRecyclerView) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.teamMatchesNestedScrollView = teamMatchesNestedScrollView;
        this.teamMatchesRecyclerView = teamMatchesRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens below with addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_team_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeamMatchesBinding bind(@NonNull View rootView) {
        int id;
        // Unlike the crew binding, emptyState is checked before the recycler view here. If both
        // are missing, only emptyState is reported.
        missingId: {
            id = R.id.emptyState;
            View emptyState = rootView.findViewById(id);
            if (emptyState == null) {
                break missingId;
            }
            // This nested bind runs before the recycler view is checked, so it is called even when
            // the recycler lookup later fails.
            EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);
            // The root view itself is the scroll view
            NestedScrollView teamMatchesNestedScrollView = (NestedScrollView) rootView;
            // The cast above involves no ID, so id moves straight from emptyState to this lookup.
            id = R.id.teamMatchesRecyclerView;
            RecyclerView teamMatchesRecyclerView = rootView.findViewById(id);
            if (teamMatchesRecyclerView == null) {
                break missingId;
            }

            // Both the rootView and teamMatchesNestedScrollView arguments receive the root view
            // object.
            return new FragmentTeamMatchesBinding((NestedScrollView) rootView, binding_emptyState,
                    teamMatchesNestedScrollView, teamMatchesRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
