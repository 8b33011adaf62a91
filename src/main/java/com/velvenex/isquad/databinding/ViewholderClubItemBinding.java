/*
 * Binds the club card layout. inflate builds R.layout.viewholder_club_item and passes the root to
 * bind. bind takes the root itself as clubCard and looks up clubImage and clubName beneath it. A
 * missing child makes bind throw NullPointerException naming that child's resource id; otherwise
 * the three views go to the private constructor.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

/**
 * Holds typed references to the views of R.layout.viewholder_club_item. The root CardView is
 * clubCard itself; every field is set once in bind and is never null afterwards.
 */
public final class ViewholderClubItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView clubCard;

  @NonNull
  public final ImageView clubImage;

  @NonNull
  public final TextView clubName;

  private ViewholderClubItemBinding(@NonNull CardView rootView, @NonNull CardView clubCard,
      @NonNull ImageView clubImage, @NonNull TextView clubName) {
    this.rootView = rootView;
    this.clubCard = clubCard;
    this.clubImage = clubImage;
    this.clubName = clubName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.viewholder_club_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderClubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clubCard is the root cast rather than a lookup, so it can never be missing. A root that is
      // not a CardView throws ClassCastException here, before any child is searched.
      CardView clubCard = (CardView) rootView;

      id = R.id.clubImage;
      ImageView clubImage = rootView.findViewById(id);
      if (clubImage == null) {
        break missingId;
      }

      id = R.id.clubName;
      TextView clubName = rootView.findViewById(id);
      if (clubName == null) {
        break missingId;
      }

      // rootView and clubCard are the same object, so getRoot() and clubCard are interchangeable.
      return new ViewholderClubItemBinding((CardView) rootView, clubCard, clubImage, clubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
