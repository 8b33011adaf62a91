/*
 * Binds the fragment_team layout, whose root must be a CoordinatorLayout. It holds the app bar,
 * the collapsing toolbar and two nested bindings built from the fragment_team_closed and
 * fragment_team_header views. bind resolves the IDs app_bar, fragment_team_closed,
 * fragment_team_header and toolbar_layout in that order, building each nested binding as soon as
 * its view is found. It throws a NullPointerException naming the first ID that is absent.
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

public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Built by FragmentTeamClosedBinding.bind from the view under R.id.fragment_team_closed. That
   * view must therefore pass that class's checks too, including being a ConstraintLayout that
   * holds every ID it requires.
   */
  @NonNull
  public final FragmentTeamClosedBinding fragmentTeamClosed;

  @NonNull
  public final FragmentTeamHeaderBinding fragmentTeamHeader;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentTeamBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FragmentTeamClosedBinding fragmentTeamClosed,
      @NonNull FragmentTeamHeaderBinding fragmentTeamHeader,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentTeamClosed = fragmentTeamClosed;
    this.fragmentTeamHeader = fragmentTeamHeader;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying LayoutParams; addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both app_bar and toolbar_layout were absent,
      // only app_bar would be named.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fragment_team_closed;
      View fragmentTeamClosed = rootView.findViewById(id);
      if (fragmentTeamClosed == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there, with that class's own missing-ID
      // message, before fragment_team_header or toolbar_layout is checked. For example, a
      // fragment_team_closed view lacking teamViewPager reports teamViewPager rather than an ID of
      // this layout.
      FragmentTeamClosedBinding binding_fragmentTeamClosed = FragmentTeamClosedBinding.bind(fragmentTeamClosed);

      id = R.id.fragment_team_header;
      View fragmentTeamHeader = rootView.findViewById(id);
      if (fragmentTeamHeader == null) {
        break missingId;
      }
      // Built as soon as its view is found, so an exception from FragmentTeamHeaderBinding.bind
      // comes before toolbar_layout is looked up.
      FragmentTeamHeaderBinding binding_fragmentTeamHeader = FragmentTeamHeaderBinding.bind(fragmentTeamHeader);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups and both nested binds succeeded. Casting the root here
      // means a root of another class throws ClassCastException only at the very end.
      return new FragmentTeamBinding((CoordinatorLayout) rootView, appBar, binding_fragmentTeamClosed,
          binding_fragmentTeamHeader, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
