/*
 * Binds the youtube_outstanding_view layout to typed fields, among them a YouTubePlayerView from
 * the androidyoutubeplayer library and a LottieAnimationView. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child and, on the first absent id, throws
 * with that id's resource name. The container field is the root itself, not a looked-up child.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.velvenex.isquad.R;

public final class YoutubeOutstandingViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeOutstandingView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ImageView youtubeBackgroundImageView;

    @NonNull
    public final CardView youtubeCardView;

    @NonNull
    public final ConstraintLayout youtubeCardViewConstraintLayout;

    @NonNull
    public final TextView youtubeDescriptionTextView;

    /**
     * Same object as rootView, assigned in bind without a lookup, and kept as a separate field
     * alongside getRoot.
     */
    @NonNull
    public final ConstraintLayout youtubeOutstandingContainerView;

    /**
     * The player view is only located here. This binding does not start, load or release it.
     */
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    @NonNull
    public final TextView youtubeTitleTextView;

    /**
     * bind passes the root twice, once as rootView and once as youtubeOutstandingContainerView.
     */
    private YoutubeOutstandingViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeOutstandingView,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView titleTextView,
            @NonNull ImageView youtubeBackgroundImageView, @NonNull CardView youtubeCardView,
            @NonNull ConstraintLayout youtubeCardViewConstraintLayout,
            @NonNull TextView youtubeDescriptionTextView,
            @NonNull ConstraintLayout youtubeOutstandingContainerView,
            @NonNull YouTubePlayerView youtubePlayerView, @NonNull TextView youtubeTitleTextView) {
        this.rootView = rootView;
        this.closeOutstandingView = closeOutstandingView;
        this.lottieAnimationView = lottieAnimationView;
        this.titleTextView = titleTextView;
        this.youtubeBackgroundImageView = youtubeBackgroundImageView;
        this.youtubeCardView = youtubeCardView;
        this.youtubeCardViewConstraintLayout = youtubeCardViewConstraintLayout;
        this.youtubeDescriptionTextView = youtubeDescriptionTextView;
        this.youtubeOutstandingContainerView = youtubeOutstandingContainerView;
        this.youtubePlayerView = youtubePlayerView;
        this.youtubeTitleTextView = youtubeTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoutubeOutstandingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout root's layout_ attributes are not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubeOutstandingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. The view is added below only if
        // attachToParent is true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.youtube_outstanding_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoutubeOutstandingViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks follow field-name order. If closeOutstandingView and youtubeTitleTextView are
        // both absent, the message names closeOutstandingView.
        missingId: {
            id = R.id.closeOutstandingView;
            ImageView closeOutstandingView = rootView.findViewById(id);
            if (closeOutstandingView == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = rootView.findViewById(id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.youtubeBackgroundImageView;
            ImageView youtubeBackgroundImageView = rootView.findViewById(id);
            if (youtubeBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.youtubeCardView;
            CardView youtubeCardView = rootView.findViewById(id);
            if (youtubeCardView == null) {
                break missingId;
            }

            id = R.id.youtubeCardViewConstraintLayout;
            ConstraintLayout youtubeCardViewConstraintLayout = rootView.findViewById(id);
            if (youtubeCardViewConstraintLayout == null) {
                break missingId;
            }

            id = R.id.youtubeDescriptionTextView;
            TextView youtubeDescriptionTextView = rootView.findViewById(id);
            if (youtubeDescriptionTextView == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a ConstraintLayout throws
            // ClassCastException here, after the first seven ids are checked but before
            // youtubePlayerView and youtubeTitleTextView are.
            ConstraintLayout youtubeOutstandingContainerView = (ConstraintLayout) rootView;

            id = R.id.youtubePlayerView;
            YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
            if (youtubePlayerView == null) {
                break missingId;
            }

            id = R.id.youtubeTitleTextView;
            TextView youtubeTitleTextView = rootView.findViewById(id);
            if (youtubeTitleTextView == null) {
                break missingId;
            }

            return new YoutubeOutstandingViewBinding((ConstraintLayout) rootView,
                    closeOutstandingView, lottieAnimationView, titleTextView,
                    youtubeBackgroundImageView, youtubeCardView, youtubeCardViewConstraintLayout,
                    youtubeDescriptionTextView, youtubeOutstandingContainerView, youtubePlayerView,
                    youtubeTitleTextView);
        }
        // id still holds the id that failed, and getResourceName expands it to package:type/entry
        // form. A missing player view gives a message ending in id/youtubePlayerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
