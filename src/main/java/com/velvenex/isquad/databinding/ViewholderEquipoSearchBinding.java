/*
 * Wraps one inflated search-row layout and exposes its child views as final fields, so callers do
 * not repeat ID lookups. Both inflate overloads load the layout and hand its root to bind. bind
 * finds each child by ID and throws a NullPointerException naming the first one it cannot find.
 * Otherwise bind builds the binding through the private constructor.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

/**
 * Instances come only from bind, and every field is assigned once in the constructor and never
 * changed.
 */
public final class ViewholderEquipoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout contentEquipoFav;

  @NonNull
  public final LinearLayout equipoInfoContainer;

  @NonNull
  public final ImageView iconAddFavorite;

  @NonNull
  public final ImageView imgEscudoEquipoSearch;

  @NonNull
  public final TextView textCategoriaEquiSearch;

  @NonNull
  public final TextView textEquipoSearch;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ViewholderEquipoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentEquipoFav, @NonNull LinearLayout equipoInfoContainer,
      @NonNull ImageView iconAddFavorite, @NonNull ImageView imgEscudoEquipoSearch,
      @NonNull TextView textCategoriaEquiSearch, @NonNull TextView textEquipoSearch) {
    this.rootView = rootView;
    this.contentEquipoFav = contentEquipoFav;
    this.equipoInfoContainer = equipoInfoContainer;
    this.iconAddFavorite = iconAddFavorite;
    this.imgEscudoEquipoSearch = imgEscudoEquipoSearch;
    this.textCategoriaEquiSearch = textCategoriaEquiSearch;
    this.textEquipoSearch = textEquipoSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEquipoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEquipoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while the next lines decide about attaching.
    View root = inflater.inflate(R.layout.viewholder_equipo_search, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEquipoSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException before any child is looked up.
      ConstraintLayout contentEquipoFav = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still holds the ID that was not found.
      id = R.id.equipo_info_container;
      LinearLayout equipoInfoContainer = rootView.findViewById(id);
      if (equipoInfoContainer == null) {
        break missingId;
      }

      id = R.id.iconAddFavorite;
      ImageView iconAddFavorite = rootView.findViewById(id);
      if (iconAddFavorite == null) {
        break missingId;
      }

      id = R.id.imgEscudoEquipoSearch;
      ImageView imgEscudoEquipoSearch = rootView.findViewById(id);
      if (imgEscudoEquipoSearch == null) {
        break missingId;
      }

      id = R.id.textCategoriaEquiSearch;
      TextView textCategoriaEquiSearch = rootView.findViewById(id);
      if (textCategoriaEquiSearch == null) {
        break missingId;
      }

      id = R.id.textEquipoSearch;
      TextView textEquipoSearch = rootView.findViewById(id);
      if (textEquipoSearch == null) {
        break missingId;
      }

      return new ViewholderEquipoSearchBinding((ConstraintLayout) rootView, contentEquipoFav,
          equipoInfoContainer, iconAddFavorite, imgEscudoEquipoSearch, textCategoriaEquiSearch,
          textEquipoSearch);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
