/*
 * Holds the two required children of the spinner_sports layout, a LinearLayout and a TextView,
 * together with its ConstraintLayout root. Both inflate overloads load the layout and end in bind,
 * which can also wrap a view tree inflated elsewhere. bind looks up each child by ID and calls the
 * private constructor only after every lookup has succeeded, so an instance never holds a missing
 * view.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

public final class SpinnerSportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout iconSpinGlobal;

  @NonNull
  public final TextView txtGlobalSpinner;

  private SpinnerSportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout iconSpinGlobal, @NonNull TextView txtGlobalSpinner) {
    this.rootView = rootView;
    this.iconSpinGlobal = iconSpinGlobal;
    this.txtGlobalSpinner = txtGlobalSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated view rather than parent, which
    // is the view bind needs. Attaching happens separately afterwards, so passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.spinner_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconSpinGlobal;
      LinearLayout iconSpinGlobal = rootView.findViewById(id);
      if (iconSpinGlobal == null) {
        break missingId;
      }

      id = R.id.txtGlobalSpinner;
      TextView txtGlobalSpinner = rootView.findViewById(id);
      if (txtGlobalSpinner == null) {
        break missingId;
      }

      return new SpinnerSportsBinding((ConstraintLayout) rootView, iconSpinGlobal,
          txtGlobalSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
