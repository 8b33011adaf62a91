/*
 * Binds the match-record layout, whose root is a ConstraintLayout, to typed fields for its texts,
 * team images, two lists, a line chart, a radar chart, option cards and a floating button. Both
 * inflate methods build the tree and route it into bind. bind looks up all twenty-eight child
 * views by id in a fixed order and, if every one is found, passes them with the cast root to the
 * private constructor. A single absent id stops the lookups and throws with that id's resource
 * name, so a partly filled binding is never returned.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvenex.isquad.R;

public final class FragmentMatchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  @NonNull
  public final TextView evolutionTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout lineChartContainerView;

  @NonNull
  public final RecyclerView lineUpsRecyclerView;

  @NonNull
  public final TextView lineUpsTextView;

  @NonNull
  public final ImageView localTeamImageView;

  @NonNull
  public final TextView localTeamTextView;

  @NonNull
  public final ImageView matchChronometerImageView;

  @NonNull
  public final ConstraintLayout matchRecordContainerView;

  @NonNull
  public final NestedScrollView matchRecordNestedScrollView;

  @NonNull
  public final ConstraintLayout matchStatusContainerView;

  @NonNull
  public final TextView matchStatusTextView;

  @NonNull
  public final CardView matchSummaryCardView;

  @NonNull
  public final LinearLayout optionsBackgroundView;

  @NonNull
  public final CardView optionsCardView;

  @NonNull
  public final RadarChart radarChart;

  /**
   * Typed as plain View, so the layout may use any view class under this id, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View radarChartBackgroundView;

  @NonNull
  public final RelativeLayout radarChartContainerView;

  @NonNull
  public final TextView radarTextView;

  @NonNull
  public final FloatingActionButton recordFloatingButton;

  @NonNull
  public final TextView recordTextView;

  @NonNull
  public final TextView resultsTextView;

  @NonNull
  public final ConstraintLayout summaryContainerView;

  @NonNull
  public final ImageView visitorTeamImageView;

  @NonNull
  public final TextView visitorTeamTextView;

  /**
   * Private; bind is its only caller and passes each argument only after that argument's null
   * check. All twenty-eight public fields are therefore non-null once the object exists.
   */
  private FragmentMatchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull RecyclerView eventsRecyclerView,
      @NonNull TextView evolutionTextView, @NonNull Guideline guideline,
      @NonNull LineChart lineChart, @NonNull RelativeLayout lineChartContainerView,
      @NonNull RecyclerView lineUpsRecyclerView, @NonNull TextView lineUpsTextView,
      @NonNull ImageView localTeamImageView, @NonNull TextView localTeamTextView,
      @NonNull ImageView matchChronometerImageView,
      @NonNull ConstraintLayout matchRecordContainerView,
      @NonNull NestedScrollView matchRecordNestedScrollView,
      @NonNull ConstraintLayout matchStatusContainerView, @NonNull TextView matchStatusTextView,
      @NonNull CardView matchSummaryCardView, @NonNull LinearLayout optionsBackgroundView,
      @NonNull CardView optionsCardView, @NonNull RadarChart radarChart,
      @NonNull View radarChartBackgroundView, @NonNull RelativeLayout radarChartContainerView,
      @NonNull TextView radarTextView, @NonNull FloatingActionButton recordFloatingButton,
      @NonNull TextView recordTextView, @NonNull TextView resultsTextView,
      @NonNull ConstraintLayout summaryContainerView, @NonNull ImageView visitorTeamImageView,
      @NonNull TextView visitorTeamTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.eventsRecyclerView = eventsRecyclerView;
    this.evolutionTextView = evolutionTextView;
    this.guideline = guideline;
    this.lineChart = lineChart;
    this.lineChartContainerView = lineChartContainerView;
    this.lineUpsRecyclerView = lineUpsRecyclerView;
    this.lineUpsTextView = lineUpsTextView;
    this.localTeamImageView = localTeamImageView;
    this.localTeamTextView = localTeamTextView;
    this.matchChronometerImageView = matchChronometerImageView;
    this.matchRecordContainerView = matchRecordContainerView;
    this.matchRecordNestedScrollView = matchRecordNestedScrollView;
    this.matchStatusContainerView = matchStatusContainerView;
    this.matchStatusTextView = matchStatusTextView;
    this.matchSummaryCardView = matchSummaryCardView;
    this.optionsBackgroundView = optionsBackgroundView;
    this.optionsCardView = optionsCardView;
    this.radarChart = radarChart;
    this.radarChartBackgroundView = radarChartBackgroundView;
    this.radarChartContainerView = radarChartContainerView;
    this.radarTextView = radarTextView;
    this.recordFloatingButton = recordFloatingButton;
    this.recordTextView = recordTextView;
    this.resultsTextView = resultsTextView;
    this.summaryContainerView = summaryContainerView;
    this.visitorTeamImageView = visitorTeamImageView;
    this.visitorTeamTextView = visitorTeamTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed to false: the inflater uses parent only to create matching
    // layout params, and attaching happens through addView below when requested. A true
    // attachToParent with a null parent would call addView on null, so callers must pass a parent
    // in that case.
    View root = inflater.inflate(R.layout.fragment_match_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMatchRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twenty-eight lookups one exit. Each null check breaks to the
    // code after the block, where id still holds the id that was just searched for.
    missingId: {
      // Lookups follow the field order, so only the first missing id in this order is reported.
      // For example, if both radarChart and visitorTeamTextView are absent, the message names
      // radarChart.
      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.eventsRecyclerView;
      RecyclerView eventsRecyclerView = rootView.findViewById(id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.evolutionTextView;
      TextView evolutionTextView = rootView.findViewById(id);
      if (evolutionTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineChartContainerView;
      RelativeLayout lineChartContainerView = rootView.findViewById(id);
      if (lineChartContainerView == null) {
        break missingId;
      }

      id = R.id.lineUpsRecyclerView;
      RecyclerView lineUpsRecyclerView = rootView.findViewById(id);
      if (lineUpsRecyclerView == null) {
        break missingId;
      }

      id = R.id.lineUpsTextView;
      TextView lineUpsTextView = rootView.findViewById(id);
      if (lineUpsTextView == null) {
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

      id = R.id.matchChronometerImageView;
      ImageView matchChronometerImageView = rootView.findViewById(id);
      if (matchChronometerImageView == null) {
        break missingId;
      }

      id = R.id.matchRecordContainerView;
      ConstraintLayout matchRecordContainerView = rootView.findViewById(id);
      if (matchRecordContainerView == null) {
        break missingId;
      }

      id = R.id.matchRecordNestedScrollView;
      // findViewById searches the root and all its descendants. The view carrying this id must be
      // a NestedScrollView somewhere in that tree.
      NestedScrollView matchRecordNestedScrollView = rootView.findViewById(id);
      if (matchRecordNestedScrollView == null) {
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

      id = R.id.matchSummaryCardView;
      CardView matchSummaryCardView = rootView.findViewById(id);
      if (matchSummaryCardView == null) {
        break missingId;
      }

      id = R.id.optionsBackgroundView;
      LinearLayout optionsBackgroundView = rootView.findViewById(id);
      if (optionsBackgroundView == null) {
        break missingId;
      }

      id = R.id.optionsCardView;
      CardView optionsCardView = rootView.findViewById(id);
      if (optionsCardView == null) {
        break missingId;
      }

      id = R.id.radarChart;
      RadarChart radarChart = rootView.findViewById(id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.radarChartBackgroundView;
      // Unlike the other lookups, assigning to View applies no narrower cast, so this check only
      // tests that the id exists.
      View radarChartBackgroundView = rootView.findViewById(id);
      if (radarChartBackgroundView == null) {
        break missingId;
      }

      id = R.id.radarChartContainerView;
      RelativeLayout radarChartContainerView = rootView.findViewById(id);
      if (radarChartContainerView == null) {
        break missingId;
      }

      id = R.id.radarTextView;
      TextView radarTextView = rootView.findViewById(id);
      if (radarTextView == null) {
        break missingId;
      }

      id = R.id.recordFloatingButton;
      // FloatingActionButton comes from the Material Components library. A plain ImageView under
      // this id would fail the implicit cast with a ClassCastException.
      FloatingActionButton recordFloatingButton = rootView.findViewById(id);
      if (recordFloatingButton == null) {
        break missingId;
      }

      id = R.id.recordTextView;
      TextView recordTextView = rootView.findViewById(id);
      if (recordTextView == null) {
        break missingId;
      }

      id = R.id.resultsTextView;
      TextView resultsTextView = rootView.findViewById(id);
      if (resultsTextView == null) {
        break missingId;
      }

      id = R.id.summaryContainerView;
      ConstraintLayout summaryContainerView = rootView.findViewById(id);
      if (summaryContainerView == null) {
        break missingId;
      }

      id = R.id.visitorTeamImageView;
      ImageView visitorTeamImageView = rootView.findViewById(id);
      if (visitorTeamImageView == null) {
        break missingId;
      }

      id = R.id.visitorTeamTextView;
      TextView visitorTeamTextView = rootView.findViewById(id);
      if (visitorTeamTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView here is the only check that
      // the root is a ConstraintLayout.
      return new FragmentMatchRecordBinding((ConstraintLayout) rootView, dateTextView,
          eventsRecyclerView, evolutionTextView, guideline, lineChart, lineChartContainerView,
          lineUpsRecyclerView, lineUpsTextView, localTeamImageView, localTeamTextView,
          matchChronometerImageView, matchRecordContainerView, matchRecordNestedScrollView,
          matchStatusContainerView, matchStatusTextView, matchSummaryCardView,
          optionsBackgroundView, optionsCardView, radarChart, radarChartBackgroundView,
          radarChartContainerView, radarTextView, recordFloatingButton, recordTextView,
          resultsTextView, summaryContainerView, visitorTeamImageView, visitorTeamTextView);
    }
    // Runs only after a break. It resolves the remembered int id to a readable name such as
    // package:id/radarChart before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name, for example the prefix
    // followed by package:id/dateTextView when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
