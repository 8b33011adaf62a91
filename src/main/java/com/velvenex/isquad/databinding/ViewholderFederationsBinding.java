/*
 * Wraps one inflated federation row layout and exposes its container, image, name text and an
 * extra view as final fields. inflate loads the layout and passes its root to bind. bind treats
 * the root itself as the container and looks up the three children by ID. A missing child makes
 * bind throw a NullPointerException naming that ID.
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

public final class ViewholderFederationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout federacionConstraintLayout;

  @NonNull
  public final ImageView federationImage;

  @NonNull
  public final TextView federationNameText;

  /**
   * A plain View, so bind accepts any view class with this ID.
   */
  @NonNull
  public final View federationView;

  private ViewholderFederationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout federacionConstraintLayout, @NonNull ImageView federationImage,
      @NonNull TextView federationNameText, @NonNull View federationView) {
    this.rootView = rootView;
    this.federacionConstraintLayout = federacionConstraintLayout;
    this.federationImage = federationImage;
    this.federationNameText = federationNameText;
    this.federationView = federationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFederationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFederationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when requested, happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_federations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFederationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-view message.
      ConstraintLayout federacionConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.federationImage;
      ImageView federationImage = rootView.findViewById(id);
      if (federationImage == null) {
        break missingId;
      }

      id = R.id.federationNameText;
      TextView federationNameText = rootView.findViewById(id);
      if (federationNameText == null) {
        break missingId;
      }

      id = R.id.federationView;
      View federationView = rootView.findViewById(id);
      if (federationView == null) {
        break missingId;
      }

      return new ViewholderFederationsBinding((ConstraintLayout) rootView,
          federacionConstraintLayout, federationImage, federationNameText, federationView);
    }
    // Reached only by a break, with id still set to the first ID not found, such as
    // R.id.federationNameText if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
