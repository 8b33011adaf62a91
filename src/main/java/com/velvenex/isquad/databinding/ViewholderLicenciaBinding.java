/*
 * Binds the viewholder_licencia layout: a ConstraintLayout root plus six required children found
 * by ID. These are two TextViews, a CardView, two ImageViews and one plain View. inflate creates
 * the tree from the resource and passes its root to bind. bind collects the children in
 * declaration order and throws NullPointerException naming the first one missing. The root is cast
 * only when the binding is built, after every lookup has passed.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class ViewholderLicenciaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoriaTextView;

  @NonNull
  public final TextView equipoTextView;

  @NonNull
  public final CardView licenciaCardView;

  @NonNull
  public final ImageView superficieImageView;

  /**
   * Typed as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View superficieView;

  @NonNull
  public final ImageView teamImageView;

  private ViewholderLicenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoriaTextView, @NonNull TextView equipoTextView,
      @NonNull CardView licenciaCardView, @NonNull ImageView superficieImageView,
      @NonNull View superficieView, @NonNull ImageView teamImageView) {
    this.rootView = rootView;
    this.categoriaTextView = categoriaTextView;
    this.equipoTextView = equipoTextView;
    this.licenciaCardView = licenciaCardView;
    this.superficieImageView = superficieImageView;
    this.superficieView = superficieView;
    this.teamImageView = teamImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLicenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLicenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed, so the flag alone decides attachment. A true flag needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.viewholder_licencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLicenciaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with equipoTextView and teamImageView both missing, the
      // message names equipoTextView.
      id = R.id.categoriaTextView;
      TextView categoriaTextView = rootView.findViewById(id);
      if (categoriaTextView == null) {
        break missingId;
      }

      id = R.id.equipoTextView;
      TextView equipoTextView = rootView.findViewById(id);
      if (equipoTextView == null) {
        break missingId;
      }

      id = R.id.licenciaCardView;
      // Assigning to CardView casts the result, so a different view class under this ID throws
      // ClassCastException rather than hitting the null check.
      CardView licenciaCardView = rootView.findViewById(id);
      if (licenciaCardView == null) {
        break missingId;
      }

      id = R.id.superficieImageView;
      ImageView superficieImageView = rootView.findViewById(id);
      if (superficieImageView == null) {
        break missingId;
      }

      id = R.id.superficieView;
      View superficieView = rootView.findViewById(id);
      if (superficieView == null) {
        break missingId;
      }

      id = R.id.teamImageView;
      ImageView teamImageView = rootView.findViewById(id);
      if (teamImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after all six lookups, so a root of another type
      // fails only once every child has been found.
      return new ViewholderLicenciaBinding((ConstraintLayout) rootView, categoriaTextView,
          equipoTextView, licenciaCardView, superficieImageView, superficieView, teamImageView);
    }
    // Resolves the failing ID, left in id by the break, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
