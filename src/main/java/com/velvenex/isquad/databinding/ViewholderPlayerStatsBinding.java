/*
 * Binds the views of the viewholder_player_stats layout to typed fields that callers can read
 * without further lookups. Both inflate methods build the view tree and then call bind, and bind
 * can also be used alone on a root that was inflated elsewhere. bind checks twenty-four child
 * views one by one, in a fixed order. If any view is absent, it resolves that view's id to a
 * readable name and throws; otherwise it passes every view to the private constructor. The
 * resulting object is immutable and getRoot returns the FrameLayout at its top.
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
 * The private constructor leaves bind as the only way to create an instance, so no instance exists
 * with a field left unset.
 */
public final class ViewholderPlayerStatsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so users see the root through the ViewBinding interface; bind
   * casts the root it receives, so the layout's top view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All public fields below are final and set from views that bind has already checked, so they
   * are non-null for the life of the instance and each field always refers to the same view
   * object.
   */
  @NonNull
  public final ImageView competitionImageView;

  @NonNull
  public final TextView competitionTextView;

  @NonNull
  public final TextView doubleYellowCardsAuxTextView;

  @NonNull
  public final TextView doubleYellowCardsTextView;

  @NonNull
  public final Guideline horizontalGuideline3;

  @NonNull
  public final ConstraintLayout lowContainerView;

  @NonNull
  public final TextView minutesAuxTextView;

  @NonNull
  public final ImageView minutesImageView;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final TextView playedGamesAuxTextView;

  @NonNull
  public final TextView playedGamesTextView;

  @NonNull
  public final CardView playerCardView;

  @NonNull
  public final TextView redCardsAuxTextView;

  @NonNull
  public final TextView redCardsTextView;

  @NonNull
  public final TextView scoredGoalsAuxTextView;

  @NonNull
  public final TextView scoredGoalsTextView;

  @NonNull
  public final ConstraintLayout unfoldedContainerView1;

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
  public final TextView yellowCardsAuxTextView;

  @NonNull
  public final TextView yellowCardsTextView;

  /**
   * Copies the references as given and checks nothing itself; the non-null promise on every field
   * depends on bind having checked each view before calling it.
   */
  private ViewholderPlayerStatsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView competitionImageView, @NonNull TextView competitionTextView,
      @NonNull TextView doubleYellowCardsAuxTextView, @NonNull TextView doubleYellowCardsTextView,
      @NonNull Guideline horizontalGuideline3, @NonNull ConstraintLayout lowContainerView,
      @NonNull TextView minutesAuxTextView, @NonNull ImageView minutesImageView,
      @NonNull TextView minutesTextView, @NonNull TextView playedGamesAuxTextView,
      @NonNull TextView playedGamesTextView, @NonNull CardView playerCardView,
      @NonNull TextView redCardsAuxTextView, @NonNull TextView redCardsTextView,
      @NonNull TextView scoredGoalsAuxTextView, @NonNull TextView scoredGoalsTextView,
      @NonNull ConstraintLayout unfoldedContainerView1, @NonNull Guideline verticalGuideline1,
      @NonNull Guideline verticalGuideline2, @NonNull Guideline verticalGuideline3,
      @NonNull Guideline verticalGuideline4, @NonNull Guideline verticalGuideline5,
      @NonNull TextView yellowCardsAuxTextView, @NonNull TextView yellowCardsTextView) {
    this.rootView = rootView;
    this.competitionImageView = competitionImageView;
    this.competitionTextView = competitionTextView;
    this.doubleYellowCardsAuxTextView = doubleYellowCardsAuxTextView;
    this.doubleYellowCardsTextView = doubleYellowCardsTextView;
    this.horizontalGuideline3 = horizontalGuideline3;
    this.lowContainerView = lowContainerView;
    this.minutesAuxTextView = minutesAuxTextView;
    this.minutesImageView = minutesImageView;
    this.minutesTextView = minutesTextView;
    this.playedGamesAuxTextView = playedGamesAuxTextView;
    this.playedGamesTextView = playedGamesTextView;
    this.playerCardView = playerCardView;
    this.redCardsAuxTextView = redCardsAuxTextView;
    this.redCardsTextView = redCardsTextView;
    this.scoredGoalsAuxTextView = scoredGoalsAuxTextView;
    this.scoredGoalsTextView = scoredGoalsTextView;
    this.unfoldedContainerView1 = unfoldedContainerView1;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
    this.verticalGuideline4 = verticalGuideline4;
    this.verticalGuideline5 = verticalGuideline5;
    this.yellowCardsAuxTextView = yellowCardsAuxTextView;
    this.yellowCardsTextView = yellowCardsTextView;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, so the root that callers add to a parent
   * is the one whose children these fields refer to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params from, so layout
    // attributes on the root are dropped and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, even when attachToParent is true; passing parent
    // only lets it build matching layout params, and any attaching happens below.
    View root = inflater.inflate(R.layout.viewholder_player_stats, parent, false);
    // Attaching uses parent directly, so a true attachToParent together with a null parent fails
    // on this call; with false, the caller is left to add getRoot to a parent later.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflating a layout that lacks one of the views fails exactly
    // as binding it by hand would.
    return bind(root);
  }

  @NonNull
  public static ViewholderPlayerStatsBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so after a failed lookup leaves the block, id names
    // the view that was absent.
    int id;
    // A failed lookup breaks out of this labeled block to the code that builds the error; on
    // success the block ends by returning, so its end is never reached normally.
    missingId: {
      // The twenty-four lookups run in the same order as the fields and stop at the first null, so
      // only the first missing view is reported even if others are absent too.
      id = R.id.competitionImageView;
      ImageView competitionImageView = rootView.findViewById(id);
      if (competitionImageView == null) {
        break missingId;
      }

      id = R.id.competitionTextView;
      TextView competitionTextView = rootView.findViewById(id);
      if (competitionTextView == null) {
        break missingId;
      }

      id = R.id.doubleYellowCardsAuxTextView;
      TextView doubleYellowCardsAuxTextView = rootView.findViewById(id);
      if (doubleYellowCardsAuxTextView == null) {
        break missingId;
      }

      id = R.id.doubleYellowCardsTextView;
      TextView doubleYellowCardsTextView = rootView.findViewById(id);
      if (doubleYellowCardsTextView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline3;
      Guideline horizontalGuideline3 = rootView.findViewById(id);
      if (horizontalGuideline3 == null) {
        break missingId;
      }

      id = R.id.lowContainerView;
      ConstraintLayout lowContainerView = rootView.findViewById(id);
      if (lowContainerView == null) {
        break missingId;
      }

      id = R.id.minutesAuxTextView;
      TextView minutesAuxTextView = rootView.findViewById(id);
      if (minutesAuxTextView == null) {
        break missingId;
      }

      id = R.id.minutesImageView;
      ImageView minutesImageView = rootView.findViewById(id);
      if (minutesImageView == null) {
        break missingId;
      }

      id = R.id.minutesTextView;
      TextView minutesTextView = rootView.findViewById(id);
      if (minutesTextView == null) {
        break missingId;
      }

      id = R.id.playedGamesAuxTextView;
      TextView playedGamesAuxTextView = rootView.findViewById(id);
      if (playedGamesAuxTextView == null) {
        break missingId;
      }

      id = R.id.playedGamesTextView;
      TextView playedGamesTextView = rootView.findViewById(id);
      if (playedGamesTextView == null) {
        break missingId;
      }

      id = R.id.playerCardView;
      CardView playerCardView = rootView.findViewById(id);
      if (playerCardView == null) {
        break missingId;
      }

      id = R.id.redCardsAuxTextView;
      TextView redCardsAuxTextView = rootView.findViewById(id);
      if (redCardsAuxTextView == null) {
        break missingId;
      }

      id = R.id.redCardsTextView;
      TextView redCardsTextView = rootView.findViewById(id);
      if (redCardsTextView == null) {
        break missingId;
      }

      id = R.id.scoredGoalsAuxTextView;
      TextView scoredGoalsAuxTextView = rootView.findViewById(id);
      if (scoredGoalsAuxTextView == null) {
        break missingId;
      }

      id = R.id.scoredGoalsTextView;
      TextView scoredGoalsTextView = rootView.findViewById(id);
      if (scoredGoalsTextView == null) {
        break missingId;
      }

      // If this container is the first view missing, the sixteen lookups above it have already
      // succeeded, and the error names unfoldedContainerView1 regardless of what the lookups below
      // it would have found.
      id = R.id.unfoldedContainerView1;
      ConstraintLayout unfoldedContainerView1 = rootView.findViewById(id);
      if (unfoldedContainerView1 == null) {
        break missingId;
      }

      // The five vertical guidelines are checked as strictly as the text views, so a layout that
      // drops any one of them fails to bind even if no code reads that guideline.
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

      id = R.id.yellowCardsAuxTextView;
      TextView yellowCardsAuxTextView = rootView.findViewById(id);
      if (yellowCardsAuxTextView == null) {
        break missingId;
      }

      id = R.id.yellowCardsTextView;
      TextView yellowCardsTextView = rootView.findViewById(id);
      if (yellowCardsTextView == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; the cast throws ClassCastException if the
      // root is not a FrameLayout, which is a separate failure from a missing child.
      return new ViewholderPlayerStatsBinding((FrameLayout) rootView, competitionImageView,
          competitionTextView, doubleYellowCardsAuxTextView, doubleYellowCardsTextView,
          horizontalGuideline3, lowContainerView, minutesAuxTextView, minutesImageView,
          minutesTextView, playedGamesAuxTextView, playedGamesTextView, playerCardView,
          redCardsAuxTextView, redCardsTextView, scoredGoalsAuxTextView, scoredGoalsTextView,
          unfoldedContainerView1, verticalGuideline1, verticalGuideline2, verticalGuideline3,
          verticalGuideline4, verticalGuideline5, yellowCardsAuxTextView, yellowCardsTextView);
    }
    // getResourceName expands the numeric id into a full name of the form package:id/entry, such
    // as package:id/minutesTextView, so the message does not show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch is raised as NullPointerException carrying the resolved name, rather than
    // letting a null field cause a failure later in the code that uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
