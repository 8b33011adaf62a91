/*
 * Gives typed access to the radar_markerview layout: a RelativeLayout root with one required text
 * view. The inflate methods build the tree and pass its root to bind, which either wraps it or
 * throws naming the missing id.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class RadarMarkerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through the id radarMarkerTextView; a view of another class there fails the cast in
   * findViewById.
   */
  @NonNull
  public final TextView radarMarkerTextView;

  private RadarMarkerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView radarMarkerTextView) {
    this.rootView = rootView;
    this.radarMarkerTextView = radarMarkerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets this root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.radar_markerview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarMarkerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.radarMarkerTextView;
      TextView radarMarkerTextView = rootView.findViewById(id);
      if (radarMarkerTextView == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this cast requires a RelativeLayout root, or it
      // throws ClassCastException.
      return new RadarMarkerviewBinding((RelativeLayout) rootView, radarMarkerTextView);
    }
    // getResourceName gives the full id name, such as package:id/radarMarkerTextView, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
