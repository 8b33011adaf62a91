/*
 * Holds typed references to the root ConstraintLayout of home_layout_alternate, twelve child views
 * and a nested HomeBottomCarouselBinding for the bottom_carousels view. inflate builds the tree,
 * attaches it to a parent if asked and hands the root to bind. bind checks each id in turn and
 * binds the bottom_carousels subtree through HomeBottomCarouselBinding.bind before the remaining
 * ids. It constructs the object only after all thirteen lookups succeed. The icon and separator
 * ids are the same R.id constants HomeLayoutClassicBinding checks, while buttonsBarRecyclerView,
 * constraintLayout5 and noItemsTextView are looked up only here.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class HomeLayoutAlternateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its getRoot() is the bottom_carousels view found under this root, not this binding's root.
   */
  @NonNull
  public final HomeBottomCarouselBinding bottomCarousels;

  @NonNull
  public final RecyclerView buttonsBarRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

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
  public final TextView noItemsTextView;

  /**
   * Private: only bind supplies arguments, after every lookup, including the nested bind, has
   * succeeded.
   */
  private HomeLayoutAlternateBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBottomCarouselBinding bottomCarousels,
      @NonNull RecyclerView buttonsBarRecyclerView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull View horizontalSeparator1,
      @NonNull View horizontalSeparator2, @NonNull View horizontalSeparator3,
      @NonNull ImageView iconBottomLeft, @NonNull ImageView iconBottomMiddle,
      @NonNull ImageView iconBottomRight, @NonNull ImageView iconTopLeft,
      @NonNull ImageView iconTopMiddle, @NonNull ImageView iconTopRight,
      @NonNull TextView noItemsTextView) {
    this.rootView = rootView;
    this.bottomCarousels = bottomCarousels;
    this.buttonsBarRecyclerView = buttonsBarRecyclerView;
    this.constraintLayout5 = constraintLayout5;
    this.horizontalSeparator1 = horizontalSeparator1;
    this.horizontalSeparator2 = horizontalSeparator2;
    this.horizontalSeparator3 = horizontalSeparator3;
    this.iconBottomLeft = iconBottomLeft;
    this.iconBottomMiddle = iconBottomMiddle;
    this.iconBottomRight = iconBottomRight;
    this.iconTopLeft = iconTopLeft;
    this.iconTopMiddle = iconTopMiddle;
    this.iconTopRight = iconTopRight;
    this.noItemsTextView = noItemsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's root, which bind needs
    // for its ConstraintLayout cast; parent is still used for layout params.
    View root = inflater.inflate(R.layout.home_layout_alternate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutAlternateBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_carousels;
      // Looked up as a plain View because it is only passed on to HomeBottomCarouselBinding.bind,
      // which does its own cast.
      View bottomCarousels = rootView.findViewById(id);
      if (bottomCarousels == null) {
        break missingId;
      }
      // The nested bind searches only the bottom_carousels subtree, so its ids such as newsTitle
      // must sit under that view. If one is absent, the nested call throws its own
      // NullPointerException naming the inner id, and this method stops before checking
      // buttonsBarRecyclerView or any later id.
      HomeBottomCarouselBinding binding_bottomCarousels = HomeBottomCarouselBinding.bind(bottomCarousels);

      id = R.id.buttonsBarRecyclerView;
      RecyclerView buttonsBarRecyclerView = rootView.findViewById(id);
      if (buttonsBarRecyclerView == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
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

      // Checked last, so it is reported only when every earlier id, including the nested
      // binding's, was found.
      id = R.id.noItemsTextView;
      TextView noItemsTextView = rootView.findViewById(id);
      if (noItemsTextView == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new HomeLayoutAlternateBinding((ConstraintLayout) rootView, binding_bottomCarousels,
          buttonsBarRecyclerView, constraintLayout5, horizontalSeparator1, horizontalSeparator2,
          horizontalSeparator3, iconBottomLeft, iconBottomMiddle, iconBottomRight, iconTopLeft,
          iconTopMiddle, iconTopRight, noItemsTextView);
    }
    // id holds the failed lookup, giving a name such as "com.velvenex.isquad:id/noItemsTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
