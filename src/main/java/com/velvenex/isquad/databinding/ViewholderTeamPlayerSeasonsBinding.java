package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

/**
 * Holds typed references to the views of the viewholder_team_player_seasons layout. Its root is a
 * ConstraintLayout, which is also exposed as seasonsConstraintLayout.
 */
public final class ViewholderTeamPlayerSeasonsBinding implements ViewBinding {
	
	/**
	 * The root ConstraintLayout view
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	/**
	 * The seasonsConstraintLayout view
	 */
	@NonNull
	public final ConstraintLayout seasonsConstraintLayout;
	
	/**
	 * The seasonsContainerView view
	 */
	@NonNull
	public final CardView seasonsContainerView;
	
	/**
	 * The seasonsTextView view
	 */
	@NonNull
	public final TextView seasonsTextView;
	
	/**
	 * Constructor of ViewholderTeamPlayerSeasonsBinding
	 * 
	 * @param root The root ConstraintLayout view
	 * @param seasonsConstraintLayout The seasonsConstraintLayout view
	 * @param seasonsContainerView The seasonsContainerView view
	 * @param seasonsTextView The seasonsTextView view
	 */
	private ViewholderTeamPlayerSeasonsBinding(@NonNull ConstraintLayout root,
			@NonNull ConstraintLayout seasonsConstraintLayout,
			@NonNull CardView seasonsContainerView, @NonNull TextView seasonsTextView) {
		// root and seasonsConstraintLayout receive the same object from bind, so getRoot and
		// seasonsConstraintLayout are one view.
		this.rootView = root;
		this.seasonsConstraintLayout = seasonsConstraintLayout;
		this.seasonsContainerView = seasonsContainerView;
		this.seasonsTextView = seasonsTextView;
	}
	
	/**
	 * Get the root ConstraintLayout view
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	/**
	 * This method returns a new instance of the ViewholderTeamPlayerSeasonsBinding class.
	 * 
	 * @param inflater The layout inflater of the view.
	 */
	@NonNull
	public static ViewholderTeamPlayerSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
		// Passing a null parent leaves the root's layout_ attributes unapplied.
		return inflate(inflater, null, false);
	}
	
	/**
	 * This method returns a new instance of the ViewholderTeamPlayerSeasonsBinding class.
	 * 
	 * @param inflater The layout inflater of the view.
	 * @param parent The parent view (container)
	 * @param attachToParent defines if the child should be attached to the parent view or not.
	 */
	@NonNull
	public static ViewholderTeamPlayerSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches the view, and attachToParent is handled below, so bind
		// always receives the inflated root.
		final View root = inflater.inflate(R.layout.viewholder_team_player_seasons, parent, false);
		if (attachToParent) {
			// parent must be non-null when attachToParent is true.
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
	public static ViewholderTeamPlayerSeasonsBinding bind(@NonNull View rootView) {
		// if some view is missing, a NullPointerException naming its resource is thrown.
		int missingId;
		
		// the seasonsConstraintLayout view is the root view itself
		final ConstraintLayout seasonsConstraintLayout = (ConstraintLayout) rootView;
		
		// initializes the seasonsContainerView view
		final CardView seasonsContainerView = rootView.findViewById(R.id.seasonsContainerView);
		// The root is cast to ConstraintLayout before any lookup. A root of another type fails
		// with ClassCastException before any child is checked.
		if (seasonsContainerView == null) {
			missingId = R.id.seasonsContainerView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the seasonsTextView view
		final TextView seasonsTextView = rootView.findViewById(R.id.seasonsTextView);
		if (seasonsTextView == null) {
			missingId = R.id.seasonsTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// every view was found successfully
		return new ViewholderTeamPlayerSeasonsBinding(seasonsConstraintLayout, seasonsConstraintLayout, seasonsContainerView, seasonsTextView);
	}
	
	/**
	 * Yields e.g. "Missing required view with ID: com.velvenex.isquad:id/seasonsTextView".
	 */
	@NonNull
	private static String missingId(@NonNull View rootView, int missingId) {
		return "Missing required view with ID: " + rootView.getResources().getResourceName(missingId);
	}
}
