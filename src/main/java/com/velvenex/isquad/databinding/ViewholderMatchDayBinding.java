/*
 * Binds the viewholder_match_day layout: a ConstraintLayout root with two required TextViews found
 * by ID. inflate creates the tree and delegates to bind. bind casts the root first, then finds
 * dateTextView and titleTextView in that order, and throws NullPointerException naming the first
 * one missing.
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

public final class ViewholderMatchDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * containerView is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewholderMatchDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull TextView dateTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.dateTextView = dateTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMatchDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; the flag below decides. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_match_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMatchDayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Casting before the lookups means a root of another class fails with ClassCastException
      // whatever its children are.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // If both TextViews are missing, the message names dateTextView, since it is checked first.
      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewholderMatchDayBinding((ConstraintLayout) rootView, containerView, dateTextView,
          titleTextView);
    }
    // getResourceName turns the failing ID, still held in id, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
