/*
 * Gives typed, non-null access to the root RelativeLayout of item_resultado and its twelve child
 * views: two LinearLayouts, six ImageViews and four TextViews. inflate creates the tree from
 * R.layout.item_resultado, adds it to a parent only when asked and passes the root to bind. bind
 * looks up the twelve ids one after another and leaves through the labeled block at the first one
 * missing. It constructs the object only when all twelve are present.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class ItemResultadoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentNameTeams;

  @NonNull
  public final LinearLayout contentResultPartido;

  @NonNull
  public final ImageView iconLupaResult;

  @NonNull
  public final ImageView imgEscudoLocal;

  @NonNull
  public final ImageView imgEscudoVis;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgLiveResult;

  @NonNull
  public final ImageView imgTelevision;

  @NonNull
  public final TextView txtFehcaPartido;

  @NonNull
  public final TextView txtNombreLocal;

  @NonNull
  public final TextView txtNombreVis;

  @NonNull
  public final TextView txtResultado;

  /**
   * Private, so an instance exists only after bind has found all twelve views.
   */
  private ItemResultadoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentNameTeams, @NonNull LinearLayout contentResultPartido,
      @NonNull ImageView iconLupaResult, @NonNull ImageView imgEscudoLocal,
      @NonNull ImageView imgEscudoVis, @NonNull ImageView imgLive,
      @NonNull ImageView imgLiveResult, @NonNull ImageView imgTelevision,
      @NonNull TextView txtFehcaPartido, @NonNull TextView txtNombreLocal,
      @NonNull TextView txtNombreVis, @NonNull TextView txtResultado) {
    this.rootView = rootView;
    this.contentNameTeams = contentNameTeams;
    this.contentResultPartido = contentResultPartido;
    this.iconLupaResult = iconLupaResult;
    this.imgEscudoLocal = imgEscudoLocal;
    this.imgEscudoVis = imgEscudoVis;
    this.imgLive = imgLive;
    this.imgLiveResult = imgLiveResult;
    this.imgTelevision = imgTelevision;
    this.txtFehcaPartido = txtFehcaPartido;
    this.txtNombreLocal = txtNombreLocal;
    this.txtNombreVis = txtNombreVis;
    this.txtResultado = txtResultado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated RelativeLayout, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ItemResultadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root. When parent is given, it still shapes
    // the root's layout params, so a caller can pass a parent with attachToParent false, get
    // correctly sized views, and add them itself later.
    View root = inflater.inflate(R.layout.item_resultado, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; with null and attachToParent true, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultadoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if contentNameTeams and txtResultado are both absent,
      // the message names contentNameTeams.
      id = R.id.contentNameTeams;
      LinearLayout contentNameTeams = rootView.findViewById(id);
      if (contentNameTeams == null) {
        break missingId;
      }

      id = R.id.contentResultPartido;
      // findViewById searches the whole subtree under rootView, so these views may sit inside
      // contentNameTeams or contentResultPartido as well as directly under the root.
      LinearLayout contentResultPartido = rootView.findViewById(id);
      if (contentResultPartido == null) {
        break missingId;
      }

      id = R.id.iconLupaResult;
      ImageView iconLupaResult = rootView.findViewById(id);
      if (iconLupaResult == null) {
        break missingId;
      }

      id = R.id.imgEscudoLocal;
      ImageView imgEscudoLocal = rootView.findViewById(id);
      if (imgEscudoLocal == null) {
        break missingId;
      }

      id = R.id.imgEscudoVis;
      ImageView imgEscudoVis = rootView.findViewById(id);
      if (imgEscudoVis == null) {
        break missingId;
      }

      id = R.id.imgLive;
      ImageView imgLive = rootView.findViewById(id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.imgLiveResult;
      ImageView imgLiveResult = rootView.findViewById(id);
      if (imgLiveResult == null) {
        break missingId;
      }

      id = R.id.imgTelevision;
      ImageView imgTelevision = rootView.findViewById(id);
      if (imgTelevision == null) {
        break missingId;
      }

      id = R.id.txtFehcaPartido;
      TextView txtFehcaPartido = rootView.findViewById(id);
      if (txtFehcaPartido == null) {
        break missingId;
      }

      id = R.id.txtNombreLocal;
      TextView txtNombreLocal = rootView.findViewById(id);
      if (txtNombreLocal == null) {
        break missingId;
      }

      id = R.id.txtNombreVis;
      TextView txtNombreVis = rootView.findViewById(id);
      if (txtNombreVis == null) {
        break missingId;
      }

      id = R.id.txtResultado;
      TextView txtResultado = rootView.findViewById(id);
      if (txtResultado == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here; a root of another type that has all twelve
      // ids throws ClassCastException.
      return new ItemResultadoBinding((RelativeLayout) rootView, contentNameTeams,
          contentResultPartido, iconLupaResult, imgEscudoLocal, imgEscudoVis, imgLive, imgLiveResult,
          imgTelevision, txtFehcaPartido, txtNombreLocal, txtNombreVis, txtResultado);
    }
    // id is the lookup that failed, turned into a name such as "com.velvenex.isquad:id/txtResultado"
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception replaces a null result, so callers never hold a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
