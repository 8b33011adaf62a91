/*
 * Binds the views of R.layout.viewholder_home_news to final fields. Each inflate overload inflates
 * the layout without letting the inflater attach it, optionally adds it to the parent, and passes
 * the root to bind. bind treats the root as homeNewsConstraintLayout, looks up seven child ids in
 * order, and builds the binding only when all are found. An absent id ends in a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class ViewholderHomeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for an id.
   */
  @NonNull
  public final ConstraintLayout homeNewsConstraintLayout;

  @NonNull
  public final CardView homeNewsContainerView;

  @NonNull
  public final ImageView homeNewsImageView;

  @NonNull
  public final ImageView homeNewsOverlayImageView;

  @NonNull
  public final TextView homeNewsTitleTextView;

  /**
   * Declared as a plain View, so any view class carrying this id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View horizontalGuideline;

  @NonNull
  public final TextView moreNewsTextView;

  @NonNull
  public final ImageView readOrNotReadImageView;

  private ViewholderHomeNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeNewsConstraintLayout, @NonNull CardView homeNewsContainerView,
      @NonNull ImageView homeNewsImageView, @NonNull ImageView homeNewsOverlayImageView,
      @NonNull TextView homeNewsTitleTextView, @NonNull View horizontalGuideline,
      @NonNull TextView moreNewsTextView, @NonNull ImageView readOrNotReadImageView) {
    this.rootView = rootView;
    this.homeNewsConstraintLayout = homeNewsConstraintLayout;
    this.homeNewsContainerView = homeNewsContainerView;
    this.homeNewsImageView = homeNewsImageView;
    this.homeNewsOverlayImageView = homeNewsOverlayImageView;
    this.homeNewsTitleTextView = homeNewsTitleTextView;
    this.horizontalGuideline = horizontalGuideline;
    this.moreNewsTextView = moreNewsTextView;
    this.readOrNotReadImageView = readOrNotReadImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; attaching is done by addView below
    // so that bind gets the layout root. Needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing id can be reported. It can sit ahead of the first
      // write to id because it never breaks out of the block.
      ConstraintLayout homeNewsConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.homeNewsContainerView;
      CardView homeNewsContainerView = rootView.findViewById(id);
      if (homeNewsContainerView == null) {
        break missingId;
      }

      id = R.id.homeNewsImageView;
      ImageView homeNewsImageView = rootView.findViewById(id);
      if (homeNewsImageView == null) {
        break missingId;
      }

      id = R.id.homeNewsOverlayImageView;
      ImageView homeNewsOverlayImageView = rootView.findViewById(id);
      if (homeNewsOverlayImageView == null) {
        break missingId;
      }

      id = R.id.homeNewsTitleTextView;
      TextView homeNewsTitleTextView = rootView.findViewById(id);
      if (homeNewsTitleTextView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      View horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.moreNewsTextView;
      TextView moreNewsTextView = rootView.findViewById(id);
      if (moreNewsTextView == null) {
        break missingId;
      }

      // Last of the seven checks; reaching the return below means every field will be non-null.
      id = R.id.readOrNotReadImageView;
      ImageView readOrNotReadImageView = rootView.findViewById(id);
      if (readOrNotReadImageView == null) {
        break missingId;
      }

      // rootView and homeNewsConstraintLayout receive the same object. The constructor's
      // positional order must match this call, since three parameters are ImageView and two are
      // TextView, and a swap would still compile.
      return new ViewholderHomeNewsBinding((ConstraintLayout) rootView, homeNewsConstraintLayout,
          homeNewsContainerView, homeNewsImageView, homeNewsOverlayImageView, homeNewsTitleTextView,
          horizontalGuideline, moreNewsTextView, readOrNotReadImageView);
    }
    // Reached only through a break. getResourceName turns the saved id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
