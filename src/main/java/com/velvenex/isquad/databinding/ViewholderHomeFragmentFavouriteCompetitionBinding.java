/*
 * Binds the views of R.layout.viewholder_home_fragment_favourite_competition to final fields.
 * inflate builds the layout and hands its root to bind, which checks five child ids, reuses the
 * root itself as entityContainerView, and only then calls the private constructor. The top view
 * must be a ConstraintLayout, and an absent id ends in a NullPointerException naming it.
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

import com.velvenex.isquad.R;

public final class ViewholderHomeFragmentFavouriteCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  /**
   * Not looked up by id: bind assigns the root here, so this field and getRoot return the same
   * ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout entityContainerView;

  @NonNull
  public final TextView entityDescriptionTextView;

  @NonNull
  public final ImageView entityImageView;

  @NonNull
  public final TextView entityTitleTextView;

  @NonNull
  public final View topView;

  private ViewholderHomeFragmentFavouriteCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ConstraintLayout entityContainerView,
      @NonNull TextView entityDescriptionTextView, @NonNull ImageView entityImageView,
      @NonNull TextView entityTitleTextView, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.entityContainerView = entityContainerView;
    this.entityDescriptionTextView = entityDescriptionTextView;
    this.entityImageView = entityImageView;
    this.entityTitleTextView = entityTitleTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeFragmentFavouriteCompetitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeFragmentFavouriteCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done separately below so
    // that bind receives the layout root rather than parent, which also means parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_home_fragment_favourite_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeFragmentFavouriteCompetitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // bottomView is checked before the root cast, so a root that is not a ConstraintLayout and
    // also lacks bottomView reports the missing id rather than a ClassCastException.
    missingId: {
      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // The root doubles as the entity container; this cast throws ClassCastException if the
      // layout's top view is another class.
      ConstraintLayout entityContainerView = (ConstraintLayout) rootView;

      id = R.id.entityDescriptionTextView;
      TextView entityDescriptionTextView = rootView.findViewById(id);
      if (entityDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.entityImageView;
      ImageView entityImageView = rootView.findViewById(id);
      if (entityImageView == null) {
        break missingId;
      }

      id = R.id.entityTitleTextView;
      TextView entityTitleTextView = rootView.findViewById(id);
      if (entityTitleTextView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ViewholderHomeFragmentFavouriteCompetitionBinding((ConstraintLayout) rootView,
          bottomView, entityContainerView, entityDescriptionTextView, entityImageView,
          entityTitleTextView, topView);
    }
    // id still holds the lookup that broke out, for example R.id.topView when only that view is
    // absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
