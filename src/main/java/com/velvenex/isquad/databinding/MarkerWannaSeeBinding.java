/*
 * Gives typed access to the views of the marker_wanna_see layout, whose root is a
 * ConstraintLayout. bind checks three text views by id in order and throws naming the first one
 * missing. The root itself is stored a second time as the container field. The inflate methods
 * only build the tree and delegate to bind.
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

public final class MarkerWannaSeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtFechaMarket;

  @NonNull
  public final TextView txtLugarMarket;

  @NonNull
  public final TextView txtNombreMarket;

  /**
   * Points to the same object as rootView, because bind takes the root itself instead of searching
   * by id.
   */
  @NonNull
  public final ConstraintLayout wannaSeeMarkerContainerView;

  private MarkerWannaSeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtFechaMarket, @NonNull TextView txtLugarMarket,
      @NonNull TextView txtNombreMarket, @NonNull ConstraintLayout wannaSeeMarkerContainerView) {
    this.rootView = rootView;
    this.txtFechaMarket = txtFechaMarket;
    this.txtLugarMarket = txtLugarMarket;
    this.txtNombreMarket = txtNombreMarket;
    this.wannaSeeMarkerContainerView = wannaSeeMarkerContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerWannaSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerWannaSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that bind always receives the inflated root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.marker_wanna_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerWannaSeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id set to the lookup that failed. If txtLugarMarket and txtNombreMarket are
    // both absent, the message names txtLugarMarket.
    missingId: {
      id = R.id.txtFechaMarket;
      TextView txtFechaMarket = rootView.findViewById(id);
      if (txtFechaMarket == null) {
        break missingId;
      }

      id = R.id.txtLugarMarket;
      TextView txtLugarMarket = rootView.findViewById(id);
      if (txtLugarMarket == null) {
        break missingId;
      }

      id = R.id.txtNombreMarket;
      TextView txtNombreMarket = rootView.findViewById(id);
      if (txtNombreMarket == null) {
        break missingId;
      }

      // The container is the root view, so it needs no lookup or null check. This cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout wannaSeeMarkerContainerView = (ConstraintLayout) rootView;

      return new MarkerWannaSeeBinding((ConstraintLayout) rootView, txtFechaMarket, txtLugarMarket,
          txtNombreMarket, wannaSeeMarkerContainerView);
    }
    // Converts the failed id into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
