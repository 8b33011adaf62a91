/*
 * Binds the classification list layout, a constraint layout holding a RecyclerView, a
 * SwipeRefreshLayout and an included empty-state view. The included view is wrapped in its own
 * EmptyStateBinding. The inflate methods end in bind, which looks up the three ids in order and
 * builds the instance only when all are found; otherwise it throws, naming the first one absent.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView classificationRecyclerView;

  @NonNull
  public final SwipeRefreshLayout classificationSwipeLayout;

  /**
   * Holds the result of EmptyStateBinding.bind on the view found under the emptyState id, not that
   * view itself.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  private FragmentClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView classificationRecyclerView,
      @NonNull SwipeRefreshLayout classificationSwipeLayout, @NonNull EmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.classificationRecyclerView = classificationRecyclerView;
    this.classificationSwipeLayout = classificationSwipeLayout;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root even when a parent is
    // given. parent then only supplies layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup: if both this list and the swipe layout were missing, the error names
      // classificationRecyclerView.
      id = R.id.classificationRecyclerView;
      RecyclerView classificationRecyclerView = rootView.findViewById(id);
      if (classificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.classificationSwipeLayout;
      SwipeRefreshLayout classificationSwipeLayout = rootView.findViewById(id);
      if (classificationSwipeLayout == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs only once the emptyState view is known to exist; checks inside the
      // included layout are left to EmptyStateBinding.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      // rootView is cast to ConstraintLayout here, so a root of any other class fails with
      // ClassCastException after every lookup has succeeded.
      return new FragmentClassificationBinding((ConstraintLayout) rootView,
          classificationRecyclerView, classificationSwipeLayout, binding_emptyState);
    }
    // Reached only through a break; id still holds the value that failed, and getResourceName
    // turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
