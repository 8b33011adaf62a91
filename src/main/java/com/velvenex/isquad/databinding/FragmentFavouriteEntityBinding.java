/*
 * Binds the fragment_favourite_entity layout to typed fields: an add-entity label, a RecyclerView,
 * a no-entities label, and the NestedScrollView root. inflate creates the tree and calls bind,
 * which looks up three children by ID. bind then reuses the root for scrollView, so scrollView and
 * getRoot return the same object.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentFavouriteEntityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addNewEntityTextView;

  @NonNull
  public final RecyclerView favouriteEntitiesRecyclerView;

  @NonNull
  public final TextView noEntitiesTextView;

  /**
   * Not looked up by ID; bind fills it with the root, so it is always identical to rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentFavouriteEntityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addNewEntityTextView,
      @NonNull RecyclerView favouriteEntitiesRecyclerView, @NonNull TextView noEntitiesTextView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.addNewEntityTextView = addNewEntityTextView;
    this.favouriteEntitiesRecyclerView = favouriteEntitiesRecyclerView;
    this.noEntitiesTextView = noEntitiesTextView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favourite_entity, parent, false);
    // A null parent here throws NullPointerException; callers passing true must also pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteEntityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addNewEntityTextView;
      TextView addNewEntityTextView = rootView.findViewById(id);
      if (addNewEntityTextView == null) {
        break missingId;
      }

      id = R.id.favouriteEntitiesRecyclerView;
      RecyclerView favouriteEntitiesRecyclerView = rootView.findViewById(id);
      if (favouriteEntitiesRecyclerView == null) {
        break missingId;
      }

      // If addNewEntityTextView and noEntitiesTextView are both missing, only addNewEntityTextView
      // is named, because its lookup runs first.
      id = R.id.noEntitiesTextView;
      TextView noEntitiesTextView = rootView.findViewById(id);
      if (noEntitiesTextView == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a root of another type passes those checks and
      // then throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentFavouriteEntityBinding((NestedScrollView) rootView, addNewEntityTextView,
          favouriteEntitiesRecyclerView, noEntitiesTextView, scrollView);
    }
    // getResourceName turns the int ID back into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
