/*
 * Binds the favorites-add layout: a ConstraintLayout holding a segmented group of two radio
 * buttons, five spinners, and an add control typed as TextView. inflate builds the tree from the
 * layout resource and passes it to bind. bind resolves every id and returns a binding only when
 * all of them are present; otherwise it throws an exception naming the first missing id. All
 * fields are final and are set once in the constructor.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FavoritesAddViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as TextView, so any TextView subclass in the layout, a Button included,
   * satisfies the lookup.
   */
  @NonNull
  public final TextView btnAddFavoritos;

  /**
   * The two radio buttons and segFiltroFavTipo are bound separately. bind finds both buttons from
   * the root regardless of how they are nested in the group.
   */
  @NonNull
  public final RadioButton btnPista;

  @NonNull
  public final RadioButton btnPlaya;

  @NonNull
  public final SegmentedGroup segFiltroFavTipo;

  /**
   * The five spinners are looked up in the order spinerAmb, spinerCat, spinerFed, spinerGru,
   * spinerTor. That order decides which id is reported when more than one is missing.
   */
  @NonNull
  public final Spinner spinerAmb;

  @NonNull
  public final Spinner spinerCat;

  @NonNull
  public final Spinner spinerFed;

  @NonNull
  public final Spinner spinerGru;

  @NonNull
  public final Spinner spinerTor;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private FavoritesAddViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddFavoritos, @NonNull RadioButton btnPista,
      @NonNull RadioButton btnPlaya, @NonNull SegmentedGroup segFiltroFavTipo,
      @NonNull Spinner spinerAmb, @NonNull Spinner spinerCat, @NonNull Spinner spinerFed,
      @NonNull Spinner spinerGru, @NonNull Spinner spinerTor) {
    this.rootView = rootView;
    this.btnAddFavoritos = btnAddFavoritos;
    this.btnPista = btnPista;
    this.btnPlaya = btnPlaya;
    this.segFiltroFavTipo = segFiltroFavTipo;
    this.spinerAmb = spinerAmb;
    this.spinerCat = spinerCat;
    this.spinerFed = spinerFed;
    this.spinerGru = spinerGru;
    this.spinerTor = spinerTor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. Attaching, if
    // requested, is done below.
    View root = inflater.inflate(R.layout.favorites_add_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if segFiltroFavTipo and spinerTor were both absent, the block stops at
   * segFiltroFavTipo, because it is checked earlier, and the exception names only that id. A view
   * of the wrong type under an id throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static FavoritesAddViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnAddFavoritos;
      TextView btnAddFavoritos = rootView.findViewById(id);
      if (btnAddFavoritos == null) {
        break missingId;
      }

      id = R.id.btnPista;
      RadioButton btnPista = rootView.findViewById(id);
      if (btnPista == null) {
        break missingId;
      }

      id = R.id.btnPlaya;
      RadioButton btnPlaya = rootView.findViewById(id);
      if (btnPlaya == null) {
        break missingId;
      }

      id = R.id.segFiltroFavTipo;
      SegmentedGroup segFiltroFavTipo = rootView.findViewById(id);
      if (segFiltroFavTipo == null) {
        break missingId;
      }

      id = R.id.spinerAmb;
      Spinner spinerAmb = rootView.findViewById(id);
      if (spinerAmb == null) {
        break missingId;
      }

      id = R.id.spinerCat;
      Spinner spinerCat = rootView.findViewById(id);
      if (spinerCat == null) {
        break missingId;
      }

      id = R.id.spinerFed;
      Spinner spinerFed = rootView.findViewById(id);
      if (spinerFed == null) {
        break missingId;
      }

      id = R.id.spinerGru;
      Spinner spinerGru = rootView.findViewById(id);
      if (spinerGru == null) {
        break missingId;
      }

      id = R.id.spinerTor;
      Spinner spinerTor = rootView.findViewById(id);
      if (spinerTor == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every id has been found.
      return new FavoritesAddViewBinding((ConstraintLayout) rootView, btnAddFavoritos, btnPista,
          btnPlaya, segFiltroFavTipo, spinerAmb, spinerCat, spinerFed, spinerGru, spinerTor);
    }
    // The failing id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
