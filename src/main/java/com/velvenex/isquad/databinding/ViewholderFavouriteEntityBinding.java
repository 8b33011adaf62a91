/*
 * Wraps one inflated favourite-entity row layout and exposes sixteen child views as final fields,
 * covering delete controls, more-info controls, the entity image and texts, containers, an
 * ExpandableLayout and three guidelines. Either inflate overload loads the layout and sends its
 * root to bind. bind checks each child in a fixed order and throws a NullPointerException naming
 * the first missing ID. Otherwise it casts the root to FrameLayout and creates the binding through
 * the private constructor. The object holds only these references, so each row can keep its own
 * binding.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;
import com.velvenex.isquadmontanismo.custom.expandablelayout.ExpandableLayout;

/**
 * bind is the sole creator, and every field is fixed at construction.
 */
public final class ViewholderFavouriteEntityBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; cardView is a separate child and is not this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView deleteTextView;

  /**
   * Declared as plain View, so any view class carrying this ID passes bind's check.
   */
  @NonNull
  public final View deleteView;

  @NonNull
  public final ExpandableLayout expandedView;

  @NonNull
  public final ConstraintLayout favouriteEntityContainerView;

  @NonNull
  public final TextView favouriteEntityDescriptionTextView;

  @NonNull
  public final ImageView favouriteEntityImageView;

  @NonNull
  public final TextView favouriteEntityTextView;

  @NonNull
  public final ConstraintLayout lowContainerView;

  @NonNull
  public final ImageView moreInfoImageView;

  @NonNull
  public final TextView moreInfoTextView;

  /**
   * Also a plain View; it needs only a matching ID, not a particular widget class.
   */
  @NonNull
  public final View moreInfoView;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  /**
   * Private constructor; bind passes only views it has confirmed are non-null.
   */
  private ViewholderFavouriteEntityBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView deleteImageView,
      @NonNull TextView deleteTextView, @NonNull View deleteView,
      @NonNull ExpandableLayout expandedView,
      @NonNull ConstraintLayout favouriteEntityContainerView,
      @NonNull TextView favouriteEntityDescriptionTextView,
      @NonNull ImageView favouriteEntityImageView, @NonNull TextView favouriteEntityTextView,
      @NonNull ConstraintLayout lowContainerView, @NonNull ImageView moreInfoImageView,
      @NonNull TextView moreInfoTextView, @NonNull View moreInfoView,
      @NonNull Guideline verticalGuideline1, @NonNull Guideline verticalGuideline2,
      @NonNull Guideline verticalGuideline3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteImageView = deleteImageView;
    this.deleteTextView = deleteTextView;
    this.deleteView = deleteView;
    this.expandedView = expandedView;
    this.favouriteEntityContainerView = favouriteEntityContainerView;
    this.favouriteEntityDescriptionTextView = favouriteEntityDescriptionTextView;
    this.favouriteEntityImageView = favouriteEntityImageView;
    this.favouriteEntityTextView = favouriteEntityTextView;
    this.lowContainerView = lowContainerView;
    this.moreInfoImageView = moreInfoImageView;
    this.moreInfoTextView = moreInfoTextView;
    this.moreInfoView = moreInfoView;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFavouriteEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFavouriteEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; whether to attach is decided just
    // below.
    View root = inflater.inflate(R.layout.viewholder_favourite_entity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and each result is cast to its declared type on assignment. A
   * matching ID on a view of the wrong class therefore throws ClassCastException instead of
   * producing the missing-view message.
   */
  @NonNull
  public static ViewholderFavouriteEntityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after the labeled block
      // exits. For example, if moreInfoTextView alone is absent, the first eleven lookups pass and
      // id is left as R.id.moreInfoTextView.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = rootView.findViewById(id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = rootView.findViewById(id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      View deleteView = rootView.findViewById(id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.expandedView;
      ExpandableLayout expandedView = rootView.findViewById(id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.favouriteEntityContainerView;
      ConstraintLayout favouriteEntityContainerView = rootView.findViewById(id);
      if (favouriteEntityContainerView == null) {
        break missingId;
      }

      id = R.id.favouriteEntityDescriptionTextView;
      TextView favouriteEntityDescriptionTextView = rootView.findViewById(id);
      if (favouriteEntityDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.favouriteEntityImageView;
      ImageView favouriteEntityImageView = rootView.findViewById(id);
      if (favouriteEntityImageView == null) {
        break missingId;
      }

      id = R.id.favouriteEntityTextView;
      TextView favouriteEntityTextView = rootView.findViewById(id);
      if (favouriteEntityTextView == null) {
        break missingId;
      }

      id = R.id.lowContainerView;
      ConstraintLayout lowContainerView = rootView.findViewById(id);
      if (lowContainerView == null) {
        break missingId;
      }

      id = R.id.moreInfoImageView;
      ImageView moreInfoImageView = rootView.findViewById(id);
      if (moreInfoImageView == null) {
        break missingId;
      }

      id = R.id.moreInfoTextView;
      TextView moreInfoTextView = rootView.findViewById(id);
      if (moreInfoTextView == null) {
        break missingId;
      }

      id = R.id.moreInfoView;
      View moreInfoView = rootView.findViewById(id);
      if (moreInfoView == null) {
        break missingId;
      }

      id = R.id.verticalGuideline1;
      Guideline verticalGuideline1 = rootView.findViewById(id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline2;
      Guideline verticalGuideline2 = rootView.findViewById(id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline3;
      Guideline verticalGuideline3 = rootView.findViewById(id);
      if (verticalGuideline3 == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a missing child is always
      // reported before a root type mismatch can surface.
      return new ViewholderFavouriteEntityBinding((FrameLayout) rootView, cardView, deleteImageView,
          deleteTextView, deleteView, expandedView, favouriteEntityContainerView,
          favouriteEntityDescriptionTextView, favouriteEntityImageView, favouriteEntityTextView,
          lowContainerView, moreInfoImageView, moreInfoTextView, moreInfoView, verticalGuideline1,
          verticalGuideline2, verticalGuideline3);
    }
    // Converts the failing integer ID into its resource name; in the moreInfoTextView example the
    // message ends with id/moreInfoTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
