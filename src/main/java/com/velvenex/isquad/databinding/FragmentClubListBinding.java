/*
 * Binds the fragment_club_list layout, a ConstraintLayout holding one RecyclerView, to typed
 * fields. Callers either inflate it or, as the club screen binding does, pass an already inflated
 * included view to bind, which confirms the recycler exists before building the binding.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentClubListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView clubListRecycler;

  private FragmentClubListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView clubListRecycler) {
    this.rootView = rootView;
    this.clubListRecycler = clubListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the explicit
    // addView below decides whether attaching happens.
    View root = inflater.inflate(R.layout.fragment_club_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.club_list_recycler;
      RecyclerView clubListRecycler = rootView.findViewById(id);
      if (clubListRecycler == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new FragmentClubListBinding((ConstraintLayout) rootView, clubListRecycler);
    }
    // With only one lookup, a failure here always names club_list_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
