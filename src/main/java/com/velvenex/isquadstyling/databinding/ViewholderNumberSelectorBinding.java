/*
 * Wraps the viewholder_number_selector layout, a ConstraintLayout root with one TextView. inflate
 * loads the layout and calls bind, which either returns a binding holding the text view or throws,
 * naming the missing ID.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

public final class ViewholderNumberSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numberText;

  private ViewholderNumberSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNumberSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNumberSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so bind can cast it. When
    // attachToParent is true, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.viewholder_number_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNumberSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID is number_text, while the field is named numberText.
      id = R.id.number_text;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      return new ViewholderNumberSelectorBinding((ConstraintLayout) rootView, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
