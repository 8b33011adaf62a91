/*
 * Binds R.layout.viewholder_player_current_team, whose root is a FrameLayout, and exposes its six
 * required children as final fields. inflate builds the tree, and bind finds every child by id,
 * including the ConstraintLayout container. bind then either returns the binding or throws
 * NullPointerException naming the first id not found.
 */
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

public final class ViewholderPlayerCurrentTeamBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it. The ConstraintLayout container is a
   * separate child here, not the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentTeamAuxTextView;

  @NonNull
  public final ConstraintLayout currentTeamContainerView;

  @NonNull
  public final ImageView currentTeamImageView;

  @NonNull
  public final CardView currentTeamPlayerCardView;

  @NonNull
  public final TextView currentTeamTextView;

  /**
   * Cast to Guideline in bind, so a view of another class with this id fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  private ViewholderPlayerCurrentTeamBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentTeamAuxTextView, @NonNull ConstraintLayout currentTeamContainerView,
      @NonNull ImageView currentTeamImageView, @NonNull CardView currentTeamPlayerCardView,
      @NonNull TextView currentTeamTextView, @NonNull Guideline horizontalGuideline) {
    this.rootView = rootView;
    this.currentTeamAuxTextView = currentTeamAuxTextView;
    this.currentTeamContainerView = currentTeamContainerView;
    this.currentTeamImageView = currentTeamImageView;
    this.currentTeamPlayerCardView = currentTeamPlayerCardView;
    this.currentTeamTextView = currentTeamTextView;
    this.horizontalGuideline = horizontalGuideline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPlayerCurrentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPlayerCurrentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call passes false for attaching and addView attaches below, so root stays the
    // inflated FrameLayout. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_player_current_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPlayerCurrentTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the missing view. When all six
      // views are present, the block returns and id is never read.
      id = R.id.currentTeamAuxTextView;
      TextView currentTeamAuxTextView = (TextView) rootView.findViewById(id);
      if (currentTeamAuxTextView == null) {
        break missingId;
      }

      id = R.id.currentTeamContainerView;
      // Found by id like every other child here, so a missing container makes bind fail instead of
      // being filled from the root.
      ConstraintLayout currentTeamContainerView = (ConstraintLayout) rootView.findViewById(id);
      if (currentTeamContainerView == null) {
        break missingId;
      }

      id = R.id.currentTeamImageView;
      ImageView currentTeamImageView = (ImageView) rootView.findViewById(id);
      if (currentTeamImageView == null) {
        break missingId;
      }

      id = R.id.currentTeamPlayerCardView;
      CardView currentTeamPlayerCardView = (CardView) rootView.findViewById(id);
      if (currentTeamPlayerCardView == null) {
        break missingId;
      }

      id = R.id.currentTeamTextView;
      TextView currentTeamTextView = (TextView) rootView.findViewById(id);
      if (currentTeamTextView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = (Guideline) rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a FrameLayout,
      // even with all children present, still fails here with ClassCastException.
      return new ViewholderPlayerCurrentTeamBinding((FrameLayout) rootView, currentTeamAuxTextView,
          currentTeamContainerView, currentTeamImageView, currentTeamPlayerCardView,
          currentTeamTextView, horizontalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
