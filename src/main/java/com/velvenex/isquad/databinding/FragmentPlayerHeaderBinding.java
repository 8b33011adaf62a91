/*
 * Gives typed access to the player screen's header: a centered image, a centered text and a
 * KenBurnsView. inflate creates the tree from R.layout.fragment_player_header and passes the root
 * to bind. bind finds the three views in order and throws if any is absent.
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
import com.velvenex.isquad.R;

public final class FragmentPlayerHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView collapsingCenterImageView;

    @NonNull
    public final TextView collapsingCenterTextView;

    /**
     * The view under this ID must be a KenBurnsView or a subclass, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final KenBurnsView kenBurgsToolbarView;

    private FragmentPlayerHeaderBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView collapsingCenterImageView,
                                        @NonNull TextView collapsingCenterTextView,
                                        @NonNull KenBurnsView kenBurgsToolbarView) {
        this.rootView = rootView;
        this.collapsingCenterImageView = collapsingCenterImageView;
        this.collapsingCenterTextView = collapsingCenterTextView;
        this.kenBurgsToolbarView = kenBurgsToolbarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without being attached here. When attachToParent is
        // true, parent must be non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.fragment_player_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The break jumps past the return, so id still holds the ID that failed. Only the first
        // missing view, in this order, is reported.
        missingId: {
            id = R.id.collapsingCenterImageView;
            ImageView collapsingCenterImageView = (ImageView) rootView.findViewById(id);
            if (collapsingCenterImageView == null) {
                break missingId;
            }

            id = R.id.collapsingCenterTextView;
            TextView collapsingCenterTextView = (TextView) rootView.findViewById(id);
            if (collapsingCenterTextView == null) {
                break missingId;
            }

            id = R.id.kenBurgsToolbarView;
            KenBurnsView kenBurgsToolbarView = (KenBurnsView) rootView.findViewById(id);
            if (kenBurgsToolbarView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Otherwise this cast throws even though all
            // three views were found.
            return new FragmentPlayerHeaderBinding((ConstraintLayout) rootView, collapsingCenterImageView,
                    collapsingCenterTextView, kenBurgsToolbarView);
        }
        // Converts the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
