/*
 * Wraps the viewholder_spinner_text layout: a ConstraintLayout root holding an ImageView and a
 * TextView. The inflate overloads load the layout and delegate to bind. bind checks imageView2
 * first and spinerText second, and builds the binding only when both are present.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

public final class ViewholderSpinnerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView spinerText;

  private ViewholderSpinnerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView spinerText) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.spinerText = spinerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding to parent when asked, lets bind always receive the
    // layout root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewholder_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSpinnerTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // The same ID name, spinerText, is also looked up in viewholder_spinner_text_favoritos.
      // findViewById only searches at and below this root, so the two layouts do not interfere.
      id = R.id.spinerText;
      TextView spinerText = rootView.findViewById(id);
      if (spinerText == null) {
        break missingId;
      }

      return new ViewholderSpinnerTextBinding((ConstraintLayout) rootView, imageView2, spinerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
