/*
 * Wraps the spinner_affiliations_dropdown_item layout, whose root is itself a TextView, so the
 * binding holds that one object twice: as root and as affiliationsDropdownText. bind casts the
 * root instead of searching it, and it rejects a null root with a NullPointerException whose
 * message is "rootView".
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class SpinnerAffiliationsDropdownItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView affiliationsDropdownText;

  private SpinnerAffiliationsDropdownItemBinding(TextView rootView, TextView affiliationsDropdownText) {
    this.rootView = rootView;
    this.affiliationsDropdownText = affiliationsDropdownText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SpinnerAffiliationsDropdownItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerAffiliationsDropdownItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_affiliations_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinnerAffiliationsDropdownItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here, so a root that is not a TextView fails this cast with
    // ClassCastException rather than with a missing-id error.
    TextView affiliationsDropdownText = (TextView) rootView;

    return new SpinnerAffiliationsDropdownItemBinding((TextView) rootView, affiliationsDropdownText
        );
  }
}
