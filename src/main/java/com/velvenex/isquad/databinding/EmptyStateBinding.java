/*
 * Exposes the views of the empty-state layout: a ConstraintLayout with a title, a description, an
 * image, a retry card with its text, and a guideline. inflate builds the tree from the layout
 * resource and hands it to bind, and bind can also wrap a tree inflated elsewhere. bind returns
 * only when every id resolves, so all public fields are non-null. Otherwise it throws an exception
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateDescriptionView;

  @NonNull
  public final ImageView emptyStateImageView;

  /**
   * The retry card and its text are separate fields. The text is looked up from the root rather
   * than from inside the card, so it is found wherever it sits in the tree.
   */
  @NonNull
  public final CardView emptyStateRetryCardView;

  @NonNull
  public final TextView emptyStateRetryTextView;

  @NonNull
  public final TextView emptyStateTitleView;

  /**
   * A Guideline only positions other views, but bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Only bind calls this constructor, after all six lookups have succeeded.
   */
  private EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateDescriptionView, @NonNull ImageView emptyStateImageView,
      @NonNull CardView emptyStateRetryCardView, @NonNull TextView emptyStateRetryTextView,
      @NonNull TextView emptyStateTitleView, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.emptyStateDescriptionView = emptyStateDescriptionView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateRetryCardView = emptyStateRetryCardView;
    this.emptyStateRetryTextView = emptyStateRetryTextView;
    this.emptyStateTitleView = emptyStateTitleView;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent. The parent
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order written. For example, if emptyStateImageView and guideline were
   * both removed, the exception names only emptyStateImageView, because it is checked second and
   * the block stops there.
   */
  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.emptyStateRetryCardView;
      CardView emptyStateRetryCardView = rootView.findViewById(id);
      if (emptyStateRetryCardView == null) {
        break missingId;
      }

      id = R.id.emptyStateRetryTextView;
      TextView emptyStateRetryTextView = rootView.findViewById(id);
      if (emptyStateRetryTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateTitleView;
      TextView emptyStateTitleView = rootView.findViewById(id);
      if (emptyStateTitleView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of the wrong type throws
      // ClassCastException here.
      return new EmptyStateBinding((ConstraintLayout) rootView, emptyStateDescriptionView,
          emptyStateImageView, emptyStateRetryCardView, emptyStateRetryTextView,
          emptyStateTitleView, guideline);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
