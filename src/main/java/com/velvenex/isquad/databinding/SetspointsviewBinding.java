/*
 * Inflates the setspointsview layout and gives callers its two result TextViews and one plain View
 * as final fields, so they need no lookups of their own. Both inflate overloads pass the inflated
 * root to bind. bind checks each required id in turn and then either builds the binding around a
 * ConstraintLayout root or throws, naming the first id it could not find.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class SetspointsviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView localResult;

  /**
   * Typed only as View, so callers get no widget-specific methods through it, and a view of any
   * class under R.id.view satisfies bind.
   */
  public final View view;

  public final TextView visitanteResult;

  private SetspointsviewBinding(ConstraintLayout rootView, TextView localResult, View view,
      TextView visitanteResult) {
    this.rootView = rootView;
    this.localResult = localResult;
    this.view = view;
    this.visitanteResult = visitanteResult;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SetspointsviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SetspointsviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, which is what bind needs; attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.setspointsview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SetspointsviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.local_result;
      TextView localResult = rootView.findViewById(id);
      if (localResult == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.visitante_result;
      TextView visitanteResult = rootView.findViewById(id);
      if (visitanteResult == null) {
        break missingId;
      }

      return new SetspointsviewBinding((ConstraintLayout) rootView, localResult, view,
          visitanteResult);
    }
    // id still holds the lookup that failed, so the message names the first missing view rather
    // than the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
