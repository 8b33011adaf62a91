/*
 * Binds the fourteen children of view_login_isquad, plus its root, to typed fields. Callers reach
 * the logo, the user and password EditText fields, the role and sport Spinners, their labels, the
 * entrar card and text, and three Guidelines without doing their own lookups. The inflate
 * overloads load the layout and hand its root to bind, which also serves view trees inflated
 * elsewhere. bind fetches each child in a fixed order and builds the instance only when all are
 * found; otherwise it throws, naming the first ID that was absent.
 */
package com.velvenex.isquadstyling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquadstyling.R;

public final class ViewLoginIsquadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the cast root rather than from
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final CardView entrarCardView;

  @NonNull
  public final TextView entrarTextView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView passTextView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final Spinner roleSpinner;

  @NonNull
  public final TextView roleTextView;

  @NonNull
  public final Spinner sportSpinner;

  @NonNull
  public final TextView sportTextView;

  @NonNull
  public final EditText userEditText;

  @NonNull
  public final TextView userTextView;

  /**
   * Private, so bind, which checks each view before calling it, is the only way to build an
   * instance. Arguments follow the order of the fields.
   */
  private ViewLoginIsquadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull CardView entrarCardView,
      @NonNull TextView entrarTextView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline6,
      @NonNull ImageView logoImageView, @NonNull TextView passTextView,
      @NonNull EditText passwordEditText, @NonNull Spinner roleSpinner,
      @NonNull TextView roleTextView, @NonNull Spinner sportSpinner,
      @NonNull TextView sportTextView, @NonNull EditText userEditText,
      @NonNull TextView userTextView) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.entrarCardView = entrarCardView;
    this.entrarTextView = entrarTextView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline6 = guideline6;
    this.logoImageView = logoImageView;
    this.passTextView = passTextView;
    this.passwordEditText = passwordEditText;
    this.roleSpinner = roleSpinner;
    this.roleTextView = roleTextView;
    this.sportSpinner = sportSpinner;
    this.sportTextView = sportTextView;
    this.userEditText = userEditText;
    this.userTextView = userTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginIsquadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from.
    // The returned root is also not attached anywhere, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginIsquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent. Attaching after
    // inflation lets bind receive that root in both cases. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_login_isquad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginIsquadBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the break leaves it unchanged,
    // which is how the error message below knows which view was missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-ID check. No findViewById is done for this field, so it can never
      // trigger the missing-view error.
      ConstraintLayout constraintLayout6 = (ConstraintLayout) rootView;

      id = R.id.entrarCardView;
      CardView entrarCardView = rootView.findViewById(id);
      if (entrarCardView == null) {
        break missingId;
      }

      id = R.id.entrarTextView;
      TextView entrarTextView = rootView.findViewById(id);
      if (entrarTextView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.passTextView;
      TextView passTextView = rootView.findViewById(id);
      if (passTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.roleSpinner;
      Spinner roleSpinner = rootView.findViewById(id);
      if (roleSpinner == null) {
        break missingId;
      }

      id = R.id.roleTextView;
      TextView roleTextView = rootView.findViewById(id);
      if (roleTextView == null) {
        break missingId;
      }

      id = R.id.sportSpinner;
      Spinner sportSpinner = rootView.findViewById(id);
      if (sportSpinner == null) {
        break missingId;
      }

      id = R.id.sportTextView;
      TextView sportTextView = rootView.findViewById(id);
      if (sportTextView == null) {
        break missingId;
      }

      id = R.id.userEditText;
      EditText userEditText = rootView.findViewById(id);
      if (userEditText == null) {
        break missingId;
      }

      id = R.id.userTextView;
      TextView userTextView = rootView.findViewById(id);
      if (userTextView == null) {
        break missingId;
      }

      return new ViewLoginIsquadBinding((ConstraintLayout) rootView, constraintLayout6,
          entrarCardView, entrarTextView, guideline2, guideline3, guideline6, logoImageView,
          passTextView, passwordEditText, roleSpinner, roleTextView, sportSpinner, sportTextView,
          userEditText, userTextView);
    }
    // getResourceName gives the package:type/entry form. For example, a layout that lacks
    // guideline3 but has the four views checked before it ends here with "Missing required view
    // with ID: <package>:id/guideline3", and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
