/*
 * Binds the fragment_club_header layout, whose ConstraintLayout root holds a center image, a
 * center text and a KenBurnsView, to typed fields. It can be used on its own through inflate. It
 * can also be used through bind on an already inflated included view, as the club screen binding
 * does. Either way, bind checks all three children in declaration order and fails on the first one
 * absent.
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
import androidx.viewbinding.ViewBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.velvenex.isquad.R;

public final class FragmentClubHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapsingCenterImageView;

  @NonNull
  public final TextView collapsingCenterTextView;

  @NonNull
  public final KenBurnsView kenBurgsToolbarView;

  private FragmentClubHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collapsingCenterImageView,
      @NonNull TextView collapsingCenterTextView, @NonNull KenBurnsView kenBurgsToolbarView) {
    this.rootView = rootView;
    this.collapsingCenterImageView = collapsingCenterImageView;
    this.collapsingCenterTextView = collapsingCenterTextView;
    this.kenBurgsToolbarView = kenBurgsToolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_club_header, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.collapsingCenterImageView;
      ImageView collapsingCenterImageView = rootView.findViewById(id);
      if (collapsingCenterImageView == null) {
        break missingId;
      }

      id = R.id.collapsingCenterTextView;
      TextView collapsingCenterTextView = rootView.findViewById(id);
      if (collapsingCenterTextView == null) {
        break missingId;
      }

      id = R.id.kenBurgsToolbarView;
      KenBurnsView kenBurgsToolbarView = rootView.findViewById(id);
      if (kenBurgsToolbarView == null) {
        break missingId;
      }

      // When bound from an included view, that view is the root here, so the include must resolve
      // to a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentClubHeaderBinding((ConstraintLayout) rootView,
          collapsingCenterImageView, collapsingCenterTextView, kenBurgsToolbarView);
    }
    // id still holds the last lookup made, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
