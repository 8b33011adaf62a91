package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

/**
 * Holds typed references to the views of R.layout.viewholder_buttons_bar. Every field is non-null
 * once built, because bind throws rather than return a partial binding.
 */
public final class ViewholderButtonsBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout settingsButtonsBarContainerView;

  @NonNull
  public final ImageView settingsButtonsBarImageView;

  @NonNull
  public final View settingsButtonsBarSeparatorView;

  @NonNull
  public final SwitchCompat settingsButtonsBarSwitch;

  @NonNull
  public final TextView settingsButtonsBarTitleTextView;

  private ViewholderButtonsBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingsButtonsBarContainerView,
      @NonNull ImageView settingsButtonsBarImageView, @NonNull View settingsButtonsBarSeparatorView,
      @NonNull SwitchCompat settingsButtonsBarSwitch,
      @NonNull TextView settingsButtonsBarTitleTextView) {
    this.rootView = rootView;
    this.settingsButtonsBarContainerView = settingsButtonsBarContainerView;
    this.settingsButtonsBarImageView = settingsButtonsBarImageView;
    this.settingsButtonsBarSeparatorView = settingsButtonsBarSeparatorView;
    this.settingsButtonsBarSwitch = settingsButtonsBarSwitch;
    this.settingsButtonsBarTitleTextView = settingsButtonsBarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderButtonsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderButtonsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.viewholder_buttons_bar, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderButtonsBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout root is the container itself, so this field and getRoot return the same view. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout settingsButtonsBarContainerView = (ConstraintLayout) rootView;

      // id always holds the last ID looked up, so after a break it names the first missing view.
      id = R.id.settingsButtonsBarImageView;
      ImageView settingsButtonsBarImageView = rootView.findViewById(id);
      if (settingsButtonsBarImageView == null) {
        break missingId;
      }

      id = R.id.settingsButtonsBarSeparatorView;
      View settingsButtonsBarSeparatorView = rootView.findViewById(id);
      if (settingsButtonsBarSeparatorView == null) {
        break missingId;
      }

      id = R.id.settingsButtonsBarSwitch;
      SwitchCompat settingsButtonsBarSwitch = rootView.findViewById(id);
      if (settingsButtonsBarSwitch == null) {
        break missingId;
      }

      id = R.id.settingsButtonsBarTitleTextView;
      TextView settingsButtonsBarTitleTextView = rootView.findViewById(id);
      if (settingsButtonsBarTitleTextView == null) {
        break missingId;
      }

      return new ViewholderButtonsBarBinding((ConstraintLayout) rootView,
          settingsButtonsBarContainerView, settingsButtonsBarImageView,
          settingsButtonsBarSeparatorView, settingsButtonsBarSwitch,
          settingsButtonsBarTitleTextView);
    }
    // Reached only through a break. The message carries the ID's resource name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
