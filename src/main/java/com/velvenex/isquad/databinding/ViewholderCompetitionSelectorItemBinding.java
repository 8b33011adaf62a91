/*
 * Binds the competition selector row. inflate builds R.layout.viewholder_competition_selector_item
 * and passes its root to bind. bind finds bottomView and nameTextView by id and takes the root
 * itself as itemContainer. A missing child throws NullPointerException with that child's resource
 * name; a complete set goes to the private constructor, where rootView and itemContainer end up as
 * the same object.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

/**
 * Holds typed references to the views of R.layout.viewholder_competition_selector_item. The root
 * ConstraintLayout is itemContainer itself; every field is set once in bind and is never null
 * afterwards.
 */
public final class ViewholderCompetitionSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView nameTextView;

  private ViewholderCompetitionSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.itemContainer = itemContainer;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCompetitionSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCompetitionSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_competition_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCompetitionSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // Cast after the bottomView check, so a root that is not a ConstraintLayout but holds
      // bottomView throws ClassCastException here rather than a missing-id error.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ViewholderCompetitionSelectorItemBinding((ConstraintLayout) rootView, bottomView,
          itemContainer, nameTextView);
    }
    // id still holds the last id searched, and the itemContainer step sets none, so the message
    // can only name bottomView or nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
