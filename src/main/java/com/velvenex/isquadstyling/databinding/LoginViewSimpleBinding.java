/*
 * Holds direct references to every view of the login_view_simple layout that bind requires: seven
 * TextViews, two EditText inputs, two CardViews, an ImageView and four Guidelines. inflate builds
 * the tree from the layout resource and delegates to bind. bind looks up the sixteen children in a
 * fixed order and builds the holder only when all of them resolve. Callers then read the public
 * final fields, and getRoot returns the ConstraintLayout that must be the layout's top view.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

public final class LoginViewSimpleBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout to
   * satisfy the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonTexView;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final CardView loginCardView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView passwordTextView;

  @NonNull
  public final TextView registerTexView;

  @NonNull
  public final TextView registerTitleTextView;

  @NonNull
  public final CardView registroCardView;

  @NonNull
  public final TextView rememberTextView;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final EditText usuarioEditText;

  /**
   * Every argument comes from bind after passing its null check, so all fields are non-null for
   * the object's lifetime. Being private, this constructor leaves bind as the only way to obtain
   * an instance.
   */
  private LoginViewSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonTexView, @NonNull Guideline guideline23,
      @NonNull Guideline guideline24, @NonNull Guideline guideline25,
      @NonNull Guideline guideline5, @NonNull CardView loginCardView,
      @NonNull EditText passwordEditText, @NonNull TextView passwordTextView,
      @NonNull TextView registerTexView, @NonNull TextView registerTitleTextView,
      @NonNull CardView registroCardView, @NonNull TextView rememberTextView,
      @NonNull ImageView titleImageView, @NonNull TextView titleTextView,
      @NonNull TextView userTextView, @NonNull EditText usuarioEditText) {
    this.rootView = rootView;
    this.buttonTexView = buttonTexView;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.guideline5 = guideline5;
    this.loginCardView = loginCardView;
    this.passwordEditText = passwordEditText;
    this.passwordTextView = passwordTextView;
    this.registerTexView = registerTexView;
    this.registerTitleTextView = registerTitleTextView;
    this.registroCardView = registroCardView;
    this.rememberTextView = rememberTextView;
    this.titleImageView = titleImageView;
    this.titleTextView = titleTextView;
    this.userTextView = userTextView;
    this.usuarioEditText = usuarioEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams for any
    // container, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to the
    // parent's type while leaving attachment to the addView call; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.login_view_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewSimpleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the resource being searched. For example, if guideline24 is absent,
    // buttonTexView and guideline23 resolve, id becomes R.id.guideline24, findViewById returns
    // null, and the break leads to a message naming guideline24; the later ids are never checked.
    missingId: {
      id = R.id.buttonTexView;
      // findViewById searches rootView itself and all its descendants, so the view may sit at any
      // depth of the layout. The target type is inferred from the variable, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-view path.
      TextView buttonTexView = rootView.findViewById(id);
      if (buttonTexView == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = rootView.findViewById(id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = rootView.findViewById(id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = rootView.findViewById(id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.loginCardView;
      CardView loginCardView = rootView.findViewById(id);
      if (loginCardView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextView;
      TextView passwordTextView = rootView.findViewById(id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = R.id.registerTexView;
      TextView registerTexView = rootView.findViewById(id);
      if (registerTexView == null) {
        break missingId;
      }

      id = R.id.registerTitleTextView;
      TextView registerTitleTextView = rootView.findViewById(id);
      if (registerTitleTextView == null) {
        break missingId;
      }

      id = R.id.registroCardView;
      CardView registroCardView = rootView.findViewById(id);
      if (registroCardView == null) {
        break missingId;
      }

      id = R.id.rememberTextView;
      TextView rememberTextView = rootView.findViewById(id);
      if (rememberTextView == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      ImageView titleImageView = rootView.findViewById(id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userTextView;
      TextView userTextView = rootView.findViewById(id);
      if (userTextView == null) {
        break missingId;
      }

      id = R.id.usuarioEditText;
      EditText usuarioEditText = rootView.findViewById(id);
      if (usuarioEditText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast needs the layout's top element
      // to be a ConstraintLayout.
      return new LoginViewSimpleBinding((ConstraintLayout) rootView, buttonTexView, guideline23,
          guideline24, guideline25, guideline5, loginCardView, passwordEditText, passwordTextView,
          registerTexView, registerTitleTextView, registroCardView, rememberTextView, titleImageView,
          titleTextView, userTextView, usuarioEditText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // name for the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
