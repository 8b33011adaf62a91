/*
 * Gives typed access to the views of the main_right_navigation_view layout, whose root is a
 * NavigationView. The inflate methods build the tree and pass its root to bind. bind checks six
 * required ids in a fixed order before it constructs the object. If one is missing, it throws and
 * names the first absent id. An instance only holds references into that one tree and is not
 * changed after construction.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.velvenex.isquad.R;
import com.velvenex.isquadstyling.modules.rightmenu.RightMenuView;

public final class MainRightNavigationViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to NavigationView, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final ImageView byIsquadImage;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView federationImage;

  @NonNull
  public final TextView federationNameText;

  @NonNull
  public final View federationView;

  /**
   * Assigned from a findViewById call whose result is cast to RightMenuView, so a view of another
   * class under right_view_menu throws ClassCastException rather than giving null.
   */
  @NonNull
  public final RightMenuView rightViewMenu;

  private MainRightNavigationViewBinding(@NonNull NavigationView rootView,
      @NonNull ImageView byIsquadImage, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageView federationImage, @NonNull TextView federationNameText,
      @NonNull View federationView, @NonNull RightMenuView rightViewMenu) {
    this.rootView = rootView;
    this.byIsquadImage = byIsquadImage;
    this.constraintLayout8 = constraintLayout8;
    this.federationImage = federationImage;
    this.federationNameText = federationNameText;
    this.federationView = federationView;
    this.rightViewMenu = rightViewMenu;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRightNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller adds it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRightNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so bind runs on the new root, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.main_right_navigation_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRightNavigationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in declaration order, and a break leaves id at the one that failed. If
    // both federation_image and right_view_menu are absent, the message names federation_image.
    missingId: {
      id = R.id.by_isquad_image;
      ImageView byIsquadImage = rootView.findViewById(id);
      if (byIsquadImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.federation_image;
      ImageView federationImage = rootView.findViewById(id);
      if (federationImage == null) {
        break missingId;
      }

      id = R.id.federation_name_text;
      TextView federationNameText = rootView.findViewById(id);
      if (federationNameText == null) {
        break missingId;
      }

      id = R.id.federationView;
      View federationView = rootView.findViewById(id);
      if (federationView == null) {
        break missingId;
      }

      id = R.id.right_view_menu;
      RightMenuView rightViewMenu = rootView.findViewById(id);
      if (rightViewMenu == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast then requires the root to be a
      // NavigationView.
      return new MainRightNavigationViewBinding((NavigationView) rootView, byIsquadImage,
          constraintLayout8, federationImage, federationNameText, federationView, rightViewMenu);
    }
    // getResourceName maps the int id to a name such as package:id/federationView for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
