/*
 * Wraps the left_menu_view layout so callers get its root ConstraintLayout and its options
 * RecyclerView without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, which resolves the child by id and constructs the holder; bind can also be called
 * directly on a tree that was inflated elsewhere.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

public final class LeftMenuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView leftMenuOptionsRecycler;

  private LeftMenuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView leftMenuOptionsRecycler) {
    this.rootView = rootView;
    this.leftMenuOptionsRecycler = leftMenuOptionsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only uses parent to build matching layout
    // params; attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.left_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.left_menu_options_recycler;
      RecyclerView leftMenuOptionsRecycler = rootView.findViewById(id);
      if (leftMenuOptionsRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when the recycler was found.
      return new LeftMenuViewBinding((ConstraintLayout) rootView, leftMenuOptionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
