/*
 * Binds the views of R.layout.viewholder_goalkeeper to typed final fields, so callers don't have
 * to look them up themselves. Each inflate overload inflates the layout and passes its root to
 * bind. bind looks up each of the 31 child ids beneath that root and stops at the first one that
 * is absent. Only when every id is present does it call the private constructor, which just stores
 * what bind found. A built binding therefore always holds non-null views and never replaces them.
 * The layout's top view must be a FrameLayout, because bind casts the root just before returning.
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
 * Holds the views of one inflated or bound root; all references are final and set once, so each
 * new root needs its own binding.
 */
public final class ViewholderGoalkeeperBinding implements ViewBinding {
  /**
   * Top view as passed to bind; every public view field was found by searching beneath it, and
   * getRoot returns this object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coephicientTextView;

  @NonNull
  public final TextView concededGoalsAuxTextView;

  @NonNull
  public final ImageView concededGoalsImageView;

  @NonNull
  public final TextView concededGoalsTextView;

  /**
   * Typed as ExpandableLayout, so the view carrying this id must be that class or a subclass, or
   * bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ExpandableLayout expandedView;

  /**
   * Guidelines only position other views inside a ConstraintLayout, but bind still requires this
   * id, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ConstraintLayout lowContainerView;

  @NonNull
  public final CardView matchCardView;

  @NonNull
  public final TextView minutesAuxTextView;

  @NonNull
  public final ImageView minutesImageView;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final View morePlayerInfoView;

  @NonNull
  public final View moreTeamInfoView;

  @NonNull
  public final TextView playedAuxTextView;

  @NonNull
  public final TextView playedGamesTextView;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final TextView playerInfoTextView;

  @NonNull
  public final TextView playerTextView;

  @NonNull
  public final ImageView playerThumbnailImageView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView teamImageView;

  @NonNull
  public final TextView teamInfoTextView;

  @NonNull
  public final TextView teamTextView;

  @NonNull
  public final ImageView teamThumbnailImageView;

  @NonNull
  public final ConstraintLayout unfoldedContainerView1;

  @NonNull
  public final View verticalAccessoryView;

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

  private ViewholderGoalkeeperBinding(@NonNull FrameLayout rootView,
      @NonNull TextView coephicientTextView, @NonNull TextView concededGoalsAuxTextView,
      @NonNull ImageView concededGoalsImageView, @NonNull TextView concededGoalsTextView,
      @NonNull ExpandableLayout expandedView, @NonNull Guideline horizontalGuideline,
      @NonNull ConstraintLayout lowContainerView, @NonNull CardView matchCardView,
      @NonNull TextView minutesAuxTextView, @NonNull ImageView minutesImageView,
      @NonNull TextView minutesTextView, @NonNull View morePlayerInfoView,
      @NonNull View moreTeamInfoView, @NonNull TextView playedAuxTextView,
      @NonNull TextView playedGamesTextView, @NonNull ImageView playerImageView,
      @NonNull TextView playerInfoTextView, @NonNull TextView playerTextView,
      @NonNull ImageView playerThumbnailImageView, @NonNull View separatorView,
      @NonNull ImageView teamImageView, @NonNull TextView teamInfoTextView,
      @NonNull TextView teamTextView, @NonNull ImageView teamThumbnailImageView,
      @NonNull ConstraintLayout unfoldedContainerView1, @NonNull View verticalAccessoryView,
      @NonNull Guideline verticalGuideline1, @NonNull Guideline verticalGuideline2,
      @NonNull Guideline verticalGuideline3, @NonNull Guideline verticalGuideline4,
      @NonNull Guideline verticalGuideline5) {
    this.rootView = rootView;
    this.coephicientTextView = coephicientTextView;
    this.concededGoalsAuxTextView = concededGoalsAuxTextView;
    this.concededGoalsImageView = concededGoalsImageView;
    this.concededGoalsTextView = concededGoalsTextView;
    this.expandedView = expandedView;
    this.horizontalGuideline = horizontalGuideline;
    this.lowContainerView = lowContainerView;
    this.matchCardView = matchCardView;
    this.minutesAuxTextView = minutesAuxTextView;
    this.minutesImageView = minutesImageView;
    this.minutesTextView = minutesTextView;
    this.morePlayerInfoView = morePlayerInfoView;
    this.moreTeamInfoView = moreTeamInfoView;
    this.playedAuxTextView = playedAuxTextView;
    this.playedGamesTextView = playedGamesTextView;
    this.playerImageView = playerImageView;
    this.playerInfoTextView = playerInfoTextView;
    this.playerTextView = playerTextView;
    this.playerThumbnailImageView = playerThumbnailImageView;
    this.separatorView = separatorView;
    this.teamImageView = teamImageView;
    this.teamInfoTextView = teamInfoTextView;
    this.teamTextView = teamTextView;
    this.teamThumbnailImageView = teamThumbnailImageView;
    this.unfoldedContainerView1 = unfoldedContainerView1;
    this.verticalAccessoryView = verticalAccessoryView;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
    this.verticalGuideline4 = verticalGuideline4;
    this.verticalGuideline5 = verticalGuideline5;
  }

  /**
   * Returns the same FrameLayout object that bind received and cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; with a null parent, LayoutInflater drops the
   * root's layout_ attributes, so the caller must supply layout params when adding the root to a
   * container.
   */
  @NonNull
  public static ViewholderGoalkeeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static ViewholderGoalkeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind would then cast and search the parent. Passing parent
    // still lets the root's layout_ attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.viewholder_goalkeeper, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided it is a FrameLayout holding every required
   * id. findViewById searches rootView and all its descendants, so the views may sit at any depth;
   * if an id occurs more than once, only the first match findViewById reaches is bound.
   */
  @NonNull
  public static ViewholderGoalkeeperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order decides which id is reported: if both matchCardView and teamTextView are
    // absent, matchCardView is checked first, so the message names only it. Each id is written to
    // the outer variable before its check, so Java's definite assignment accepts the read after
    // the block.
    missingId: {
      id = R.id.coephicientTextView;
      // findViewById takes its target type from the assignment, so a view with this id but of
      // another class throws ClassCastException here instead of yielding null.
      TextView coephicientTextView = rootView.findViewById(id);
      if (coephicientTextView == null) {
        break missingId;
      }

      id = R.id.concededGoalsAuxTextView;
      TextView concededGoalsAuxTextView = rootView.findViewById(id);
      if (concededGoalsAuxTextView == null) {
        break missingId;
      }

      id = R.id.concededGoalsImageView;
      ImageView concededGoalsImageView = rootView.findViewById(id);
      if (concededGoalsImageView == null) {
        break missingId;
      }

      id = R.id.concededGoalsTextView;
      TextView concededGoalsTextView = rootView.findViewById(id);
      if (concededGoalsTextView == null) {
        break missingId;
      }

      id = R.id.expandedView;
      ExpandableLayout expandedView = rootView.findViewById(id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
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

      id = R.id.morePlayerInfoView;
      // Declared as a plain View, so any view class carrying this id is accepted without a cast
      // failure.
      View morePlayerInfoView = rootView.findViewById(id);
      if (morePlayerInfoView == null) {
        break missingId;
      }

      id = R.id.moreTeamInfoView;
      View moreTeamInfoView = rootView.findViewById(id);
      if (moreTeamInfoView == null) {
        break missingId;
      }

      id = R.id.playedAuxTextView;
      TextView playedAuxTextView = rootView.findViewById(id);
      if (playedAuxTextView == null) {
        break missingId;
      }

      id = R.id.playedGamesTextView;
      TextView playedGamesTextView = rootView.findViewById(id);
      if (playedGamesTextView == null) {
        break missingId;
      }

      id = R.id.playerImageView;
      ImageView playerImageView = rootView.findViewById(id);
      if (playerImageView == null) {
        break missingId;
      }

      id = R.id.playerInfoTextView;
      TextView playerInfoTextView = rootView.findViewById(id);
      if (playerInfoTextView == null) {
        break missingId;
      }

      id = R.id.playerTextView;
      TextView playerTextView = rootView.findViewById(id);
      if (playerTextView == null) {
        break missingId;
      }

      id = R.id.playerThumbnailImageView;
      ImageView playerThumbnailImageView = rootView.findViewById(id);
      if (playerThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.teamImageView;
      ImageView teamImageView = rootView.findViewById(id);
      if (teamImageView == null) {
        break missingId;
      }

      id = R.id.teamInfoTextView;
      TextView teamInfoTextView = rootView.findViewById(id);
      if (teamInfoTextView == null) {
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

      id = R.id.verticalAccessoryView;
      View verticalAccessoryView = rootView.findViewById(id);
      if (verticalAccessoryView == null) {
        break missingId;
      }

      // The five vertical guidelines are checked in numeric order as the last five of the 31
      // lookups.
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

      // Passing this check is the only way to reach the constructor call, so the instance never
      // holds a null view.
      id = R.id.verticalGuideline5;
      Guideline verticalGuideline5 = rootView.findViewById(id);
      if (verticalGuideline5 == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups. A root of another class that lacks an id
      // reports the missing id, while one that has every id fails here with ClassCastException.
      return new ViewholderGoalkeeperBinding((FrameLayout) rootView, coephicientTextView,
          concededGoalsAuxTextView, concededGoalsImageView, concededGoalsTextView, expandedView,
          horizontalGuideline, lowContainerView, matchCardView, minutesAuxTextView,
          minutesImageView, minutesTextView, morePlayerInfoView, moreTeamInfoView,
          playedAuxTextView, playedGamesTextView, playerImageView, playerInfoTextView,
          playerTextView, playerThumbnailImageView, separatorView, teamImageView, teamInfoTextView,
          teamTextView, teamThumbnailImageView, unfoldedContainerView1, verticalAccessoryView,
          verticalGuideline1, verticalGuideline2, verticalGuideline3, verticalGuideline4,
          verticalGuideline5);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // turns it into package:type/name form, for example ending in id/coephicientTextView when that
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so code that
    // handles a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
