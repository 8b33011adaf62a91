/*
 * Gives typed access to the views of the favoritos_equipos_view layout, a ConstraintLayout root
 * holding a RecyclerView and a SwipeRefreshLayout. Both inflate methods create the view tree and
 * pass it to bind. bind looks up both children by id and returns an immutable holder, or throws if
 * either child is absent.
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

public final class FavoritosEquiposViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView equiposNotiRecycler;

  @NonNull
  public final SwipeRefreshLayout equiposNotiSwipeRefreshLayout;

  private FavoritosEquiposViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView equiposNotiRecycler,
      @NonNull SwipeRefreshLayout equiposNotiSwipeRefreshLayout) {
    this.rootView = rootView;
    this.equiposNotiRecycler = equiposNotiRecycler;
    this.equiposNotiSwipeRefreshLayout = equiposNotiSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritosEquiposViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritosEquiposViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching stays false here and is done by hand below, so bind always receives this layout's
    // root.
    View root = inflater.inflate(R.layout.favoritos_equipos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritosEquiposViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when both views are missing the error names the recycler,
      // which is checked first.
      id = R.id.equiposNotiRecycler;
      RecyclerView equiposNotiRecycler = rootView.findViewById(id);
      if (equiposNotiRecycler == null) {
        break missingId;
      }

      id = R.id.equiposNotiSwipeRefreshLayout;
      SwipeRefreshLayout equiposNotiSwipeRefreshLayout = rootView.findViewById(id);
      if (equiposNotiSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException instead of the missing-view error.
      return new FavoritosEquiposViewBinding((ConstraintLayout) rootView, equiposNotiRecycler,
          equiposNotiSwipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
