/*
 * Binds the fragment_club layout's views to typed fields. Either inflate overload builds the view
 * tree and hands it to bind, which looks up the app bar, the collapsing toolbar and two included
 * sections. Each included section is bound through its own binding class. The fields are set once
 * in the private constructor, and getRoot returns the CoordinatorLayout root.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvenex.isquad.R;

public final class FragmentClubBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentClubHeaderBinding fragmentClubHeader;

  @NonNull
  public final FragmentClubListBinding fragmentClubList;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentClubBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FragmentClubHeaderBinding fragmentClubHeader,
      @NonNull FragmentClubListBinding fragmentClubList,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentClubHeader = fragmentClubHeader;
    this.fragmentClubList = fragmentClubList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params without attaching; a null
    // parent with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.fragment_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fragment_club_header;
      View fragmentClubHeader = rootView.findViewById(id);
      if (fragmentClubHeader == null) {
        break missingId;
      }
      // The nested bind checks the header's own three children before the list lookup runs, so a
      // missing header child is reported by that call rather than here.
      FragmentClubHeaderBinding binding_fragmentClubHeader = FragmentClubHeaderBinding.bind(fragmentClubHeader);

      id = R.id.fragment_club_list;
      View fragmentClubList = rootView.findViewById(id);
      if (fragmentClubList == null) {
        break missingId;
      }
      FragmentClubListBinding binding_fragmentClubList = FragmentClubListBinding.bind(fragmentClubList);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type ends in
      // ClassCastException.
      return new FragmentClubBinding((CoordinatorLayout) rootView, appBar,
          binding_fragmentClubHeader, binding_fragmentClubList, toolbarLayout);
    }
    // Reached only by a break, so id holds the failed lookup; a missing toolbar_layout yields a
    // name of the form package:id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
