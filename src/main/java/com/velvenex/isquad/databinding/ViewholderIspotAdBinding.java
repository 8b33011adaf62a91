/*
 * Turns the viewholder_ispot_ad layout into a binding that holds its root ConstraintLayout and
 * three required children: two ImageViews and one TextView. inflate builds the tree and always
 * delegates to bind. bind looks up each child by ID, stops at the first one missing, and otherwise
 * passes all of them to the private constructor.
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

public final class ViewholderIspotAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iSpotAdImageView;

  @NonNull
  public final TextView iSpotAdNameTextView;

  @NonNull
  public final ImageView iSpotAdOverlayImageView;

  private ViewholderIspotAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iSpotAdImageView, @NonNull TextView iSpotAdNameTextView,
      @NonNull ImageView iSpotAdOverlayImageView) {
    this.rootView = rootView;
    this.iSpotAdImageView = iSpotAdImageView;
    this.iSpotAdNameTextView = iSpotAdNameTextView;
    this.iSpotAdOverlayImageView = iSpotAdOverlayImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderIspotAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderIspotAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching layout params. Attaching, when asked
    // for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_ispot_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderIspotAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With several children missing, the message names the first in this order; if all three are
      // absent, it names iSpotAdImageView.
      id = R.id.iSpotAdImageView;
      ImageView iSpotAdImageView = rootView.findViewById(id);
      if (iSpotAdImageView == null) {
        break missingId;
      }

      id = R.id.iSpotAdNameTextView;
      TextView iSpotAdNameTextView = rootView.findViewById(id);
      if (iSpotAdNameTextView == null) {
        break missingId;
      }

      id = R.id.iSpotAdOverlayImageView;
      ImageView iSpotAdOverlayImageView = rootView.findViewById(id);
      if (iSpotAdOverlayImageView == null) {
        break missingId;
      }

      return new ViewholderIspotAdBinding((ConstraintLayout) rootView, iSpotAdImageView,
          iSpotAdNameTextView, iSpotAdOverlayImageView);
    }
    // id holds whichever of the three IDs was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
