/*
 * Gives typed access to the new_detail_header layout: a ConstraintLayout root holding one required
 * KenBurnsView. The inflate methods build the tree and pass its root to bind. bind finds the view
 * by id or throws naming that id.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.velvenex.isquad.R;

public final class NewDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the id kenBurgsTopImage; findViewById casts to KenBurnsView, so another class
   * under that id throws ClassCastException.
   */
  @NonNull
  public final KenBurnsView kenBurgsTopImage;

  private NewDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull KenBurnsView kenBurgsTopImage) {
    this.rootView = rootView;
    this.kenBurgsTopImage = kenBurgsTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind works on this root; the parent only lends layout params.
    View root = inflater.inflate(R.layout.new_detail_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.kenBurgsTopImage;
      KenBurnsView kenBurgsTopImage = rootView.findViewById(id);
      if (kenBurgsTopImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new NewDetailHeaderBinding((ConstraintLayout) rootView, kenBurgsTopImage);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
