/*
 * Binds the views of R.layout.viewholder_home_fragment_favourite_entity to final fields. Inflating
 * hands the new root to bind, which looks up five child ids in order, uses the root itself as
 * entityContainerView, and builds the binding only if nothing is missing. The top view must be a
 * ConstraintLayout, and the first absent id is reported in a NullPointerException.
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

public final class ViewholderHomeFragmentFavouriteEntityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  /**
   * Holds the root itself rather than a child found by id, so it is the same object that getRoot
   * returns.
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

  private ViewholderHomeFragmentFavouriteEntityBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderHomeFragmentFavouriteEntityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeFragmentFavouriteEntityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind casts. Attaching
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_home_fragment_favourite_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeFragmentFavouriteEntityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only the first absent id is reported: if bottomView and topView are both missing, the
    // message names bottomView because it is checked first.
    missingId: {
      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // Cast after the bottomView check; a top view of another class fails here with
      // ClassCastException once bottomView has been found.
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

      return new ViewholderHomeFragmentFavouriteEntityBinding((ConstraintLayout) rootView,
          bottomView, entityContainerView, entityDescriptionTextView, entityImageView,
          entityTitleTextView, topView);
    }
    // Runs only after a break; the saved id is resolved to its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
