/*
 * Binds the right_menu_competition_view layout: four Spinners, four fields typed as plain View, a
 * SegmentedGroup, two RadioButtons, a CheckBox, a TextView and an AppCompatButton. The inflate
 * overloads create the tree and pass it to bind. RightMenuViewBinding also calls bind on the
 * included subtree it finds, so this class works both standalone and nested. Fourteen children are
 * resolved in a fixed order, and the holder exists only when all of them are found.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class RightMenuCompetitionViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so any view handed to bind must be of that class, including the
   * included subtree that RightMenuViewBinding passes in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToFavoriteText;

  @NonNull
  public final RadioButton btnFiltroPista;

  @NonNull
  public final RadioButton btnFiltroPlaya;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies bind; the same holds
   * for the other three View fields.
   */
  @NonNull
  public final View lineaSepCategoria;

  @NonNull
  public final View lineaSepCompeticion;

  @NonNull
  public final View lineaSepTipo;

  @NonNull
  public final View lineaSepTorneo;

  @NonNull
  public final CheckBox navRightCheck;

  @NonNull
  public final SegmentedGroup segFiltroTipo;

  @NonNull
  public final Spinner spinnerCategoria;

  @NonNull
  public final Spinner spinnerCompeticion;

  @NonNull
  public final Spinner spinnerTipo;

  @NonNull
  public final Spinner spinnerTorneo;

  @NonNull
  public final AppCompatButton verButton;

  /**
   * Receives only views that bind has already checked, so none of the public fields needs a null
   * check.
   */
  private RightMenuCompetitionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToFavoriteText, @NonNull RadioButton btnFiltroPista,
      @NonNull RadioButton btnFiltroPlaya, @NonNull View lineaSepCategoria,
      @NonNull View lineaSepCompeticion, @NonNull View lineaSepTipo, @NonNull View lineaSepTorneo,
      @NonNull CheckBox navRightCheck, @NonNull SegmentedGroup segFiltroTipo,
      @NonNull Spinner spinnerCategoria, @NonNull Spinner spinnerCompeticion,
      @NonNull Spinner spinnerTipo, @NonNull Spinner spinnerTorneo,
      @NonNull AppCompatButton verButton) {
    this.rootView = rootView;
    this.addToFavoriteText = addToFavoriteText;
    this.btnFiltroPista = btnFiltroPista;
    this.btnFiltroPlaya = btnFiltroPlaya;
    this.lineaSepCategoria = lineaSepCategoria;
    this.lineaSepCompeticion = lineaSepCompeticion;
    this.lineaSepTipo = lineaSepTipo;
    this.lineaSepTorneo = lineaSepTorneo;
    this.navRightCheck = navRightCheck;
    this.segFiltroTipo = segFiltroTipo;
    this.spinnerCategoria = spinnerCategoria;
    this.spinnerCompeticion = spinnerCompeticion;
    this.spinnerTipo = spinnerTipo;
    this.spinnerTorneo = spinnerTorneo;
    this.verButton = verButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightMenuCompetitionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's layout_ attributes are not resolved into LayoutParams,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightMenuCompetitionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent is used only to build the root's LayoutParams, and the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.right_menu_competition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightMenuCompetitionViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was missing. For
    // example, if spinnerTipo is absent, the eleven earlier lookups succeed, id becomes
    // R.id.spinnerTipo, and the thrown message names spinnerTipo; spinnerTorneo and ver_button are
    // never looked up.
    missingId: {
      id = R.id.add_to_favorite_text;
      TextView addToFavoriteText = rootView.findViewById(id);
      if (addToFavoriteText == null) {
        break missingId;
      }

      id = R.id.btnFiltroPista;
      RadioButton btnFiltroPista = rootView.findViewById(id);
      if (btnFiltroPista == null) {
        break missingId;
      }

      id = R.id.btnFiltroPlaya;
      RadioButton btnFiltroPlaya = rootView.findViewById(id);
      if (btnFiltroPlaya == null) {
        break missingId;
      }

      id = R.id.lineaSepCategoria;
      View lineaSepCategoria = rootView.findViewById(id);
      if (lineaSepCategoria == null) {
        break missingId;
      }

      id = R.id.lineaSepCompeticion;
      View lineaSepCompeticion = rootView.findViewById(id);
      if (lineaSepCompeticion == null) {
        break missingId;
      }

      id = R.id.lineaSepTipo;
      View lineaSepTipo = rootView.findViewById(id);
      if (lineaSepTipo == null) {
        break missingId;
      }

      id = R.id.lineaSepTorneo;
      View lineaSepTorneo = rootView.findViewById(id);
      if (lineaSepTorneo == null) {
        break missingId;
      }

      id = R.id.navRightCheck;
      CheckBox navRightCheck = rootView.findViewById(id);
      if (navRightCheck == null) {
        break missingId;
      }

      id = R.id.segFiltroTipo;
      // The target type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here rather than reaching the missing-view path.
      SegmentedGroup segFiltroTipo = rootView.findViewById(id);
      if (segFiltroTipo == null) {
        break missingId;
      }

      id = R.id.spinnerCategoria;
      Spinner spinnerCategoria = rootView.findViewById(id);
      if (spinnerCategoria == null) {
        break missingId;
      }

      id = R.id.spinnerCompeticion;
      Spinner spinnerCompeticion = rootView.findViewById(id);
      if (spinnerCompeticion == null) {
        break missingId;
      }

      id = R.id.spinnerTipo;
      Spinner spinnerTipo = rootView.findViewById(id);
      if (spinnerTipo == null) {
        break missingId;
      }

      id = R.id.spinnerTorneo;
      Spinner spinnerTorneo = rootView.findViewById(id);
      if (spinnerTorneo == null) {
        break missingId;
      }

      id = R.id.ver_button;
      AppCompatButton verButton = rootView.findViewById(id);
      if (verButton == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast requires rootView to be a
      // ConstraintLayout.
      return new RightMenuCompetitionViewBinding((ConstraintLayout) rootView, addToFavoriteText,
          btnFiltroPista, btnFiltroPlaya, lineaSepCategoria, lineaSepCompeticion, lineaSepTipo,
          lineaSepTorneo, navRightCheck, segFiltroTipo, spinnerCategoria, spinnerCompeticion,
          spinnerTipo, spinnerTorneo, verButton);
    }
    // getResourceName gives the package:type/entry name of the id that failed, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
