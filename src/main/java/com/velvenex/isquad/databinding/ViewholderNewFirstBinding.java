/*
 * Binds R.layout.viewholder_new_first into an object rooted at a ConstraintLayout, whose final
 * fields reference each required child. inflate creates the tree and passes it to bind. bind
 * resolves eight children by id in a fixed order and throws NullPointerException naming the first
 * one missing; otherwise it builds the binding through the private constructor.
 * firstNewItemContainerView is not found by id; it is the root itself.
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

public final class ViewholderNewFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstNewDateTextView;

  /**
   * Declared as a plain View rather than a Guideline, so bind accepts any view with this id, and
   * callers must cast before using anything specific to a subclass.
   */
  @NonNull
  public final View firstNewGuideline;

  /**
   * The same object as rootView; bind sets it from the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout firstNewItemContainerView;

  @NonNull
  public final ImageView firstNewItemImageView;

  @NonNull
  public final ImageView firstNewOverlayImageView;

  @NonNull
  public final ImageView firstNewReadOrNotReadImageView;

  @NonNull
  public final ImageView firstNewTimeToReadImageView;

  @NonNull
  public final TextView firstNewTimeToReadTextView;

  @NonNull
  public final TextView firstNewTitleTextView;

  private ViewholderNewFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstNewDateTextView, @NonNull View firstNewGuideline,
      @NonNull ConstraintLayout firstNewItemContainerView,
      @NonNull ImageView firstNewItemImageView, @NonNull ImageView firstNewOverlayImageView,
      @NonNull ImageView firstNewReadOrNotReadImageView,
      @NonNull ImageView firstNewTimeToReadImageView,
      @NonNull TextView firstNewTimeToReadTextView, @NonNull TextView firstNewTitleTextView) {
    this.rootView = rootView;
    this.firstNewDateTextView = firstNewDateTextView;
    this.firstNewGuideline = firstNewGuideline;
    this.firstNewItemContainerView = firstNewItemContainerView;
    this.firstNewItemImageView = firstNewItemImageView;
    this.firstNewOverlayImageView = firstNewOverlayImageView;
    this.firstNewReadOrNotReadImageView = firstNewReadOrNotReadImageView;
    this.firstNewTimeToReadImageView = firstNewTimeToReadImageView;
    this.firstNewTimeToReadTextView = firstNewTimeToReadTextView;
    this.firstNewTitleTextView = firstNewTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNewFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNewFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. The view is attached separately, so root is
    // the inflated view and not the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.viewholder_new_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNewFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view
      // stopped the sequence.
      id = R.id.firstNewDateTextView;
      TextView firstNewDateTextView = (TextView) rootView.findViewById(id);
      if (firstNewDateTextView == null) {
        break missingId;
      }

      id = R.id.firstNewGuideline;
      View firstNewGuideline = rootView.findViewById(id);
      if (firstNewGuideline == null) {
        break missingId;
      }

      // Takes the root as the container without a lookup. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException before any later view is checked.
      ConstraintLayout firstNewItemContainerView = (ConstraintLayout) rootView;

      id = R.id.firstNewItemImageView;
      ImageView firstNewItemImageView = (ImageView) rootView.findViewById(id);
      if (firstNewItemImageView == null) {
        break missingId;
      }

      id = R.id.firstNewOverlayImageView;
      ImageView firstNewOverlayImageView = (ImageView) rootView.findViewById(id);
      if (firstNewOverlayImageView == null) {
        break missingId;
      }

      id = R.id.firstNewReadOrNotReadImageView;
      ImageView firstNewReadOrNotReadImageView = (ImageView) rootView.findViewById(id);
      if (firstNewReadOrNotReadImageView == null) {
        break missingId;
      }

      id = R.id.firstNewTimeToReadImageView;
      ImageView firstNewTimeToReadImageView = (ImageView) rootView.findViewById(id);
      if (firstNewTimeToReadImageView == null) {
        break missingId;
      }

      id = R.id.firstNewTimeToReadTextView;
      TextView firstNewTimeToReadTextView = (TextView) rootView.findViewById(id);
      if (firstNewTimeToReadTextView == null) {
        break missingId;
      }

      id = R.id.firstNewTitleTextView;
      TextView firstNewTitleTextView = (TextView) rootView.findViewById(id);
      if (firstNewTitleTextView == null) {
        break missingId;
      }

      return new ViewholderNewFirstBinding((ConstraintLayout) rootView, firstNewDateTextView,
          firstNewGuideline, firstNewItemContainerView, firstNewItemImageView,
          firstNewOverlayImageView, firstNewReadOrNotReadImageView, firstNewTimeToReadImageView,
          firstNewTimeToReadTextView, firstNewTitleTextView);
    }
    // Reached only through a break, so id holds a real layout id and getResourceName can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
