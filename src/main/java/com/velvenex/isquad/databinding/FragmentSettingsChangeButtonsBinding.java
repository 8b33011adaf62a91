/*
 * Binds the settings button-bar layout. inflate builds the tree from
 * R.layout.fragment_settings_change_buttons and passes it to bind. bind looks up three children by
 * id and wraps them, together with the root, in one object. The root must be a ConstraintLayout,
 * and it is also exposed as settingsContainerView.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentSettingsChangeButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpDescriptionTextView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final RecyclerView settingsButtonsBarRecyclerView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root layout.
   */
  @NonNull
  public final ConstraintLayout settingsContainerView;

  private FragmentSettingsChangeButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView helpDescriptionTextView, @NonNull ImageView infoImageView,
      @NonNull RecyclerView settingsButtonsBarRecyclerView,
      @NonNull ConstraintLayout settingsContainerView) {
    this.rootView = rootView;
    this.helpDescriptionTextView = helpDescriptionTextView;
    this.infoImageView = infoImageView;
    this.settingsButtonsBarRecyclerView = settingsButtonsBarRecyclerView;
    this.settingsContainerView = settingsContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChangeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChangeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_change_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsChangeButtonsBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    // Same labelled-block pattern: a break lands at the throw with id naming the lookup that
    // failed, checked in the order help text, info icon, recycler view.
    missingId: {
      id = R.id.helpDescriptionTextView;
      TextView helpDescriptionTextView = rootView.findViewById(id);
      if (helpDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = rootView.findViewById(id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.settingsButtonsBarRecyclerView;
      RecyclerView settingsButtonsBarRecyclerView = rootView.findViewById(id);
      if (settingsButtonsBarRecyclerView == null) {
        break missingId;
      }

      // Not looked up by id but taken from the root itself, so it can never be reported missing; a
      // root of another class fails here with a ClassCastException.
      ConstraintLayout settingsContainerView = (ConstraintLayout) rootView;

      return new FragmentSettingsChangeButtonsBinding((ConstraintLayout) rootView,
          helpDescriptionTextView, infoImageView, settingsButtonsBarRecyclerView,
          settingsContainerView);
    }
    // Reached only when one of the three lookups returned null; the message carries the resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
