/*
 * Gives typed access to the views of the fragment_team_header layout inside a ConstraintLayout
 * root. That layout holds a center image and text, a KenBurnsView from the kenburnsview library,
 * and a material TabLayout. inflate creates the view tree and passes its root to bind. bind looks
 * up all four children by ID and then either builds the binding or throws, naming the first ID it
 * could not find.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.tabs.TabLayout;
import com.velvenex.isquad.R;

public final class FragmentTeamHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView collapsingCenterImageView;
    @NonNull
    public final TextView collapsingCenterTextView;
    @NonNull
    public final KenBurnsView kenBurgsToolbarView;
    @NonNull
    public final TabLayout tabLayout;

    private FragmentTeamHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView collapsingCenterImageView, @NonNull TextView collapsingCenterTextView, @NonNull KenBurnsView kenBurgsToolbarView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.collapsingCenterImageView = collapsingCenterImageView;
        this.collapsingCenterTextView = collapsingCenterTextView;
        this.kenBurgsToolbarView = kenBurgsToolbarView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout parameters from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeamHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below rather than the inflater, and a true attachToParent
        // needs a non-null parent for that call.
        View root = inflater.inflate(R.layout.fragment_team_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeamHeaderBinding bind(@NonNull View rootView) {
        int id;
        // None of the four views is optional: a null result from any lookup skips the constructor.
        // Because id is set just before each search, the exception reports only the first missing
        // view in this order.
        missingId: {
            id = R.id.collapsingCenterImageView;
            ImageView collapsingCenterImageView = rootView.findViewById(id);
            if (collapsingCenterImageView == null) {
                break missingId;
            }
            id = R.id.collapsingCenterTextView;
            TextView collapsingCenterTextView = rootView.findViewById(id);
            if (collapsingCenterTextView == null) {
                break missingId;
            }
            id = R.id.kenBurgsToolbarView;
            KenBurnsView kenBurgsToolbarView = rootView.findViewById(id);
            if (kenBurgsToolbarView == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here rather than the missing-ID error.
            return new FragmentTeamHeaderBinding((ConstraintLayout) rootView, collapsingCenterImageView,
                    collapsingCenterTextView, kenBurgsToolbarView, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
