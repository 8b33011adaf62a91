/*
 * Binds the right_menu_favorites_view layout, giving typed access to its RecyclerView and
 * AppCompatButton through public final fields. Apart from the inflate path, RightMenuViewBinding
 * calls bind on the included subtree, so the same two lookups and the same error path apply when
 * this layout is nested.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

public final class RightMenuFavoritesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favoritosRecycler;

  @NonNull
  public final AppCompatButton gestionarFavoritosButton;

  private RightMenuFavoritesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favoritosRecycler,
      @NonNull AppCompatButton gestionarFavoritosButton) {
    this.rootView = rootView;
    this.favoritosRecycler = favoritosRecycler;
    this.gestionarFavoritosButton = gestionarFavoritosButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightMenuFavoritesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightMenuFavoritesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's LayoutParams; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.right_menu_favorites_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightMenuFavoritesViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Two lookups run in order. If favoritos_recycler is missing, gestionar_favoritos_button is
    // never checked and the message names favoritos_recycler.
    missingId: {
      id = R.id.favoritos_recycler;
      RecyclerView favoritosRecycler = rootView.findViewById(id);
      if (favoritosRecycler == null) {
        break missingId;
      }

      id = R.id.gestionar_favoritos_button;
      AppCompatButton gestionarFavoritosButton = rootView.findViewById(id);
      if (gestionarFavoritosButton == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new RightMenuFavoritesViewBinding((ConstraintLayout) rootView, favoritosRecycler,
          gestionarFavoritosButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
