/*
 * Binds the favorites-delete layout, a ConstraintLayout with no bound children, so only the root
 * is exposed. inflate builds the tree from the layout resource and hands it to bind, which checks
 * for null and casts.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FavoritesDeleteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FavoritesDeleteViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.favorites_delete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesDeleteViewBinding bind(@NonNull View rootView) {
    // This null check is the only validation because no ids are resolved. A root that is not a
    // ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FavoritesDeleteViewBinding((ConstraintLayout) rootView);
  }
}
