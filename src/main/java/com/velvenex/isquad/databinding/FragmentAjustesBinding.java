/*
 * Binds the settings layout, a constraint layout holding a notification switch and its label, to
 * two typed fields; the switch is the SwitchButton widget from com.suke.widget. The inflate
 * methods feed bind, which finds both views by id or throws, naming the first one that is absent.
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

import com.suke.widget.SwitchButton;
import com.velvenex.isquad.R;

public final class FragmentAjustesBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton notificationSwitchButton;

  @NonNull
  public final TextView notificationsText;

  private FragmentAjustesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton notificationSwitchButton, @NonNull TextView notificationsText) {
    this.rootView = rootView;
    this.notificationSwitchButton = notificationSwitchButton;
    this.notificationsText = notificationsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAjustesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAjustesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so bind gets the layout's root and not parent. parent
    // still supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ajustes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAjustesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names notification_switch_button.
      id = R.id.notification_switch_button;
      SwitchButton notificationSwitchButton = rootView.findViewById(id);
      if (notificationSwitchButton == null) {
        break missingId;
      }

      id = R.id.notifications_text;
      TextView notificationsText = rootView.findViewById(id);
      if (notificationsText == null) {
        break missingId;
      }

      return new FragmentAjustesBinding((ConstraintLayout) rootView, notificationSwitchButton,
          notificationsText);
    }
    // getResourceName turns the numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
