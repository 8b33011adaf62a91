package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import az.plainpie.PieView;

import com.github.mikephil.charting.charts.LineChart;
import com.velvenex.isquad.R;

/**
 * Holds typed references to the 23 views of the viewholder_team_stats layout under a FrameLayout
 * root. These are 8 TextViews, 5 PieViews, 4 LineCharts, 3 Guidelines, 2 ConstraintLayouts and 1
 * CardView. Instances come only from bind, so every field is non-null after construction.
 */
public final class ViewholderTeamStatsBinding implements ViewBinding {
	
	/**
	 * The root FrameLayout view
	 */
	@NonNull
	private final FrameLayout rootView;
	
	/**
	 * The concededGoalsLineChart view
	 */
	@NonNull
	public final LineChart concededGoalsLineChart;
	
	/**
	 * The concededGoalsPieView view
	 */
	@NonNull
	public final PieView concededGoalsPieView;
	
	/**
	 * The concededGoalsTextView view
	 */
	@NonNull
	public final TextView concededGoalsTextView;
	
	/**
	 * The drawGamesPieView view
	 */
	@NonNull
	public final PieView drawGamesPieView;
	
	/**
	 * The guide1 view
	 */
	@NonNull
	public final Guideline guide1;
	
	/**
	 * The guide2 view
	 */
	@NonNull
	public final Guideline guide2;
	
	/**
	 * The guide3 view
	 */
	@NonNull
	public final Guideline guide3;
	
	/**
	 * The lostGamesPieView view
	 */
	@NonNull
	public final PieView lostGamesPieView;
	
	/**
	 * The lowContainerView view
	 */
	@NonNull
	public final ConstraintLayout lowContainerView;
	
	/**
	 * The pointsLineChart view
	 */
	@NonNull
	public final LineChart pointsLineChart;
	
	/**
	 * The pointsTextView view
	 */
	@NonNull
	public final TextView pointsTextView;
	
	/**
	 * The positionLineChart view
	 */
	@NonNull
	public final LineChart positionLineChart;
	
	/**
	 * The positionTextView view
	 */
	@NonNull
	public final TextView positionTextView;
	
	/**
	 * The scoredConcededGoalsTextView view
	 */
	@NonNull
	public final TextView scoredConcededGoalsTextView;
	
	/**
	 * The scoredGoalsLineChart view
	 */
	@NonNull
	public final LineChart scoredGoalsLineChart;
	
	/**
	 * The scoredGoalsPieView view
	 */
	@NonNull
	public final PieView scoredGoalsPieView;
	
	/**
	 * The scoredGoalsTextView view
	 */
	@NonNull
	public final TextView scoredGoalsTextView;
	
	/**
	 * The teamStatsCardView view
	 */
	@NonNull
	public final CardView teamStatsCardView;
	
	/**
	 * The teamStatsDescriptionTextView view
	 */
	@NonNull
	public final TextView teamStatsDescriptionTextView;
	
	/**
	 * The teamStatsNameTextView view
	 */
	@NonNull
	public final TextView teamStatsNameTextView;
	
	/**
	 * The unfoldedContainerView1 view
	 */
	@NonNull
	public final ConstraintLayout unfoldedContainerView1;
	
	/**
	 * The wonDrawLostMatchesTextView view
	 */
	@NonNull
	public final TextView wonDrawLostMatchesTextView;
	
	/**
	 * The wonGamesPieView view
	 */
	@NonNull
	public final PieView wonGamesPieView;
	
	/**
	 * Constructor of ViewholderTeamStatsBinding
	 * 
	 * @param root The root FrameLayout view
	 * @param concededGoalsLineChart The concededGoalsLineChart view
	 * @param concededGoalsPieView The concededGoalsPieView view
	 * @param concededGoalsTextView The concededGoalsTextView view
	 * @param drawGamesPieView The drawGamesPieView view
	 * @param guide1 The guide1 view
	 * @param guide2 The guide2 view
	 * @param guide3 The guide3 view
	 * @param lostGamesPieView The lostGamesPieView view
	 * @param lowContainerView The lowContainerView view
	 * @param pointsLineChart The pointsLineChart view
	 * @param pointsTextView The pointsTextView view
	 * @param positionLineChart The positionLineChart view
	 * @param positionTextView The positionTextView view
	 * @param scoredConcededGoalsTextView The scoredConcededGoalsTextView view
	 * @param scoredGoalsLineChart The scoredGoalsLineChart view
	 * @param scoredGoalsPieView The scoredGoalsPieView view
	 * @param scoredGoalsTextView The scoredGoalsTextView view
	 * @param teamStatsCardView The teamStatsCardView view
	 * @param teamStatsDescriptionTextView The teamStatsDescriptionTextView view
	 * @param teamStatsNameTextView The teamStatsNameTextView view
	 * @param unfoldedContainerView1 The unfoldedContainerView1 view
	 * @param wonDrawLostMatchesTextView The wonDrawLostMatchesTextView view
	 * @param wonGamesPieView The wonGamesPieView view
	 */
	private ViewholderTeamStatsBinding(@NonNull FrameLayout root,
			@NonNull LineChart concededGoalsLineChart, @NonNull PieView concededGoalsPieView,
			@NonNull TextView concededGoalsTextView, @NonNull PieView drawGamesPieView, @NonNull Guideline guide1,
			@NonNull Guideline guide2, @NonNull Guideline guide3,
			@NonNull PieView lostGamesPieView, @NonNull ConstraintLayout lowContainerView,
			@NonNull LineChart pointsLineChart, @NonNull TextView pointsTextView,
			@NonNull LineChart positionLineChart, @NonNull TextView positionTextView,
			@NonNull TextView scoredConcededGoalsTextView,
			@NonNull LineChart scoredGoalsLineChart, @NonNull PieView scoredGoalsPieView,
			@NonNull TextView scoredGoalsTextView, @NonNull CardView teamStatsCardView,
			@NonNull TextView teamStatsDescriptionTextView,
			@NonNull TextView teamStatsNameTextView,
			@NonNull ConstraintLayout unfoldedContainerView1,
			@NonNull TextView wonDrawLostMatchesTextView, @NonNull PieView wonGamesPieView) {
		// The constructor takes 24 positional parameters: the root and then the 23 views in
		// alphabetical order. Many share a type, for example the 8 TextViews, so swapping two
		// arguments in bind still compiles but binds the wrong views.
		this.rootView = root;
		this.concededGoalsLineChart = concededGoalsLineChart;
		this.concededGoalsPieView = concededGoalsPieView;
		this.concededGoalsTextView = concededGoalsTextView;
		this.drawGamesPieView = drawGamesPieView;
		this.guide1 = guide1;
		this.guide2 = guide2;
		this.guide3 = guide3;
		this.lostGamesPieView = lostGamesPieView;
		this.lowContainerView = lowContainerView;
		this.pointsLineChart = pointsLineChart;
		this.pointsTextView = pointsTextView;
		this.positionLineChart = positionLineChart;
		this.positionTextView = positionTextView;
		this.scoredConcededGoalsTextView = scoredConcededGoalsTextView;
		this.scoredGoalsLineChart = scoredGoalsLineChart;
		this.scoredGoalsPieView = scoredGoalsPieView;
		this.scoredGoalsTextView = scoredGoalsTextView;
		this.teamStatsCardView = teamStatsCardView;
		this.teamStatsDescriptionTextView = teamStatsDescriptionTextView;
		this.teamStatsNameTextView = teamStatsNameTextView;
		this.unfoldedContainerView1 = unfoldedContainerView1;
		this.wonDrawLostMatchesTextView = wonDrawLostMatchesTextView;
		this.wonGamesPieView = wonGamesPieView;
	}
	
	/**
	 * Get the root FrameLayout view
	 */
	@Override
	@NonNull
	public FrameLayout getRoot() {
		// This is the same object that bind received, cast to FrameLayout.
		return rootView;
	}
	
	/**
	 * This method returns a new instance of the ViewholderTeamStatsBinding class.
	 * 
	 * @param inflater The layout inflater of the view.
	 */
	@NonNull
	public static ViewholderTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent the root's layout_ attributes from the XML are not applied until the view
		// is placed in a container.
		return inflate(inflater, null, false);
	}
	
	/**
	 * This method returns a new instance of the ViewholderTeamStatsBinding class.
	 * 
	 * @param inflater The layout inflater of the view.
	 * @param parent The parent view (container)
	 * @param attachToParent defines if the child should be attached to the parent view or not.
	 */
	@NonNull
	public static ViewholderTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attachment is never delegated to the inflater. The inflated view, not the parent, is
		// always what bind receives.
		final View root = inflater.inflate(R.layout.viewholder_team_stats, parent, false);
		if (attachToParent) {
			// A true attachToParent with a null parent throws NullPointerException here.
			parent.addView(root);
		}
		// If bind throws because a child is absent after the view was already added to parent, the
		// view stays attached.
		return bind(root);
	}
	
	/**
	 * This method is in charge of binding xml views with the inflated view that is passed as parameter.
	 *
	 * @param rootView the inflated root view
	 */
	@NonNull
	public static ViewholderTeamStatsBinding bind(@NonNull View rootView) {
		// if some view is missing, a NullPointerException naming its resource is thrown.
		int missingId;
		
		// initializes the concededGoalsLineChart view
		final LineChart concededGoalsLineChart = rootView.findViewById(R.id.concededGoalsLineChart);
		// Lookups run in the same alphabetical order as the fields, and the first absent id ends
		// binding. The LineChart and PieView fields come from the charting and plainpie libraries.
		// A view with one of these ids but a different class fails with ClassCastException at the
		// assignment rather than with the NullPointerException below.
		if (concededGoalsLineChart == null) {
			missingId = R.id.concededGoalsLineChart;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the concededGoalsPieView view
		final PieView concededGoalsPieView = rootView.findViewById(R.id.concededGoalsPieView);
		if (concededGoalsPieView == null) {
			missingId = R.id.concededGoalsPieView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the concededGoalsTextView view
		final TextView concededGoalsTextView = rootView.findViewById(R.id.concededGoalsTextView);
		if (concededGoalsTextView == null) {
			missingId = R.id.concededGoalsTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the drawGamesPieView view
		final PieView drawGamesPieView = rootView.findViewById(R.id.drawGamesPieView);
		if (drawGamesPieView == null) {
			missingId = R.id.drawGamesPieView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the guide1 view
		final Guideline guide1 = rootView.findViewById(R.id.guide1);
		// guide1, guide2 and guide3 are Guidelines. They draw nothing but are still required
		// children, so removing one from the layout makes every bind fail.
		if (guide1 == null) {
			missingId = R.id.guide1;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the guide2 view
		final Guideline guide2 = rootView.findViewById(R.id.guide2);
		if (guide2 == null) {
			missingId = R.id.guide2;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the guide3 view
		final Guideline guide3 = rootView.findViewById(R.id.guide3);
		if (guide3 == null) {
			missingId = R.id.guide3;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the lostGamesPieView view
		final PieView lostGamesPieView = rootView.findViewById(R.id.lostGamesPieView);
		if (lostGamesPieView == null) {
			missingId = R.id.lostGamesPieView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the lowContainerView view
		final ConstraintLayout lowContainerView = rootView.findViewById(R.id.lowContainerView);
		// lowContainerView is found by id inside the root. Unlike in some other bindings, it is
		// not the root itself.
		if (lowContainerView == null) {
			missingId = R.id.lowContainerView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the pointsLineChart view
		final LineChart pointsLineChart = rootView.findViewById(R.id.pointsLineChart);
		if (pointsLineChart == null) {
			missingId = R.id.pointsLineChart;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the pointsTextView view
		final TextView pointsTextView = rootView.findViewById(R.id.pointsTextView);
		if (pointsTextView == null) {
			missingId = R.id.pointsTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the positionLineChart view
		final LineChart positionLineChart = rootView.findViewById(R.id.positionLineChart);
		if (positionLineChart == null) {
			missingId = R.id.positionLineChart;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the positionTextView view
		final TextView positionTextView = rootView.findViewById(R.id.positionTextView);
		if (positionTextView == null) {
			missingId = R.id.positionTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the scoredConcededGoalsTextView view
		final TextView scoredConcededGoalsTextView = rootView.findViewById(R.id.scoredConcededGoalsTextView);
		if (scoredConcededGoalsTextView == null) {
			missingId = R.id.scoredConcededGoalsTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the scoredGoalsLineChart view
		final LineChart scoredGoalsLineChart = rootView.findViewById(R.id.scoredGoalsLineChart);
		if (scoredGoalsLineChart == null) {
			missingId = R.id.scoredGoalsLineChart;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the scoredGoalsPieView view
		final PieView scoredGoalsPieView = rootView.findViewById(R.id.scoredGoalsPieView);
		if (scoredGoalsPieView == null) {
			missingId = R.id.scoredGoalsPieView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the scoredGoalsTextView view
		final TextView scoredGoalsTextView = rootView.findViewById(R.id.scoredGoalsTextView);
		if (scoredGoalsTextView == null) {
			missingId = R.id.scoredGoalsTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the teamStatsCardView view
		final CardView teamStatsCardView = rootView.findViewById(R.id.teamStatsCardView);
		if (teamStatsCardView == null) {
			missingId = R.id.teamStatsCardView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the teamStatsDescriptionTextView view
		final TextView teamStatsDescriptionTextView = rootView.findViewById(R.id.teamStatsDescriptionTextView);
		if (teamStatsDescriptionTextView == null) {
			missingId = R.id.teamStatsDescriptionTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the teamStatsNameTextView view
		final TextView teamStatsNameTextView = rootView.findViewById(R.id.teamStatsNameTextView);
		if (teamStatsNameTextView == null) {
			missingId = R.id.teamStatsNameTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the unfoldedContainerView1 view
		final ConstraintLayout unfoldedContainerView1 = rootView.findViewById(R.id.unfoldedContainerView1);
		// The same R.id.unfoldedContainerView1 constant is bound by ViewholderTeamCrewBinding. The
		// lookup is limited to this root, so the two layouts do not interfere.
		if (unfoldedContainerView1 == null) {
			missingId = R.id.unfoldedContainerView1;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the wonDrawLostMatchesTextView view
		final TextView wonDrawLostMatchesTextView = rootView.findViewById(R.id.wonDrawLostMatchesTextView);
		if (wonDrawLostMatchesTextView == null) {
			missingId = R.id.wonDrawLostMatchesTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the wonGamesPieView view
		final PieView wonGamesPieView = rootView.findViewById(R.id.wonGamesPieView);
		// This is the last check. Only after it passes is the root cast to FrameLayout, so a root
		// of another type shows up as a ClassCastException only when every child exists.
		if (wonGamesPieView == null) {
			missingId = R.id.wonGamesPieView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// every view was found successfully
		return new ViewholderTeamStatsBinding((FrameLayout) rootView, concededGoalsLineChart, concededGoalsPieView, concededGoalsTextView, drawGamesPieView, guide1, guide2, guide3, lostGamesPieView, lowContainerView, pointsLineChart, pointsTextView, positionLineChart, positionTextView, scoredConcededGoalsTextView, scoredGoalsLineChart, scoredGoalsPieView, scoredGoalsTextView, teamStatsCardView, teamStatsDescriptionTextView, teamStatsNameTextView, unfoldedContainerView1, wonDrawLostMatchesTextView, wonGamesPieView);
	}
	
	/**
	 * Gives text such as "Missing required view with ID: com.velvenex.isquad:id/guide2". An id
	 * absent from the resources makes getResourceName throw Resources.NotFoundException instead.
	 */
	@NonNull
	private static String missingId(@NonNull View rootView, int missingId) {
		return "Missing required view with ID: " + rootView.getResources().getResourceName(missingId);
	}
}
