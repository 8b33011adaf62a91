/*
 * Holds typed references to the FrameLayout root of the sanction row layout and to thirty-two
 * views found in it by ID, so callers can set text, images and layout state without calling
 * findViewById again. Instances come only from the static factories: inflate builds the layout and
 * hands its root to bind, and bind resolves each ID in a fixed order, stopping at the first one
 * absent. Every field is final and set once in the private constructor, so a binding stays tied to
 * the single view tree it was built from.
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

public final class ViewholderSanctionBinding implements ViewBinding {
  /**
   * Returned only through getRoot; typed as FrameLayout because bind casts the root to that class,
   * so a layout whose top element is another type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView articleAuxTextView;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final TextView articleTextView;

  @NonNull
  public final View auxView;

  /**
   * Typed with the custom ExpandableLayout class, so the view found under this ID must be of that
   * class; any other view type with the same ID makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandedView;

  /**
   * Guidelines are bound and checked like the other views, though a Guideline only serves
   * ConstraintLayout positioning and shows no content.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final Guideline horizontalGuideline1;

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
  public final TextView playerTextView;

  @NonNull
  public final ImageView playerThumbnailImageView;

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

  @NonNull
  public final Guideline verticalGuideline6;

  private ViewholderSanctionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView articleAuxTextView, @NonNull ImageView articleImageView,
      @NonNull TextView articleTextView, @NonNull View auxView,
      @NonNull ExpandableLayout expandedView, @NonNull Guideline horizontalGuideline,
      @NonNull Guideline horizontalGuideline1, @NonNull ConstraintLayout lowContainerView,
      @NonNull CardView matchCardView, @NonNull View morePlayerInfoView,
      @NonNull View moreTeamInfoView, @NonNull ImageView playerImageView,
      @NonNull TextView playerInfoTextView, @NonNull TextView playerTextView,
      @NonNull ImageView playerThumbnailImageView, @NonNull TextView punishmentAuxTextView,
      @NonNull TextView punishmentTextView, @NonNull TextView reasonAuxTextView,
      @NonNull View reasonBackgroundView, @NonNull TextView reasonTextView,
      @NonNull ImageView teamImageView, @NonNull TextView teamInfoTextView,
      @NonNull TextView teamTextView, @NonNull ImageView teamThumbnailImageView,
      @NonNull ConstraintLayout unfoldedContainerView1, @NonNull View verticalAccessoryView,
      @NonNull Guideline verticalGuideline1, @NonNull Guideline verticalGuideline2,
      @NonNull Guideline verticalGuideline3, @NonNull Guideline verticalGuideline4,
      @NonNull Guideline verticalGuideline5, @NonNull Guideline verticalGuideline6) {
    this.rootView = rootView;
    this.articleAuxTextView = articleAuxTextView;
    this.articleImageView = articleImageView;
    this.articleTextView = articleTextView;
    this.auxView = auxView;
    this.expandedView = expandedView;
    this.horizontalGuideline = horizontalGuideline;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.lowContainerView = lowContainerView;
    this.matchCardView = matchCardView;
    this.morePlayerInfoView = morePlayerInfoView;
    this.moreTeamInfoView = moreTeamInfoView;
    this.playerImageView = playerImageView;
    this.playerInfoTextView = playerInfoTextView;
    this.playerTextView = playerTextView;
    this.playerThumbnailImageView = playerThumbnailImageView;
    this.punishmentAuxTextView = punishmentAuxTextView;
    this.punishmentTextView = punishmentTextView;
    this.reasonAuxTextView = reasonAuxTextView;
    this.reasonBackgroundView = reasonBackgroundView;
    this.reasonTextView = reasonTextView;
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
    this.verticalGuideline6 = verticalGuideline6;
  }

  /**
   * Returns the FrameLayout passed to bind, the top of the tree that every field belongs to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays unattached until
   * the caller adds it.
   */
  @NonNull
  public static ViewholderSanctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSanctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the return
    // value the inflated root instead of parent.
    View root = inflater.inflate(R.layout.viewholder_sanction, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own top view, which bind needs;
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSanctionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Lookups run in field order and the block exits at the first null, so only the first absent
    // ID is reported; for example, if both auxView and reasonTextView are absent, the message
    // names auxView.
    missingId: {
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

      // The local's declared type performs the cast here, so a view of the wrong class fails with
      // ClassCastException rather than through the null check.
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

      // CardView comes from the androidx library, so the layout must use that class under this ID
      // for the assignment to succeed.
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

      // Declared as ConstraintLayout, so a different container type under this ID fails the
      // assignment even though the view exists.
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

      // The final check; passing it means all thirty-two views were found.
      id = R.id.verticalGuideline6;
      Guideline verticalGuideline6 = rootView.findViewById(id);
      if (verticalGuideline6 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the FrameLayout cast can still throw
      // ClassCastException if the layout's top element is some other type.
      return new ViewholderSanctionBinding((FrameLayout) rootView, articleAuxTextView, articleImageView, articleTextView, auxView, expandedView, horizontalGuideline, horizontalGuideline1, lowContainerView, matchCardView, morePlayerInfoView, moreTeamInfoView, playerImageView, playerInfoTextView, playerTextView, playerThumbnailImageView, punishmentAuxTextView, punishmentTextView, reasonAuxTextView, reasonBackgroundView, reasonTextView, teamImageView, teamInfoTextView, teamTextView, teamThumbnailImageView, unfoldedContainerView1, verticalAccessoryView, verticalGuideline1, verticalGuideline2, verticalGuideline3, verticalGuideline4, verticalGuideline5, verticalGuideline6);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; id always
    // holds a real R.id value when a break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that lacks one of these views fail at once, not later
    // when a caller first touches the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
