/*
 * Gives typed access to the views of the fragment_team_opened layout, whose root is a
 * ConstraintLayout. That layout has a seasons recycler view and its label, a floating action
 * button and a ViewPager from androidx.viewpager. inflate builds the view tree and hands its root
 * to bind. bind finds each required child by ID, takes the root itself as teamContainerView, and
 * throws an exception naming the first ID it cannot find.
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

public final class FragmentTeamOpenedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView otherSeasonsRecyclerView;
    @NonNull
    public final TextView otherSeasonsTextView;
    @NonNull
    public final FloatingActionButton seasonsFloatingButton;
    /**
     * The same object as rootView: bind does not look it up by ID but casts the root.
     */
    @NonNull
    public final ConstraintLayout teamContainerView;
    /**
     * This is the androidx.viewpager ViewPager class, not ViewPager2.
     */
    @NonNull
    public final ViewPager teamViewPager;

    private FragmentTeamOpenedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView otherSeasonsRecyclerView, @NonNull TextView otherSeasonsTextView, @NonNull FloatingActionButton seasonsFloatingButton, @NonNull ConstraintLayout teamContainerView, @NonNull ViewPager teamViewPager) {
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
    public static FragmentTeamOpenedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no parent layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeamOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done once below, and
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_team_opened, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeamOpenedBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null breaks out with id naming that view.
        // For example, if the recycler view exists but otherSeasonsTextView does not, the message
        // names otherSeasonsTextView.
        missingId: {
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
            // This needs no ID check, so id still holds the floating button's ID until the
            // ViewPager lookup reassigns it. The cast throws ClassCastException if the layout root
            // is not a ConstraintLayout.
            ConstraintLayout teamContainerView = (ConstraintLayout) rootView;
            id = R.id.teamViewPager;
            ViewPager teamViewPager = rootView.findViewById(id);
            if (teamViewPager == null) {
                break missingId;
            }

            // The root object is passed twice, as rootView and as teamContainerView, so getRoot
            // and teamContainerView return the same view.
            return new FragmentTeamOpenedBinding((ConstraintLayout) rootView, otherSeasonsRecyclerView,
                    otherSeasonsTextView, seasonsFloatingButton, teamContainerView, teamViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException. Because inflate calls bind, this
        // surfaces at inflate time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
