/*
 * Holds typed references to every view in the viewholder_results_volley layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the layout and pass its root
 * to bind, and bind can also be called on its own with a view tree that already exists. bind looks
 * up each view by ID in a fixed order and stops at the first one that is absent, naming it in the
 * exception. If all are present, it passes them to the private constructor, which stores them in
 * public final fields. The setsView entry is handled differently: its view is wrapped in a nested
 * VolleySetsViewBinding instead of being stored directly.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;
import com.velvenex.isquadmontanismo.custom.expandablelayout.ExpandableLayout;

/**
 * Instances come only from bind, because the constructor is private, so every instance that exists
 * has passed all of bind's null checks. The class has no static state and no setters, so an
 * instance holds exactly the references it was built with for its whole life.
 */
public final class ViewholderResultsVolleyBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to FrameLayout. It is private and is reached only
   * through getRoot. Every other field refers to this view or to a view inside its tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addToCalendarAuxTextView;

  @NonNull
  public final ImageView addToCalendarIconImageView;

  @NonNull
  public final TextView aux1RefereeAuxTextView;

  @NonNull
  public final TextView aux1RefereeTextView;

  @NonNull
  public final TextView aux2RefereeAuxTextView;

  @NonNull
  public final TextView aux2RefereeTextView;

  /**
   * Guideline fields are collected just like visible views. bind throws if one of them is missing,
   * even though a Guideline draws nothing itself.
   */
  @NonNull
  public final Guideline auxReferee1Guideline;

  @NonNull
  public final ImageView auxReferee1ImageView;

  @NonNull
  public final Guideline auxReferee2Guideline;

  @NonNull
  public final ImageView auxReferee2ImageView;

  /**
   * Declared as a plain View, so bind accepts any view class under this ID. Callers get only the
   * View API unless they cast it themselves.
   */
  @NonNull
  public final View calendarView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Guideline emptyGuideline;

  @NonNull
  public final TextView emptyStateDescriptionView;

  @NonNull
  public final ImageView emptyStateImageView;

  /**
   * Typed as the custom ExpandableLayout. The generic findViewById result in bind is assigned to
   * this type, so a view of another class under R.id.expandedView fails there with a
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final ExpandableLayout expandedView;

  @NonNull
  public final View firstSpotView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final View horizontalSeparatorView;

  @NonNull
  public final ImageView localTeamImageView;

  @NonNull
  public final TextView localTeamTextView;

  @NonNull
  public final ConstraintLayout lowContainerView;

  @NonNull
  public final TextView mainRefereeAuxTextView;

  @NonNull
  public final Guideline mainRefereeGuideline;

  @NonNull
  public final ImageView mainRefereeImageView;

  @NonNull
  public final TextView mainRefereeTextView;

  @NonNull
  public final CardView matchCardView;

  @NonNull
  public final ImageView matchChronometerImageView;

  @NonNull
  public final ConstraintLayout matchStatusContainerView;

  @NonNull
  public final TextView matchStatusTextView;

  @NonNull
  public final ConstraintLayout noRefereesView;

  @NonNull
  public final ImageView recordIconImageView;

  @NonNull
  public final TextView recordTextView;

  @NonNull
  public final View recordView;

  @NonNull
  public final LinearLayout refereesSpotContainerView;

  @NonNull
  public final TextView resultsTextView;

  @NonNull
  public final View secondSpotView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. Its views are reached
   * through it, for example setsView.getRoot() or the nested binding's own fields.
   */
  @NonNull
  public final VolleySetsViewBinding setsView;

  @NonNull
  public final ImageView shareIconImageView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final View shareView;

  @NonNull
  public final TextView stadiumAuxTextView;

  @NonNull
  public final ImageView stadiumIconImageView;

  @NonNull
  public final ImageView stadiumImageView;

  @NonNull
  public final View stadiumInfoView;

  @NonNull
  public final TextView stadiumTextView;

  @NonNull
  public final ImageView stadiumWeatherIconImageView;

  @NonNull
  public final TextView stadiumWeatherTextView;

  @NonNull
  public final View thirdSpotView;

  @NonNull
  public final View toggleRefereesView;

  @NonNull
  public final ConstraintLayout unfoldedContainerView1;

  @NonNull
  public final ConstraintLayout unfoldedContainerView2;

  @NonNull
  public final View verticalAccessoryView;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final View verticalSeparatorView;

  @NonNull
  public final View verticalSeparatorView2;

  @NonNull
  public final ImageView visitorTeamImageView;

  @NonNull
  public final TextView visitorTeamTextView;

  /**
   * Takes the views positionally, so the argument order in bind must match this parameter list
   * exactly. Two arguments of the same type placed in swapped positions would compile but wire the
   * wrong views to the fields.
   */
  private ViewholderResultsVolleyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addToCalendarAuxTextView, @NonNull ImageView addToCalendarIconImageView,
      @NonNull TextView aux1RefereeAuxTextView, @NonNull TextView aux1RefereeTextView,
      @NonNull TextView aux2RefereeAuxTextView, @NonNull TextView aux2RefereeTextView,
      @NonNull Guideline auxReferee1Guideline, @NonNull ImageView auxReferee1ImageView,
      @NonNull Guideline auxReferee2Guideline, @NonNull ImageView auxReferee2ImageView,
      @NonNull View calendarView, @NonNull TextView dateTextView,
      @NonNull Guideline emptyGuideline, @NonNull TextView emptyStateDescriptionView,
      @NonNull ImageView emptyStateImageView, @NonNull ExpandableLayout expandedView,
      @NonNull View firstSpotView, @NonNull Guideline guideline, @NonNull Guideline guideline11,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14,
      @NonNull Guideline guideline15, @NonNull Guideline guideline18,
      @NonNull View horizontalSeparatorView, @NonNull ImageView localTeamImageView,
      @NonNull TextView localTeamTextView, @NonNull ConstraintLayout lowContainerView,
      @NonNull TextView mainRefereeAuxTextView, @NonNull Guideline mainRefereeGuideline,
      @NonNull ImageView mainRefereeImageView, @NonNull TextView mainRefereeTextView,
      @NonNull CardView matchCardView, @NonNull ImageView matchChronometerImageView,
      @NonNull ConstraintLayout matchStatusContainerView, @NonNull TextView matchStatusTextView,
      @NonNull ConstraintLayout noRefereesView, @NonNull ImageView recordIconImageView,
      @NonNull TextView recordTextView, @NonNull View recordView,
      @NonNull LinearLayout refereesSpotContainerView, @NonNull TextView resultsTextView,
      @NonNull View secondSpotView, @NonNull VolleySetsViewBinding setsView,
      @NonNull ImageView shareIconImageView, @NonNull TextView shareTextView,
      @NonNull View shareView, @NonNull TextView stadiumAuxTextView,
      @NonNull ImageView stadiumIconImageView, @NonNull ImageView stadiumImageView,
      @NonNull View stadiumInfoView, @NonNull TextView stadiumTextView,
      @NonNull ImageView stadiumWeatherIconImageView, @NonNull TextView stadiumWeatherTextView,
      @NonNull View thirdSpotView, @NonNull View toggleRefereesView,
      @NonNull ConstraintLayout unfoldedContainerView1,
      @NonNull ConstraintLayout unfoldedContainerView2, @NonNull View verticalAccessoryView,
      @NonNull Guideline verticalGuideline, @NonNull View verticalSeparatorView,
      @NonNull View verticalSeparatorView2, @NonNull ImageView visitorTeamImageView,
      @NonNull TextView visitorTeamTextView) {
    // Plain assignments with no checks of their own. The non-null guarantee comes entirely from
    // bind, which is the only caller.
    this.rootView = rootView;
    this.addToCalendarAuxTextView = addToCalendarAuxTextView;
    this.addToCalendarIconImageView = addToCalendarIconImageView;
    this.aux1RefereeAuxTextView = aux1RefereeAuxTextView;
    this.aux1RefereeTextView = aux1RefereeTextView;
    this.aux2RefereeAuxTextView = aux2RefereeAuxTextView;
    this.aux2RefereeTextView = aux2RefereeTextView;
    this.auxReferee1Guideline = auxReferee1Guideline;
    this.auxReferee1ImageView = auxReferee1ImageView;
    this.auxReferee2Guideline = auxReferee2Guideline;
    this.auxReferee2ImageView = auxReferee2ImageView;
    this.calendarView = calendarView;
    this.dateTextView = dateTextView;
    this.emptyGuideline = emptyGuideline;
    this.emptyStateDescriptionView = emptyStateDescriptionView;
    this.emptyStateImageView = emptyStateImageView;
    this.expandedView = expandedView;
    this.firstSpotView = firstSpotView;
    this.guideline = guideline;
    this.guideline11 = guideline11;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline18 = guideline18;
    this.horizontalSeparatorView = horizontalSeparatorView;
    this.localTeamImageView = localTeamImageView;
    this.localTeamTextView = localTeamTextView;
    this.lowContainerView = lowContainerView;
    this.mainRefereeAuxTextView = mainRefereeAuxTextView;
    this.mainRefereeGuideline = mainRefereeGuideline;
    this.mainRefereeImageView = mainRefereeImageView;
    this.mainRefereeTextView = mainRefereeTextView;
    this.matchCardView = matchCardView;
    this.matchChronometerImageView = matchChronometerImageView;
    this.matchStatusContainerView = matchStatusContainerView;
    this.matchStatusTextView = matchStatusTextView;
    this.noRefereesView = noRefereesView;
    this.recordIconImageView = recordIconImageView;
    this.recordTextView = recordTextView;
    this.recordView = recordView;
    this.refereesSpotContainerView = refereesSpotContainerView;
    this.resultsTextView = resultsTextView;
    this.secondSpotView = secondSpotView;
    this.setsView = setsView;
    this.shareIconImageView = shareIconImageView;
    this.shareTextView = shareTextView;
    this.shareView = shareView;
    this.stadiumAuxTextView = stadiumAuxTextView;
    this.stadiumIconImageView = stadiumIconImageView;
    this.stadiumImageView = stadiumImageView;
    this.stadiumInfoView = stadiumInfoView;
    this.stadiumTextView = stadiumTextView;
    this.stadiumWeatherIconImageView = stadiumWeatherIconImageView;
    this.stadiumWeatherTextView = stadiumWeatherTextView;
    this.thirdSpotView = thirdSpotView;
    this.toggleRefereesView = toggleRefereesView;
    this.unfoldedContainerView1 = unfoldedContainerView1;
    this.unfoldedContainerView2 = unfoldedContainerView2;
    this.verticalAccessoryView = verticalAccessoryView;
    this.verticalGuideline = verticalGuideline;
    this.verticalSeparatorView = verticalSeparatorView;
    this.verticalSeparatorView2 = verticalSeparatorView2;
    this.visitorTeamImageView = visitorTeamImageView;
    this.visitorTeamTextView = visitorTeamTextView;
  }

  /**
   * Returns the same object that was passed to bind. Its static type is FrameLayout rather than
   * View because of the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent supplies LayoutParams for the root. The layout_
   * attributes on the layout's top element then stay unapplied until the caller adds the root to
   * some parent.
   */
  @NonNull
  public static ViewholderResultsVolleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Any parent given here is used only so that the inflater can create matching LayoutParams for
   * the root.
   */
  @NonNull
  public static ViewholderResultsVolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, whatever attachToParent says, so inflate returns the
    // layout's own root rather than the parent. bind needs that root, because it casts it to
    // FrameLayout and searches under it.
    View root = inflater.inflate(R.layout.viewholder_results_volley, parent, false);
    // Attaching is done here instead, after the params have been set. A true value therefore needs
    // a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached. Either way, the search runs on the
    // inflated tree itself.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so a view nested at any depth is
   * found. The lookups run in the same order as the fields are declared, and only the first
   * missing ID is ever reported. For example, if both dateTextView and guideline were absent, the
   * message would name dateTextView, because it is checked earlier.
   */
  @NonNull
  public static ViewholderResultsVolleyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // A labeled block gives one shared exit. Any break jumps to the code after the block, with id
    // still holding the ID of the lookup that failed. The only other way out is the return at the
    // end of the block, so the code after it runs only when a view is missing. The label does not
    // clash with the String missingId declared later, because Java keeps labels in a separate
    // namespace from variables.
    missingId: {
      id = R.id.addToCalendarAuxTextView;
      TextView addToCalendarAuxTextView = rootView.findViewById(id);
      // Each check breaks out at once, so no later lookup runs after a miss. The views already
      // found are simply dropped and no partial binding is created.
      if (addToCalendarAuxTextView == null) {
        break missingId;
      }

      id = R.id.addToCalendarIconImageView;
      ImageView addToCalendarIconImageView = rootView.findViewById(id);
      if (addToCalendarIconImageView == null) {
        break missingId;
      }

      id = R.id.aux1RefereeAuxTextView;
      TextView aux1RefereeAuxTextView = rootView.findViewById(id);
      if (aux1RefereeAuxTextView == null) {
        break missingId;
      }

      id = R.id.aux1RefereeTextView;
      TextView aux1RefereeTextView = rootView.findViewById(id);
      if (aux1RefereeTextView == null) {
        break missingId;
      }

      id = R.id.aux2RefereeAuxTextView;
      TextView aux2RefereeAuxTextView = rootView.findViewById(id);
      if (aux2RefereeAuxTextView == null) {
        break missingId;
      }

      id = R.id.aux2RefereeTextView;
      TextView aux2RefereeTextView = rootView.findViewById(id);
      if (aux2RefereeTextView == null) {
        break missingId;
      }

      id = R.id.auxReferee1Guideline;
      Guideline auxReferee1Guideline = rootView.findViewById(id);
      if (auxReferee1Guideline == null) {
        break missingId;
      }

      id = R.id.auxReferee1ImageView;
      ImageView auxReferee1ImageView = rootView.findViewById(id);
      if (auxReferee1ImageView == null) {
        break missingId;
      }

      id = R.id.auxReferee2Guideline;
      Guideline auxReferee2Guideline = rootView.findViewById(id);
      if (auxReferee2Guideline == null) {
        break missingId;
      }

      id = R.id.auxReferee2ImageView;
      ImageView auxReferee2ImageView = rootView.findViewById(id);
      if (auxReferee2ImageView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      View calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.emptyGuideline;
      Guideline emptyGuideline = rootView.findViewById(id);
      if (emptyGuideline == null) {
        break missingId;
      }

      id = R.id.emptyStateDescriptionView;
      TextView emptyStateDescriptionView = rootView.findViewById(id);
      if (emptyStateDescriptionView == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      ImageView emptyStateImageView = rootView.findViewById(id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      id = R.id.expandedView;
      ExpandableLayout expandedView = rootView.findViewById(id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.firstSpotView;
      View firstSpotView = rootView.findViewById(id);
      if (firstSpotView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = rootView.findViewById(id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.horizontalSeparatorView;
      View horizontalSeparatorView = rootView.findViewById(id);
      if (horizontalSeparatorView == null) {
        break missingId;
      }

      id = R.id.localTeamImageView;
      ImageView localTeamImageView = rootView.findViewById(id);
      if (localTeamImageView == null) {
        break missingId;
      }

      id = R.id.localTeamTextView;
      TextView localTeamTextView = rootView.findViewById(id);
      if (localTeamTextView == null) {
        break missingId;
      }

      id = R.id.lowContainerView;
      ConstraintLayout lowContainerView = rootView.findViewById(id);
      if (lowContainerView == null) {
        break missingId;
      }

      id = R.id.mainRefereeAuxTextView;
      TextView mainRefereeAuxTextView = rootView.findViewById(id);
      if (mainRefereeAuxTextView == null) {
        break missingId;
      }

      id = R.id.mainRefereeGuideline;
      Guideline mainRefereeGuideline = rootView.findViewById(id);
      if (mainRefereeGuideline == null) {
        break missingId;
      }

      id = R.id.mainRefereeImageView;
      ImageView mainRefereeImageView = rootView.findViewById(id);
      if (mainRefereeImageView == null) {
        break missingId;
      }

      id = R.id.mainRefereeTextView;
      TextView mainRefereeTextView = rootView.findViewById(id);
      if (mainRefereeTextView == null) {
        break missingId;
      }

      id = R.id.matchCardView;
      CardView matchCardView = rootView.findViewById(id);
      if (matchCardView == null) {
        break missingId;
      }

      id = R.id.matchChronometerImageView;
      ImageView matchChronometerImageView = rootView.findViewById(id);
      if (matchChronometerImageView == null) {
        break missingId;
      }

      id = R.id.matchStatusContainerView;
      ConstraintLayout matchStatusContainerView = rootView.findViewById(id);
      if (matchStatusContainerView == null) {
        break missingId;
      }

      id = R.id.matchStatusTextView;
      TextView matchStatusTextView = rootView.findViewById(id);
      if (matchStatusTextView == null) {
        break missingId;
      }

      id = R.id.noRefereesView;
      ConstraintLayout noRefereesView = rootView.findViewById(id);
      if (noRefereesView == null) {
        break missingId;
      }

      id = R.id.recordIconImageView;
      ImageView recordIconImageView = rootView.findViewById(id);
      if (recordIconImageView == null) {
        break missingId;
      }

      id = R.id.recordTextView;
      TextView recordTextView = rootView.findViewById(id);
      if (recordTextView == null) {
        break missingId;
      }

      id = R.id.recordView;
      View recordView = rootView.findViewById(id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.refereesSpotContainerView;
      LinearLayout refereesSpotContainerView = rootView.findViewById(id);
      if (refereesSpotContainerView == null) {
        break missingId;
      }

      id = R.id.resultsTextView;
      TextView resultsTextView = rootView.findViewById(id);
      if (resultsTextView == null) {
        break missingId;
      }

      id = R.id.secondSpotView;
      View secondSpotView = rootView.findViewById(id);
      if (secondSpotView == null) {
        break missingId;
      }

      // Looked up as a plain View because this ID marks an included layout whose contents are
      // bound separately.
      id = R.id.setsView;
      View setsView = rootView.findViewById(id);
      if (setsView == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups. Any exception it throws
      // leaves this method directly and does not go through the missingId exit, so its message
      // comes from the nested binding and not from the code below.
      VolleySetsViewBinding binding_setsView = VolleySetsViewBinding.bind(setsView);

      // Lookups resume on the outer tree after the nested binding. A view missing from this point
      // on is reported only if setsView and its nested binding have already succeeded.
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

      id = R.id.stadiumAuxTextView;
      TextView stadiumAuxTextView = rootView.findViewById(id);
      if (stadiumAuxTextView == null) {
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

      id = R.id.stadiumInfoView;
      View stadiumInfoView = rootView.findViewById(id);
      if (stadiumInfoView == null) {
        break missingId;
      }

      id = R.id.stadiumTextView;
      TextView stadiumTextView = rootView.findViewById(id);
      if (stadiumTextView == null) {
        break missingId;
      }

      id = R.id.stadiumWeatherIconImageView;
      ImageView stadiumWeatherIconImageView = rootView.findViewById(id);
      if (stadiumWeatherIconImageView == null) {
        break missingId;
      }

      id = R.id.stadiumWeatherTextView;
      TextView stadiumWeatherTextView = rootView.findViewById(id);
      if (stadiumWeatherTextView == null) {
        break missingId;
      }

      id = R.id.thirdSpotView;
      View thirdSpotView = rootView.findViewById(id);
      if (thirdSpotView == null) {
        break missingId;
      }

      id = R.id.toggleRefereesView;
      View toggleRefereesView = rootView.findViewById(id);
      if (toggleRefereesView == null) {
        break missingId;
      }

      id = R.id.unfoldedContainerView1;
      ConstraintLayout unfoldedContainerView1 = rootView.findViewById(id);
      if (unfoldedContainerView1 == null) {
        break missingId;
      }

      id = R.id.unfoldedContainerView2;
      ConstraintLayout unfoldedContainerView2 = rootView.findViewById(id);
      if (unfoldedContainerView2 == null) {
        break missingId;
      }

      id = R.id.verticalAccessoryView;
      View verticalAccessoryView = rootView.findViewById(id);
      if (verticalAccessoryView == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.verticalSeparatorView;
      View verticalSeparatorView = rootView.findViewById(id);
      if (verticalSeparatorView == null) {
        break missingId;
      }

      id = R.id.verticalSeparatorView2;
      View verticalSeparatorView2 = rootView.findViewById(id);
      if (verticalSeparatorView2 == null) {
        break missingId;
      }

      id = R.id.visitorTeamImageView;
      ImageView visitorTeamImageView = rootView.findViewById(id);
      if (visitorTeamImageView == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every field has a non-null view, and only
      // then is the constructor reached.
      id = R.id.visitorTeamTextView;
      TextView visitorTeamTextView = rootView.findViewById(id);
      if (visitorTeamTextView == null) {
        break missingId;
      }

      // The cast assumes that the view given to bind is a FrameLayout. Any other class throws
      // ClassCastException here, and only after all lookups have succeeded. The nested
      // binding_setsView takes the setsView position, not the raw view found under that ID.
      return new ViewholderResultsVolleyBinding((FrameLayout) rootView, addToCalendarAuxTextView,
          addToCalendarIconImageView, aux1RefereeAuxTextView, aux1RefereeTextView,
          aux2RefereeAuxTextView, aux2RefereeTextView, auxReferee1Guideline, auxReferee1ImageView,
          auxReferee2Guideline, auxReferee2ImageView, calendarView, dateTextView, emptyGuideline,
          emptyStateDescriptionView, emptyStateImageView, expandedView, firstSpotView, guideline,
          guideline11, guideline13, guideline14, guideline15, guideline18, horizontalSeparatorView,
          localTeamImageView, localTeamTextView, lowContainerView, mainRefereeAuxTextView,
          mainRefereeGuideline, mainRefereeImageView, mainRefereeTextView, matchCardView,
          matchChronometerImageView, matchStatusContainerView, matchStatusTextView, noRefereesView,
          recordIconImageView, recordTextView, recordView, refereesSpotContainerView,
          resultsTextView, secondSpotView, binding_setsView, shareIconImageView, shareTextView,
          shareView, stadiumAuxTextView, stadiumIconImageView, stadiumImageView, stadiumInfoView,
          stadiumTextView, stadiumWeatherIconImageView, stadiumWeatherTextView, thirdSpotView,
          toggleRefereesView, unfoldedContainerView1, unfoldedContainerView2, verticalAccessoryView,
          verticalGuideline, verticalSeparatorView, verticalSeparatorView2, visitorTeamImageView,
          visitorTeamTextView);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, which makes the
    // message readable. Because id was set just before the failed lookup, this always names the
    // view that was actually absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch exceptions by
    // type must expect NPE here rather than a resource or state exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
