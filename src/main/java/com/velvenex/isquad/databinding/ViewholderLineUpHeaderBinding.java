/*
 * Binds the viewholder_line_up_header layout: a ConstraintLayout root holding a plain View and a
 * TextView found by ID. inflate builds the tree and passes it to bind. bind checks both children,
 * throwing NullPointerException for the first one that is absent, and only then casts the root.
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

public final class ViewholderLineUpHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView headerTextView;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up by
   * ID.
   */
  @NonNull
  public final ConstraintLayout matchRecordEventContainerView;

  private ViewholderLineUpHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderLineUpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLineUpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching waits for the flag, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.viewholder_line_up_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLineUpHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // backgroundView is typed View, so any view class under this ID passes. If both IDs are
      // missing, the message names backgroundView.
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

      // The cast comes after both lookups, so a root of another type fails here with
      // ClassCastException only once both children have been found.
      ConstraintLayout matchRecordEventContainerView = (ConstraintLayout) rootView;

      return new ViewholderLineUpHeaderBinding((ConstraintLayout) rootView, backgroundView,
          headerTextView, matchRecordEventContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
