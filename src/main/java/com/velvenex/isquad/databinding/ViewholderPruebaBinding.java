/*
 * Gives typed access to the views of the viewholder_prueba layout, so callers read final fields
 * instead of calling findViewById themselves. Every instance is built by bind, which looks up each
 * required id under a given root and refuses to build the object if any one is absent. Both
 * inflate overloads inflate the layout and then hand the new root to bind, so lookup and
 * validation happen in one place. The root is cast to ConstraintLayout, so the layout's top
 * element must be that type. All fields are final and set once in the private constructor, so a
 * binding stays tied to the one view tree it was created from.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;
import com.velvenex.isquadmontanismo.custom.expandablelayout.ExpandableLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the top view of the
 * inflated tree through getRoot.
 */
public final class ViewholderPruebaBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, after the cast to ConstraintLayout. It is private
   * and exposed only through getRoot, while every child view is a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCalendarAuxTextView;

  @NonNull
  public final ImageView addToCalendarIconImageView;

  @NonNull
  public final View calendarInfoView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout ctnContacto;

  @NonNull
  public final ConstraintLayout ctnExpander;

  /**
   * Typed as the custom ExpandableLayout, so the layout must declare that class for this id or the
   * typed lookup in bind fails.
   */
  @NonNull
  public final ExpandableLayout expandedView;

  /**
   * The guidelines are looked up and required like every other view here. If one is removed from
   * the layout, bind throws even though no caller may ever read that field.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final View horizontalSeparatorView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout lowContainerView;

  @NonNull
  public final CardView pruebaCardView;

  @NonNull
  public final ImageView recordIconImageView;

  @NonNull
  public final TextView recordTextView;

  @NonNull
  public final View recordView;

  @NonNull
  public final ImageView shareIconImageView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final View shareView;

  @NonNull
  public final TextView stadiumAuxTextView;

  @NonNull
  public final ImageView stadiumIconImageView;

  @NonNull
  public final View stadiumInfoView;

  @NonNull
  public final TextView txtContacto;

  @NonNull
  public final TextView txtDireccion;

  @NonNull
  public final TextView txtDistancia;

  @NonNull
  public final TextView txtEmailContacto;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtFechaFin;

  @NonNull
  public final TextView txtFechaFinInscripcion;

  @NonNull
  public final TextView txtFechaIni;

  @NonNull
  public final TextView txtLugar;

  @NonNull
  public final TextView txtNombre;

  @NonNull
  public final TextView txtObservacion;

  @NonNull
  public final TextView txtPersonaContacto;

  @NonNull
  public final TextView txtPrecio;

  @NonNull
  public final ConstraintLayout unfoldedContainerView1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, for example
   * more than twenty TextViews, so the argument order in bind must match this list exactly.
   * Swapping two of them would still compile and would silently wire each field to the other's
   * view.
   */
  private ViewholderPruebaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToCalendarAuxTextView, @NonNull ImageView addToCalendarIconImageView,
      @NonNull View calendarInfoView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout ctnContacto, @NonNull ConstraintLayout ctnExpander,
      @NonNull ExpandableLayout expandedView, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17,
      @NonNull Guideline guideline18, @NonNull View horizontalSeparatorView,
      @NonNull ImageView imageView5, @NonNull ConstraintLayout lowContainerView,
      @NonNull CardView pruebaCardView, @NonNull ImageView recordIconImageView,
      @NonNull TextView recordTextView, @NonNull View recordView,
      @NonNull ImageView shareIconImageView, @NonNull TextView shareTextView,
      @NonNull View shareView, @NonNull TextView stadiumAuxTextView,
      @NonNull ImageView stadiumIconImageView, @NonNull View stadiumInfoView,
      @NonNull TextView txtContacto, @NonNull TextView txtDireccion, @NonNull TextView txtDistancia,
      @NonNull TextView txtEmailContacto, @NonNull TextView txtFecha, @NonNull TextView txtFechaFin,
      @NonNull TextView txtFechaFinInscripcion, @NonNull TextView txtFechaIni,
      @NonNull TextView txtLugar, @NonNull TextView txtNombre, @NonNull TextView txtObservacion,
      @NonNull TextView txtPersonaContacto, @NonNull TextView txtPrecio,
      @NonNull ConstraintLayout unfoldedContainerView1, @NonNull View view2) {
    // Each parameter is stored as it is, with no copying or checks. The non-null guarantee on
    // these fields comes entirely from the null checks bind makes before calling here.
    this.rootView = rootView;
    this.addToCalendarAuxTextView = addToCalendarAuxTextView;
    this.addToCalendarIconImageView = addToCalendarIconImageView;
    this.calendarInfoView = calendarInfoView;
    this.constraintLayout = constraintLayout;
    this.ctnContacto = ctnContacto;
    this.ctnExpander = ctnExpander;
    this.expandedView = expandedView;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.horizontalSeparatorView = horizontalSeparatorView;
    this.imageView5 = imageView5;
    this.lowContainerView = lowContainerView;
    this.pruebaCardView = pruebaCardView;
    this.recordIconImageView = recordIconImageView;
    this.recordTextView = recordTextView;
    this.recordView = recordView;
    this.shareIconImageView = shareIconImageView;
    this.shareTextView = shareTextView;
    this.shareView = shareView;
    this.stadiumAuxTextView = stadiumAuxTextView;
    this.stadiumIconImageView = stadiumIconImageView;
    this.stadiumInfoView = stadiumInfoView;
    this.txtContacto = txtContacto;
    this.txtDireccion = txtDireccion;
    this.txtDistancia = txtDistancia;
    this.txtEmailContacto = txtEmailContacto;
    this.txtFecha = txtFecha;
    this.txtFechaFin = txtFechaFin;
    this.txtFechaFinInscripcion = txtFechaFinInscripcion;
    this.txtFechaIni = txtFechaIni;
    this.txtLugar = txtLugar;
    this.txtNombre = txtNombre;
    this.txtObservacion = txtObservacion;
    this.txtPersonaContacto = txtPersonaContacto;
    this.txtPrecio = txtPrecio;
    this.unfoldedContainerView1 = unfoldedContainerView1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than looking anything up again, so it is the same object that
    // was passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewholderPruebaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to resolve the root element's layout_
    // attributes against, so those attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPruebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this step even when the caller asked to attach. The parent
    // is still passed so the root gets layout params that fit it, and attaching happens on the
    // next step.
    View root = inflater.inflate(R.layout.viewholder_prueba, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing, the root has already
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewholderPruebaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the exception below can name it.
    int id;
    // A break jumps past the return straight to the throw, and id still holds the last id that was
    // tried. For example, if every view before txtFecha is found but txtFecha is not, id equals
    // R.id.txtFecha when the break happens and the message names that entry.
    missingId: {
      // The checks stop at the first missing view, so when several ids are absent only the
      // earliest one in this order is reported. Fixing that one may reveal the next on the
      // following run.
      id = R.id.addToCalendarAuxTextView;
      TextView addToCalendarAuxTextView = rootView.findViewById(id);
      if (addToCalendarAuxTextView == null) {
        break missingId;
      }

      id = R.id.addToCalendarIconImageView;
      ImageView addToCalendarIconImageView = rootView.findViewById(id);
      if (addToCalendarIconImageView == null) {
        break missingId;
      }

      id = R.id.calendarInfoView;
      View calendarInfoView = rootView.findViewById(id);
      if (calendarInfoView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ctnContacto;
      ConstraintLayout ctnContacto = rootView.findViewById(id);
      if (ctnContacto == null) {
        break missingId;
      }

      id = R.id.ctnExpander;
      ConstraintLayout ctnExpander = rootView.findViewById(id);
      if (ctnExpander == null) {
        break missingId;
      }

      id = R.id.expandedView;
      // This lookup is where a layout that declares a plain view instead of ExpandableLayout under
      // this id would fail on the cast.
      ExpandableLayout expandedView = rootView.findViewById(id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.guideline11;
      // All eight guideline lookups follow the same pattern. Each one is a hard requirement, so
      // renaming a guideline id in the layout breaks bind.
      Guideline guideline11 = rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = rootView.findViewById(id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.horizontalSeparatorView;
      View horizontalSeparatorView = rootView.findViewById(id);
      if (horizontalSeparatorView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lowContainerView;
      ConstraintLayout lowContainerView = rootView.findViewById(id);
      if (lowContainerView == null) {
        break missingId;
      }

      id = R.id.pruebaCardView;
      // pruebaCardView is found by searching the tree under the root, so it can sit at any depth.
      // It does not have to be a direct child.
      CardView pruebaCardView = rootView.findViewById(id);
      if (pruebaCardView == null) {
        break missingId;
      }

      id = R.id.recordIconImageView;
      ImageView recordIconImageView = rootView.findViewById(id);
      if (recordIconImageView == null) {
        break missingId;
      }

      id = R.id.recordTextView;
      TextView recordTextView = rootView.findViewById(id);
      if (recordTextView == null) {
        break missingId;
      }

      id = R.id.recordView;
      View recordView = rootView.findViewById(id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.shareIconImageView;
      ImageView shareIconImageView = rootView.findViewById(id);
      if (shareIconImageView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = rootView.findViewById(id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.shareView;
      View shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.stadiumAuxTextView;
      TextView stadiumAuxTextView = rootView.findViewById(id);
      if (stadiumAuxTextView == null) {
        break missingId;
      }

      id = R.id.stadiumIconImageView;
      ImageView stadiumIconImageView = rootView.findViewById(id);
      if (stadiumIconImageView == null) {
        break missingId;
      }

      id = R.id.stadiumInfoView;
      View stadiumInfoView = rootView.findViewById(id);
      if (stadiumInfoView == null) {
        break missingId;
      }

      id = R.id.txtContacto;
      TextView txtContacto = rootView.findViewById(id);
      if (txtContacto == null) {
        break missingId;
      }

      id = R.id.txtDireccion;
      TextView txtDireccion = rootView.findViewById(id);
      if (txtDireccion == null) {
        break missingId;
      }

      id = R.id.txtDistancia;
      TextView txtDistancia = rootView.findViewById(id);
      if (txtDistancia == null) {
        break missingId;
      }

      id = R.id.txtEmailContacto;
      TextView txtEmailContacto = rootView.findViewById(id);
      if (txtEmailContacto == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextView txtFecha = rootView.findViewById(id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtFechaFin;
      TextView txtFechaFin = rootView.findViewById(id);
      if (txtFechaFin == null) {
        break missingId;
      }

      id = R.id.txtFechaFinInscripcion;
      TextView txtFechaFinInscripcion = rootView.findViewById(id);
      if (txtFechaFinInscripcion == null) {
        break missingId;
      }

      id = R.id.txtFechaIni;
      TextView txtFechaIni = rootView.findViewById(id);
      if (txtFechaIni == null) {
        break missingId;
      }

      id = R.id.txtLugar;
      TextView txtLugar = rootView.findViewById(id);
      if (txtLugar == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      TextView txtNombre = rootView.findViewById(id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtObservacion;
      TextView txtObservacion = rootView.findViewById(id);
      if (txtObservacion == null) {
        break missingId;
      }

      id = R.id.txtPersonaContacto;
      TextView txtPersonaContacto = rootView.findViewById(id);
      if (txtPersonaContacto == null) {
        break missingId;
      }

      id = R.id.txtPrecio;
      TextView txtPrecio = rootView.findViewById(id);
      if (txtPrecio == null) {
        break missingId;
      }

      id = R.id.unfoldedContainerView1;
      ConstraintLayout unfoldedContainerView1 = rootView.findViewById(id);
      if (unfoldedContainerView1 == null) {
        break missingId;
      }

      id = R.id.view2;
      // This is the last check. Reaching the return below means every id in the list resolved to a
      // non-null view.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when every child is present. The
      // arguments are positional and must follow the constructor's parameter order.
      return new ViewholderPruebaBinding((ConstraintLayout) rootView, addToCalendarAuxTextView,
          addToCalendarIconImageView, calendarInfoView, constraintLayout, ctnContacto, ctnExpander,
          expandedView, guideline11, guideline12, guideline13, guideline14, guideline15, guideline16,
          guideline17, guideline18, horizontalSeparatorView, imageView5, lowContainerView,
          pruebaCardView, recordIconImageView, recordTextView, recordView, shareIconImageView,
          shareTextView, shareView, stadiumAuxTextView, stadiumIconImageView, stadiumInfoView,
          txtContacto, txtDireccion, txtDistancia, txtEmailContacto, txtFecha, txtFechaFin,
          txtFechaFinInscripcion, txtFechaIni, txtLugar, txtNombre, txtObservacion,
          txtPersonaContacto, txtPrecio, unfoldedContainerView1, view2);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows a readable entry such as id/txtFecha rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name. Any caller
    // that wants to handle a layout mismatch must catch that type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
