/*
 * Binds the scorer row layout: it resolves the FrameLayout root and nineteen descendants by ID
 * once and keeps them in final public fields, so callers set text and images directly. Creation
 * goes through inflate, which inflates the layout and passes its root to bind, or through bind
 * alone for a view tree built elsewhere. bind checks each ID in a fixed order and throws on the
 * first one absent, so a returned binding never holds a null field.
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

public final class ViewholderScorerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the custom ExpandableLayout type, so the view under this ID must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandedView;

  @NonNull
  public final TextView goalsTextView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ConstraintLayout lowContainerView;

  @NonNull
  public final CardView matchCardView;

  @NonNull
  public final View morePlayerInfoView;

  @NonNull
  public final View moreTeamInfoView;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final TextView playerInfoTextView;

  @NonNull
  public final ImageView playerThumbnailImageView;

  @NonNull
  public final TextView scorerNameTextView;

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

  /**
   * Three vertical guidelines and one horizontal one are bound here; each must exist in the layout
   * even though callers may never read it.
   */
  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  /**
   * Private so that only bind can build a binding, after all nineteen lookups have returned
   * non-null views.
   */
  private ViewholderScorerBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableLayout expandedView, @NonNull TextView goalsTextView,
      @NonNull Guideline horizontalGuideline, @NonNull ConstraintLayout lowContainerView,
      @NonNull CardView matchCardView, @NonNull View morePlayerInfoView,
      @NonNull View moreTeamInfoView, @NonNull ImageView playerImageView,
      @NonNull TextView playerInfoTextView, @NonNull ImageView playerThumbnailImageView,
      @NonNull TextView scorerNameTextView, @NonNull ImageView teamImageView,
      @NonNull TextView teamInfoTextView, @NonNull TextView teamTextView,
      @NonNull ImageView teamThumbnailImageView, @NonNull ConstraintLayout unfoldedContainerView1,
      @NonNull Guideline verticalGuideline1, @NonNull Guideline verticalGuideline2,
      @NonNull Guideline verticalGuideline3) {
    this.rootView = rootView;
    this.expandedView = expandedView;
    this.goalsTextView = goalsTextView;
    this.horizontalGuideline = horizontalGuideline;
    this.lowContainerView = lowContainerView;
    this.matchCardView = matchCardView;
    this.morePlayerInfoView = morePlayerInfoView;
    this.moreTeamInfoView = moreTeamInfoView;
    this.playerImageView = playerImageView;
    this.playerInfoTextView = playerInfoTextView;
    this.playerThumbnailImageView = playerThumbnailImageView;
    this.scorerNameTextView = scorerNameTextView;
    this.teamImageView = teamImageView;
    this.teamInfoTextView = teamInfoTextView;
    this.teamTextView = teamTextView;
    this.teamThumbnailImageView = teamThumbnailImageView;
    this.unfoldedContainerView1 = unfoldedContainerView1;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
  }

  /**
   * Gives back the same FrameLayout that bind received, the view a caller adds to a container or
   * displays.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ViewholderScorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater sizes the root from the parent's layout params, and false
    // keeps the returned view the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.viewholder_scorer, parent, false);
    // The root is added here rather than by the inflater so bind always receives the layout's own
    // top view; a null parent with attachToParent set to true cannot be added to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderScorerBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the error path can name it once the labeled block is left.
    int id;
    // Each null result breaks out of this block, skipping the constructor and falling through to
    // the exception; lookups follow field order, so, for example, with goalsTextView and
    // teamTextView both absent, only goalsTextView is reported.
    missingId: {
      id = R.id.expandedView;
      ExpandableLayout expandedView = rootView.findViewById(id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.goalsTextView;
      TextView goalsTextView = rootView.findViewById(id);
      if (goalsTextView == null) {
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

      id = R.id.morePlayerInfoView;
      View morePlayerInfoView = rootView.findViewById(id);
      if (morePlayerInfoView == null) {
        break missingId;
      }

      id = R.id.moreTeamInfoView;
      View moreTeamInfoView = rootView.findViewById(id);
      if (moreTeamInfoView == null) {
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

      id = R.id.playerThumbnailImageView;
      ImageView playerThumbnailImageView = rootView.findViewById(id);
      if (playerThumbnailImageView == null) {
        break missingId;
      }

      // Typed as TextView, so a view of another class under this ID fails with ClassCastException
      // before the null check runs.
      id = R.id.scorerNameTextView;
      TextView scorerNameTextView = rootView.findViewById(id);
      if (scorerNameTextView == null) {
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

      // Last lookup; once it passes, all nineteen views are known to be present.
      id = R.id.verticalGuideline3;
      Guideline verticalGuideline3 = rootView.findViewById(id);
      if (verticalGuideline3 == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the FrameLayout cast still fails if the root is
      // another type, even with every child found.
      return new ViewholderScorerBinding((FrameLayout) rootView, expandedView, goalsTextView, horizontalGuideline, lowContainerView, matchCardView, morePlayerInfoView, moreTeamInfoView, playerImageView, playerInfoTextView, playerThumbnailImageView, scorerNameTextView, teamImageView, teamInfoTextView, teamTextView, teamThumbnailImageView, unfoldedContainerView1, verticalGuideline1, verticalGuideline2, verticalGuideline3);
    }
    // id is always a valid R.id value here, so getResourceName can turn it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time surfaces a layout that lacks a bound view immediately, rather than
    // leaving a null behind a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
