/*
 * Gives typed access to the views of the left_user_login layout so callers skip repeated lookups
 * by id. Both inflate methods build the view tree and pass its root to bind. bind finds each
 * required child in a fixed order and wraps the two included sections in their own bindings. If a
 * required id is not found, it throws and names the first one missing. After construction the
 * object only holds references into that one tree.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class LeftUserLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final ImageView loginBackground;

  @NonNull
  public final View separator;

  /**
   * Child binding for the user_logged_in include, so the views inside that section are reached
   * through it rather than through this class.
   */
  @NonNull
  public final UserLoggedInBinding userLoggedIn;

  @NonNull
  public final UserLoggedOffBinding userLoggedOff;

  private LeftUserLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline19,
      @NonNull ImageView loginBackground, @NonNull View separator,
      @NonNull UserLoggedInBinding userLoggedIn, @NonNull UserLoggedOffBinding userLoggedOff) {
    this.rootView = rootView;
    this.guideline19 = guideline19;
    this.loginBackground = loginBackground;
    this.separator = separator;
    this.userLoggedIn = userLoggedIn;
    this.userLoggedOff = userLoggedOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the caller must
    // supply them when it adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it; attach is
    // always false here. Attaching happens below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.left_user_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftUserLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline19;
      Guideline guideline19 = rootView.findViewById(id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.loginBackground;
      ImageView loginBackground = rootView.findViewById(id);
      if (loginBackground == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.user_logged_in;
      // Looked up as a plain View because it is the root of an included layout;
      // UserLoggedInBinding.bind wraps it before the next lookup runs.
      View userLoggedIn = rootView.findViewById(id);
      if (userLoggedIn == null) {
        break missingId;
      }
      UserLoggedInBinding binding_userLoggedIn = UserLoggedInBinding.bind(userLoggedIn);

      id = R.id.user_logged_off;
      View userLoggedOff = rootView.findViewById(id);
      if (userLoggedOff == null) {
        break missingId;
      }
      UserLoggedOffBinding binding_userLoggedOff = UserLoggedOffBinding.bind(userLoggedOff);

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even after every child was found.
      return new LeftUserLoginBinding((ConstraintLayout) rootView, guideline19, loginBackground,
          separator, binding_userLoggedIn, binding_userLoggedOff);
    }
    // id still holds the value set just before the break, and getResourceName turns it into a full
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
