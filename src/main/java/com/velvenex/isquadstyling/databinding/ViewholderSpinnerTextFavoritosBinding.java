/*
 * Wraps the viewholder_spinner_text_favoritos layout, a ConstraintLayout root holding an ImageView
 * and a TextView. Like the other bindings, inflate loads the layout and calls bind. bind looks up
 * imageView and then spinerText, and builds the instance only if both exist; otherwise it throws
 * with the first missing ID.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

public final class ViewholderSpinnerTextFavoritosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView spinerText;

  private ViewholderSpinnerTextFavoritosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView spinerText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.spinerText = spinerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSpinnerTextFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSpinnerTextFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_spinner_text_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSpinnerTextFavoritosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // id is overwritten before each lookup. If imageView was found but spinerText is not, the
      // exception names id/spinerText; if imageView is missing, spinerText is never looked up.
      id = R.id.spinerText;
      TextView spinerText = rootView.findViewById(id);
      if (spinerText == null) {
        break missingId;
      }

      return new ViewholderSpinnerTextFavoritosBinding((ConstraintLayout) rootView, imageView,
          spinerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
