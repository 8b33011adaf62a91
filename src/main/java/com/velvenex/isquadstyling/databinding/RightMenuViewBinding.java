/*
 * Binds the right_menu_view layout, whose root is a ScrollView, and combines two RadioButtons and
 * a SegmentedGroup with the bindings of the competition and favorites layouts it includes. bind
 * resolves the direct children in order. For each included layout, bind finds its root by the
 * include's id and passes it to that layout's own bind, so one call yields a tree of bindings. A
 * missing view, here or inside an included layout, ends binding with a NullPointerException.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class RightMenuViewBinding implements ViewBinding {
  /**
   * Unlike the other menu bindings, this root is a ScrollView, so both getRoot and the cast in
   * bind use that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton btnFiltroComp;

  @NonNull
  public final RadioButton btnFiltroFav;

  /**
   * Holds a nested binding rather than a view; callers reach the included layout's children
   * through it, for example rightMenuCompetitionView.spinnerTipo.
   */
  @NonNull
  public final RightMenuCompetitionViewBinding rightMenuCompetitionView;

  @NonNull
  public final RightMenuFavoritesViewBinding rightMenuFavoritesView;

  @NonNull
  public final SegmentedGroup segFiltroCom;

  private RightMenuViewBinding(@NonNull ScrollView rootView, @NonNull RadioButton btnFiltroComp,
      @NonNull RadioButton btnFiltroFav,
      @NonNull RightMenuCompetitionViewBinding rightMenuCompetitionView,
      @NonNull RightMenuFavoritesViewBinding rightMenuFavoritesView,
      @NonNull SegmentedGroup segFiltroCom) {
    this.rootView = rootView;
    this.btnFiltroComp = btnFiltroComp;
    this.btnFiltroFav = btnFiltroFav;
    this.rightMenuCompetitionView = rightMenuCompetitionView;
    this.rightMenuFavoritesView = rightMenuFavoritesView;
    this.segFiltroCom = segFiltroCom;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RightMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.right_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightMenuViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnFiltroComp;
      RadioButton btnFiltroComp = rootView.findViewById(id);
      if (btnFiltroComp == null) {
        break missingId;
      }

      id = R.id.btnFiltroFav;
      RadioButton btnFiltroFav = rootView.findViewById(id);
      if (btnFiltroFav == null) {
        break missingId;
      }

      id = R.id.right_menu_competition_view;
      View rightMenuCompetitionView = rootView.findViewById(id);
      if (rightMenuCompetitionView == null) {
        break missingId;
      }
      // The nested bind runs before the favorites and segFiltroCom lookups and throws on its own
      // if a view inside the included layout is missing. In that case the message names that inner
      // id, and the remaining lookups here are skipped.
      RightMenuCompetitionViewBinding binding_rightMenuCompetitionView = RightMenuCompetitionViewBinding.bind(rightMenuCompetitionView);

      id = R.id.right_menu_favorites_view;
      View rightMenuFavoritesView = rootView.findViewById(id);
      if (rightMenuFavoritesView == null) {
        break missingId;
      }
      // Same pattern: the include's root must be a ConstraintLayout holding both favorites views,
      // or the nested bind throws before segFiltroCom is looked up.
      RightMenuFavoritesViewBinding binding_rightMenuFavoritesView = RightMenuFavoritesViewBinding.bind(rightMenuFavoritesView);

      id = R.id.segFiltroCom;
      SegmentedGroup segFiltroCom = rootView.findViewById(id);
      if (segFiltroCom == null) {
        break missingId;
      }

      // Only reached after both nested bindings are built; the cast requires the top view of
      // right_menu_view to be a ScrollView.
      return new RightMenuViewBinding((ScrollView) rootView, btnFiltroComp, btnFiltroFav,
          binding_rightMenuCompetitionView, binding_rightMenuFavoritesView, segFiltroCom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
