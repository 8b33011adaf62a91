/*
 * Binds the classification row layout to typed fields. inflate builds the view tree from
 * R.layout.viewholder_classifications and hands its root to bind. bind looks up thirty-eight child
 * views by id and stops at the first one that is missing. Otherwise it passes them all, with the
 * root, to the private constructor. The object holds nothing but these final references, so
 * callers that already have an inflated root can skip inflate and call bind directly.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import az.plainpie.PieView;
import com.velvenex.isquad.R;
import com.velvenex.isquadmontanismo.custom.expandablelayout.ExpandableLayout;

/**
 * Holds typed references to the views of R.layout.viewholder_classifications under a FrameLayout
 * root. Every field is set once in bind and is never null afterwards.
 */
public final class ViewholderClassificationsBinding implements ViewBinding {
  /**
   * The same View object bind received, cast to FrameLayout, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are declared in alphabetical order of their ids. bind looks them up in that order, and
   * the constructor takes them in that order too.
   */
  @NonNull
  public final TextView concededGoalsAuxTextView;

  @NonNull
  public final ImageView concededGoalsImageView;

  @NonNull
  public final TextView concededGoalsTextView;

  @NonNull
  public final TextView drawGamesAuxTextView;

  /**
   * drawGamesPieView, lostGamesPieView and wonGamesPieView come from the az.plainpie library. A
   * layout change to their type needs the field, the constructor parameter and the lookup in bind
   * updated together.
   */
  @NonNull
  public final PieView drawGamesPieView;

  @NonNull
  public final TextView drawGamesTextView;

  /**
   * findViewById has a generic return type, so every assignment in bind compiles without a cast. A
   * layout whose view has a different type than the field fails only at run time, with
   * ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandedView;

  /**
   * The five streak spot views are typed as plain View and their container as a LinearLayout, so
   * only the View API is available on the spots without a cast.
   */
  @NonNull
  public final View fifthStreakSpotView;

  @NonNull
  public final View firstStreakSpotView;

  @NonNull
  public final View fourthStreakSpotView;

  @NonNull
  public final TextView lostGamesAuxTextView;

  @NonNull
  public final PieView lostGamesPieView;

  @NonNull
  public final TextView lostGamesTextView;

  @NonNull
  public final ConstraintLayout lowContainerView;

  @NonNull
  public final View moreInfoView;

  @NonNull
  public final TextView moreTeamInfoTextView;

  @NonNull
  public final TextView playedGamesAuxTextView;

  @NonNull
  public final TextView playedGamesTextView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView scoredGoalsAuxTextView;

  @NonNull
  public final TextView scoredGoalsTextView;

  @NonNull
  public final View secondStreakSpotView;

  @NonNull
  public final ImageView shareIconImageView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final View shareView;

  @NonNull
  public final LinearLayout streakSpotContainerView;

  @NonNull
  public final ImageView teamImageView;

  @NonNull
  public final TextView teamTextView;

  @NonNull
  public final ImageView teamThumbnailImageView;

  @NonNull
  public final View thirdStreakSpotView;

  @NonNull
  public final ConstraintLayout unfoldedContainerView1;

  @NonNull
  public final ImageView variationDownImageView;

  @NonNull
  public final ImageView variationEqualImageView;

  @NonNull
  public final TextView variationTextView;

  @NonNull
  public final ImageView variationUpImageView;

  @NonNull
  public final TextView wonGamesAuxTextView;

  @NonNull
  public final PieView wonGamesPieView;

  @NonNull
  public final TextView wonGamesTextView;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all
   * thirty-eight null checks.
   */
  private ViewholderClassificationsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView concededGoalsAuxTextView, @NonNull ImageView concededGoalsImageView,
      @NonNull TextView concededGoalsTextView, @NonNull TextView drawGamesAuxTextView,
      @NonNull PieView drawGamesPieView, @NonNull TextView drawGamesTextView,
      @NonNull ExpandableLayout expandedView, @NonNull View fifthStreakSpotView,
      @NonNull View firstStreakSpotView, @NonNull View fourthStreakSpotView,
      @NonNull TextView lostGamesAuxTextView, @NonNull PieView lostGamesPieView,
      @NonNull TextView lostGamesTextView, @NonNull ConstraintLayout lowContainerView,
      @NonNull View moreInfoView, @NonNull TextView moreTeamInfoTextView,
      @NonNull TextView playedGamesAuxTextView, @NonNull TextView playedGamesTextView,
      @NonNull TextView pointsTextView, @NonNull TextView scoredGoalsAuxTextView,
      @NonNull TextView scoredGoalsTextView, @NonNull View secondStreakSpotView,
      @NonNull ImageView shareIconImageView, @NonNull TextView shareTextView,
      @NonNull View shareView, @NonNull LinearLayout streakSpotContainerView,
      @NonNull ImageView teamImageView, @NonNull TextView teamTextView,
      @NonNull ImageView teamThumbnailImageView, @NonNull View thirdStreakSpotView,
      @NonNull ConstraintLayout unfoldedContainerView1, @NonNull ImageView variationDownImageView,
      @NonNull ImageView variationEqualImageView, @NonNull TextView variationTextView,
      @NonNull ImageView variationUpImageView, @NonNull TextView wonGamesAuxTextView,
      @NonNull PieView wonGamesPieView, @NonNull TextView wonGamesTextView) {
    this.rootView = rootView;
    this.concededGoalsAuxTextView = concededGoalsAuxTextView;
    this.concededGoalsImageView = concededGoalsImageView;
    this.concededGoalsTextView = concededGoalsTextView;
    this.drawGamesAuxTextView = drawGamesAuxTextView;
    this.drawGamesPieView = drawGamesPieView;
    this.drawGamesTextView = drawGamesTextView;
    this.expandedView = expandedView;
    this.fifthStreakSpotView = fifthStreakSpotView;
    this.firstStreakSpotView = firstStreakSpotView;
    this.fourthStreakSpotView = fourthStreakSpotView;
    this.lostGamesAuxTextView = lostGamesAuxTextView;
    this.lostGamesPieView = lostGamesPieView;
    this.lostGamesTextView = lostGamesTextView;
    this.lowContainerView = lowContainerView;
    this.moreInfoView = moreInfoView;
    this.moreTeamInfoTextView = moreTeamInfoTextView;
    this.playedGamesAuxTextView = playedGamesAuxTextView;
    this.playedGamesTextView = playedGamesTextView;
    this.pointsTextView = pointsTextView;
    this.scoredGoalsAuxTextView = scoredGoalsAuxTextView;
    this.scoredGoalsTextView = scoredGoalsTextView;
    this.secondStreakSpotView = secondStreakSpotView;
    this.shareIconImageView = shareIconImageView;
    this.shareTextView = shareTextView;
    this.shareView = shareView;
    this.streakSpotContainerView = streakSpotContainerView;
    this.teamImageView = teamImageView;
    this.teamTextView = teamTextView;
    this.teamThumbnailImageView = teamThumbnailImageView;
    this.thirdStreakSpotView = thirdStreakSpotView;
    this.unfoldedContainerView1 = unfoldedContainerView1;
    this.variationDownImageView = variationDownImageView;
    this.variationEqualImageView = variationEqualImageView;
    this.variationTextView = variationTextView;
    this.variationUpImageView = variationUpImageView;
    this.wonGamesAuxTextView = wonGamesAuxTextView;
    this.wonGamesPieView = wonGamesPieView;
    this.wonGamesTextView = wonGamesTextView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the root's layout type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the layout_ attributes on the root element. A parent that
   * later adds the view gives it that parent's default layout params.
   */
  @NonNull
  public static ViewholderClassificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root gets layout params of the parent's type.
   * Attaching is done separately with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewholderClassificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_classifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every id below, and findViewById also matches the root
   * itself. The labeled block lets each failed check jump past the return straight to the throw,
   * and no later view is looked up.
   */
  @NonNull
  public static ViewholderClassificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so on break id is the first missing view
      // in this order. Reordering the lookups changes only which id is reported when several are
      // missing.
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

      id = R.id.drawGamesAuxTextView;
      TextView drawGamesAuxTextView = rootView.findViewById(id);
      if (drawGamesAuxTextView == null) {
        break missingId;
      }

      id = R.id.drawGamesPieView;
      PieView drawGamesPieView = rootView.findViewById(id);
      if (drawGamesPieView == null) {
        break missingId;
      }

      id = R.id.drawGamesTextView;
      TextView drawGamesTextView = rootView.findViewById(id);
      if (drawGamesTextView == null) {
        break missingId;
      }

      id = R.id.expandedView;
      ExpandableLayout expandedView = rootView.findViewById(id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.fifthStreakSpotView;
      View fifthStreakSpotView = rootView.findViewById(id);
      if (fifthStreakSpotView == null) {
        break missingId;
      }

      id = R.id.firstStreakSpotView;
      View firstStreakSpotView = rootView.findViewById(id);
      if (firstStreakSpotView == null) {
        break missingId;
      }

      id = R.id.fourthStreakSpotView;
      View fourthStreakSpotView = rootView.findViewById(id);
      if (fourthStreakSpotView == null) {
        break missingId;
      }

      id = R.id.lostGamesAuxTextView;
      TextView lostGamesAuxTextView = rootView.findViewById(id);
      if (lostGamesAuxTextView == null) {
        break missingId;
      }

      id = R.id.lostGamesPieView;
      PieView lostGamesPieView = rootView.findViewById(id);
      if (lostGamesPieView == null) {
        break missingId;
      }

      id = R.id.lostGamesTextView;
      TextView lostGamesTextView = rootView.findViewById(id);
      if (lostGamesTextView == null) {
        break missingId;
      }

      id = R.id.lowContainerView;
      ConstraintLayout lowContainerView = rootView.findViewById(id);
      if (lowContainerView == null) {
        break missingId;
      }

      id = R.id.moreInfoView;
      View moreInfoView = rootView.findViewById(id);
      if (moreInfoView == null) {
        break missingId;
      }

      id = R.id.moreTeamInfoTextView;
      TextView moreTeamInfoTextView = rootView.findViewById(id);
      if (moreTeamInfoTextView == null) {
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

      id = R.id.pointsTextView;
      TextView pointsTextView = rootView.findViewById(id);
      if (pointsTextView == null) {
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

      id = R.id.secondStreakSpotView;
      View secondStreakSpotView = rootView.findViewById(id);
      if (secondStreakSpotView == null) {
        break missingId;
      }

      id = R.id.shareIconImageView;
      ImageView shareIconImageView = rootView.findViewById(id);
      if (shareIconImageView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = rootView.findViewById(id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.shareView;
      View shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.streakSpotContainerView;
      LinearLayout streakSpotContainerView = rootView.findViewById(id);
      if (streakSpotContainerView == null) {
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

      id = R.id.thirdStreakSpotView;
      View thirdStreakSpotView = rootView.findViewById(id);
      if (thirdStreakSpotView == null) {
        break missingId;
      }

      id = R.id.unfoldedContainerView1;
      ConstraintLayout unfoldedContainerView1 = rootView.findViewById(id);
      if (unfoldedContainerView1 == null) {
        break missingId;
      }

      id = R.id.variationDownImageView;
      ImageView variationDownImageView = rootView.findViewById(id);
      if (variationDownImageView == null) {
        break missingId;
      }

      id = R.id.variationEqualImageView;
      ImageView variationEqualImageView = rootView.findViewById(id);
      if (variationEqualImageView == null) {
        break missingId;
      }

      id = R.id.variationTextView;
      TextView variationTextView = rootView.findViewById(id);
      if (variationTextView == null) {
        break missingId;
      }

      id = R.id.variationUpImageView;
      ImageView variationUpImageView = rootView.findViewById(id);
      if (variationUpImageView == null) {
        break missingId;
      }

      id = R.id.wonGamesAuxTextView;
      TextView wonGamesAuxTextView = rootView.findViewById(id);
      if (wonGamesAuxTextView == null) {
        break missingId;
      }

      id = R.id.wonGamesPieView;
      PieView wonGamesPieView = rootView.findViewById(id);
      if (wonGamesPieView == null) {
        break missingId;
      }

      id = R.id.wonGamesTextView;
      TextView wonGamesTextView = rootView.findViewById(id);
      if (wonGamesTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast needs the root to be a FrameLayout;
      // binding any other view type that carries these ids throws ClassCastException here.
      return new ViewholderClassificationsBinding((FrameLayout) rootView, concededGoalsAuxTextView,
          concededGoalsImageView, concededGoalsTextView, drawGamesAuxTextView, drawGamesPieView,
          drawGamesTextView, expandedView, fifthStreakSpotView, firstStreakSpotView,
          fourthStreakSpotView, lostGamesAuxTextView, lostGamesPieView, lostGamesTextView,
          lowContainerView, moreInfoView, moreTeamInfoTextView, playedGamesAuxTextView,
          playedGamesTextView, pointsTextView, scoredGoalsAuxTextView, scoredGoalsTextView,
          secondStreakSpotView, shareIconImageView, shareTextView, shareView,
          streakSpotContainerView, teamImageView, teamTextView, teamThumbnailImageView,
          thirdStreakSpotView, unfoldedContainerView1, variationDownImageView,
          variationEqualImageView, variationTextView, variationUpImageView, wonGamesAuxTextView,
          wonGamesPieView, wonGamesTextView);
    }
    // Reached only through break missingId. getResourceName gives the full package:type/entry name
    // of the id, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name after the prefix. For example, a
    // layout without lostGamesPieView names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
