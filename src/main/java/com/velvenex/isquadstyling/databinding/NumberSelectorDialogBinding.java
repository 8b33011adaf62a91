/*
 * Binds the number_selector_dialog layout, exposing its cancel and description TextViews, a
 * CardView and the numbers RecyclerView. The inflate overloads build the tree and pass it to bind.
 * bind looks up the four children in order and either returns a holder with all of them or throws
 * NullPointerException naming the first id it could not find.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

public final class NumberSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CardView firstSetCard;

  @NonNull
  public final RecyclerView numbersRecycler;

  private NumberSelectorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView descriptionText,
      @NonNull CardView firstSetCard, @NonNull RecyclerView numbersRecycler) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.firstSetCard = firstSetCard;
    this.numbersRecycler = numbersRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is fixed at false, parent only shapes the root's LayoutParams.
    // Attachment happens in addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.number_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberSelectorDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order matters only for the error message. If both description_text and
    // numbers_recycler were missing, the message names description_text, because the block exits
    // at the first null.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.first_set_card;
      CardView firstSetCard = rootView.findViewById(id);
      if (firstSetCard == null) {
        break missingId;
      }

      id = R.id.numbers_recycler;
      RecyclerView numbersRecycler = rootView.findViewById(id);
      if (numbersRecycler == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new NumberSelectorDialogBinding((ConstraintLayout) rootView, cancelButton,
          descriptionText, firstSetCard, numbersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
