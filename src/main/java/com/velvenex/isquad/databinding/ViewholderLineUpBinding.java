/*
 * Binds the viewholder_line_up layout into fifteen final fields: the root ConstraintLayout and
 * fourteen views. Twelve of these form a local group and a visitor group. Each group has a captain
 * TextView, a CardView, a ConstraintLayout container, a goalkeeper ImageView, an ImageView and a
 * TextView. The other two are a Guideline and matchRecordEventContainerView. inflate builds the
 * tree and calls bind, which fetches thirteen children by ID in a fixed order and throws
 * NullPointerException naming the first one absent. matchRecordEventContainerView is not looked
 * up; it is the root itself.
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

public final class ViewholderLineUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView localCaptainTextView;

  @NonNull
  public final CardView localCardView;

  @NonNull
  public final ConstraintLayout localContainerView;

  @NonNull
  public final ImageView localGoalkeeperImageView;

  @NonNull
  public final ImageView localImageView;

  @NonNull
  public final TextView localTextView;

  /**
   * Alias of rootView, not a separate container, so changes made through it apply to the whole
   * root layout.
   */
  @NonNull
  public final ConstraintLayout matchRecordEventContainerView;

  /**
   * Typed as Guideline, so bind's assignment requires the view under this ID to be a Guideline.
   */
  @NonNull
  public final Guideline separatorView;

  @NonNull
  public final TextView visitorCaptainTextView;

  @NonNull
  public final CardView visitorCardView;

  @NonNull
  public final ConstraintLayout visitorContainerView;

  @NonNull
  public final ImageView visitorGoalkeeperImageView;

  @NonNull
  public final ImageView visitorImageView;

  @NonNull
  public final TextView visitorTextView;

  private ViewholderLineUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView localCaptainTextView, @NonNull CardView localCardView,
      @NonNull ConstraintLayout localContainerView, @NonNull ImageView localGoalkeeperImageView,
      @NonNull ImageView localImageView, @NonNull TextView localTextView,
      @NonNull ConstraintLayout matchRecordEventContainerView, @NonNull Guideline separatorView,
      @NonNull TextView visitorCaptainTextView, @NonNull CardView visitorCardView,
      @NonNull ConstraintLayout visitorContainerView,
      @NonNull ImageView visitorGoalkeeperImageView, @NonNull ImageView visitorImageView,
      @NonNull TextView visitorTextView) {
    this.rootView = rootView;
    this.localCaptainTextView = localCaptainTextView;
    this.localCardView = localCardView;
    this.localContainerView = localContainerView;
    this.localGoalkeeperImageView = localGoalkeeperImageView;
    this.localImageView = localImageView;
    this.localTextView = localTextView;
    this.matchRecordEventContainerView = matchRecordEventContainerView;
    this.separatorView = separatorView;
    this.visitorCaptainTextView = visitorCaptainTextView;
    this.visitorCardView = visitorCardView;
    this.visitorContainerView = visitorContainerView;
    this.visitorGoalkeeperImageView = visitorGoalkeeperImageView;
    this.visitorImageView = visitorImageView;
    this.visitorTextView = visitorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit the root's layout params to parent without
    // adding it. The flag then decides attachment, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLineUpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Local views are checked before the separator and the visitor views. If localTextView and
      // visitorTextView are both missing, the message names localTextView.
      id = R.id.localCaptainTextView;
      TextView localCaptainTextView = rootView.findViewById(id);
      if (localCaptainTextView == null) {
        break missingId;
      }

      id = R.id.localCardView;
      CardView localCardView = rootView.findViewById(id);
      if (localCardView == null) {
        break missingId;
      }

      id = R.id.localContainerView;
      // The typed ConstraintLayout lookups cast their results, so a child of another class under
      // these IDs throws ClassCastException before the null check.
      ConstraintLayout localContainerView = rootView.findViewById(id);
      if (localContainerView == null) {
        break missingId;
      }

      id = R.id.localGoalkeeperImageView;
      ImageView localGoalkeeperImageView = rootView.findViewById(id);
      if (localGoalkeeperImageView == null) {
        break missingId;
      }

      id = R.id.localImageView;
      ImageView localImageView = rootView.findViewById(id);
      if (localImageView == null) {
        break missingId;
      }

      id = R.id.localTextView;
      TextView localTextView = rootView.findViewById(id);
      if (localTextView == null) {
        break missingId;
      }

      // The root is cast partway through the sequence. A root that is not a ConstraintLayout fails
      // here with ClassCastException, but only after all six local lookups have succeeded.
      ConstraintLayout matchRecordEventContainerView = (ConstraintLayout) rootView;

      // Lookups resume with the separator and then the six visitor views, mirroring the local
      // order.
      id = R.id.separatorView;
      Guideline separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.visitorCaptainTextView;
      TextView visitorCaptainTextView = rootView.findViewById(id);
      if (visitorCaptainTextView == null) {
        break missingId;
      }

      id = R.id.visitorCardView;
      CardView visitorCardView = rootView.findViewById(id);
      if (visitorCardView == null) {
        break missingId;
      }

      id = R.id.visitorContainerView;
      ConstraintLayout visitorContainerView = rootView.findViewById(id);
      if (visitorContainerView == null) {
        break missingId;
      }

      id = R.id.visitorGoalkeeperImageView;
      ImageView visitorGoalkeeperImageView = rootView.findViewById(id);
      if (visitorGoalkeeperImageView == null) {
        break missingId;
      }

      id = R.id.visitorImageView;
      ImageView visitorImageView = rootView.findViewById(id);
      if (visitorImageView == null) {
        break missingId;
      }

      id = R.id.visitorTextView;
      TextView visitorTextView = rootView.findViewById(id);
      if (visitorTextView == null) {
        break missingId;
      }

      // The first and eighth arguments are both the root, cast to ConstraintLayout.
      return new ViewholderLineUpBinding((ConstraintLayout) rootView, localCaptainTextView,
          localCardView, localContainerView, localGoalkeeperImageView, localImageView, localTextView,
          matchRecordEventContainerView, separatorView, visitorCaptainTextView, visitorCardView,
          visitorContainerView, visitorGoalkeeperImageView, visitorImageView, visitorTextView);
    }
    // id still holds the last ID assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
