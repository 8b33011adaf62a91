/*
 * Holds typed references to the views of the competition selector item layout, whose root is a
 * ConstraintLayout. inflate builds the tree from the layout resource and hands it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind either returns a binding with every field set
 * or throws an exception naming the first absent id. competitionsSelectorItemView is the one field
 * not found by a lookup: it is the root itself.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvenex.isquad.R;

public final class CompetitionSelectorItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final AppCompatButton button;

  /**
   * This is the same object as rootView, because bind assigns the cast root here. getRoot() and
   * this field therefore refer to one view.
   */
  @NonNull
  public final ConstraintLayout competitionsSelectorItemView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LottieAnimationView itemLoadingLottieView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Only bind calls this constructor, once every lookup has succeeded, so no argument is null.
   */
  private CompetitionSelectorItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout competitionsSelectorItemView,
      @NonNull Guideline horizontalGuideline, @NonNull ImageView iconImageView,
      @NonNull LottieAnimationView itemLoadingLottieView, @NonNull RecyclerView recyclerView,
      @NonNull View separatorView, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.button = button;
    this.competitionsSelectorItemView = competitionsSelectorItemView;
    this.horizontalGuideline = horizontalGuideline;
    this.iconImageView = iconImageView;
    this.itemLoadingLottieView = itemLoadingLottieView;
    this.recyclerView = recyclerView;
    this.separatorView = separatorView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionSelectorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionSelectorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root and not the parent. The
    // parent is still passed so the inflater can build matching LayoutParams.
    View root = inflater.inflate(R.layout.competition_selector_item_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each field's type comes from the generic findViewById. If the view under an id has a different
   * type, the assignment throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static CompetitionSelectorItemViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = rootView.findViewById(id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root. The cast runs after arrowImageView and
      // button have been checked, so a root of the wrong type shows up here, before the later ids
      // are checked.
      ConstraintLayout competitionsSelectorItemView = (ConstraintLayout) rootView;

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.itemLoadingLottieView;
      LottieAnimationView itemLoadingLottieView = rootView.findViewById(id);
      if (itemLoadingLottieView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and both casts yield the same object.
      return new CompetitionSelectorItemViewBinding((ConstraintLayout) rootView, arrowImageView,
          button, competitionsSelectorItemView, horizontalGuideline, iconImageView,
          itemLoadingLottieView, recyclerView, separatorView, titleTextView, valueTextView);
    }
    // The resource name of the failing id, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
