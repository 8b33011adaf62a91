/*
 * Wraps the viewholder_left_menu_header layout, a RelativeLayout root holding one TextView. Both
 * inflate overloads load the layout and pass the root to bind, which finds the text view or
 * throws, so headerTextView is never null on a built instance.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

public final class ViewholderLeftMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTextView;

  private ViewholderLeftMenuHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLeftMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The view returned by getRoot has no parent, and the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLeftMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_left_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLeftMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the layout's ID header_text_view, which differs from the field name
      // headerTextView.
      id = R.id.header_text_view;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      return new ViewholderLeftMenuHeaderBinding((RelativeLayout) rootView, headerTextView);
    }
    // With a single lookup, id always equals R.id.header_text_view here, so the message always
    // ends in id/header_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
