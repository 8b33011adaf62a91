/*
 * Inflates user_logged_in and gives callers eleven of its views as final fields: two CardViews, a
 * ConstraintLayout, four ImageViews, two Guidelines, a TextView and a plain View. Both inflate
 * overloads pass the detached root to bind. bind looks the ids up in the order of the constructor
 * parameters and stops at the first null, so a binding exists only when every view is present and
 * the root is a ConstraintLayout.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class UserLoggedInBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView btnLicencia;

  public final CardView btnQr;

  public final ConstraintLayout btnsIsquad;

  public final ImageView closeRightImageView;

  /**
   * Guidelines show no content but are still required lookups, so removing one from the layout
   * makes bind throw even if no code reads this field.
   */
  public final Guideline guideline;

  public final Guideline guideline2;

  public final ImageView imageView4;

  public final ImageView logOutIcon;

  public final TextView userNameText;

  public final ImageView userProfileImage;

  public final View view;

  /**
   * The parameters are positional and several share a type (two CardViews, two Guidelines, four
   * ImageViews), so swapping two of them in the call in bind still compiles but wires the wrong
   * views to the fields.
   */
  private UserLoggedInBinding(ConstraintLayout rootView, CardView btnLicencia, CardView btnQr,
      ConstraintLayout btnsIsquad, ImageView closeRightImageView, Guideline guideline,
      Guideline guideline2, ImageView imageView4, ImageView logOutIcon, TextView userNameText,
      ImageView userProfileImage, View view) {
    this.rootView = rootView;
    this.btnLicencia = btnLicencia;
    this.btnQr = btnQr;
    this.btnsIsquad = btnsIsquad;
    this.closeRightImageView = closeRightImageView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView4 = imageView4;
    this.logOutIcon = logOutIcon;
    this.userNameText = userNameText;
    this.userProfileImage = userProfileImage;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserLoggedInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserLoggedInBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserLoggedInBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnLicencia;
      CardView btnLicencia = rootView.findViewById(id);
      if (btnLicencia == null) {
        break missingId;
      }

      id = R.id.btnQr;
      CardView btnQr = rootView.findViewById(id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.btnsIsquad;
      ConstraintLayout btnsIsquad = rootView.findViewById(id);
      if (btnsIsquad == null) {
        break missingId;
      }

      id = R.id.closeRightImageView;
      ImageView closeRightImageView = rootView.findViewById(id);
      if (closeRightImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // Some field names differ from their resource ids: logOutIcon is found under
      // R.id.log_out_icon, and userNameText and userProfileImage under snake_case ids. Renaming an
      // id in the layout therefore means editing these lookups, not the fields.
      id = R.id.log_out_icon;
      ImageView logOutIcon = rootView.findViewById(id);
      if (logOutIcon == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      ImageView userProfileImage = rootView.findViewById(id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a root of some other
      // ViewGroup type throws ClassCastException here, not the missing-view error.
      return new UserLoggedInBinding((ConstraintLayout) rootView, btnLicencia, btnQr, btnsIsquad,
          closeRightImageView, guideline, guideline2, imageView4, logOutIcon, userNameText,
          userProfileImage, view);
    }
    // If btnQr is absent, for example, id is R.id.btnQr at the break and getResourceName returns a
    // name of the form package:id/btnQr. The exception then reads "Missing required view with ID:
    // " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
