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
import com.velvenex.isquadmontanismo.custom.expandablelayout.ExpandableLayout;

/**
 * Holds typed references to the views of R.layout.viewholder_calendar: a FrameLayout root plus
 * nineteen descendants found by ID, including four Guidelines and an ExpandableLayout.
 */
public final class ViewholderCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableLayout expandedView;

  @NonNull
  public final ImageView localTeamImageView;

  @NonNull
  public final TextView localTeamInfoTextView;

  @NonNull
  public final TextView localTeamTextView;

  @NonNull
  public final ImageView localThumbnailTeamImageView;

  @NonNull
  public final ConstraintLayout lowContainerView;

  @NonNull
  public final CardView matchCardView;

  @NonNull
  public final View moreLocalInfoView;

  @NonNull
  public final View moreVisitorInfoView;

  @NonNull
  public final ConstraintLayout unfoldedContainerView1;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  @NonNull
  public final ImageView visitorTeamImageView;

  @NonNull
  public final TextView visitorTeamInfoTextView;

  @NonNull
  public final TextView visitorTeamTextView;

  @NonNull
  public final ImageView visitorThumbnailTeamImageView;

  @NonNull
  public final TextView vsTextView;

  /**
   * All twenty arguments must be non-null. The only caller is bind, which checks each lookup
   * before getting here.
   */
  private ViewholderCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableLayout expandedView, @NonNull ImageView localTeamImageView,
      @NonNull TextView localTeamInfoTextView, @NonNull TextView localTeamTextView,
      @NonNull ImageView localThumbnailTeamImageView,
      @NonNull ConstraintLayout lowContainerView, @NonNull CardView matchCardView,
      @NonNull View moreLocalInfoView, @NonNull View moreVisitorInfoView,
      @NonNull ConstraintLayout unfoldedContainerView1, @NonNull Guideline verticalGuideline,
      @NonNull Guideline verticalGuideline1, @NonNull Guideline verticalGuideline2,
      @NonNull Guideline verticalGuideline3, @NonNull ImageView visitorTeamImageView,
      @NonNull TextView visitorTeamInfoTextView, @NonNull TextView visitorTeamTextView,
      @NonNull ImageView visitorThumbnailTeamImageView, @NonNull TextView vsTextView) {
    this.rootView = rootView;
    this.expandedView = expandedView;
    this.localTeamImageView = localTeamImageView;
    this.localTeamInfoTextView = localTeamInfoTextView;
    this.localTeamTextView = localTeamTextView;
    this.localThumbnailTeamImageView = localThumbnailTeamImageView;
    this.lowContainerView = lowContainerView;
    this.matchCardView = matchCardView;
    this.moreLocalInfoView = moreLocalInfoView;
    this.moreVisitorInfoView = moreVisitorInfoView;
    this.unfoldedContainerView1 = unfoldedContainerView1;
    this.verticalGuideline = verticalGuideline;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
    this.visitorTeamImageView = visitorTeamImageView;
    this.visitorTeamInfoTextView = visitorTeamInfoTextView;
    this.visitorTeamTextView = visitorTeamTextView;
    this.visitorThumbnailTeamImageView = visitorThumbnailTeamImageView;
    this.vsTextView = vsTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent can still supply layout params while attaching stays
    // explicit. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.viewholder_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves the
    // missing view's ID for the exception below. Lookups run in a fixed order, so if several views
    // are missing, only the first in this order is reported.
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. If an ID is used twice in the layout, only one of those views is bound.
      id = R.id.expandedView;
      ExpandableLayout expandedView = rootView.findViewById(id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.localTeamImageView;
      ImageView localTeamImageView = rootView.findViewById(id);
      if (localTeamImageView == null) {
        break missingId;
      }

      id = R.id.localTeamInfoTextView;
      TextView localTeamInfoTextView = rootView.findViewById(id);
      if (localTeamInfoTextView == null) {
        break missingId;
      }

      id = R.id.localTeamTextView;
      TextView localTeamTextView = rootView.findViewById(id);
      if (localTeamTextView == null) {
        break missingId;
      }

      id = R.id.localThumbnailTeamImageView;
      ImageView localThumbnailTeamImageView = rootView.findViewById(id);
      if (localThumbnailTeamImageView == null) {
        break missingId;
      }

      id = R.id.lowContainerView;
      ConstraintLayout lowContainerView = rootView.findViewById(id);
      if (lowContainerView == null) {
        break missingId;
      }

      id = R.id.matchCardView;
      CardView matchCardView = rootView.findViewById(id);
      if (matchCardView == null) {
        break missingId;
      }

      id = R.id.moreLocalInfoView;
      View moreLocalInfoView = rootView.findViewById(id);
      if (moreLocalInfoView == null) {
        break missingId;
      }

      id = R.id.moreVisitorInfoView;
      View moreVisitorInfoView = rootView.findViewById(id);
      if (moreVisitorInfoView == null) {
        break missingId;
      }

      id = R.id.unfoldedContainerView1;
      ConstraintLayout unfoldedContainerView1 = rootView.findViewById(id);
      if (unfoldedContainerView1 == null) {
        break missingId;
      }

      // Guidelines only position other views, yet each is still required. Dropping one from the
      // layout makes bind throw.
      id = R.id.verticalGuideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.verticalGuideline1;
      Guideline verticalGuideline1 = rootView.findViewById(id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline2;
      Guideline verticalGuideline2 = rootView.findViewById(id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline3;
      Guideline verticalGuideline3 = rootView.findViewById(id);
      if (verticalGuideline3 == null) {
        break missingId;
      }

      id = R.id.visitorTeamImageView;
      ImageView visitorTeamImageView = rootView.findViewById(id);
      if (visitorTeamImageView == null) {
        break missingId;
      }

      id = R.id.visitorTeamInfoTextView;
      TextView visitorTeamInfoTextView = rootView.findViewById(id);
      if (visitorTeamInfoTextView == null) {
        break missingId;
      }

      id = R.id.visitorTeamTextView;
      TextView visitorTeamTextView = rootView.findViewById(id);
      if (visitorTeamTextView == null) {
        break missingId;
      }

      id = R.id.visitorThumbnailTeamImageView;
      ImageView visitorThumbnailTeamImageView = rootView.findViewById(id);
      if (visitorThumbnailTeamImageView == null) {
        break missingId;
      }

      id = R.id.vsTextView;
      TextView vsTextView = rootView.findViewById(id);
      if (vsTextView == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every child is found. So a missing child is reported
      // as NullPointerException first, and a root of the wrong type throws ClassCastException only
      // when all children are present.
      return new ViewholderCalendarBinding((FrameLayout) rootView, expandedView, localTeamImageView,
          localTeamInfoTextView, localTeamTextView, localThumbnailTeamImageView, lowContainerView,
          matchCardView, moreLocalInfoView, moreVisitorInfoView, unfoldedContainerView1,
          verticalGuideline, verticalGuideline1, verticalGuideline2, verticalGuideline3,
          visitorTeamImageView, visitorTeamInfoTextView, visitorTeamTextView,
          visitorThumbnailTeamImageView, vsTextView);
    }
    // Reached only through a break. getResourceName turns the ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
