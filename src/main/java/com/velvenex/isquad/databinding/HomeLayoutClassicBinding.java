/*
 * Holds typed references to the root ConstraintLayout of home_layout_classic, twelve child views
 * and a nested HomeBottomCarouselBinding for its bottom_carousels view. Calls flow from inflate,
 * which inflates the layout and optionally attaches it, into bind. bind looks up thirteen ids in a
 * fixed order, hands the bottom_carousels subtree to HomeBottomCarouselBinding.bind, and builds
 * the object only when nothing is missing. Compared with HomeLayoutAlternateBinding, it has no
 * buttonsBarRecyclerView or noItemsTextView, uses constraintLayout4 in place of constraintLayout5,
 * and adds two vertical separators. The horizontal separators and six icons use the same ids in
 * both.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class HomeLayoutClassicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the bottom_carousels view, so its fields reach the carousel's
   * RecyclerViews and text views without another lookup.
   */
  @NonNull
  public final HomeBottomCarouselBinding bottomCarousels;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final View horizontalSeparator1;

  @NonNull
  public final View horizontalSeparator2;

  @NonNull
  public final View horizontalSeparator3;

  @NonNull
  public final ImageView iconBottomLeft;

  @NonNull
  public final ImageView iconBottomMiddle;

  @NonNull
  public final ImageView iconBottomRight;

  @NonNull
  public final ImageView iconTopLeft;

  @NonNull
  public final ImageView iconTopMiddle;

  @NonNull
  public final ImageView iconTopRight;

  @NonNull
  public final View verticalSeparator1;

  @NonNull
  public final View verticalSeparator2;

  private HomeLayoutClassicBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBottomCarouselBinding bottomCarousels,
      @NonNull ConstraintLayout constraintLayout4, @NonNull View horizontalSeparator1,
      @NonNull View horizontalSeparator2, @NonNull View horizontalSeparator3,
      @NonNull ImageView iconBottomLeft, @NonNull ImageView iconBottomMiddle,
      @NonNull ImageView iconBottomRight, @NonNull ImageView iconTopLeft,
      @NonNull ImageView iconTopMiddle, @NonNull ImageView iconTopRight,
      @NonNull View verticalSeparator1, @NonNull View verticalSeparator2) {
    this.rootView = rootView;
    this.bottomCarousels = bottomCarousels;
    this.constraintLayout4 = constraintLayout4;
    this.horizontalSeparator1 = horizontalSeparator1;
    this.horizontalSeparator2 = horizontalSeparator2;
    this.horizontalSeparator3 = horizontalSeparator3;
    this.iconBottomLeft = iconBottomLeft;
    this.iconBottomMiddle = iconBottomMiddle;
    this.iconBottomRight = iconBottomRight;
    this.iconTopLeft = iconTopLeft;
    this.iconTopMiddle = iconTopMiddle;
    this.iconTopRight = iconTopRight;
    this.verticalSeparator1 = verticalSeparator1;
    this.verticalSeparator2 = verticalSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutClassicBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root rather than parent, which bind must
    // receive for its lookups and cast to work.
    View root = inflater.inflate(R.layout.home_layout_classic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutClassicBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_carousels;
      View bottomCarousels = rootView.findViewById(id);
      if (bottomCarousels == null) {
        break missingId;
      }
      // Runs before every lookup except bottom_carousels. A missing id inside the carousel
      // surfaces as the nested method's exception, which names that inner id instead of any id
      // checked below. The included view must itself be a ConstraintLayout for the nested cast to
      // succeed.
      HomeBottomCarouselBinding binding_bottomCarousels = HomeBottomCarouselBinding.bind(bottomCarousels);

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.horizontalSeparator1;
      View horizontalSeparator1 = rootView.findViewById(id);
      if (horizontalSeparator1 == null) {
        break missingId;
      }

      id = R.id.horizontalSeparator2;
      View horizontalSeparator2 = rootView.findViewById(id);
      if (horizontalSeparator2 == null) {
        break missingId;
      }

      id = R.id.horizontalSeparator3;
      View horizontalSeparator3 = rootView.findViewById(id);
      if (horizontalSeparator3 == null) {
        break missingId;
      }

      id = R.id.icon_bottom_left;
      ImageView iconBottomLeft = rootView.findViewById(id);
      if (iconBottomLeft == null) {
        break missingId;
      }

      id = R.id.icon_bottom_middle;
      ImageView iconBottomMiddle = rootView.findViewById(id);
      if (iconBottomMiddle == null) {
        break missingId;
      }

      id = R.id.icon_bottom_right;
      ImageView iconBottomRight = rootView.findViewById(id);
      if (iconBottomRight == null) {
        break missingId;
      }

      id = R.id.icon_top_left;
      ImageView iconTopLeft = rootView.findViewById(id);
      if (iconTopLeft == null) {
        break missingId;
      }

      id = R.id.icon_top_middle;
      ImageView iconTopMiddle = rootView.findViewById(id);
      if (iconTopMiddle == null) {
        break missingId;
      }

      id = R.id.icon_top_right;
      ImageView iconTopRight = rootView.findViewById(id);
      if (iconTopRight == null) {
        break missingId;
      }

      // If both vertical separators are absent from home_layout_classic, the message names
      // verticalSeparator1, since it is checked first.
      id = R.id.verticalSeparator1;
      View verticalSeparator1 = rootView.findViewById(id);
      if (verticalSeparator1 == null) {
        break missingId;
      }

      id = R.id.verticalSeparator2;
      View verticalSeparator2 = rootView.findViewById(id);
      if (verticalSeparator2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the one check outside the labeled block's null tests: a root
      // of another type throws ClassCastException rather than the missing-view error.
      return new HomeLayoutClassicBinding((ConstraintLayout) rootView, binding_bottomCarousels,
          constraintLayout4, horizontalSeparator1, horizontalSeparator2, horizontalSeparator3,
          iconBottomLeft, iconBottomMiddle, iconBottomRight, iconTopLeft, iconTopMiddle,
          iconTopRight, verticalSeparator1, verticalSeparator2);
    }
    // id is the last lookup tried, e.g. "com.velvenex.isquad:id/verticalSeparator2" when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
