/*
 * Binds the home layout under a NestedScrollView root. It holds two image views, a RecyclerView
 * and two included sub-layouts, each included one wrapped in its own binding type through that
 * type's bind. inflate builds the tree and calls bind. bind checks IDs in a fixed order and throws
 * a NullPointerException naming the first one missing; otherwise it returns one binding holding
 * all five members.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView background;

  /**
   * Both included layouts are held as bindings, not views, and both are required: bind fails if
   * either include ID is absent.
   */
  @NonNull
  public final HomeLayoutAlternateBinding homeLayoutAlternate;

  @NonNull
  public final HomeLayoutClassicBinding homeLayoutClassic;

  @NonNull
  public final RecyclerView iSpotRecyclerView;

  @NonNull
  public final ImageView noISpotAdsImageView;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView background,
      @NonNull HomeLayoutAlternateBinding homeLayoutAlternate,
      @NonNull HomeLayoutClassicBinding homeLayoutClassic,
      @NonNull RecyclerView iSpotRecyclerView, @NonNull ImageView noISpotAdsImageView) {
    this.rootView = rootView;
    this.background = background;
    this.homeLayoutAlternate = homeLayoutAlternate;
    this.homeLayoutClassic = homeLayoutClassic;
    this.iSpotRecyclerView = iSpotRecyclerView;
    this.noISpotAdsImageView = noISpotAdsImageView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind receives the layout's own root. Attaching is done below
    // with addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order fixes which absent ID is reported, and background is checked first.
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.home_layout_alternate;
      View homeLayoutAlternate = rootView.findViewById(id);
      if (homeLayoutAlternate == null) {
        break missingId;
      }
      // Each included view is bound right after it is found. Any exception from
      // HomeLayoutAlternateBinding.bind therefore propagates before home_layout_classic is even
      // looked up.
      HomeLayoutAlternateBinding binding_homeLayoutAlternate = HomeLayoutAlternateBinding.bind(homeLayoutAlternate);

      id = R.id.home_layout_classic;
      View homeLayoutClassic = rootView.findViewById(id);
      if (homeLayoutClassic == null) {
        break missingId;
      }
      HomeLayoutClassicBinding binding_homeLayoutClassic = HomeLayoutClassicBinding.bind(homeLayoutClassic);

      id = R.id.iSpotRecyclerView;
      RecyclerView iSpotRecyclerView = rootView.findViewById(id);
      if (iSpotRecyclerView == null) {
        break missingId;
      }

      id = R.id.noISpotAdsImageView;
      ImageView noISpotAdsImageView = rootView.findViewById(id);
      if (noISpotAdsImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView.
      return new FragmentHomeBinding((NestedScrollView) rootView, background,
          binding_homeLayoutAlternate, binding_homeLayoutClassic, iSpotRecyclerView,
          noISpotAdsImageView);
    }
    // For example, a tree lacking iSpotRecyclerView, with the four earlier lookups present,
    // reports a name ending in id/iSpotRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
