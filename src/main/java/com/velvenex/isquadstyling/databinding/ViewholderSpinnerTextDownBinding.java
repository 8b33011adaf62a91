/*
 * Wraps the viewholder_spinner_text_down layout, a ConstraintLayout root containing one TextView.
 * inflate and bind produce an instance only after the text view is found, so spinerTextDown is
 * always set on an instance.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

public final class ViewholderSpinnerTextDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spinerTextDown;

  private ViewholderSpinnerTextDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spinerTextDown) {
    this.rootView = rootView;
    this.spinerTextDown = spinerTextDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSpinnerTextDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root. The root is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSpinnerTextDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_spinner_text_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSpinnerTextDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinerTextDown;
      TextView spinerTextDown = rootView.findViewById(id);
      if (spinerTextDown == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding a view tree with a
      // different root type throws ClassCastException here.
      return new ViewholderSpinnerTextDownBinding((ConstraintLayout) rootView, spinerTextDown);
    }
    // id still holds R.id.spinerTextDown, the only ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
