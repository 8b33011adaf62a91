/*
 * Wraps one inflated R.layout.viewholder_match_record tree and keeps a typed final reference to
 * each required child view, so callers use fields instead of repeated lookups. Both inflate
 * overloads build the tree and hand it to bind. bind finds every child by id in a fixed order,
 * throws on the first one it cannot find, and only then calls the private constructor. Once
 * created, the object never changes: getRoot returns the root view that every field descends from,
 * and the event container field holds that same root.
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

/**
 * Instances come only from bind, so every field is non-null once a binding exists. A layout change
 * that removes or renames one of these ids must be matched here, or bind throws.
 */
public final class ViewholderMatchRecordBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given view to it. The same object is also
   * stored in matchRecordEventContainerView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventImageView;

  /**
   * The local side has two parallel groups of card, container, image and text views, one for
   * incidents and one for substitution incidents. The visitor side below repeats the same
   * four-view pattern.
   */
  @NonNull
  public final CardView localIncidentCardView;

  @NonNull
  public final ConstraintLayout localIncidentContainerView;

  @NonNull
  public final ImageView localIncidentImageView;

  @NonNull
  public final TextView localIncidentTextView;

  @NonNull
  public final CardView localSubstitutionIncidentCardView;

  @NonNull
  public final ConstraintLayout localSubstitutionIncidentContainerView;

  @NonNull
  public final ImageView localSubstitutionIncidentImageView;

  @NonNull
  public final TextView localSubstitutionIncidentTextView;

  /**
   * Not found by id: bind stores the root view here, so this is the object getRoot returns and it
   * can never be the reason bind fails.
   */
  @NonNull
  public final ConstraintLayout matchRecordEventContainerView;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final TextView partialLocalResult;

  @NonNull
  public final TextView partialVisitorResult;

  @NonNull
  public final CardView timeCardView;

  @NonNull
  public final ConstraintLayout timeContainerView;

  /**
   * Kept as a plain View, so bind applies no cast and accepts a view of any class with this id.
   */
  @NonNull
  public final View timelineView;

  @NonNull
  public final CardView visitorIncidentCardView;

  @NonNull
  public final ConstraintLayout visitorIncidentContainerView;

  @NonNull
  public final ImageView visitorIncidentImageView;

  @NonNull
  public final TextView visitorIncidentTextView;

  @NonNull
  public final CardView visitorSubstitutionIncidentCardView;

  @NonNull
  public final ConstraintLayout visitorSubstitutionIncidentContainerView;

  @NonNull
  public final ImageView visitorSubstitutionIncidentImageView;

  @NonNull
  public final TextView visitorSubstitutionIncidentTextView;

  /**
   * Private so that only bind can create a binding, after checking every lookup. The constructor
   * only stores its arguments and does no checks of its own.
   */
  private ViewholderMatchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventImageView, @NonNull CardView localIncidentCardView,
      @NonNull ConstraintLayout localIncidentContainerView,
      @NonNull ImageView localIncidentImageView, @NonNull TextView localIncidentTextView,
      @NonNull CardView localSubstitutionIncidentCardView,
      @NonNull ConstraintLayout localSubstitutionIncidentContainerView,
      @NonNull ImageView localSubstitutionIncidentImageView,
      @NonNull TextView localSubstitutionIncidentTextView,
      @NonNull ConstraintLayout matchRecordEventContainerView, @NonNull TextView minutesTextView,
      @NonNull TextView partialLocalResult, @NonNull TextView partialVisitorResult,
      @NonNull CardView timeCardView, @NonNull ConstraintLayout timeContainerView,
      @NonNull View timelineView, @NonNull CardView visitorIncidentCardView,
      @NonNull ConstraintLayout visitorIncidentContainerView,
      @NonNull ImageView visitorIncidentImageView, @NonNull TextView visitorIncidentTextView,
      @NonNull CardView visitorSubstitutionIncidentCardView,
      @NonNull ConstraintLayout visitorSubstitutionIncidentContainerView,
      @NonNull ImageView visitorSubstitutionIncidentImageView,
      @NonNull TextView visitorSubstitutionIncidentTextView) {
    this.rootView = rootView;
    this.eventImageView = eventImageView;
    this.localIncidentCardView = localIncidentCardView;
    this.localIncidentContainerView = localIncidentContainerView;
    this.localIncidentImageView = localIncidentImageView;
    this.localIncidentTextView = localIncidentTextView;
    this.localSubstitutionIncidentCardView = localSubstitutionIncidentCardView;
    this.localSubstitutionIncidentContainerView = localSubstitutionIncidentContainerView;
    this.localSubstitutionIncidentImageView = localSubstitutionIncidentImageView;
    this.localSubstitutionIncidentTextView = localSubstitutionIncidentTextView;
    this.matchRecordEventContainerView = matchRecordEventContainerView;
    this.minutesTextView = minutesTextView;
    this.partialLocalResult = partialLocalResult;
    this.partialVisitorResult = partialVisitorResult;
    this.timeCardView = timeCardView;
    this.timeContainerView = timeContainerView;
    this.timelineView = timelineView;
    this.visitorIncidentCardView = visitorIncidentCardView;
    this.visitorIncidentContainerView = visitorIncidentContainerView;
    this.visitorIncidentImageView = visitorIncidentImageView;
    this.visitorIncidentTextView = visitorIncidentTextView;
    this.visitorSubstitutionIncidentCardView = visitorSubstitutionIncidentCardView;
    this.visitorSubstitutionIncidentContainerView = visitorSubstitutionIncidentContainerView;
    this.visitorSubstitutionIncidentImageView = visitorSubstitutionIncidentImageView;
    this.visitorSubstitutionIncidentTextView = visitorSubstitutionIncidentTextView;
  }

  /**
   * Returns the exact object bind received, already cast to ConstraintLayout, with no further
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters that depend on a
   * parent. Use the three-argument form when a parent is available.
   */
  @NonNull
  public static ViewholderMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done separately below, so root is the inflated view
    // and not the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.viewholder_match_record, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as the root is a ConstraintLayout
   * and each required id resolves to a view of the expected class under it. A view of the wrong
   * class fails with ClassCastException at its cast, not with the missing-view message.
   */
  @NonNull
  public static ViewholderMatchRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break leaves the block, id still names the
      // view just found missing. Lookups stop at the first failure: if both minutesTextView and
      // timeCardView are absent, only minutesTextView is reported.
      id = R.id.eventImageView;
      // findViewById searches rootView and all its descendants and returns the first match it
      // meets, so a duplicated id binds whichever view the search reaches first.
      ImageView eventImageView = (ImageView) rootView.findViewById(id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.localIncidentCardView;
      CardView localIncidentCardView = (CardView) rootView.findViewById(id);
      if (localIncidentCardView == null) {
        break missingId;
      }

      id = R.id.localIncidentContainerView;
      ConstraintLayout localIncidentContainerView = (ConstraintLayout) rootView.findViewById(id);
      if (localIncidentContainerView == null) {
        break missingId;
      }

      id = R.id.localIncidentImageView;
      ImageView localIncidentImageView = (ImageView) rootView.findViewById(id);
      if (localIncidentImageView == null) {
        break missingId;
      }

      id = R.id.localIncidentTextView;
      TextView localIncidentTextView = (TextView) rootView.findViewById(id);
      if (localIncidentTextView == null) {
        break missingId;
      }

      id = R.id.localSubstitutionIncidentCardView;
      CardView localSubstitutionIncidentCardView = (CardView) rootView.findViewById(id);
      if (localSubstitutionIncidentCardView == null) {
        break missingId;
      }

      id = R.id.localSubstitutionIncidentContainerView;
      ConstraintLayout localSubstitutionIncidentContainerView = (ConstraintLayout) rootView.findViewById(id);
      if (localSubstitutionIncidentContainerView == null) {
        break missingId;
      }

      id = R.id.localSubstitutionIncidentImageView;
      ImageView localSubstitutionIncidentImageView = (ImageView) rootView.findViewById(id);
      if (localSubstitutionIncidentImageView == null) {
        break missingId;
      }

      id = R.id.localSubstitutionIncidentTextView;
      TextView localSubstitutionIncidentTextView = (TextView) rootView.findViewById(id);
      if (localSubstitutionIncidentTextView == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the root itself fills this field, so id keeps its
      // previous value and this step cannot break out.
      ConstraintLayout matchRecordEventContainerView = (ConstraintLayout) rootView;

      id = R.id.minutesTextView;
      TextView minutesTextView = (TextView) rootView.findViewById(id);
      if (minutesTextView == null) {
        break missingId;
      }

      id = R.id.partialLocalResult;
      TextView partialLocalResult = (TextView) rootView.findViewById(id);
      if (partialLocalResult == null) {
        break missingId;
      }

      id = R.id.partialVisitorResult;
      TextView partialVisitorResult = (TextView) rootView.findViewById(id);
      if (partialVisitorResult == null) {
        break missingId;
      }

      id = R.id.timeCardView;
      CardView timeCardView = (CardView) rootView.findViewById(id);
      if (timeCardView == null) {
        break missingId;
      }

      id = R.id.timeContainerView;
      ConstraintLayout timeContainerView = (ConstraintLayout) rootView.findViewById(id);
      if (timeContainerView == null) {
        break missingId;
      }

      id = R.id.timelineView;
      // This lookup has no cast, so only the view's absence, not its class, can make it fail.
      View timelineView = rootView.findViewById(id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.visitorIncidentCardView;
      CardView visitorIncidentCardView = (CardView) rootView.findViewById(id);
      if (visitorIncidentCardView == null) {
        break missingId;
      }

      id = R.id.visitorIncidentContainerView;
      ConstraintLayout visitorIncidentContainerView = (ConstraintLayout) rootView.findViewById(id);
      if (visitorIncidentContainerView == null) {
        break missingId;
      }

      id = R.id.visitorIncidentImageView;
      ImageView visitorIncidentImageView = (ImageView) rootView.findViewById(id);
      if (visitorIncidentImageView == null) {
        break missingId;
      }

      id = R.id.visitorIncidentTextView;
      TextView visitorIncidentTextView = (TextView) rootView.findViewById(id);
      if (visitorIncidentTextView == null) {
        break missingId;
      }

      id = R.id.visitorSubstitutionIncidentCardView;
      CardView visitorSubstitutionIncidentCardView = (CardView) rootView.findViewById(id);
      if (visitorSubstitutionIncidentCardView == null) {
        break missingId;
      }

      id = R.id.visitorSubstitutionIncidentContainerView;
      ConstraintLayout visitorSubstitutionIncidentContainerView = (ConstraintLayout) rootView.findViewById(id);
      if (visitorSubstitutionIncidentContainerView == null) {
        break missingId;
      }

      id = R.id.visitorSubstitutionIncidentImageView;
      ImageView visitorSubstitutionIncidentImageView = (ImageView) rootView.findViewById(id);
      if (visitorSubstitutionIncidentImageView == null) {
        break missingId;
      }

      id = R.id.visitorSubstitutionIncidentTextView;
      TextView visitorSubstitutionIncidentTextView = (TextView) rootView.findViewById(id);
      if (visitorSubstitutionIncidentTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the typed root field,
      // so it is the same object as matchRecordEventContainerView.
      return new ViewholderMatchRecordBinding((ConstraintLayout) rootView, eventImageView,
          localIncidentCardView, localIncidentContainerView, localIncidentImageView,
          localIncidentTextView, localSubstitutionIncidentCardView,
          localSubstitutionIncidentContainerView, localSubstitutionIncidentImageView,
          localSubstitutionIncidentTextView, matchRecordEventContainerView, minutesTextView,
          partialLocalResult, partialVisitorResult, timeCardView, timeContainerView, timelineView,
          visitorIncidentCardView, visitorIncidentContainerView, visitorIncidentImageView,
          visitorIncidentTextView, visitorSubstitutionIncidentCardView,
          visitorSubstitutionIncidentContainerView, visitorSubstitutionIncidentImageView,
          visitorSubstitutionIncidentTextView);
    }
    // Reached only through a break, so id is always one of the required ids above; here it is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in the form package:type/entry, for example
    // "com.velvenex.isquad:id/minutesTextView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
