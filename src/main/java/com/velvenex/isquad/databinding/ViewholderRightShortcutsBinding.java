/*
 * Wraps an inflated shortcut row layout and keeps its root container and its one text view in
 * final fields, so callers reach them without repeated lookups. Instances come only from inflate,
 * which builds the layout and passes its root to bind, or from bind alone on a view tree built
 * elsewhere.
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

public final class ViewholderRightShortcutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shortcutContainerView;

  @NonNull
  public final TextView shortcutTextView;

  private ViewholderRightShortcutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shortcutContainerView, @NonNull TextView shortcutTextView) {
    this.rootView = rootView;
    this.shortcutContainerView = shortcutContainerView;
    this.shortcutTextView = shortcutTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderRightShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRightShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout params, while false makes the inflater
    // return the inflated root rather than parent; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.viewholder_right_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRightShortcutsBinding bind(@NonNull View rootView) {
    // The root must itself be a ConstraintLayout or this cast throws ClassCastException; one
    // object fills both rootView and shortcutContainerView.
    ConstraintLayout shortcutContainerView = (ConstraintLayout) rootView;

    int id;
    // Only this one ID is looked up, so an absent text view is the only lookup failure that
    // reaches the exception below.
    id = R.id.shortcutTextView;
    TextView shortcutTextView = rootView.findViewById(id);
    if (shortcutTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewholderRightShortcutsBinding((ConstraintLayout) rootView, shortcutContainerView,
        shortcutTextView);
  }
}
