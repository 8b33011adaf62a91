/*
 * Inflates user_logged_off and binds its single required TextView, iSquadLoginText, under a
 * ConstraintLayout root; with only one lookup, bind either succeeds or throws naming that id.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class UserLoggedOffBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView iSquadLoginText;

  private UserLoggedOffBinding(ConstraintLayout rootView, TextView iSquadLoginText) {
    this.rootView = rootView;
    this.iSquadLoginText = iSquadLoginText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserLoggedOffBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from a container; the
    // root has none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static UserLoggedOffBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_logged_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserLoggedOffBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iSquadLoginText;
      TextView iSquadLoginText = rootView.findViewById(id);
      if (iSquadLoginText == null) {
        break missingId;
      }

      // A null rootView never gets this far, because the findViewById call above already throws
      // NullPointerException on it.
      return new UserLoggedOffBinding((ConstraintLayout) rootView, iSquadLoginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
