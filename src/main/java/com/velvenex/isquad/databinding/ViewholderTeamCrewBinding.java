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
 * Holds typed references to the views of the viewholder_team_crew layout. It is built only by
 * bind, which requires all seven children under a FrameLayout root.
 */
public final class ViewholderTeamCrewBinding implements ViewBinding {
	
	/**
	 * The root FrameLayout view
	 */
	@NonNull
	private final FrameLayout rootView;
	
	/**
	 * The goImageView view
	 */
	@NonNull
	public final ImageView goImageView;
	
	/**
	 * The horizontalGuideline view
	 */
	@NonNull
	public final Guideline horizontalGuideline;
	
	/**
	 * The teamMemberCardView view
	 */
	@NonNull
	public final CardView teamMemberCardView;
	
	/**
	 * The teamMemberClassTextView view
	 */
	@NonNull
	public final TextView teamMemberClassTextView;
	
	/**
	 * The teamMemberImageView view
	 */
	@NonNull
	public final ImageView teamMemberImageView;
	
	/**
	 * The teamMemberNameTextView view
	 */
	@NonNull
	public final TextView teamMemberNameTextView;
	
	/**
	 * The unfoldedContainerView1 view
	 */
	@NonNull
	public final ConstraintLayout unfoldedContainerView1;
	
	/**
	 * Constructor of ViewholderTeamCrewBinding
	 * 
	 * @param root The root FrameLayout view
	 * @param goImageView The goImageView view
	 * @param horizontalGuideline The horizontalGuideline view
	 * @param teamMemberCardView The teamMemberCardView view
	 * @param teamMemberClassTextView The teamMemberClassTextView view
	 * @param teamMemberImageView The teamMemberImageView view
	 * @param teamMemberNameTextView The teamMemberNameTextView view
	 * @param unfoldedContainerView1 The unfoldedContainerView1 view
	 */
	private ViewholderTeamCrewBinding(@NonNull FrameLayout root,
			@NonNull ImageView goImageView, @NonNull Guideline horizontalGuideline,
			@NonNull CardView teamMemberCardView,
			@NonNull TextView teamMemberClassTextView, @NonNull ImageView teamMemberImageView,
			@NonNull TextView teamMemberNameTextView,
			@NonNull ConstraintLayout unfoldedContainerView1) {
		// Fields are set once from bind's lookups and stay fixed for the life of the binding.
		this.rootView = root;
		this.goImageView = goImageView;
		this.horizontalGuideline = horizontalGuideline;
		this.teamMemberCardView = teamMemberCardView;
		this.teamMemberClassTextView = teamMemberClassTextView;
		this.teamMemberImageView = teamMemberImageView;
		this.teamMemberNameTextView = teamMemberNameTextView;
		this.unfoldedContainerView1 = unfoldedContainerView1;
	}
	
	/**
	 * Get the root FrameLayout view
	 */
	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}
	
	/**
	 * This method returns a new instance of the ViewholderTeamCrewBinding class.
	 * 
	 * @param inflater The layout inflater of the view.
	 */
	@NonNull
	public static ViewholderTeamCrewBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent means the root's layout_ attributes from the XML are not applied until the
		// caller adds the view to a container.
		return inflate(inflater, null, false);
	}
	
	/**
	 * This method returns a new instance of the ViewholderTeamCrewBinding class.
	 * 
	 * @param inflater The layout inflater of the view.
	 * @param parent The parent view (container)
	 * @param attachToParent defines if the child should be attached to the parent view or not.
	 */
	@NonNull
	public static ViewholderTeamCrewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation always passes false for attaching, so the returned root is the inflated view
		// itself. Attaching happens separately below.
		final View root = inflater.inflate(R.layout.viewholder_team_crew, parent, false);
		if (attachToParent) {
			// This throws NullPointerException if attachToParent is true while parent is null.
			parent.addView(root);
		}
		return bind(root);
	}
	
	/**
	 * This method is in charge of binding xml views with the inflated view that is passed as parameter.
	 *
	 * @param rootView the inflated root view
	 */
	@NonNull
	public static ViewholderTeamCrewBinding bind(@NonNull View rootView) {
		// if some view is missing, a NullPointerException naming its resource is thrown.
		int missingId;
		
		// initializes the goImageView view
		final ImageView goImageView = rootView.findViewById(R.id.goImageView);
		// Children are checked in field order, and the first absent one ends binding with a
		// NullPointerException naming its id. A found view of the wrong class fails with
		// ClassCastException at the assignment.
		if (goImageView == null) {
			missingId = R.id.goImageView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the horizontalGuideline view
		final Guideline horizontalGuideline = rootView.findViewById(R.id.horizontalGuideline);
		// A Guideline is a View too, so it must exist in the layout even though it draws nothing.
		if (horizontalGuideline == null) {
			missingId = R.id.horizontalGuideline;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the teamMemberCardView view
		final CardView teamMemberCardView = rootView.findViewById(R.id.teamMemberCardView);
		if (teamMemberCardView == null) {
			missingId = R.id.teamMemberCardView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the teamMemberClassTextView view
		final TextView teamMemberClassTextView = rootView.findViewById(R.id.teamMemberClassTextView);
		if (teamMemberClassTextView == null) {
			missingId = R.id.teamMemberClassTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the teamMemberImageView view
		final ImageView teamMemberImageView = rootView.findViewById(R.id.teamMemberImageView);
		if (teamMemberImageView == null) {
			missingId = R.id.teamMemberImageView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the teamMemberNameTextView view
		final TextView teamMemberNameTextView = rootView.findViewById(R.id.teamMemberNameTextView);
		if (teamMemberNameTextView == null) {
			missingId = R.id.teamMemberNameTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the unfoldedContainerView1 view
		final ConstraintLayout unfoldedContainerView1 = rootView.findViewById(R.id.unfoldedContainerView1);
		// The same R.id.unfoldedContainerView1 constant is also bound by
		// ViewholderTeamStatsBinding. Each lookup searches only its own root, so the two layouts
		// do not collide.
		if (unfoldedContainerView1 == null) {
			missingId = R.id.unfoldedContainerView1;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// every view was found successfully
		return new ViewholderTeamCrewBinding((FrameLayout) rootView, goImageView, horizontalGuideline, teamMemberCardView, teamMemberClassTextView, teamMemberImageView, teamMemberNameTextView, unfoldedContainerView1);
	}
	
	/**
	 * Produces text such as "Missing required view with ID: com.velvenex.isquad:id/goImageView". An
	 * id unknown to the resources makes getResourceName throw Resources.NotFoundException instead.
	 */
	@NonNull
	private static String missingId(@NonNull View rootView, int missingId) {
		return "Missing required view with ID: " + rootView.getResources().getResourceName(missingId);
	}
}
