/*
 * Wraps the viewholder_jornadas layout, whose root is a LinearLayout, in a binding with two
 * required TextViews. inflate creates the tree and calls bind. bind casts the root, finds both
 * TextViews by ID and throws NullPointerException naming the first one that is absent.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class ViewholderJornadasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentJornada and rootView refer to the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout contentJornada;

  @NonNull
  public final TextView txtFechaJornada;

  @NonNull
  public final TextView txtNumJornada;

  private ViewholderJornadasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentJornada, @NonNull TextView txtFechaJornada,
      @NonNull TextView txtNumJornada) {
    this.rootView = rootView;
    this.contentJornada = contentJornada;
    this.txtFechaJornada = txtFechaJornada;
    this.txtNumJornada = txtNumJornada;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderJornadasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderJornadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; whether the root is attached is left to
    // the flag below.
    View root = inflater.inflate(R.layout.viewholder_jornadas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderJornadasBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both TextViews exist.
      LinearLayout contentJornada = (LinearLayout) rootView;

      // txtFechaJornada is checked first, so if both TextViews are absent, the message names
      // txtFechaJornada.
      id = R.id.txtFechaJornada;
      TextView txtFechaJornada = rootView.findViewById(id);
      if (txtFechaJornada == null) {
        break missingId;
      }

      id = R.id.txtNumJornada;
      TextView txtNumJornada = rootView.findViewById(id);
      if (txtNumJornada == null) {
        break missingId;
      }

      return new ViewholderJornadasBinding((LinearLayout) rootView, contentJornada,
          txtFechaJornada, txtNumJornada);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
