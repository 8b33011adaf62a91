/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * Either inflate overload inflates that layout and hands the root to bind. bind finds each
 * required child by ID, wraps three of them in their own nested bindings, and builds the instance
 * through the private constructor. A missing view makes bind throw instead of returning a partly
 * filled object, so every field of an existing instance is non-null.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvenex.isquad.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * DrawerLayout so callers need no cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final LottieAnimationView favouriteOrNotLottieAnimationView;

  /**
   * Holds a nested binding for the fragment_content view rather than the view itself;
   * leftNavigationView and rightNavigationView work the same way.
   */
  @NonNull
  public final ContentMainBinding fragmentContent;

  @NonNull
  public final ImageView isquadHelpIcon;

  @NonNull
  public final ImageView isquadRightIcon;

  @NonNull
  public final ImageView isquadToolbarLogo;

  @NonNull
  public final MainLeftNavigationViewBinding leftNavigationView;

  @NonNull
  public final View mainBackgroundImage;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final MainRightNavigationViewBinding rightNavigationView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull CardView contentCardView,
      @NonNull LottieAnimationView favouriteOrNotLottieAnimationView,
      @NonNull ContentMainBinding fragmentContent, @NonNull ImageView isquadHelpIcon,
      @NonNull ImageView isquadRightIcon, @NonNull ImageView isquadToolbarLogo,
      @NonNull MainLeftNavigationViewBinding leftNavigationView,
      @NonNull View mainBackgroundImage, @NonNull ConstraintLayout mainContent,
      @NonNull MainRightNavigationViewBinding rightNavigationView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentCardView = contentCardView;
    this.favouriteOrNotLottieAnimationView = favouriteOrNotLottieAnimationView;
    this.fragmentContent = fragmentContent;
    this.isquadHelpIcon = isquadHelpIcon;
    this.isquadRightIcon = isquadRightIcon;
    this.isquadToolbarLogo = isquadToolbarLogo;
    this.leftNavigationView = leftNavigationView;
    this.mainBackgroundImage = mainBackgroundImage;
    this.mainContent = mainContent;
    this.rightNavigationView = rightNavigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into layout params
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. The parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the ID whose lookup failed. For example, if only the toolbar is absent, every
    // earlier lookup passes and the exception names the toolbar ID.
    missingId: {
      id = R.id.contentCardView;
      // findViewById searches rootView and its descendants, so an ID used twice in the layout
      // yields only the first match found.
      CardView contentCardView = rootView.findViewById(id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.favouriteOrNotLottieAnimationView;
      LottieAnimationView favouriteOrNotLottieAnimationView = rootView.findViewById(id);
      if (favouriteOrNotLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      View fragmentContent = rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }
      // The nested binding is built as soon as its host view is found, before the remaining
      // lookups run.
      ContentMainBinding binding_fragmentContent = ContentMainBinding.bind(fragmentContent);

      id = R.id.isquad_help_icon;
      ImageView isquadHelpIcon = rootView.findViewById(id);
      if (isquadHelpIcon == null) {
        break missingId;
      }

      id = R.id.isquad_right_icon;
      ImageView isquadRightIcon = rootView.findViewById(id);
      if (isquadRightIcon == null) {
        break missingId;
      }

      id = R.id.isquad_toolbar_logo;
      ImageView isquadToolbarLogo = rootView.findViewById(id);
      if (isquadToolbarLogo == null) {
        break missingId;
      }

      id = R.id.left_navigation_view;
      View leftNavigationView = rootView.findViewById(id);
      if (leftNavigationView == null) {
        break missingId;
      }
      MainLeftNavigationViewBinding binding_leftNavigationView = MainLeftNavigationViewBinding.bind(leftNavigationView);

      id = R.id.main_background_image;
      View mainBackgroundImage = rootView.findViewById(id);
      if (mainBackgroundImage == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.right_navigation_view;
      View rightNavigationView = rootView.findViewById(id);
      if (rightNavigationView == null) {
        break missingId;
      }
      MainRightNavigationViewBinding binding_rightNavigationView = MainRightNavigationViewBinding.bind(rightNavigationView);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a DrawerLayout; any other root type fails this cast with
      // ClassCastException, even after every lookup has succeeded.
      return new ActivityMainBinding((DrawerLayout) rootView, contentCardView,
          favouriteOrNotLottieAnimationView, binding_fragmentContent, isquadHelpIcon, isquadRightIcon,
          isquadToolbarLogo, binding_leftNavigationView, mainBackgroundImage, mainContent,
          binding_rightNavigationView, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing toolbar
    // produces a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
