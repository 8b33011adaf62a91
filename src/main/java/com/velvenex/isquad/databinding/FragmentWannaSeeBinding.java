/*
 * Holds typed references to the views of the fragment_wanna_see layout. Its root is a
 * NestedScrollView, and found under it are a MapView, a FluidSlider, a RecyclerView, an empty
 * state view, five ImageView buttons and several labels, guidelines and containers. inflate builds
 * the tree and passes its root to bind. bind looks each view up by id in a fixed order, wraps the
 * emptyState view in an EmptyStateBinding, and throws with the resource name of the first id it
 * cannot find. The root fills two fields, the private rootView behind getRoot and the public
 * wannaSeeNestedScrollView, and both hold the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.ramotion.fluidslider.FluidSlider;
import com.velvenex.isquad.R;

public final class FragmentWannaSeeBinding implements ViewBinding {
  /**
   * Same object as wannaSeeNestedScrollView, since both are set from rootView in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btn15Dias;

  @NonNull
  public final ImageView btn30Dias;

  @NonNull
  public final ImageView btn60Dias;

  @NonNull
  public final ImageView btn7Dias;

  @NonNull
  public final ImageView btnUnDia;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView distanceTextView;

  /**
   * Typed as EmptyStateBinding rather than View. bind passes the view it finds under
   * R.id.emptyState to EmptyStateBinding.bind and stores the result.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final FluidSlider fluidSlider;

  /**
   * The five Guideline fields reference ConstraintLayout guides, which are not drawn. They are
   * still bound like any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ConstraintLayout lowContainerView;

  /**
   * The binding only stores the MapView. It makes none of the lifecycle calls, such as onCreate
   * and onResume, that MapView expects to be forwarded to it.
   */
  @NonNull
  public final MapView mapsView;

  @NonNull
  public final ImageView sortImageView;

  @NonNull
  public final TextView txtSelDistancia;

  @NonNull
  public final TextView txtSelOrden;

  @NonNull
  public final TextView txtSelTiempo;

  @NonNull
  public final RecyclerView wannaSeeMatchesRecyclerView;

  @NonNull
  public final NestedScrollView wannaSeeNestedScrollView;

  /**
   * Private and reached only from bind, after every lookup has succeeded. It copies the references
   * and does no checks.
   */
  private FragmentWannaSeeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btn15Dias,
      @NonNull ImageView btn30Dias, @NonNull ImageView btn60Dias, @NonNull ImageView btn7Dias,
      @NonNull ImageView btnUnDia, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView distanceTextView,
      @NonNull EmptyStateBinding emptyState, @NonNull FluidSlider fluidSlider,
      @NonNull Guideline guideline10, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline9, @NonNull Guideline horizontalGuideline,
      @NonNull ConstraintLayout lowContainerView, @NonNull MapView mapsView,
      @NonNull ImageView sortImageView, @NonNull TextView txtSelDistancia,
      @NonNull TextView txtSelOrden, @NonNull TextView txtSelTiempo,
      @NonNull RecyclerView wannaSeeMatchesRecyclerView,
      @NonNull NestedScrollView wannaSeeNestedScrollView) {
    this.rootView = rootView;
    this.btn15Dias = btn15Dias;
    this.btn30Dias = btn30Dias;
    this.btn60Dias = btn60Dias;
    this.btn7Dias = btn7Dias;
    this.btnUnDia = btnUnDia;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.distanceTextView = distanceTextView;
    this.emptyState = emptyState;
    this.fluidSlider = fluidSlider;
    this.guideline10 = guideline10;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline9 = guideline9;
    this.horizontalGuideline = horizontalGuideline;
    this.lowContainerView = lowContainerView;
    this.mapsView = mapsView;
    this.sortImageView = sortImageView;
    this.txtSelDistancia = txtSelDistancia;
    this.txtSelOrden = txtSelOrden;
    this.txtSelTiempo = txtSelTiempo;
    this.wannaSeeMatchesRecyclerView = wannaSeeMatchesRecyclerView;
    this.wannaSeeNestedScrollView = wannaSeeNestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWannaSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentWannaSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wanna_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWannaSeeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups stop at the first null. Views found before it are dropped and no later one is looked
    // up, so the error names only the first gap in this order.
    missingId: {
      id = R.id.btn15Dias;
      ImageView btn15Dias = rootView.findViewById(id);
      if (btn15Dias == null) {
        break missingId;
      }

      id = R.id.btn30Dias;
      ImageView btn30Dias = rootView.findViewById(id);
      if (btn30Dias == null) {
        break missingId;
      }

      id = R.id.btn60Dias;
      ImageView btn60Dias = rootView.findViewById(id);
      if (btn60Dias == null) {
        break missingId;
      }

      id = R.id.btn7Dias;
      ImageView btn7Dias = rootView.findViewById(id);
      if (btn7Dias == null) {
        break missingId;
      }

      id = R.id.btnUnDia;
      ImageView btnUnDia = rootView.findViewById(id);
      if (btnUnDia == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // Built as soon as the view is found, before the remaining lookups. If a later view is
      // missing, this binding is discarded along with everything else.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.fluidSlider;
      FluidSlider fluidSlider = rootView.findViewById(id);
      if (fluidSlider == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.lowContainerView;
      ConstraintLayout lowContainerView = rootView.findViewById(id);
      if (lowContainerView == null) {
        break missingId;
      }

      id = R.id.mapsView;
      MapView mapsView = rootView.findViewById(id);
      if (mapsView == null) {
        break missingId;
      }

      id = R.id.sortImageView;
      ImageView sortImageView = rootView.findViewById(id);
      if (sortImageView == null) {
        break missingId;
      }

      id = R.id.txtSelDistancia;
      TextView txtSelDistancia = rootView.findViewById(id);
      if (txtSelDistancia == null) {
        break missingId;
      }

      id = R.id.txtSelOrden;
      TextView txtSelOrden = rootView.findViewById(id);
      if (txtSelOrden == null) {
        break missingId;
      }

      id = R.id.txtSelTiempo;
      TextView txtSelTiempo = rootView.findViewById(id);
      if (txtSelTiempo == null) {
        break missingId;
      }

      // Example: a layout with every view except wannaSeeMatchesRecyclerView passes the twenty-one
      // lookups above, then breaks here with id = R.id.wannaSeeMatchesRecyclerView. The exception
      // message then ends with a name of the form package:id/wannaSeeMatchesRecyclerView.
      id = R.id.wannaSeeMatchesRecyclerView;
      RecyclerView wannaSeeMatchesRecyclerView = rootView.findViewById(id);
      if (wannaSeeMatchesRecyclerView == null) {
        break missingId;
      }

      // Not looked up by id, because the root itself is the scroll view. The cast throws
      // ClassCastException if the layout's root is of another type, after all lookups have already
      // passed.
      NestedScrollView wannaSeeNestedScrollView = (NestedScrollView) rootView;

      return new FragmentWannaSeeBinding((NestedScrollView) rootView, btn15Dias, btn30Dias,
          btn60Dias, btn7Dias, btnUnDia, constraintLayout2, constraintLayout3, distanceTextView,
          binding_emptyState, fluidSlider, guideline10, guideline3, guideline4, guideline9,
          horizontalGuideline, lowContainerView, mapsView, sortImageView, txtSelDistancia,
          txtSelOrden, txtSelTiempo, wannaSeeMatchesRecyclerView, wannaSeeNestedScrollView);
    }
    // Reached only through a break, when id holds the missing view's id. getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
