/*
 * Binds the licencia layout. Its ConstraintLayout root holds a close image, a RecyclerView list,
 * two nested ConstraintLayout containers, a PDFView and a TextView. inflate creates the tree from
 * its layout resource. bind resolves all six IDs in order and returns the binding only when each
 * one is present; otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.velvenex.isquad.R;

public final class FragmentLicenciaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView licenciasRecyclerView;

  /**
   * listadoConstraintLayout and pdfConstraintLayout share a type and differ only by ID, so bind
   * cannot detect the two being swapped in the layout.
   */
  @NonNull
  public final ConstraintLayout listadoConstraintLayout;

  @NonNull
  public final ConstraintLayout pdfConstraintLayout;

  @NonNull
  public final PDFView pdfView;

  /**
   * The generic field name mirrors the ID textView; it is the only TextView bound here.
   */
  @NonNull
  public final TextView textView;

  private FragmentLicenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull RecyclerView licenciasRecyclerView,
      @NonNull ConstraintLayout listadoConstraintLayout,
      @NonNull ConstraintLayout pdfConstraintLayout, @NonNull PDFView pdfView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.licenciasRecyclerView = licenciasRecyclerView;
    this.listadoConstraintLayout = listadoConstraintLayout;
    this.pdfConstraintLayout = pdfConstraintLayout;
    this.pdfView = pdfView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root for bind. Attaching is
    // done explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_licencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenciaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.licenciasRecyclerView;
      RecyclerView licenciasRecyclerView = rootView.findViewById(id);
      if (licenciasRecyclerView == null) {
        break missingId;
      }

      id = R.id.listadoConstraintLayout;
      ConstraintLayout listadoConstraintLayout = rootView.findViewById(id);
      if (listadoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pdfConstraintLayout;
      ConstraintLayout pdfConstraintLayout = rootView.findViewById(id);
      if (pdfConstraintLayout == null) {
        break missingId;
      }

      // The widget declared under this ID must be a PDFView. A different class fails the
      // assignment with a ClassCastException, not the missing-view message.
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentLicenciaBinding((ConstraintLayout) rootView, closeImageView,
          licenciasRecyclerView, listadoConstraintLayout, pdfConstraintLayout, pdfView, textView);
    }
    // For example, with pdfView absent, the first four lookups pass and the reported name ends in
    // id/pdfView; textView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
