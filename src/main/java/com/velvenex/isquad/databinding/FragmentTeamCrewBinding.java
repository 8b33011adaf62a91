/*
 * Gives typed access to the views of the fragment_team_crew layout, so callers use fields instead
 * of repeated ID lookups. inflate builds the view tree and passes its root to bind. bind finds the
 * recycler view, wraps the included empty-state view in its own binding, and returns the binding,
 * or throws an exception naming the first ID it could not find. The root is a NestedScrollView and
 * is also exposed as teamCrewNestedScrollView.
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

public final class FragmentTeamCrewBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final RecyclerView crewRecyclerView;
    @NonNull
    public final EmptyStateBinding emptyState;
    @NonNull
    public final NestedScrollView teamCrewNestedScrollView;

    private FragmentTeamCrewBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView crewRecyclerView, @NonNull EmptyStateBinding emptyState, @NonNull NestedScrollView teamCrewNestedScrollView) {
        this.rootView = rootView;
        this.crewRecyclerView = crewRecyclerView;
        this.emptyState = emptyState;
        this.teamCrewNestedScrollView = teamCrewNestedScrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeamCrewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeamCrewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters that suit it; false stops
        // the inflater from attaching the root, so it is attached once, below, and only on
        // request. With attachToParent true the parent must be non-null, since addView is called
        // on it.
        View root = inflater.inflate(R.layout.fragment_team_crew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeamCrewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id holding the missing
        // one; for example, if the recycler view is found but emptyState is not, the message names
        // the emptyState entry.
        missingId: {
            id = R.id.crewRecyclerView;
            RecyclerView crewRecyclerView = rootView.findViewById(id);
            if (crewRecyclerView == null) {
                break missingId;
            }
            id = R.id.emptyState;
            View emptyState = rootView.findViewById(id);
            if (emptyState == null) {
                break missingId;
            }
            EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);
            // The root view itself is the scroll view
            NestedScrollView teamCrewNestedScrollView = (NestedScrollView) rootView;

            return new FragmentTeamCrewBinding((NestedScrollView) rootView, crewRecyclerView,
                    binding_emptyState, teamCrewNestedScrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
