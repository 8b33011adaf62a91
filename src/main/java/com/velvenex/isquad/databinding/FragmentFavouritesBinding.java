/*
 * Wraps an inflated favourites layout in one object with typed, public final references to its
 * views. inflate builds the view tree from the layout resource and hands it to bind. bind looks up
 * nineteen required IDs; the view found under include is passed on to
 * FragmentFavouritesHeaderBinding.bind, so the header's checks run inside this one. Either every
 * lookup succeeds and the private constructor fixes all fields at once, or the first missing ID
 * stops construction with a NullPointerException that names it. No state is shared beyond the view
 * tree itself.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvenex.isquad.R;
import com.velvenex.isquad.custom.competitionselector.CompetitionSelectorItemView;

public final class FragmentFavouritesBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it stays private and is exposed only through getRoot. Its type
   * comes from the NestedScrollView cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addNewCompetitionAuxTextView;

  @NonNull
  public final TextView addNewEntityAuxTextView;

  @NonNull
  public final ImageView closeCompetitionsView;

  @NonNull
  public final ImageView closeSearchView;

  @NonNull
  public final ConstraintLayout competitionsContainerView;

  /**
   * A second NestedScrollView inside the tree, separate from rootView and found by its own ID.
   */
  @NonNull
  public final NestedScrollView favouriteCompetitionSelectorNestedScrollView;

  /**
   * Four fields share the CompetitionSelectorItemView type and differ only by ID. If two IDs were
   * swapped in the layout, bind would still succeed but would wire the wrong item to each field.
   */
  @NonNull
  public final CompetitionSelectorItemView favouriteCompetitionsSelectorItem;

  @NonNull
  public final CompetitionSelectorItemView favouriteGroupsSelectorItem;

  @NonNull
  public final CompetitionSelectorItemView favouriteModalitiesSelectorItem;

  @NonNull
  public final CompetitionSelectorItemView favouritePhasesSelectorItem;

  @NonNull
  public final ViewPager favouritesViewPager;

  /**
   * Holds the header's own binding, not a view: bind builds it from the view with ID include.
   * Header views are reached as include.tabLayoutHeader and so on.
   */
  @NonNull
  public final FragmentFavouritesHeaderBinding include;

  @NonNull
  public final CardView searchCardView;

  /**
   * searchCloseImageView and closeSearchView are separate ImageViews under different IDs, each
   * filled by its own lookup.
   */
  @NonNull
  public final ImageView searchCloseImageView;

  @NonNull
  public final ConstraintLayout searchContainerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView subscribeToCompetitionTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentFavouritesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addNewCompetitionAuxTextView, @NonNull TextView addNewEntityAuxTextView,
      @NonNull ImageView closeCompetitionsView, @NonNull ImageView closeSearchView,
      @NonNull ConstraintLayout competitionsContainerView,
      @NonNull NestedScrollView favouriteCompetitionSelectorNestedScrollView,
      @NonNull CompetitionSelectorItemView favouriteCompetitionsSelectorItem,
      @NonNull CompetitionSelectorItemView favouriteGroupsSelectorItem,
      @NonNull CompetitionSelectorItemView favouriteModalitiesSelectorItem,
      @NonNull CompetitionSelectorItemView favouritePhasesSelectorItem,
      @NonNull ViewPager favouritesViewPager,
      @NonNull FragmentFavouritesHeaderBinding include, @NonNull CardView searchCardView,
      @NonNull ImageView searchCloseImageView, @NonNull ConstraintLayout searchContainerView,
      @NonNull EditText searchEditText, @NonNull ImageView searchImageView,
      @NonNull RecyclerView searchRecyclerView, @NonNull TextView subscribeToCompetitionTextView) {
    this.rootView = rootView;
    this.addNewCompetitionAuxTextView = addNewCompetitionAuxTextView;
    this.addNewEntityAuxTextView = addNewEntityAuxTextView;
    this.closeCompetitionsView = closeCompetitionsView;
    this.closeSearchView = closeSearchView;
    this.competitionsContainerView = competitionsContainerView;
    this.favouriteCompetitionSelectorNestedScrollView = favouriteCompetitionSelectorNestedScrollView;
    this.favouriteCompetitionsSelectorItem = favouriteCompetitionsSelectorItem;
    this.favouriteGroupsSelectorItem = favouriteGroupsSelectorItem;
    this.favouriteModalitiesSelectorItem = favouriteModalitiesSelectorItem;
    this.favouritePhasesSelectorItem = favouritePhasesSelectorItem;
    this.favouritesViewPager = favouritesViewPager;
    this.include = include;
    this.searchCardView = searchCardView;
    this.searchCloseImageView = searchCloseImageView;
    this.searchContainerView = searchContainerView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchRecyclerView = searchRecyclerView;
    this.subscribeToCompetitionTextView = subscribeToCompetitionTextView;
  }

  /**
   * Returns the same object that was passed to bind, so a lookup from getRoot() reaches every
   * field above.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. Without a parent, LayoutInflater has no
   * container to build layout params from, so the root's own layout width and height attributes
   * are not applied at this point.
   */
  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes resolve against it.
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent, and bind needs that root; any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * The order of the lookups below decides which ID is reported when several are missing: the
   * first null in the sequence wins.
   */
  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Labelled block: break leaves it, skipping the return, and reaches the error path with id
    // still holding the ID of the failed lookup.
    missingId: {
      id = R.id.addNewCompetitionAuxTextView;
      TextView addNewCompetitionAuxTextView = rootView.findViewById(id);
      if (addNewCompetitionAuxTextView == null) {
        break missingId;
      }

      id = R.id.addNewEntityAuxTextView;
      TextView addNewEntityAuxTextView = rootView.findViewById(id);
      if (addNewEntityAuxTextView == null) {
        break missingId;
      }

      id = R.id.closeCompetitionsView;
      ImageView closeCompetitionsView = rootView.findViewById(id);
      if (closeCompetitionsView == null) {
        break missingId;
      }

      id = R.id.closeSearchView;
      ImageView closeSearchView = rootView.findViewById(id);
      if (closeSearchView == null) {
        break missingId;
      }

      id = R.id.competitionsContainerView;
      ConstraintLayout competitionsContainerView = rootView.findViewById(id);
      if (competitionsContainerView == null) {
        break missingId;
      }

      id = R.id.favouriteCompetitionSelectorNestedScrollView;
      NestedScrollView favouriteCompetitionSelectorNestedScrollView = rootView.findViewById(id);
      if (favouriteCompetitionSelectorNestedScrollView == null) {
        break missingId;
      }

      id = R.id.favouriteCompetitionsSelectorItem;
      CompetitionSelectorItemView favouriteCompetitionsSelectorItem = rootView.findViewById(id);
      if (favouriteCompetitionsSelectorItem == null) {
        break missingId;
      }

      id = R.id.favouriteGroupsSelectorItem;
      CompetitionSelectorItemView favouriteGroupsSelectorItem = rootView.findViewById(id);
      if (favouriteGroupsSelectorItem == null) {
        break missingId;
      }

      id = R.id.favouriteModalitiesSelectorItem;
      CompetitionSelectorItemView favouriteModalitiesSelectorItem = rootView.findViewById(id);
      if (favouriteModalitiesSelectorItem == null) {
        break missingId;
      }

      id = R.id.favouritePhasesSelectorItem;
      CompetitionSelectorItemView favouritePhasesSelectorItem = rootView.findViewById(id);
      if (favouritePhasesSelectorItem == null) {
        break missingId;
      }

      id = R.id.favouritesViewPager;
      ViewPager favouritesViewPager = rootView.findViewById(id);
      if (favouritesViewPager == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include view is bound right after it is found. Any exception from the header's bind
      // therefore propagates from here, before searchCardView is looked up.
      FragmentFavouritesHeaderBinding binding_include = FragmentFavouritesHeaderBinding.bind(include);

      id = R.id.searchCardView;
      CardView searchCardView = rootView.findViewById(id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchCloseImageView;
      ImageView searchCloseImageView = rootView.findViewById(id);
      if (searchCloseImageView == null) {
        break missingId;
      }

      id = R.id.searchContainerView;
      ConstraintLayout searchContainerView = rootView.findViewById(id);
      if (searchContainerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = rootView.findViewById(id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscribeToCompetitionTextView;
      TextView subscribeToCompetitionTextView = rootView.findViewById(id);
      if (subscribeToCompetitionTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView. Any other root type that
      // still contains all nineteen IDs fails here with a ClassCastException, not the missing-view
      // message.
      return new FragmentFavouritesBinding((NestedScrollView) rootView, addNewCompetitionAuxTextView,
          addNewEntityAuxTextView, closeCompetitionsView, closeSearchView,
          competitionsContainerView, favouriteCompetitionSelectorNestedScrollView,
          favouriteCompetitionsSelectorItem, favouriteGroupsSelectorItem,
          favouriteModalitiesSelectorItem, favouritePhasesSelectorItem, favouritesViewPager,
          binding_include, searchCardView, searchCloseImageView, searchContainerView, searchEditText,
          searchImageView, searchRecyclerView, subscribeToCompetitionTextView);
    }
    // getResourceName turns the numeric id back into package:type/entry form. For example, a tree
    // with no searchEditText reports a name ending in id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
