/*
 * Holds typed references to the views that bind looks up by ID in the fragment_stadium layout, so
 * callers can reach them without repeated lookups. A caller either uses one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves each ID under the root in a fixed order. It stops at the first absent ID and throws a
 * NullPointerException naming it; otherwise it passes every result to the private constructor, so
 * a built instance has every field set. The root must be a NestedScrollView, and that one object
 * is returned by getRoot and also stored in stadiumNestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

/**
 * Instances do not change after construction: every field is final and is assigned once in the
 * private constructor, which is called only from bind.
 */
public final class FragmentStadiumBinding implements ViewBinding {
  /**
   * The view this binding was built from. It is private and handed out through getRoot, and it is
   * the same object as stadiumNestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a plain View, so callers get only the base View API; the lookup in bind asks for
   * no subclass.
   */
  @NonNull
  public final View auxView;

  @NonNull
  public final ImageView blurryImageView;

  @NonNull
  public final TextView capacityAuxTextView;

  @NonNull
  public final ImageView capacityImageView;

  @NonNull
  public final TextView capacityTextView;

  /**
   * Typed as a ConstraintLayout Guideline. If the view under this ID is of another class, the
   * assignment in bind throws ClassCastException instead of taking the missing-ID path.
   */
  @NonNull
  public final Guideline horizontalGuideline25;

  @NonNull
  public final Guideline horizontalGuideline75;

  @NonNull
  public final Guideline horizontalGuideline83;

  @NonNull
  public final TextView lightAuxTextView;

  @NonNull
  public final ImageView lightImageView;

  @NonNull
  public final TextView lightTextView;

  @NonNull
  public final TextView locationAuxTextView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView modalityAuxTextView;

  @NonNull
  public final ImageView modalityImageView;

  @NonNull
  public final TextView modalityTextView;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final TextView seeInMapsTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View separatorView2;

  @NonNull
  public final CardView stadiumCardView;

  @NonNull
  public final ConstraintLayout stadiumContainer;

  @NonNull
  public final ConstraintLayout stadiumContainerView;

  @NonNull
  public final ImageView stadiumImageView;

  /**
   * Not looked up by ID. bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final NestedScrollView stadiumNestedScrollView;

  @NonNull
  public final TextView stadiumTextView;

  @NonNull
  public final TextView surfaceAuxTextView;

  @NonNull
  public final ImageView surfaceImageView;

  @NonNull
  public final TextView surfaceTextView;

  @NonNull
  public final ConstraintLayout topContainerView;

  @NonNull
  public final Guideline verticalGuideline25;

  @NonNull
  public final Guideline verticalGuideline75;

  /**
   * Instances can only come from bind, which has already checked every argument for null; the
   * constructor itself does no checks.
   */
  private FragmentStadiumBinding(@NonNull NestedScrollView rootView, @NonNull View auxView,
      @NonNull ImageView blurryImageView, @NonNull TextView capacityAuxTextView,
      @NonNull ImageView capacityImageView, @NonNull TextView capacityTextView,
      @NonNull Guideline horizontalGuideline25, @NonNull Guideline horizontalGuideline75,
      @NonNull Guideline horizontalGuideline83, @NonNull TextView lightAuxTextView,
      @NonNull ImageView lightImageView, @NonNull TextView lightTextView,
      @NonNull TextView locationAuxTextView, @NonNull ImageView locationImageView,
      @NonNull TextView locationTextView, @NonNull TextView modalityAuxTextView,
      @NonNull ImageView modalityImageView, @NonNull TextView modalityTextView,
      @NonNull ImageView overlay, @NonNull TextView seeInMapsTextView, @NonNull View separatorView,
      @NonNull View separatorView2, @NonNull CardView stadiumCardView,
      @NonNull ConstraintLayout stadiumContainer, @NonNull ConstraintLayout stadiumContainerView,
      @NonNull ImageView stadiumImageView, @NonNull NestedScrollView stadiumNestedScrollView,
      @NonNull TextView stadiumTextView, @NonNull TextView surfaceAuxTextView,
      @NonNull ImageView surfaceImageView, @NonNull TextView surfaceTextView,
      @NonNull ConstraintLayout topContainerView, @NonNull Guideline verticalGuideline25,
      @NonNull Guideline verticalGuideline75) {
    this.rootView = rootView;
    this.auxView = auxView;
    this.blurryImageView = blurryImageView;
    this.capacityAuxTextView = capacityAuxTextView;
    this.capacityImageView = capacityImageView;
    this.capacityTextView = capacityTextView;
    this.horizontalGuideline25 = horizontalGuideline25;
    this.horizontalGuideline75 = horizontalGuideline75;
    this.horizontalGuideline83 = horizontalGuideline83;
    this.lightAuxTextView = lightAuxTextView;
    this.lightImageView = lightImageView;
    this.lightTextView = lightTextView;
    this.locationAuxTextView = locationAuxTextView;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.modalityAuxTextView = modalityAuxTextView;
    this.modalityImageView = modalityImageView;
    this.modalityTextView = modalityTextView;
    this.overlay = overlay;
    this.seeInMapsTextView = seeInMapsTextView;
    this.separatorView = separatorView;
    this.separatorView2 = separatorView2;
    this.stadiumCardView = stadiumCardView;
    this.stadiumContainer = stadiumContainer;
    this.stadiumContainerView = stadiumContainerView;
    this.stadiumImageView = stadiumImageView;
    this.stadiumNestedScrollView = stadiumNestedScrollView;
    this.stadiumTextView = stadiumTextView;
    this.surfaceAuxTextView = surfaceAuxTextView;
    this.surfaceImageView = surfaceImageView;
    this.surfaceTextView = surfaceTextView;
    this.topContainerView = topContainerView;
    this.verticalGuideline25 = verticalGuideline25;
    this.verticalGuideline75 = verticalGuideline75;
  }

  /**
   * Returns the view that bind received, already typed as NestedScrollView. This is the view to
   * attach or return, not any of the child fields.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element have no container
   * to build LayoutParams from and are dropped, and the result stays detached.
   */
  @NonNull
  public static FragmentStadiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_stadium and binds it. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static FragmentStadiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams from it without
    // attaching. bind therefore always receives the layout's root rather than the parent, and
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_stadium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each ID with findViewById, which searches rootView and its descendants, and fails
   * fast on the first absent one. The order of the checks below decides which ID is reported when
   * several are missing.
   */
  @NonNull
  public static FragmentStadiumBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. A break leaves it at the failing ID, so the code
    // after the block can name that ID in the error.
    int id;
    // Every successful path returns from inside this labeled block, so reaching the code after it
    // means some lookup broke out.
    missingId: {
      // Example: if auxView and blurryImageView are found but capacityAuxTextView is not, the
      // third break leaves id equal to R.id.capacityAuxTextView, and the exception names that
      // resource.
      id = R.id.auxView;
      View auxView = rootView.findViewById(id);
      if (auxView == null) {
        break missingId;
      }

      id = R.id.blurryImageView;
      ImageView blurryImageView = rootView.findViewById(id);
      if (blurryImageView == null) {
        break missingId;
      }

      id = R.id.capacityAuxTextView;
      TextView capacityAuxTextView = rootView.findViewById(id);
      if (capacityAuxTextView == null) {
        break missingId;
      }

      id = R.id.capacityImageView;
      ImageView capacityImageView = rootView.findViewById(id);
      if (capacityImageView == null) {
        break missingId;
      }

      id = R.id.capacityTextView;
      TextView capacityTextView = rootView.findViewById(id);
      if (capacityTextView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline25;
      // findViewById is generic, so its result is cast to the declared type on assignment. Only a
      // null result takes the break; a wrong type throws at this line.
      Guideline horizontalGuideline25 = rootView.findViewById(id);
      if (horizontalGuideline25 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline75;
      Guideline horizontalGuideline75 = rootView.findViewById(id);
      if (horizontalGuideline75 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline83;
      Guideline horizontalGuideline83 = rootView.findViewById(id);
      if (horizontalGuideline83 == null) {
        break missingId;
      }

      id = R.id.lightAuxTextView;
      TextView lightAuxTextView = rootView.findViewById(id);
      if (lightAuxTextView == null) {
        break missingId;
      }

      id = R.id.lightImageView;
      ImageView lightImageView = rootView.findViewById(id);
      if (lightImageView == null) {
        break missingId;
      }

      id = R.id.lightTextView;
      TextView lightTextView = rootView.findViewById(id);
      if (lightTextView == null) {
        break missingId;
      }

      id = R.id.locationAuxTextView;
      TextView locationAuxTextView = rootView.findViewById(id);
      if (locationAuxTextView == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = rootView.findViewById(id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.modalityAuxTextView;
      TextView modalityAuxTextView = rootView.findViewById(id);
      if (modalityAuxTextView == null) {
        break missingId;
      }

      id = R.id.modalityImageView;
      ImageView modalityImageView = rootView.findViewById(id);
      if (modalityImageView == null) {
        break missingId;
      }

      id = R.id.modalityTextView;
      TextView modalityTextView = rootView.findViewById(id);
      if (modalityTextView == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.seeInMapsTextView;
      TextView seeInMapsTextView = rootView.findViewById(id);
      if (seeInMapsTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.separatorView2;
      View separatorView2 = rootView.findViewById(id);
      if (separatorView2 == null) {
        break missingId;
      }

      id = R.id.stadiumCardView;
      CardView stadiumCardView = rootView.findViewById(id);
      if (stadiumCardView == null) {
        break missingId;
      }

      id = R.id.stadiumContainer;
      ConstraintLayout stadiumContainer = rootView.findViewById(id);
      if (stadiumContainer == null) {
        break missingId;
      }

      id = R.id.stadiumContainerView;
      ConstraintLayout stadiumContainerView = rootView.findViewById(id);
      if (stadiumContainerView == null) {
        break missingId;
      }

      id = R.id.stadiumImageView;
      ImageView stadiumImageView = rootView.findViewById(id);
      if (stadiumImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no ID check guards it. A root that is not a
      // NestedScrollView throws ClassCastException here, after the earlier lookups have already
      // run and before the later ones.
      NestedScrollView stadiumNestedScrollView = (NestedScrollView) rootView;

      id = R.id.stadiumTextView;
      TextView stadiumTextView = rootView.findViewById(id);
      if (stadiumTextView == null) {
        break missingId;
      }

      id = R.id.surfaceAuxTextView;
      TextView surfaceAuxTextView = rootView.findViewById(id);
      if (surfaceAuxTextView == null) {
        break missingId;
      }

      id = R.id.surfaceImageView;
      ImageView surfaceImageView = rootView.findViewById(id);
      if (surfaceImageView == null) {
        break missingId;
      }

      id = R.id.surfaceTextView;
      TextView surfaceTextView = rootView.findViewById(id);
      if (surfaceTextView == null) {
        break missingId;
      }

      id = R.id.topContainerView;
      ConstraintLayout topContainerView = rootView.findViewById(id);
      if (topContainerView == null) {
        break missingId;
      }

      id = R.id.verticalGuideline25;
      Guideline verticalGuideline25 = rootView.findViewById(id);
      if (verticalGuideline25 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline75;
      Guideline verticalGuideline75 = rootView.findViewById(id);
      if (verticalGuideline75 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every constructor argument is non-null.
      // The root is cast a second time for the rootView parameter.
      return new FragmentStadiumBinding((NestedScrollView) rootView, auxView, blurryImageView,
          capacityAuxTextView, capacityImageView, capacityTextView, horizontalGuideline25,
          horizontalGuideline75, horizontalGuideline83, lightAuxTextView, lightImageView,
          lightTextView, locationAuxTextView, locationImageView, locationTextView,
          modalityAuxTextView, modalityImageView, modalityTextView, overlay, seeInMapsTextView,
          separatorView, separatorView2, stadiumCardView, stadiumContainer, stadiumContainerView,
          stadiumImageView, stadiumNestedScrollView, stadiumTextView, surfaceAuxTextView,
          surfaceImageView, surfaceTextView, topContainerView, verticalGuideline25,
          verticalGuideline75);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. An ID
    // these resources do not know would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported to the caller as a NullPointerException; no binding is returned,
    // so no partly filled instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
