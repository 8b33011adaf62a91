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
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

/**
 * Holds typed references to the views of the viewholder_search_entities layout. Instances are only
 * created through bind, so once construction succeeds every field refers to a view that was found.
 */
public final class ViewholderSearchEntitiesBinding implements ViewBinding {
	
	/**
	 * The root FrameLayout view
	 */
	@NonNull
	private final FrameLayout rootView;
	
	/**
	 * The cardView view
	 */
	@NonNull
	public final CardView cardView;
	
	/**
	 * The searchEntityContainerView view
	 */
	@NonNull
	public final ConstraintLayout searchEntityContainerView;
	
	/**
	 * The searchEntityDescriptionTextView view
	 */
	@NonNull
	public final TextView searchEntityDescriptionTextView;
	
	/**
	 * The searchEntityImageView view
	 */
	@NonNull
	public final ImageView searchEntityImageView;
	
	/**
	 * The searchEntityTextView view
	 */
	@NonNull
	public final TextView searchEntityTextView;
	
	/**
	 * Constructor of ViewholderSearchEntitiesBinding
	 * 
	 * @param root The root FrameLayout view
	 * @param cardView The cardView view
	 * @param searchEntityContainerView The searchEntityContainerView view
	 * @param searchEntityDescriptionTextView The searchEntityDescriptionTextView view
	 * @param searchEntityImageView The searchEntityImageView view
	 * @param searchEntityTextView The searchEntityTextView view
	 */
	private ViewholderSearchEntitiesBinding(@NonNull FrameLayout root,
			@NonNull CardView cardView, @NonNull ConstraintLayout searchEntityContainerView,
			@NonNull TextView searchEntityDescriptionTextView,
			@NonNull ImageView searchEntityImageView,
			@NonNull TextView searchEntityTextView) {
		// Each field is assigned once here and never reassigned. The binding does not follow later
		// changes to the view tree.
		this.rootView = root;
		this.cardView = cardView;
		this.searchEntityContainerView = searchEntityContainerView;
		this.searchEntityDescriptionTextView = searchEntityDescriptionTextView;
		this.searchEntityImageView = searchEntityImageView;
		this.searchEntityTextView = searchEntityTextView;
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
	 * This method returns a new instance of the ViewholderSearchEntitiesBinding class.
	 * 
	 * @param inflater The layout inflater of the view.
	 */
	@NonNull
	public static ViewholderSearchEntitiesBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent there is no ViewGroup to build layout params from, so the layout_
		// attributes on the XML root are not applied.
		return inflate(inflater, null, false);
	}
	
	/**
	 * This method returns a new instance of the ViewholderSearchEntitiesBinding class.
	 * 
	 * @param inflater The layout inflater of the view.
	 * @param parent The parent view (container)
	 * @param attachToParent defines if the child should be attached to the parent view or not.
	 */
	@NonNull
	public static ViewholderSearchEntitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is never told to attach. Attaching is done by addView below, so the binding
		// is always built on the inflated root and not on the parent.
		final View root = inflater.inflate(R.layout.viewholder_search_entities, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must be non-null, otherwise this line throws
			// NullPointerException.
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
	public static ViewholderSearchEntitiesBinding bind(@NonNull View rootView) {
		// if some view is missing, a NullPointerException naming its resource is thrown.
		int missingId;
		
		// initializes the cardView view
		final CardView cardView = rootView.findViewById(R.id.cardView);
		// Views are checked in field order, and the first absent id stops binding before later ids
		// are looked at. A view with the right id but another type fails with ClassCastException
		// at the assignment instead. The root is cast to FrameLayout only after all five children
		// are found.
		if (cardView == null) {
			missingId = R.id.cardView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the searchEntityContainerView view
		final ConstraintLayout searchEntityContainerView = rootView.findViewById(R.id.searchEntityContainerView);
		if (searchEntityContainerView == null) {
			missingId = R.id.searchEntityContainerView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the searchEntityDescriptionTextView view
		final TextView searchEntityDescriptionTextView = rootView.findViewById(R.id.searchEntityDescriptionTextView);
		if (searchEntityDescriptionTextView == null) {
			missingId = R.id.searchEntityDescriptionTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the searchEntityImageView view
		final ImageView searchEntityImageView = rootView.findViewById(R.id.searchEntityImageView);
		if (searchEntityImageView == null) {
			missingId = R.id.searchEntityImageView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// initializes the searchEntityTextView view
		final TextView searchEntityTextView = rootView.findViewById(R.id.searchEntityTextView);
		if (searchEntityTextView == null) {
			missingId = R.id.searchEntityTextView;
			throw new NullPointerException(missingId(rootView, missingId));
		}
		
		// every view was found successfully
		return new ViewholderSearchEntitiesBinding((FrameLayout) rootView, cardView, searchEntityContainerView, searchEntityDescriptionTextView, searchEntityImageView, searchEntityTextView);
	}
	
	/**
	 * Builds a message such as "Missing required view with ID: com.velvenex.isquad:id/cardView".
	 * getResourceName throws Resources.NotFoundException for an id the resources do not contain.
	 */
	@NonNull
	private static String missingId(@NonNull View rootView, int missingId) {
		return "Missing required view with ID: " + rootView.getResources().getResourceName(missingId);
	}
}
