/*
 * Binds the news layout: a NestedScrollView root containing a container, a swipe-refresh layout, a
 * RecyclerView and an included empty-state layout. bind resolves the include through
 * EmptyStateBinding.bind, reuses the root as newsNestedScrollView, and looks up the remaining
 * views by id. Either inflate method routes into bind. A missing id throws with its resource name
 * instead of returning a binding.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A binding of the included empty-state layout rather than a view. Its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final EmptyStateBinding emptyStateContainerView;

  @NonNull
  public final ConstraintLayout newsContainerView;

  /**
   * The same object as rootView, since bind casts the root for both instead of looking this up by
   * id.
   */
  @NonNull
  public final NestedScrollView newsNestedScrollView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout newsSwipeLayout;

  private FragmentNewsBinding(@NonNull NestedScrollView rootView,
      @NonNull EmptyStateBinding emptyStateContainerView,
      @NonNull ConstraintLayout newsContainerView,
      @NonNull NestedScrollView newsNestedScrollView, @NonNull RecyclerView newsRecyclerView,
      @NonNull SwipeRefreshLayout newsSwipeLayout) {
    this.rootView = rootView;
    this.emptyStateContainerView = emptyStateContainerView;
    this.newsContainerView = newsContainerView;
    this.newsNestedScrollView = newsNestedScrollView;
    this.newsRecyclerView = newsRecyclerView;
    this.newsSwipeLayout = newsSwipeLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First check in the sequence. If the include is absent, the thrown message names
      // emptyStateContainerView and no other lookup runs.
      id = R.id.emptyStateContainerView;
      View emptyStateContainerView = rootView.findViewById(id);
      if (emptyStateContainerView == null) {
        break missingId;
      }
      // The nested binding is created before newsContainerView, newsRecyclerView and
      // newsSwipeLayout are checked, so it is built even when one of those turns out to be
      // missing.
      EmptyStateBinding binding_emptyStateContainerView = EmptyStateBinding.bind(emptyStateContainerView);

      id = R.id.newsContainerView;
      ConstraintLayout newsContainerView = rootView.findViewById(id);
      if (newsContainerView == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. A non-NestedScrollView root fails here with a
      // ClassCastException, after the first two lookups already ran.
      NestedScrollView newsNestedScrollView = (NestedScrollView) rootView;

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = rootView.findViewById(id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsSwipeLayout;
      // SwipeRefreshLayout comes from AndroidX. A different class under this id fails the implicit
      // cast rather than the null check.
      SwipeRefreshLayout newsSwipeLayout = rootView.findViewById(id);
      if (newsSwipeLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is passed twice, once as rootView
      // and once through newsNestedScrollView.
      return new FragmentNewsBinding((NestedScrollView) rootView, binding_emptyStateContainerView,
          newsContainerView, newsNestedScrollView, newsRecyclerView, newsSwipeLayout);
    }
    // Resolves whichever id caused the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
