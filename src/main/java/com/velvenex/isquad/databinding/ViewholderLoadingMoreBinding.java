/*
 * Binds the viewholder_loading_more layout, a ConstraintLayout root holding one required
 * LottieAnimationView. inflate builds the tree and calls bind. bind finds the animation view by ID
 * and throws NullPointerException with its resource name when it is absent.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvenex.isquad.R;

public final class ViewholderLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from the single lookup in bind and never replaced.
   */
  @NonNull
  public final LottieAnimationView loadingMoreAnimationView;

  private ViewholderLoadingMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingMoreAnimationView) {
    this.rootView = rootView;
    this.loadingMoreAnimationView = loadingMoreAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.viewholder_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLoadingMoreBinding bind(@NonNull View rootView) {
    // With a single lookup, id at the throw is always the loadingMoreAnimationView ID.
    int id;
    missingId: {
      id = R.id.loadingMoreAnimationView;
      LottieAnimationView loadingMoreAnimationView = rootView.findViewById(id);
      if (loadingMoreAnimationView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-ConstraintLayout root fails here
      // with ClassCastException.
      return new ViewholderLoadingMoreBinding((ConstraintLayout) rootView,
          loadingMoreAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
