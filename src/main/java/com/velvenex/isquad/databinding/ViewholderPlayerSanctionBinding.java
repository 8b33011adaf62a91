/*
 * Binds the views of the viewholder_player_sanction layout to typed fields, so callers look each
 * view up once instead of on every use. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * looks up eighteen child views by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. Only when all eighteen are found does it build the
 * instance, which holds no other state and exposes the root through getRoot.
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

/**
 * Instances come only from bind, since the constructor is private, so every instance that exists
 * has all of its view fields set.
 */
public final class ViewholderPlayerSanctionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root it is given, so the layout's top
   * view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once, from a view that bind has already checked for null,
   * so code holding an instance can use them without null checks.
   */
  @NonNull
  public final TextView articleAuxTextView;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final TextView articleTextView;

  @NonNull
  public final View auxView;

  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final ConstraintLayout lowContainerView;

  @NonNull
  public final CardView matchCardView;

  @NonNull
  public final TextView punishmentAuxTextView;

  @NonNull
  public final TextView punishmentTextView;

  @NonNull
  public final TextView reasonAuxTextView;

  @NonNull
  public final View reasonBackgroundView;

  @NonNull
  public final TextView reasonTextView;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  @NonNull
  public final Guideline verticalGuideline4;

  @NonNull
  public final Guideline verticalGuideline5;

  @NonNull
  public final Guideline verticalGuideline6;

  /**
   * Stores the references without checking them; the non-null rule on the fields rests entirely on
   * bind having checked each one first.
   */
  private ViewholderPlayerSanctionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView articleAuxTextView, @NonNull ImageView articleImageView,
      @NonNull TextView articleTextView, @NonNull View auxView,
      @NonNull Guideline horizontalGuideline1, @NonNull ConstraintLayout lowContainerView,
      @NonNull CardView matchCardView, @NonNull TextView punishmentAuxTextView,
      @NonNull TextView punishmentTextView, @NonNull TextView reasonAuxTextView,
      @NonNull View reasonBackgroundView, @NonNull TextView reasonTextView,
      @NonNull Guideline verticalGuideline1, @NonNull Guideline verticalGuideline2,
      @NonNull Guideline verticalGuideline3, @NonNull Guideline verticalGuideline4,
      @NonNull Guideline verticalGuideline5, @NonNull Guideline verticalGuideline6) {
    this.rootView = rootView;
    this.articleAuxTextView = articleAuxTextView;
    this.articleImageView = articleImageView;
    this.articleTextView = articleTextView;
    this.auxView = auxView;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.lowContainerView = lowContainerView;
    this.matchCardView = matchCardView;
    this.punishmentAuxTextView = punishmentAuxTextView;
    this.punishmentTextView = punishmentTextView;
    this.reasonAuxTextView = reasonAuxTextView;
    this.reasonBackgroundView = reasonBackgroundView;
    this.reasonTextView = reasonTextView;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
    this.verticalGuideline4 = verticalGuideline4;
    this.verticalGuideline5 = verticalGuideline5;
    this.verticalGuideline6 = verticalGuideline6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPlayerSanctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's own
    // layout attributes are not applied and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPlayerSanctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent still lets the inflater build layout params
    // for the root that suit the parent's type, and any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.viewholder_player_sanction, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; in both cases the returned binding wraps the same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPlayerSanctionBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and control leaves the block, id
    // still holds the identifier of the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; control never
    // reaches the end of the block normally, because the block's last statement returns.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if several views are absent only
      // the first one is reported; findViewById searches rootView and all of its descendants.
      id = R.id.articleAuxTextView;
      TextView articleAuxTextView = rootView.findViewById(id);
      if (articleAuxTextView == null) {
        break missingId;
      }

      id = R.id.articleImageView;
      ImageView articleImageView = rootView.findViewById(id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.articleTextView;
      TextView articleTextView = rootView.findViewById(id);
      if (articleTextView == null) {
        break missingId;
      }

      id = R.id.auxView;
      View auxView = rootView.findViewById(id);
      if (auxView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline1;
      Guideline horizontalGuideline1 = rootView.findViewById(id);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      id = R.id.lowContainerView;
      ConstraintLayout lowContainerView = rootView.findViewById(id);
      if (lowContainerView == null) {
        break missingId;
      }

      id = R.id.matchCardView;
      CardView matchCardView = rootView.findViewById(id);
      if (matchCardView == null) {
        break missingId;
      }

      id = R.id.punishmentAuxTextView;
      TextView punishmentAuxTextView = rootView.findViewById(id);
      if (punishmentAuxTextView == null) {
        break missingId;
      }

      id = R.id.punishmentTextView;
      TextView punishmentTextView = rootView.findViewById(id);
      if (punishmentTextView == null) {
        break missingId;
      }

      id = R.id.reasonAuxTextView;
      TextView reasonAuxTextView = rootView.findViewById(id);
      if (reasonAuxTextView == null) {
        break missingId;
      }

      id = R.id.reasonBackgroundView;
      View reasonBackgroundView = rootView.findViewById(id);
      if (reasonBackgroundView == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      TextView reasonTextView = rootView.findViewById(id);
      if (reasonTextView == null) {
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

      id = R.id.verticalGuideline4;
      Guideline verticalGuideline4 = rootView.findViewById(id);
      if (verticalGuideline4 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline5;
      Guideline verticalGuideline5 = rootView.findViewById(id);
      if (verticalGuideline5 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline6;
      Guideline verticalGuideline6 = rootView.findViewById(id);
      if (verticalGuideline6 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a FrameLayout, even when every child was found.
      return new ViewholderPlayerSanctionBinding((FrameLayout) rootView, articleAuxTextView,
          articleImageView, articleTextView, auxView, horizontalGuideline1, lowContainerView,
          matchCardView, punishmentAuxTextView, punishmentTextView, reasonAuxTextView,
          reasonBackgroundView, reasonTextView, verticalGuideline1, verticalGuideline2,
          verticalGuideline3, verticalGuideline4, verticalGuideline5, verticalGuideline6);
    }
    // getResourceName turns the numeric id into its full name. For example, if reasonTextView is
    // the first view missing, the eleven lookups before it succeed and the name takes the form
    // package:id/reasonTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name rather than the raw number, so the absent view can be
    // found in the layout directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
