/*
 * Binds the fragment_competitions layout, rooted in a NestedScrollView, to typed fields. It covers
 * a name label, a tab layout and view pager, a horizontal DiscreteScrollView picker, a
 * swipe-refresh container and two plain views. inflate builds the tree and calls bind, which looks
 * up eight child IDs in a fixed order and stops at the first missing one. The root serves twice:
 * getRoot returns it and competitionNestedScrollView holds the same object.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvenex.isquad.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class FragmentCompetitionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView competitionNameTextView;

  /**
   * Same instance as rootView; it is not found by ID but taken from the root cast in bind.
   */
  @NonNull
  public final NestedScrollView competitionNestedScrollView;

  @NonNull
  public final TabLayout competitionTabLayout;

  @NonNull
  public final ViewPager competitionViewPager;

  @NonNull
  public final ConstraintLayout competitionsContainerView;

  @NonNull
  public final DiscreteScrollView horizontalPicker;

  @NonNull
  public final View lowView;

  @NonNull
  public final View triangleView;

  @NonNull
  public final SwipeRefreshLayout competitionSwipeRefresh;

  private FragmentCompetitionsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView competitionNameTextView,
      @NonNull NestedScrollView competitionNestedScrollView,
      @NonNull TabLayout competitionTabLayout, @NonNull ViewPager competitionViewPager,
      @NonNull ConstraintLayout competitionsContainerView,
      @NonNull DiscreteScrollView horizontalPicker, @NonNull View lowView,
      @NonNull View triangleView, @NonNull SwipeRefreshLayout competitionSwipeRefresh) {
    this.rootView = rootView;
    // Assigned first though declared last; the order of these assignments has no effect because
    // each targets a separate final field.
    this.competitionSwipeRefresh = competitionSwipeRefresh;
    this.competitionNameTextView = competitionNameTextView;
    this.competitionNestedScrollView = competitionNestedScrollView;
    this.competitionTabLayout = competitionTabLayout;
    this.competitionViewPager = competitionViewPager;
    this.competitionsContainerView = competitionsContainerView;
    this.horizontalPicker = horizontalPicker;
    this.lowView = lowView;
    this.triangleView = triangleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself rather than the
    // parent, which bind relies on when casting.
    View root = inflater.inflate(R.layout.fragment_competitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.competitionNameTextView;
      TextView competitionNameTextView = rootView.findViewById(id);
      if (competitionNameTextView == null) {
        break missingId;
      }

      // Casting here, after only the first lookup, means a root that is not a NestedScrollView
      // throws ClassCastException before any later missing ID could be reported.
      NestedScrollView rootNestedScrollView = (NestedScrollView) rootView;

      id = R.id.competitionTabLayout;
      TabLayout competitionTabLayout = rootView.findViewById(id);
      if (competitionTabLayout == null) {
        break missingId;
      }

      id = R.id.competitionViewPager;
      ViewPager competitionViewPager = rootView.findViewById(id);
      if (competitionViewPager == null) {
        break missingId;
      }

      id = R.id.competitionsContainerView;
      ConstraintLayout competitionsContainerView = rootView.findViewById(id);
      if (competitionsContainerView == null) {
        break missingId;
      }

      id = R.id.horizontalPicker;
      DiscreteScrollView horizontalPicker = rootView.findViewById(id);
      if (horizontalPicker == null) {
        break missingId;
      }

      id = R.id.lowView;
      View lowView = rootView.findViewById(id);
      if (lowView == null) {
        break missingId;
      }

      id = R.id.triangleView;
      View triangleView = rootView.findViewById(id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.competitionSwipeRefresh;
      // findViewById searches only the root and its descendants, so this layout must lie inside
      // the scroll view; one wrapping the root from outside is not found and ends in the
      // exception.
      SwipeRefreshLayout competitionSwipeRefresh = rootView.findViewById(id);
      if (competitionSwipeRefresh == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, so competitionSwipeRefresh
      // goes last.
      return new FragmentCompetitionsBinding((NestedScrollView) rootView, competitionNameTextView,
          rootNestedScrollView, competitionTabLayout, competitionViewPager,
          competitionsContainerView, horizontalPicker, lowView, triangleView, competitionSwipeRefresh);
    }
    // For example, if triangleView is absent, lowView has already passed and id was last set to
    // R.id.triangleView, so the message names triangleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
