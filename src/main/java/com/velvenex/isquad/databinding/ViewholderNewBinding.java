/*
 * Binds R.layout.viewholder_new: inflate builds the view tree and bind resolves each required
 * child by id into a final field, throwing on the first one that is absent. The root must be a
 * ConstraintLayout and also serves as newsItemContainerView, so bind looks up eight views by id
 * and fills nine public fields.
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

public final class ViewholderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Typed as a plain View, so bind checks only that the view is present, not its class.
   * separatorView is handled the same way.
   */
  @NonNull
  public final View newBackgroundView;

  /**
   * Holds the root itself rather than a child found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout newsItemContainerView;

  @NonNull
  public final ImageView newsItemImageView;

  @NonNull
  public final ImageView readOrNotReadImageView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView timeToReadImageView;

  @NonNull
  public final TextView timeToReadTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewholderNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTextView,
      @NonNull View newBackgroundView, @NonNull ConstraintLayout newsItemContainerView,
      @NonNull ImageView newsItemImageView, @NonNull ImageView readOrNotReadImageView,
      @NonNull View separatorView, @NonNull ImageView timeToReadImageView,
      @NonNull TextView timeToReadTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.newBackgroundView = newBackgroundView;
    this.newsItemContainerView = newsItemContainerView;
    this.newsItemImageView = newsItemImageView;
    this.readOrNotReadImageView = readOrNotReadImageView;
    this.separatorView = separatorView;
    this.timeToReadImageView = timeToReadImageView;
    this.timeToReadTextView = timeToReadTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes false for attaching, and addView attaches afterwards, so
    // root stays the inflated view. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.viewholder_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it naming the first missing view. For
      // example, if dateTextView is present and newBackgroundView is absent, the message names
      // newBackgroundView.
      id = R.id.dateTextView;
      TextView dateTextView = (TextView) rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.newBackgroundView;
      View newBackgroundView = rootView.findViewById(id);
      if (newBackgroundView == null) {
        break missingId;
      }

      // The root is used directly here, with no id change and no possible break. A root that is
      // not a ConstraintLayout fails with ClassCastException at this cast.
      ConstraintLayout newsItemContainerView = (ConstraintLayout) rootView;

      id = R.id.newsItemImageView;
      ImageView newsItemImageView = (ImageView) rootView.findViewById(id);
      if (newsItemImageView == null) {
        break missingId;
      }

      id = R.id.readOrNotReadImageView;
      ImageView readOrNotReadImageView = (ImageView) rootView.findViewById(id);
      if (readOrNotReadImageView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.timeToReadImageView;
      ImageView timeToReadImageView = (ImageView) rootView.findViewById(id);
      if (timeToReadImageView == null) {
        break missingId;
      }

      id = R.id.timeToReadTextView;
      TextView timeToReadTextView = (TextView) rootView.findViewById(id);
      if (timeToReadTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewholderNewBinding((ConstraintLayout) rootView, dateTextView, newBackgroundView,
          newsItemContainerView, newsItemImageView, readOrNotReadImageView, separatorView,
          timeToReadImageView, timeToReadTextView, titleTextView);
    }
    // Turns the numeric id left by the break into its package:type/entry name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
