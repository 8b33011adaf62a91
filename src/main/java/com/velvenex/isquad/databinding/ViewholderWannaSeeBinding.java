package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

/**
 * Holds typed references to the views of the viewholder_wanna_see layout. The root
 * ConstraintLayout is also exposed as wannaSeeMatchContainerView, so the binding has 11 public
 * views on one root.
 */
public final class ViewholderWannaSeeBinding implements ViewBinding {
	
	/**
	 * The root ConstraintLayout view
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	/**
	 * The competitionNameTextView view
	 */
	@NonNull
	public final TextView competitionNameTextView;
	
	/**
	 * The dateTextView view
	 */
	@NonNull
	public final TextView dateTextView;
	
	/**
	 * The guideline view
	 */
	@NonNull
	public final Guideline guideline;
	
	/**
	 * The localTeamImageView view
	 */
	@NonNull
	public final ImageView localTeamImageView;
	
	/**
	 * The localTeamTextView view
	 */
	@NonNull
	public final TextView localTeamTextView;
	
	/**
	 * The matchChronometerImageView view
	 */
	@NonNull
	public final ImageView matchChronometerImageView;
	
	/**
	 * The matchStatusContainerView view
	 */
	@NonNull
	public final ConstraintLayout matchStatusContainerView;
	
	/**
	 * The visitorTeamImageView view
	 */
	@NonNull
	public final ImageView visitorTeamImageView;
	
	/**
	 * The visitorTeamTextView view
	 */
	@NonNull
	public final TextView visitorTeamTextView;
	
	/**
	 * The vsTextView view
	 */
	@NonNull
	public final TextView vsTextView;
	
	/**
	 * The wannaSeeMatchContainerView view
	 */
	@NonNull
	public final ConstraintLayout wannaSeeMatchContainerView;
	
	/**
	 * Constructor of ViewholderWannaSeeBinding
	 * 
	 * @param root The root ConstraintLayout view
	 * @param competitionNameTextView The competitionNameTextView view
	 * @param dateTextView The dateTextView view
	 * @param guideline The guideline view
	 * @param localTeamImageView The localTeamImageView view
	 * @param localTeamTextView The localTeamTextView view
	 * @param matchChronometerImageView The matchChronometerImageView view
	 * @param matchStatusContainerView The matchStatusContainerView view
	 * @param visitorTeamImageView The visitorTeamImageView view
	 * @param visitorTeamTextView The visitorTeamTextView view
	 * @param vsTextView The vsTextView view
	 * @param wannaSeeMatchContainerView The wannaSeeMatchContainerView view
	 */
	private ViewholderWannaSeeBinding(@NonNull ConstraintLayout root,
			@NonNull TextView competitionNameTextView, @NonNull TextView dateTextView,
			@NonNull Guideline guideline, @NonNull ImageView localTeamImageView,
			@NonNull TextView localTeamTextView, @NonNull ImageView matchChronometerImageView,
			@NonNull ConstraintLayout matchStatusContainerView,
			@NonNull ImageView visitorTeamImageView, @NonNull TextView visitorTeamTextView,
			@NonNull TextView vsTextView,
			@NonNull ConstraintLayout wannaSeeMatchContainerView) {
		// root and wannaSeeMatchContainerView are the same object, so getRoot and
		// wannaSeeMatchContainerView return one view.
		this.rootView = root;
		this.competitionNameTextView = competitionNameTextView;
		this.dateTextView = dateTextView;
		this.guideline = guideline;
		this.localTeamImageView = localTeamImageView;
		this.localTeamTextView = localTeamTextView;
		this.matchChronometerImageView = matchChronometerImageView;
		this.matchStatusContainerView = matchStatusContainerView;
		this.visitorTeamImageView = visitorTeamImageView;
		this.visitorTeamTextView = visitorTeamTextView;
		this.vsTextView = vsTextView;
		this.wannaSeeMatchContainerView = wannaSeeMatchContainerView;
	}
	
	/**
	 * Get the root ConstraintLayout view
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// The returned view is the root cast to ConstraintLayout in bind.
		return rootView;
	}
	
	/**
	 * This method returns a new instance of the ViewholderWannaSeeBinding class.
	 * 
	 * @param inflater The layout inflater of the view.
	 */
	@NonNull
	public static ViewholderWannaSeeBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the root's layout_ attributes from the XML are not applied.
		return inflate(inflater, null, false);
	}
	
	/**
	 * This method returns a new instance of the ViewholderWannaSeeBinding class.
	 * 
	 * @param inflater The layout inflater of the view.
	 * @param parent The parent view (container)
	 * @param attachToParent defines if the child should be attached to the parent view or not.
	 */
	@NonNull
	public static ViewholderWannaSeeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is never asked to attach. Attaching is done separately so that bind always
		// gets the inflated root.
		final View root = inflater.inflate(R.layout.viewholder_wanna_see, parent, false);
		if (attachToParent) {
			// If attachToParent is true, parent must be non-null or this line throws
			// NullPointerException.
			parent.addView(root);
		}
		// A child absent from the layout makes bind throw after the view was already added to
		// parent.
		return bind(root);
	}
	
	/**
	 * This method is in charge of binding xml views with the inflated view that is passed as parameter.
	 *
	 * @param rootView the inflated root view
	 */
	@NonNull
	public static ViewholderWannaSeeBinding bind(@NonNull View rootView) {
		// if some view is missing, a NullPointerException naming its resource is thrown.
		int missingId;
		
		// initializes the competitionNameTextView view
		final TextView competitionNameTextView = rootView.findViewById(R.id.competitionNameTextView);
		// Children are checked in field order, and the first absent id stops binding. A found view
		// of another class fails with ClassCastException at the assignment.
		if (competitionNameTextView == null) {
			missingId = R.id.competitionNameTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the dateTextView view
		final TextView dateTextView = rootView.findViewById(R.id.dateTextView);
		if (dateTextView == null) {
			missingId = R.id.dateTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the guideline view
		final Guideline guideline = rootView.findViewById(R.id.guideline);
		// The Guideline draws nothing but is still required like any other child.
		if (guideline == null) {
			missingId = R.id.guideline;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the localTeamImageView view
		final ImageView localTeamImageView = rootView.findViewById(R.id.localTeamImageView);
		if (localTeamImageView == null) {
			missingId = R.id.localTeamImageView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the localTeamTextView view
		final TextView localTeamTextView = rootView.findViewById(R.id.localTeamTextView);
		if (localTeamTextView == null) {
			missingId = R.id.localTeamTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the matchChronometerImageView view
		final ImageView matchChronometerImageView = rootView.findViewById(R.id.matchChronometerImageView);
		if (matchChronometerImageView == null) {
			missingId = R.id.matchChronometerImageView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the matchStatusContainerView view
		final ConstraintLayout matchStatusContainerView = rootView.findViewById(R.id.matchStatusContainerView);
		// matchStatusContainerView is a ConstraintLayout found by id inside the root and is a
		// separate view from the root container.
		if (matchStatusContainerView == null) {
			missingId = R.id.matchStatusContainerView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the visitorTeamImageView view
		final ImageView visitorTeamImageView = rootView.findViewById(R.id.visitorTeamImageView);
		if (visitorTeamImageView == null) {
			missingId = R.id.visitorTeamImageView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the visitorTeamTextView view
		final TextView visitorTeamTextView = rootView.findViewById(R.id.visitorTeamTextView);
		if (visitorTeamTextView == null) {
			missingId = R.id.visitorTeamTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the vsTextView view
		final TextView vsTextView = rootView.findViewById(R.id.vsTextView);
		// After this last lookup the root is cast to ConstraintLayout. Because the cast comes
		// after the lookups, absent children are reported before a root of the wrong type is.
		if (vsTextView == null) {
			missingId = R.id.vsTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// the wannaSeeMatchContainerView view is the root view itself
		final ConstraintLayout wannaSeeMatchContainerView = (ConstraintLayout) rootView;
		
		// every view was found successfully
		return new ViewholderWannaSeeBinding(wannaSeeMatchContainerView, competitionNameTextView, dateTextView, guideline, localTeamImageView, localTeamTextView, matchChronometerImageView, matchStatusContainerView, visitorTeamImageView, visitorTeamTextView, vsTextView, wannaSeeMatchContainerView);
	}
	
	/**
	 * Produces e.g. "Missing required view with ID: com.velvenex.isquad:id/vsTextView".
	 * getResourceName throws Resources.NotFoundException for an id unknown to the resources.
	 */
	@NonNull
	private static String missingId(@NonNull View rootView, int missingId) {
		return "Missing required view with ID: " + rootView.getResources().getResourceName(missingId);
	}
}
