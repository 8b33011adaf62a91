/*
 * Gives typed access to every view of the fragment_team_info layout, whose root is a
 * NestedScrollView. The layout is built from card groups for competitions, desired matches,
 * equipation, phone and stadium, plus three guidelines and several image views for shirts, pants
 * and socks. inflate builds the view tree and hands its root to bind. bind looks up each child in
 * a fixed order and constructs the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentTeamInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * teamInfoNestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The competitions group has four views: an auxiliary label, the card, its inner
   * ConstraintLayout and the main text view.
   */
  @NonNull
  public final TextView currentCompetitionsAuxTextView;

  @NonNull
  public final CardView currentCompetitionsCardView;

  @NonNull
  public final ConstraintLayout currentCompetitionsContainerView;

  @NonNull
  public final TextView currentCompetitionsTextView;

  /**
   * The desired-matches group repeats the competitions pattern: label, card, container and main
   * text.
   */
  @NonNull
  public final TextView desiredMatchsAuxTextView;

  @NonNull
  public final CardView desiredMatchsCardView;

  @NonNull
  public final ConstraintLayout desiredMatchsContainerView;

  @NonNull
  public final TextView desiredMatchsTextView;

  /**
   * The equipation group has a label, a card and a container, but unlike the groups above it has
   * no main text field.
   */
  @NonNull
  public final TextView equipationAuxTextView;

  @NonNull
  public final CardView equipationCardView;

  @NonNull
  public final ConstraintLayout equipationContainerView;

  /**
   * Three ConstraintLayout guidelines. They are bound like any other child, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  /**
   * Two pants image views; the shirt group below has three and the socks group has two.
   */
  @NonNull
  public final ImageView pants1ImageView;

  @NonNull
  public final ImageView pants2ImageView;

  /**
   * The phone group follows the same label, card, container and text pattern as the competitions
   * group.
   */
  @NonNull
  public final TextView phoneAuxTextView;

  @NonNull
  public final CardView phoneCardView;

  @NonNull
  public final ConstraintLayout phoneContainerView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ImageView shirt1ImageView;

  @NonNull
  public final ImageView shirt2ImageView;

  @NonNull
  public final ImageView shirt3ImageView;

  @NonNull
  public final ImageView socks1ImageView;

  @NonNull
  public final ImageView socks2ImageView;

  /**
   * The stadium group is the largest, with eight views: two labels, top and bottom containers, a
   * card, an icon, an image and the main text.
   */
  @NonNull
  public final TextView stadiumAuxTextView;

  @NonNull
  public final ConstraintLayout stadiumBottomContainerView;

  @NonNull
  public final CardView stadiumCardView;

  @NonNull
  public final ImageView stadiumIconImageView;

  @NonNull
  public final ImageView stadiumImageView;

  @NonNull
  public final TextView stadiumInfoAuxTextView;

  @NonNull
  public final TextView stadiumTextView;

  @NonNull
  public final ConstraintLayout stadiumTopContainerView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final NestedScrollView teamInfoNestedScrollView;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private FragmentTeamInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView currentCompetitionsAuxTextView,
      @NonNull CardView currentCompetitionsCardView,
      @NonNull ConstraintLayout currentCompetitionsContainerView,
      @NonNull TextView currentCompetitionsTextView, @NonNull TextView desiredMatchsAuxTextView,
      @NonNull CardView desiredMatchsCardView,
      @NonNull ConstraintLayout desiredMatchsContainerView,
      @NonNull TextView desiredMatchsTextView, @NonNull TextView equipationAuxTextView,
      @NonNull CardView equipationCardView, @NonNull ConstraintLayout equipationContainerView,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull Guideline guide3,
      @NonNull ImageView pants1ImageView, @NonNull ImageView pants2ImageView,
      @NonNull TextView phoneAuxTextView, @NonNull CardView phoneCardView,
      @NonNull ConstraintLayout phoneContainerView, @NonNull TextView phoneTextView,
      @NonNull ImageView shirt1ImageView, @NonNull ImageView shirt2ImageView,
      @NonNull ImageView shirt3ImageView, @NonNull ImageView socks1ImageView,
      @NonNull ImageView socks2ImageView, @NonNull TextView stadiumAuxTextView,
      @NonNull ConstraintLayout stadiumBottomContainerView, @NonNull CardView stadiumCardView,
      @NonNull ImageView stadiumIconImageView, @NonNull ImageView stadiumImageView,
      @NonNull TextView stadiumInfoAuxTextView, @NonNull TextView stadiumTextView,
      @NonNull ConstraintLayout stadiumTopContainerView,
      @NonNull NestedScrollView teamInfoNestedScrollView) {
    this.rootView = rootView;
    this.currentCompetitionsAuxTextView = currentCompetitionsAuxTextView;
    this.currentCompetitionsCardView = currentCompetitionsCardView;
    this.currentCompetitionsContainerView = currentCompetitionsContainerView;
    this.currentCompetitionsTextView = currentCompetitionsTextView;
    this.desiredMatchsAuxTextView = desiredMatchsAuxTextView;
    this.desiredMatchsCardView = desiredMatchsCardView;
    this.desiredMatchsContainerView = desiredMatchsContainerView;
    this.desiredMatchsTextView = desiredMatchsTextView;
    this.equipationAuxTextView = equipationAuxTextView;
    this.equipationCardView = equipationCardView;
    this.equipationContainerView = equipationContainerView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.pants1ImageView = pants1ImageView;
    this.pants2ImageView = pants2ImageView;
    this.phoneAuxTextView = phoneAuxTextView;
    this.phoneCardView = phoneCardView;
    this.phoneContainerView = phoneContainerView;
    this.phoneTextView = phoneTextView;
    this.shirt1ImageView = shirt1ImageView;
    this.shirt2ImageView = shirt2ImageView;
    this.shirt3ImageView = shirt3ImageView;
    this.socks1ImageView = socks1ImageView;
    this.socks2ImageView = socks2ImageView;
    this.stadiumAuxTextView = stadiumAuxTextView;
    this.stadiumBottomContainerView = stadiumBottomContainerView;
    this.stadiumCardView = stadiumCardView;
    this.stadiumIconImageView = stadiumIconImageView;
    this.stadiumImageView = stadiumImageView;
    this.stadiumInfoAuxTextView = stadiumInfoAuxTextView;
    this.stadiumTextView = stadiumTextView;
    this.stadiumTopContainerView = stadiumTopContainerView;
    this.teamInfoNestedScrollView = teamInfoNestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below with addView. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as an exception at inflate time, not later when the field is
    // first used.
    return bind(root);
  }

  @NonNull
  public static FragmentTeamInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like a jump: a failed lookup breaks past the return to the error
    // code after the block. The constructor therefore runs only when all 33 lookups succeed.
    missingId: {
      id = R.id.currentCompetitionsAuxTextView;
      // findViewById searches the whole subtree of rootView, so a view nested deep inside a card
      // is still found by its ID.
      TextView currentCompetitionsAuxTextView = rootView.findViewById(id);
      if (currentCompetitionsAuxTextView == null) {
        break missingId;
      }

      id = R.id.currentCompetitionsCardView;
      CardView currentCompetitionsCardView = rootView.findViewById(id);
      if (currentCompetitionsCardView == null) {
        break missingId;
      }

      id = R.id.currentCompetitionsContainerView;
      ConstraintLayout currentCompetitionsContainerView = rootView.findViewById(id);
      if (currentCompetitionsContainerView == null) {
        break missingId;
      }

      id = R.id.currentCompetitionsTextView;
      TextView currentCompetitionsTextView = rootView.findViewById(id);
      if (currentCompetitionsTextView == null) {
        break missingId;
      }

      id = R.id.desiredMatchsAuxTextView;
      TextView desiredMatchsAuxTextView = rootView.findViewById(id);
      if (desiredMatchsAuxTextView == null) {
        break missingId;
      }

      id = R.id.desiredMatchsCardView;
      CardView desiredMatchsCardView = rootView.findViewById(id);
      if (desiredMatchsCardView == null) {
        break missingId;
      }

      id = R.id.desiredMatchsContainerView;
      ConstraintLayout desiredMatchsContainerView = rootView.findViewById(id);
      if (desiredMatchsContainerView == null) {
        break missingId;
      }

      id = R.id.desiredMatchsTextView;
      TextView desiredMatchsTextView = rootView.findViewById(id);
      if (desiredMatchsTextView == null) {
        break missingId;
      }

      id = R.id.equipationAuxTextView;
      TextView equipationAuxTextView = rootView.findViewById(id);
      if (equipationAuxTextView == null) {
        break missingId;
      }

      id = R.id.equipationCardView;
      CardView equipationCardView = rootView.findViewById(id);
      if (equipationCardView == null) {
        break missingId;
      }

      id = R.id.equipationContainerView;
      ConstraintLayout equipationContainerView = rootView.findViewById(id);
      if (equipationContainerView == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = rootView.findViewById(id);
      if (guide3 == null) {
        break missingId;
      }

      // Check order matters only for the error message. For example, with both pants2ImageView and
      // socks1ImageView missing, the pants ID is reported because its lookup runs first.
      id = R.id.pants1ImageView;
      ImageView pants1ImageView = rootView.findViewById(id);
      if (pants1ImageView == null) {
        break missingId;
      }

      id = R.id.pants2ImageView;
      ImageView pants2ImageView = rootView.findViewById(id);
      if (pants2ImageView == null) {
        break missingId;
      }

      id = R.id.phoneAuxTextView;
      TextView phoneAuxTextView = rootView.findViewById(id);
      if (phoneAuxTextView == null) {
        break missingId;
      }

      id = R.id.phoneCardView;
      CardView phoneCardView = rootView.findViewById(id);
      if (phoneCardView == null) {
        break missingId;
      }

      id = R.id.phoneContainerView;
      ConstraintLayout phoneContainerView = rootView.findViewById(id);
      if (phoneContainerView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = rootView.findViewById(id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.shirt1ImageView;
      ImageView shirt1ImageView = rootView.findViewById(id);
      if (shirt1ImageView == null) {
        break missingId;
      }

      id = R.id.shirt2ImageView;
      ImageView shirt2ImageView = rootView.findViewById(id);
      if (shirt2ImageView == null) {
        break missingId;
      }

      id = R.id.shirt3ImageView;
      ImageView shirt3ImageView = rootView.findViewById(id);
      if (shirt3ImageView == null) {
        break missingId;
      }

      id = R.id.socks1ImageView;
      ImageView socks1ImageView = rootView.findViewById(id);
      if (socks1ImageView == null) {
        break missingId;
      }

      id = R.id.socks2ImageView;
      ImageView socks2ImageView = rootView.findViewById(id);
      if (socks2ImageView == null) {
        break missingId;
      }

      // The stadium group uses eight consecutive lookups, and the first of them that fails decides
      // the reported ID.
      id = R.id.stadiumAuxTextView;
      TextView stadiumAuxTextView = rootView.findViewById(id);
      if (stadiumAuxTextView == null) {
        break missingId;
      }

      id = R.id.stadiumBottomContainerView;
      ConstraintLayout stadiumBottomContainerView = rootView.findViewById(id);
      if (stadiumBottomContainerView == null) {
        break missingId;
      }

      id = R.id.stadiumCardView;
      CardView stadiumCardView = rootView.findViewById(id);
      if (stadiumCardView == null) {
        break missingId;
      }

      id = R.id.stadiumIconImageView;
      ImageView stadiumIconImageView = rootView.findViewById(id);
      if (stadiumIconImageView == null) {
        break missingId;
      }

      id = R.id.stadiumImageView;
      ImageView stadiumImageView = rootView.findViewById(id);
      if (stadiumImageView == null) {
        break missingId;
      }

      id = R.id.stadiumInfoAuxTextView;
      TextView stadiumInfoAuxTextView = rootView.findViewById(id);
      if (stadiumInfoAuxTextView == null) {
        break missingId;
      }

      id = R.id.stadiumTextView;
      TextView stadiumTextView = rootView.findViewById(id);
      if (stadiumTextView == null) {
        break missingId;
      }

      id = R.id.stadiumTopContainerView;
      ConstraintLayout stadiumTopContainerView = rootView.findViewById(id);
      if (stadiumTopContainerView == null) {
        break missingId;
      }

      // The root view itself is the scroll view
      NestedScrollView teamInfoNestedScrollView = (NestedScrollView) rootView;

      // Many parameters share a type, so arguments must follow the constructor's exact order;
      // swapping two TextViews would still compile but bind the wrong views. The root is cast
      // again here and passed twice, as rootView and as teamInfoNestedScrollView.
      return new FragmentTeamInfoBinding((NestedScrollView) rootView, currentCompetitionsAuxTextView,
          currentCompetitionsCardView, currentCompetitionsContainerView, currentCompetitionsTextView,
          desiredMatchsAuxTextView, desiredMatchsCardView, desiredMatchsContainerView, desiredMatchsTextView,
          equipationAuxTextView, equipationCardView, equipationContainerView, guide1, guide2, guide3,
          pants1ImageView, pants2ImageView, phoneAuxTextView, phoneCardView, phoneContainerView,
          phoneTextView, shirt1ImageView, shirt2ImageView, shirt3ImageView, socks1ImageView,
          socks2ImageView, stadiumAuxTextView, stadiumBottomContainerView, stadiumCardView,
          stadiumIconImageView, stadiumImageView, stadiumInfoAuxTextView, stadiumTextView,
          stadiumTopContainerView, teamInfoNestedScrollView);
    }
    // getResourceName turns the numeric ID into "package:type/entry" form, for example
    // "com.velvenex.isquad:id/phoneTextView", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only exit when a view is missing; the exception type is NullPointerException
    // even though the cause is a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
