/*
 * Binds the wanna-see header row layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id and fails
 * on the first one that is absent. The root is reused as the container field, so only two lookups
 * can fail.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class ViewholderWannaSeeHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final ConstraintLayout matchRecordEventContainerView;

    /**
     * Private, so instances come only from bind, which has already checked every argument.
     */
    private ViewholderWannaSeeHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View backgroundView, @NonNull TextView headerTextView,
            @NonNull ConstraintLayout matchRecordEventContainerView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.headerTextView = headerTextView;
        this.matchRecordEventContainerView = matchRecordEventContainerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderWannaSeeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderWannaSeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewholder_wanna_see_header, parent, false);
        // With a null parent and attachToParent true, parent.addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderWannaSeeHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.backgroundView;
            View backgroundView = rootView.findViewById(id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = rootView.findViewById(id);
            if (headerTextView == null) {
                break missingId;
            }

            // The container is the root itself, not a child lookup, so it can never be reported
            // missing. This cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout matchRecordEventContainerView = (ConstraintLayout) rootView;

            return new ViewholderWannaSeeHeaderBinding((ConstraintLayout) rootView, backgroundView,
                    headerTextView, matchRecordEventContainerView);
        }
        // getResourceName gives the full package:type/entry form, so a missing header text view
        // yields a message ending in id/headerTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
