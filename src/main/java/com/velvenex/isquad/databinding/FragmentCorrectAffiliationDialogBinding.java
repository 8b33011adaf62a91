/*
 * Binds the fragment_correct_affiliation_dialog layout, a ConstraintLayout with a title and an
 * AppCompatButton, to typed fields. inflate builds the tree and passes it to bind, which requires
 * the button first and the title second. The private constructor then stores both along with the
 * root that getRoot returns.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentCorrectAffiliationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton correctAffiliationButton;

  @NonNull
  public final TextView correctAffiliationTitle;

  private FragmentCorrectAffiliationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton correctAffiliationButton,
      @NonNull TextView correctAffiliationTitle) {
    this.rootView = rootView;
    this.correctAffiliationButton = correctAffiliationButton;
    this.correctAffiliationTitle = correctAffiliationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorrectAffiliationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params the root declares for a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorrectAffiliationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_correct_affiliation_dialog, parent, false);
    // Only reached with attachToParent true, where a null parent throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorrectAffiliationDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.correct_affiliation_button;
      AppCompatButton correctAffiliationButton = rootView.findViewById(id);
      if (correctAffiliationButton == null) {
        break missingId;
      }

      id = R.id.correct_affiliation_title;
      TextView correctAffiliationTitle = rootView.findViewById(id);
      if (correctAffiliationTitle == null) {
        break missingId;
      }

      // Both children were found, so the only remaining way to fail is the cast when the root is
      // not a ConstraintLayout.
      return new FragmentCorrectAffiliationDialogBinding((ConstraintLayout) rootView,
          correctAffiliationButton, correctAffiliationTitle);
    }
    // If both children are missing, only the button is named, since its lookup runs first and
    // breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
