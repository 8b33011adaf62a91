/*
 * Gives typed, non-null access to the root RelativeLayout of item_contacto, its three Buttons and
 * two TextViews. inflate creates the tree and optionally adds it to a parent. bind then finds the
 * five ids in order and builds the object, throwing if any is absent.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class ItemContactoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAppMovil;

  @NonNull
  public final Button btnCancelarCon;

  @NonNull
  public final Button btnContactoRfebm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textViewContacto;

  /**
   * Private; only bind calls it, after all five lookups succeed.
   */
  private ItemContactoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAppMovil,
      @NonNull Button btnCancelarCon, @NonNull Button btnContactoRfebm,
      @NonNull TextView textContent, @NonNull TextView textViewContacto) {
    this.rootView = rootView;
    this.btnAppMovil = btnAppMovil;
    this.btnCancelarCon = btnCancelarCon;
    this.btnContactoRfebm = btnContactoRfebm;
    this.textContent = textContent;
    this.textViewContacto = textViewContacto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the RelativeLayout root that bind casts,
    // not parent.
    View root = inflater.inflate(R.layout.item_contacto, parent, false);
    // Requires a non-null parent when true; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnAppMovil;
      Button btnAppMovil = rootView.findViewById(id);
      if (btnAppMovil == null) {
        break missingId;
      }

      id = R.id.btnCancelarCon;
      Button btnCancelarCon = rootView.findViewById(id);
      if (btnCancelarCon == null) {
        break missingId;
      }

      id = R.id.btnContactoRfebm;
      Button btnContactoRfebm = rootView.findViewById(id);
      if (btnContactoRfebm == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textViewContacto;
      TextView textViewContacto = rootView.findViewById(id);
      if (textViewContacto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemContactoBinding((RelativeLayout) rootView, btnAppMovil, btnCancelarCon,
          btnContactoRfebm, textContent, textViewContacto);
    }
    // id is the failed lookup. With btnCancelarCon missing, the name is
    // "com.velvenex.isquad:id/btnCancelarCon", so the first missing id in the order above is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
