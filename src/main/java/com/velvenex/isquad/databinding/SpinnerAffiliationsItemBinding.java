/*
 * Works like the dropdown-item binding but for spinner_affiliations_item: the inflated root
 * TextView is also exposed as text1, and bind only null-checks and casts it.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class SpinnerAffiliationsItemBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so text set through this field is what getRoot shows.
   */
  public final TextView text1;

  private SpinnerAffiliationsItemBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SpinnerAffiliationsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerAffiliationsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false; if the flag is true and parent is
    // null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.spinner_affiliations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinnerAffiliationsItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new SpinnerAffiliationsItemBinding((TextView) rootView, text1);
  }
}
