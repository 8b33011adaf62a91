/*
 * Binds the new-detail layout, whose root is a CoordinatorLayout holding an app bar, a collapsing
 * toolbar layout and two included layouts. For each include, bind finds the include's root view by
 * id and passes it to that layout's own binding class, so callers reach the nested views through
 * newDetailContent and newDetailHeader. Both inflate methods end in bind, and any missing id
 * throws before a binding is built.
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

public final class FragmentNewDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the nested binding of the included content layout rather than a view, so its children
   * are reached through this object's own fields.
   */
  @NonNull
  public final NewDetailContentBinding newDetailContent;

  @NonNull
  public final NewDetailHeaderBinding newDetailHeader;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentNewDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull NewDetailContentBinding newDetailContent,
      @NonNull NewDetailHeaderBinding newDetailHeader,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.newDetailContent = newDetailContent;
    this.newDetailHeader = newDetailHeader;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params, and attaching is done by
    // addView when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here are snake_case while the fields are camelCase. Renaming an id in the layout
      // changes the R.id constant used here, not the field name.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.new_detail_content;
      // Looked up as plain View because the include's root class is set by the included layout.
      // The typed lookups of its children are left to NewDetailContentBinding.bind.
      View newDetailContent = rootView.findViewById(id);
      if (newDetailContent == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before new_detail_header and
      // toolbar_layout are checked. Its work therefore happens even when a later id turns out to
      // be missing.
      NewDetailContentBinding binding_newDetailContent = NewDetailContentBinding.bind(newDetailContent);

      id = R.id.new_detail_header;
      View newDetailHeader = rootView.findViewById(id);
      if (newDetailHeader == null) {
        break missingId;
      }
      NewDetailHeaderBinding binding_newDetailHeader = NewDetailHeaderBinding.bind(newDetailHeader);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all four lookups have passed, so a
      // wrong root type surfaces as a ClassCastException.
      return new FragmentNewDetailBinding((CoordinatorLayout) rootView, appBar, binding_newDetailContent, binding_newDetailHeader, toolbarLayout);
    }
    // Names the first missing id among app_bar, new_detail_content, new_detail_header and
    // toolbar_layout, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
