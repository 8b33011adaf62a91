/*
 * Binds the favorites search layout: a ConstraintLayout holding a RecyclerView and an androidx
 * SearchView. inflate builds the tree from the layout resource and passes it to bind. bind finds
 * both children and returns a binding only if both exist; otherwise it throws an exception naming
 * the missing id.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FavoritosBuscarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contEquiBuscarRecycler;

  /**
   * This field has the androidx.appcompat SearchView type, so a layout that declares a different
   * SearchView class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchViewEquipos;

  private FavoritosBuscarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contEquiBuscarRecycler, @NonNull SearchView searchViewEquipos) {
    this.rootView = rootView;
    this.contEquiBuscarRecycler = contEquiBuscarRecycler;
    this.searchViewEquipos = searchViewEquipos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritosBuscarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritosBuscarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. The parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.favoritos_buscar_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * contEquiBuscarRecycler is checked first, so if both views are missing the message names only
   * that id.
   */
  @NonNull
  public static FavoritosBuscarViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.contEquiBuscarRecycler;
      RecyclerView contEquiBuscarRecycler = rootView.findViewById(id);
      if (contEquiBuscarRecycler == null) {
        break missingId;
      }

      id = R.id.searchViewEquipos;
      SearchView searchViewEquipos = rootView.findViewById(id);
      if (searchViewEquipos == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new FavoritosBuscarViewBinding((ConstraintLayout) rootView, contEquiBuscarRecycler,
          searchViewEquipos);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
