/*
 * Binds the isquadtv login layout: a ScrollView root, a background image, a close image and a
 * LoginView from the isquadstyling package, all looked up by ID. inflate builds the tree and
 * passes it to bind. bind returns the binding, or throws a NullPointerException naming the first
 * missing ID.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;
import com.velvenex.isquadstyling.modules.loginsimple.LoginView;

public final class FragmentLoginIsquadtvBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backgroundLogin;

  @NonNull
  public final ImageView btnClose;

  /**
   * LoginView comes from the separate isquadstyling package; this binding only holds a reference
   * to it and calls nothing on it.
   */
  @NonNull
  public final LoginView loginView;

  private FragmentLoginIsquadtvBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backgroundLogin, @NonNull ImageView btnClose,
      @NonNull LoginView loginView) {
    this.rootView = rootView;
    this.backgroundLogin = backgroundLogin;
    this.btnClose = btnClose;
    this.loginView = loginView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginIsquadtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginIsquadtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's own root. The addView below attaches only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_isquadtv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginIsquadtvBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The IDs mix naming styles (background_login and login_view beside btnClose), while the
      // fields are all camelCase.
      id = R.id.background_login;
      ImageView backgroundLogin = rootView.findViewById(id);
      if (backgroundLogin == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.login_view;
      LoginView loginView = rootView.findViewById(id);
      if (loginView == null) {
        break missingId;
      }

      // The cast requires a ScrollView root.
      return new FragmentLoginIsquadtvBinding((ScrollView) rootView, backgroundLogin, btnClose,
          loginView);
    }
    // For example, a tree lacking login_view reports a name ending in id/login_view after both
    // image lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
