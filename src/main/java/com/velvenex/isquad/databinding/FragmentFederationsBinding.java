/*
 * Binds the federations layout to three typed fields, all looked up by ID under a ConstraintLayout
 * root: a background view, a header TextView and a RecyclerView. inflate builds the tree and
 * defers to bind, which either returns the complete binding or throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentFederationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so any widget class under this ID satisfies the lookup.
   */
  @NonNull
  public final View federationsBackground;

  @NonNull
  public final TextView federationsHeaderText;

  @NonNull
  public final RecyclerView federationsRecycler;

  private FragmentFederationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View federationsBackground, @NonNull TextView federationsHeaderText,
      @NonNull RecyclerView federationsRecycler) {
    this.rootView = rootView;
    this.federationsBackground = federationsBackground;
    this.federationsHeaderText = federationsHeaderText;
    this.federationsRecycler = federationsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFederationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFederationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. parent.addView below does the
    // attaching when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_federations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFederationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout IDs use snake_case and map onto the camelCase fields, so the field name alone
      // will not match the ID in the layout.
      id = R.id.federations_background;
      View federationsBackground = rootView.findViewById(id);
      if (federationsBackground == null) {
        break missingId;
      }

      id = R.id.federations_header_text;
      TextView federationsHeaderText = rootView.findViewById(id);
      if (federationsHeaderText == null) {
        break missingId;
      }

      id = R.id.federations_recycler;
      RecyclerView federationsRecycler = rootView.findViewById(id);
      if (federationsRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentFederationsBinding((ConstraintLayout) rootView, federationsBackground,
          federationsHeaderText, federationsRecycler);
    }
    // Resolves the failed id to its resource name. For example, a layout lacking
    // federations_recycler reports a name ending in id/federations_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
