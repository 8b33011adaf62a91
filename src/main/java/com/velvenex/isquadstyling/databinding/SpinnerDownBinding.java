/*
 * Binds the spinner_down layout, a ConstraintLayout root with a single TextView, txtDownGlobal.
 * inflate builds the tree and bind resolves that one child, returning the holder or throwing
 * NullPointerException naming txtDownGlobal if it is absent.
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

public final class SpinnerDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDownGlobal;

  private SpinnerDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDownGlobal) {
    this.rootView = rootView;
    this.txtDownGlobal = txtDownGlobal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams; when attachToParent is true the
    // following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.txtDownGlobal;
      TextView txtDownGlobal = rootView.findViewById(id);
      if (txtDownGlobal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new SpinnerDownBinding((ConstraintLayout) rootView, txtDownGlobal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
