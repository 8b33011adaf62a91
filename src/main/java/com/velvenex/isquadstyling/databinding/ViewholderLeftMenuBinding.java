/*
 * Wraps the viewholder_left_menu layout, whose root is a RelativeLayout, and exposes a TextView
 * and a plain View child as final fields. inflate loads the layout and delegates to bind. bind
 * looks up sectionBottomView first and sectionTextView second, and constructs the binding only if
 * both exist.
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

public final class ViewholderLeftMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so any widget carrying this ID satisfies the lookup, and callers get no
   * narrower type.
   */
  @NonNull
  public final View sectionBottomView;

  @NonNull
  public final TextView sectionTextView;

  private ViewholderLeftMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull View sectionBottomView, @NonNull TextView sectionTextView) {
    this.rootView = rootView;
    this.sectionBottomView = sectionBottomView;
    this.sectionTextView = sectionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always gets the
    // inflated RelativeLayout. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.viewholder_left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLeftMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sectionBottomView;
      View sectionBottomView = rootView.findViewById(id);
      if (sectionBottomView == null) {
        break missingId;
      }

      id = R.id.sectionTextView;
      TextView sectionTextView = rootView.findViewById(id);
      if (sectionTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ViewholderLeftMenuBinding((RelativeLayout) rootView, sectionBottomView,
          sectionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
