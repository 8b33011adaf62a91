/*
 * Turns an inflated viewholder_admonition layout into one object that holds a FrameLayout root and
 * 29 views found by id: eleven TextViews, six Guidelines, four ImageViews, four plain Views, two
 * ConstraintLayouts, one CardView and one ExpandableLayout. Both inflate overloads inflate the
 * layout detached and pass its root to bind. bind runs the 29 lookups in a fixed order and leaves
 * the labeled block at the first null. Only when all of them succeed does it cast the root and
 * call the private constructor; otherwise the id left in its local variable names the missing view
 * in a NullPointerException.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;
import com.velvenex.isquadmontanismo.custom.expandablelayout.ExpandableLayout;

public final class ViewholderAdmonitionBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Yellow, double-yellow and red cards each have a main TextView and an Aux TextView, and bind
   * requires both halves of every pair.
   */
  public final TextView doubleYellowCardsAuxTextView;

  public final TextView doubleYellowCardsTextView;

  /**
   * Typed with the imported custom ExpandableLayout rather than a platform class, so callers can
   * use that class's own methods through this field without casting.
   */
  public final ExpandableLayout expandedView;

  /**
   * One horizontal and five vertical Guidelines are kept as fields even though they show no
   * content; each is still a required lookup in bind.
   */
  public final Guideline horizontalGuideline;

  public final ConstraintLayout lowContainerView;

  public final CardView matchCardView;

  /**
   * This field, moreTeamInfoView, separatorView and verticalAccessoryView are typed only as View,
   * so a view of any class in the layout satisfies their lookups.
   */
  public final View morePlayerInfoView;

  public final View moreTeamInfoView;

  public final ImageView playerImageView;

  public final TextView playerInfoTextView;

  public final TextView playerTextView;

  public final ImageView playerThumbnailImageView;

  public final TextView redCardsAuxTextView;

  public final TextView redCardsTextView;

  public final View separatorView;

  public final ImageView teamImageView;

  public final TextView teamInfoTextView;

  public final TextView teamTextView;

  public final ImageView teamThumbnailImageView;

  public final TextView totalAdmonitionsTextView;

  public final ConstraintLayout unfoldedContainerView1;

  public final View verticalAccessoryView;

  public final Guideline verticalGuideline1;

  public final Guideline verticalGuideline2;

  public final Guideline verticalGuideline3;

  public final Guideline verticalGuideline4;

  public final Guideline verticalGuideline5;

  public final TextView yellowCardsAuxTextView;

  public final TextView yellowCardsTextView;

  /**
   * Thirty positional parameters, many of one type (eleven TextViews, six Guidelines), appear in
   * the same order as the fields. The call at the end of bind must match that order exactly,
   * because swapping two arguments of the same type compiles and quietly binds the wrong views.
   */
  private ViewholderAdmonitionBinding(FrameLayout rootView, TextView doubleYellowCardsAuxTextView,
      TextView doubleYellowCardsTextView, ExpandableLayout expandedView,
      Guideline horizontalGuideline, ConstraintLayout lowContainerView, CardView matchCardView,
      View morePlayerInfoView, View moreTeamInfoView, ImageView playerImageView,
      TextView playerInfoTextView, TextView playerTextView, ImageView playerThumbnailImageView,
      TextView redCardsAuxTextView, TextView redCardsTextView, View separatorView,
      ImageView teamImageView, TextView teamInfoTextView, TextView teamTextView,
      ImageView teamThumbnailImageView, TextView totalAdmonitionsTextView,
      ConstraintLayout unfoldedContainerView1, View verticalAccessoryView,
      Guideline verticalGuideline1, Guideline verticalGuideline2, Guideline verticalGuideline3,
      Guideline verticalGuideline4, Guideline verticalGuideline5, TextView yellowCardsAuxTextView,
      TextView yellowCardsTextView) {
    this.rootView = rootView;
    this.doubleYellowCardsAuxTextView = doubleYellowCardsAuxTextView;
    this.doubleYellowCardsTextView = doubleYellowCardsTextView;
    this.expandedView = expandedView;
    this.horizontalGuideline = horizontalGuideline;
    this.lowContainerView = lowContainerView;
    this.matchCardView = matchCardView;
    this.morePlayerInfoView = morePlayerInfoView;
    this.moreTeamInfoView = moreTeamInfoView;
    this.playerImageView = playerImageView;
    this.playerInfoTextView = playerInfoTextView;
    this.playerTextView = playerTextView;
    this.playerThumbnailImageView = playerThumbnailImageView;
    this.redCardsAuxTextView = redCardsAuxTextView;
    this.redCardsTextView = redCardsTextView;
    this.separatorView = separatorView;
    this.teamImageView = teamImageView;
    this.teamInfoTextView = teamInfoTextView;
    this.teamTextView = teamTextView;
    this.teamThumbnailImageView = teamThumbnailImageView;
    this.totalAdmonitionsTextView = totalAdmonitionsTextView;
    this.unfoldedContainerView1 = unfoldedContainerView1;
    this.verticalAccessoryView = verticalAccessoryView;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
    this.verticalGuideline4 = verticalGuideline4;
    this.verticalGuideline5 = verticalGuideline5;
    this.yellowCardsAuxTextView = yellowCardsAuxTextView;
    this.yellowCardsTextView = yellowCardsTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewholderAdmonitionBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; use the three-argument
    // form with a parent and false when the root must take its size rules against that container.
    return inflate(inflater, null, false);
  }

  public static ViewholderAdmonitionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater. Inflating detached makes this call return
    // the layout's root rather than parent, so bind receives the FrameLayout it expects, and
    // addView attaches it afterwards.
    View root = inflater.inflate(R.layout.viewholder_admonition, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewholderAdmonitionBinding bind(View rootView) {
    // Declared before the labeled block so that its value survives a break: it holds the id of the
    // most recent lookup, which is the one that failed.
    int id;
    // Each lookup below assigns id first, then searches, then breaks on null; keeping that order
    // is what lets the error name the right view.
    missingId: {
      id = R.id.doubleYellowCardsAuxTextView;
      // findViewById searches rootView and its descendants, and the typed assignment casts the
      // result, so a view with this id that is not a TextView throws ClassCastException instead of
      // breaking.
      TextView doubleYellowCardsAuxTextView = rootView.findViewById(id);
      if (doubleYellowCardsAuxTextView == null) {
        break missingId;
      }

      id = R.id.doubleYellowCardsTextView;
      TextView doubleYellowCardsTextView = rootView.findViewById(id);
      if (doubleYellowCardsTextView == null) {
        break missingId;
      }

      id = R.id.expandedView;
      // ExpandableLayout is imported from com.velvenex.isquadmontanismo.custom.expandablelayout; the
      // layout must declare that exact class, or a subclass, under this id.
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
      // The androidx.cardview import fixes which CardView class this cast targets, so the layout
      // must use that CardView or a subclass under this id.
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

      id = R.id.totalAdmonitionsTextView;
      TextView totalAdmonitionsTextView = rootView.findViewById(id);
      if (totalAdmonitionsTextView == null) {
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

      // The five vertical guidelines are checked one by one in number order; if verticalGuideline3
      // is missing, lookups 1 and 2 have already run and the exception names verticalGuideline3.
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

      // The FrameLayout cast comes after all 29 lookups, so a root of another type passes every
      // lookup and only then throws ClassCastException.
      return new ViewholderAdmonitionBinding((FrameLayout) rootView, doubleYellowCardsAuxTextView,
          doubleYellowCardsTextView, expandedView, horizontalGuideline, lowContainerView,
          matchCardView, morePlayerInfoView, moreTeamInfoView, playerImageView,
          playerInfoTextView, playerTextView, playerThumbnailImageView, redCardsAuxTextView,
          redCardsTextView, separatorView, teamImageView, teamInfoTextView, teamTextView,
          teamThumbnailImageView, totalAdmonitionsTextView, unfoldedContainerView1,
          verticalAccessoryView, verticalGuideline1, verticalGuideline2, verticalGuideline3,
          verticalGuideline4, verticalGuideline5, yellowCardsAuxTextView, yellowCardsTextView);
    }
    // If yellowCardsTextView is missing, for example, id equals R.id.yellowCardsTextView here, and
    // the message is "Missing required view with ID: " followed by a resource name of the form
    // package:id/yellowCardsTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
