/*
 * Turns the viewholder_home_videos layout into an object that holds its views. inflate builds the
 * view tree from the layout resource and hands the root to bind. bind looks up each required child
 * by ID and passes them to the private constructor. The root must be a ConstraintLayout, and
 * homeVideosConstraintLayout is the same object as that root, not a child found by ID. All fields
 * are final and set once, so a binding stays tied to the one view tree it was built from.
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

import com.velvenex.isquad.R;

public final class ViewholderHomeVideosBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout homeVideosConstraintLayout;

  @NonNull
  public final CardView homeVideosContainerView;

  @NonNull
  public final TextView homeVideosDateTextview;

  @NonNull
  public final ImageView homeVideosImageView;

  @NonNull
  public final ImageView homeVideosOverlayImageView;

  @NonNull
  public final TextView homeVideosTitleTextView;

  /**
   * Typed as plain View, so bind only checks that a view with this ID exists, whatever its class.
   */
  @NonNull
  public final View horizontalGuideline;

  @NonNull
  public final TextView moreVideosTextView;

  private ViewholderHomeVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeVideosConstraintLayout,
      @NonNull CardView homeVideosContainerView, @NonNull TextView homeVideosDateTextview,
      @NonNull ImageView homeVideosImageView, @NonNull ImageView homeVideosOverlayImageView,
      @NonNull TextView homeVideosTitleTextView, @NonNull View horizontalGuideline,
      @NonNull TextView moreVideosTextView) {
    this.rootView = rootView;
    this.homeVideosConstraintLayout = homeVideosConstraintLayout;
    this.homeVideosContainerView = homeVideosContainerView;
    this.homeVideosDateTextview = homeVideosDateTextview;
    this.homeVideosImageView = homeVideosImageView;
    this.homeVideosOverlayImageView = homeVideosOverlayImageView;
    this.homeVideosTitleTextView = homeVideosTitleTextView;
    this.horizontalGuideline = horizontalGuideline;
    this.moreVideosTextView = moreVideosTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and attaching is done separately below. Giving it
    // parent still lets it build layout params that suit that parent. An attachToParent of true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.viewholder_home_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout homeVideosConstraintLayout = (ConstraintLayout) rootView;

      // Because lookups run in this order, if homeVideosContainerView and moreVideosTextView are
      // both absent, the message names homeVideosContainerView.
      id = R.id.homeVideosContainerView;
      // findViewById also checks the root itself, and the assignment casts the result to CardView.
      // A view of another class under this ID therefore throws ClassCastException instead of
      // reaching the null check.
      CardView homeVideosContainerView = rootView.findViewById(id);
      if (homeVideosContainerView == null) {
        break missingId;
      }

      id = R.id.homeVideosDateTextview;
      TextView homeVideosDateTextview = rootView.findViewById(id);
      if (homeVideosDateTextview == null) {
        break missingId;
      }

      id = R.id.homeVideosImageView;
      ImageView homeVideosImageView = rootView.findViewById(id);
      if (homeVideosImageView == null) {
        break missingId;
      }

      id = R.id.homeVideosOverlayImageView;
      ImageView homeVideosOverlayImageView = rootView.findViewById(id);
      if (homeVideosOverlayImageView == null) {
        break missingId;
      }

      id = R.id.homeVideosTitleTextView;
      TextView homeVideosTitleTextView = rootView.findViewById(id);
      if (homeVideosTitleTextView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      View horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.moreVideosTextView;
      TextView moreVideosTextView = rootView.findViewById(id);
      if (moreVideosTextView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the first two arguments are the same
      // object.
      return new ViewholderHomeVideosBinding((ConstraintLayout) rootView,
          homeVideosConstraintLayout, homeVideosContainerView, homeVideosDateTextview,
          homeVideosImageView, homeVideosOverlayImageView, homeVideosTitleTextView,
          horizontalGuideline, moreVideosTextView);
    }
    // Reached only through a break, so id still holds the ID that failed. getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
