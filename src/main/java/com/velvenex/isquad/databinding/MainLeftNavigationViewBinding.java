/*
 * Gives typed access to the views of the main_left_navigation_view layout, whose root is a
 * NavigationView. The inflate methods build that tree and hand its root to bind. bind checks
 * fourteen required ids in a fixed order and wraps the login_isquad include in a
 * LeftUserLoginBinding. It throws with the resource name of the first id it cannot find. A
 * finished instance keeps no state of its own beyond references into that single view tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.velvenex.isquad.R;
import com.velvenex.isquadstyling.modules.leftmenu.LeftMenuView;

public final class MainLeftNavigationViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to NavigationView, so a layout with any
   * other root type fails there.
   */
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final ImageView byIsquadImage;

  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final ConstraintLayout federationContainer;

  @NonNull
  public final ImageView federationIcon;

  @NonNull
  public final TextView federationText;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout leftMenuBottomIcons;

  /**
   * Typed as LeftMenuView; findViewById casts to the declared local type, so a view of another
   * class under left_menu_items_recycler throws ClassCastException rather than returning null.
   */
  @NonNull
  public final LeftMenuView leftMenuItemsRecycler;

  /**
   * Nested binding for the login_isquad include, which in turn exposes that section's logged-in
   * and logged-off bindings.
   */
  @NonNull
  public final LeftUserLoginBinding loginIsquad;

  @NonNull
  public final ConstraintLayout versionByIsquadContainer;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final View view7;

  private MainLeftNavigationViewBinding(@NonNull NavigationView rootView,
      @NonNull ImageView byIsquadImage, @NonNull ConstraintLayout contactContainer,
      @NonNull ImageView contactIcon, @NonNull TextView contactText,
      @NonNull ConstraintLayout federationContainer, @NonNull ImageView federationIcon,
      @NonNull TextView federationText, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout leftMenuBottomIcons, @NonNull LeftMenuView leftMenuItemsRecycler,
      @NonNull LeftUserLoginBinding loginIsquad,
      @NonNull ConstraintLayout versionByIsquadContainer, @NonNull TextView versionText,
      @NonNull View view7) {
    this.rootView = rootView;
    this.byIsquadImage = byIsquadImage;
    this.contactContainer = contactContainer;
    this.contactIcon = contactIcon;
    this.contactText = contactText;
    this.federationContainer = federationContainer;
    this.federationIcon = federationIcon;
    this.federationText = federationText;
    this.guideline4 = guideline4;
    this.leftMenuBottomIcons = leftMenuBottomIcons;
    this.leftMenuItemsRecycler = leftMenuItemsRecycler;
    this.loginIsquad = loginIsquad;
    this.versionByIsquadContainer = versionByIsquadContainer;
    this.versionText = versionText;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLeftNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLeftNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the same bind call covers both cases. The parent only lends
    // its layout params to the inflated root.
    View root = inflater.inflate(R.layout.main_left_navigation_view, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLeftNavigationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every view found is held in a local until all checks pass, so the constructor is called once
    // with all fourteen references. A break leaves id at the value being checked.
    missingId: {
      id = R.id.by_isquad_image;
      ImageView byIsquadImage = rootView.findViewById(id);
      if (byIsquadImage == null) {
        break missingId;
      }

      id = R.id.contact_container;
      ConstraintLayout contactContainer = rootView.findViewById(id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ImageView contactIcon = rootView.findViewById(id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.federation_container;
      ConstraintLayout federationContainer = rootView.findViewById(id);
      if (federationContainer == null) {
        break missingId;
      }

      id = R.id.federation_icon;
      ImageView federationIcon = rootView.findViewById(id);
      if (federationIcon == null) {
        break missingId;
      }

      id = R.id.federation_text;
      TextView federationText = rootView.findViewById(id);
      if (federationText == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.left_menu_bottom_icons;
      ConstraintLayout leftMenuBottomIcons = rootView.findViewById(id);
      if (leftMenuBottomIcons == null) {
        break missingId;
      }

      id = R.id.left_menu_items_recycler;
      LeftMenuView leftMenuItemsRecycler = rootView.findViewById(id);
      if (leftMenuItemsRecycler == null) {
        break missingId;
      }

      // Fetched as a plain View because it is an included layout's root, then wrapped at once
      // before the remaining lookups.
      id = R.id.login_isquad;
      View loginIsquad = rootView.findViewById(id);
      if (loginIsquad == null) {
        break missingId;
      }
      // LeftUserLoginBinding.bind checks that section's own children and throws with their id. For
      // example, a missing separator inside the include is reported as separator, and version_text
      // is never checked.
      LeftUserLoginBinding binding_loginIsquad = LeftUserLoginBinding.bind(loginIsquad);

      id = R.id.version_by_isquad_container;
      ConstraintLayout versionByIsquadContainer = rootView.findViewById(id);
      if (versionByIsquadContainer == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root cast adds a final requirement that the
      // layout root is a NavigationView.
      return new MainLeftNavigationViewBinding((NavigationView) rootView, byIsquadImage,
          contactContainer, contactIcon, contactText, federationContainer, federationIcon,
          federationText, guideline4, leftMenuBottomIcons, leftMenuItemsRecycler,
          binding_loginIsquad, versionByIsquadContainer, versionText, view7);
    }
    // Turns the id left by the break into its full resource name, such as package:id/view7, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
