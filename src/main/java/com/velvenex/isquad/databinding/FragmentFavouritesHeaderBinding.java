/*
 * Binds the favourites header layout. inflate creates the view tree from its layout resource; bind
 * resolves four required child views by ID into public final fields and fails fast with a
 * NullPointerException naming the first absent ID. FragmentFavouritesBinding.bind calls this bind
 * on the view it finds under the include ID, so these checks run as part of the outer binding.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.tabs.TabLayout;
import com.velvenex.isquad.R;

public final class FragmentFavouritesHeaderBinding implements ViewBinding {
  /**
   * The header's root; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapsingCenterImageView;

  @NonNull
  public final TextView collapsingCenterTextView;

  /**
   * Typed as the KenBurnsView widget. If the layout declares a different class under this ID, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final KenBurnsView kenBurgsToolbarView;

  @NonNull
  public final TabLayout tabLayoutHeader;

  private FragmentFavouritesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collapsingCenterImageView, @NonNull TextView collapsingCenterTextView,
      @NonNull KenBurnsView kenBurgsToolbarView, @NonNull TabLayout tabLayoutHeader) {
    this.rootView = rootView;
    this.collapsingCenterImageView = collapsingCenterImageView;
    this.collapsingCenterTextView = collapsingCenterTextView;
    this.kenBurgsToolbarView = kenBurgsToolbarView;
    this.tabLayoutHeader = tabLayoutHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the header's own root, which bind needs. A
    // requested attach happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourites_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each break carries the current id out to the error path.
    missingId: {
      id = R.id.collapsingCenterImageView;
      ImageView collapsingCenterImageView = rootView.findViewById(id);
      if (collapsingCenterImageView == null) {
        break missingId;
      }

      id = R.id.collapsingCenterTextView;
      TextView collapsingCenterTextView = rootView.findViewById(id);
      if (collapsingCenterTextView == null) {
        break missingId;
      }

      id = R.id.kenBurgsToolbarView;
      KenBurnsView kenBurgsToolbarView = rootView.findViewById(id);
      if (kenBurgsToolbarView == null) {
        break missingId;
      }

      id = R.id.tabLayoutHeader;
      TabLayout tabLayoutHeader = rootView.findViewById(id);
      if (tabLayoutHeader == null) {
        break missingId;
      }

      // If the root is of another type, this cast fails with a ClassCastException rather than the
      // missing-view message.
      return new FragmentFavouritesHeaderBinding((ConstraintLayout) rootView,
          collapsingCenterImageView, collapsingCenterTextView, kenBurgsToolbarView, tabLayoutHeader);
    }
    // For example, if tabLayoutHeader is absent after the three earlier lookups succeed, the
    // message ends in id/tabLayoutHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
