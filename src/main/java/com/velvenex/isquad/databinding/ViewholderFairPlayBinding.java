/*
 * Wraps one inflated fair-play row layout and exposes eighteen of its child views as final fields,
 * including text views, images, containers, a card, an ExpandableLayout and four guidelines.
 * inflate loads the layout and passes its root to bind. bind looks up every child in a fixed order
 * and stops at the first one that is absent, reporting it by resource name. If all children are
 * present, bind casts the root to FrameLayout and builds the binding through the private
 * constructor. The binding keeps no other state, so a caller can hold one instance per row and
 * reuse its fields.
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
 * A binding is only ever built by bind, and its view fields never change after construction.
 */
public final class ViewholderFairPlayBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is distinct from every child field below.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coephicientAuxTextView;

  @NonNull
  public final TextView coephicientTextView;

  @NonNull
  public final ExpandableLayout expandedView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ConstraintLayout lowContainerView;

  @NonNull
  public final CardView matchCardView;

  /**
   * Typed as plain View, so bind accepts any kind of view with this ID and callers get only the
   * base View API.
   */
  @NonNull
  public final View moreInfoView;

  @NonNull
  public final TextView playedMatchesAuxTextView;

  @NonNull
  public final TextView playedMatchesTextView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final ImageView teamImageView;

  @NonNull
  public final TextView teamTextView;

  @NonNull
  public final ImageView teamThumbnailImageView;

  @NonNull
  public final ConstraintLayout unfoldedContainerView1;

  /**
   * Only guidelines 1, 2, 3 and 5 have fields; bind requires exactly these four IDs to be present.
   */
  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  @NonNull
  public final Guideline verticalGuideline5;

  /**
   * Private, so every argument comes from bind and has already been checked for null.
   */
  private ViewholderFairPlayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView coephicientAuxTextView, @NonNull TextView coephicientTextView,
      @NonNull ExpandableLayout expandedView, @NonNull TextView infoTextView,
      @NonNull ConstraintLayout lowContainerView, @NonNull CardView matchCardView,
      @NonNull View moreInfoView, @NonNull TextView playedMatchesAuxTextView,
      @NonNull TextView playedMatchesTextView, @NonNull TextView pointsTextView,
      @NonNull ImageView teamImageView, @NonNull TextView teamTextView,
      @NonNull ImageView teamThumbnailImageView,
      @NonNull ConstraintLayout unfoldedContainerView1, @NonNull Guideline verticalGuideline1,
      @NonNull Guideline verticalGuideline2, @NonNull Guideline verticalGuideline3,
      @NonNull Guideline verticalGuideline5) {
    this.rootView = rootView;
    this.coephicientAuxTextView = coephicientAuxTextView;
    this.coephicientTextView = coephicientTextView;
    this.expandedView = expandedView;
    this.infoTextView = infoTextView;
    this.lowContainerView = lowContainerView;
    this.matchCardView = matchCardView;
    this.moreInfoView = moreInfoView;
    this.playedMatchesAuxTextView = playedMatchesAuxTextView;
    this.playedMatchesTextView = playedMatchesTextView;
    this.pointsTextView = pointsTextView;
    this.teamImageView = teamImageView;
    this.teamTextView = teamTextView;
    this.teamThumbnailImageView = teamThumbnailImageView;
    this.unfoldedContainerView1 = unfoldedContainerView1;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
    this.verticalGuideline5 = verticalGuideline5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFairPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFairPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is done separately below so
    // that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.viewholder_fair_play, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and the result is cast to the declared
   * field type on assignment. A view that exists with a matching ID but a different class
   * therefore throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ViewholderFairPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order sets which ID gets reported. For example, if only infoTextView is absent,
      // the first three lookups succeed, id becomes R.id.infoTextView, and the block breaks there.
      id = R.id.coephicientAuxTextView;
      TextView coephicientAuxTextView = rootView.findViewById(id);
      if (coephicientAuxTextView == null) {
        break missingId;
      }

      id = R.id.coephicientTextView;
      TextView coephicientTextView = rootView.findViewById(id);
      if (coephicientTextView == null) {
        break missingId;
      }

      id = R.id.expandedView;
      ExpandableLayout expandedView = rootView.findViewById(id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = rootView.findViewById(id);
      if (infoTextView == null) {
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

      id = R.id.moreInfoView;
      // Any View subclass satisfies this check, because the local is declared as View.
      View moreInfoView = rootView.findViewById(id);
      if (moreInfoView == null) {
        break missingId;
      }

      id = R.id.playedMatchesAuxTextView;
      TextView playedMatchesAuxTextView = rootView.findViewById(id);
      if (playedMatchesAuxTextView == null) {
        break missingId;
      }

      id = R.id.playedMatchesTextView;
      TextView playedMatchesTextView = rootView.findViewById(id);
      if (playedMatchesTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = rootView.findViewById(id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.teamImageView;
      ImageView teamImageView = rootView.findViewById(id);
      if (teamImageView == null) {
        break missingId;
      }

      id = R.id.teamTextView;
      TextView teamTextView = rootView.findViewById(id);
      if (teamTextView == null) {
        break missingId;
      }

      id = R.id.teamThumbnailImageView;
      ImageView teamThumbnailImageView = rootView.findViewById(id);
      if (teamThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.unfoldedContainerView1;
      ConstraintLayout unfoldedContainerView1 = rootView.findViewById(id);
      if (unfoldedContainerView1 == null) {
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

      id = R.id.verticalGuideline5;
      Guideline verticalGuideline5 = rootView.findViewById(id);
      if (verticalGuideline5 == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root that is not
      // a FrameLayout can cause a ClassCastException.
      return new ViewholderFairPlayBinding((FrameLayout) rootView, coephicientAuxTextView,
          coephicientTextView, expandedView, infoTextView, lowContainerView, matchCardView,
          moreInfoView, playedMatchesAuxTextView, playedMatchesTextView, pointsTextView,
          teamImageView, teamTextView, teamThumbnailImageView, unfoldedContainerView1,
          verticalGuideline1, verticalGuideline2, verticalGuideline3, verticalGuideline5);
    }
    // Only reachable by a break, so id is the first missing ID; in the infoTextView example the
    // message ends with id/infoTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
