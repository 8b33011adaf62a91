/*
 * Binds the fragment_affiliations layout, a ConstraintLayout root with a ViewPager2, a button
 * container and next and previous buttons, to final typed fields. The inflate overloads create the
 * tree and always route through bind. bind resolves the four children by id in a set order and
 * either returns the holder or throws, naming the first id it could not find.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvenex.isquad.R;

public final class FragmentAffiliationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 affiliationsStepsViewpager;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final AppCompatButton nextStepButton;

  @NonNull
  public final AppCompatButton previousStepButton;

  private FragmentAffiliationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 affiliationsStepsViewpager,
      @NonNull ConstraintLayout buttonsContainer, @NonNull AppCompatButton nextStepButton,
      @NonNull AppCompatButton previousStepButton) {
    this.rootView = rootView;
    this.affiliationsStepsViewpager = affiliationsStepsViewpager;
    this.buttonsContainer = buttonsContainer;
    this.nextStepButton = nextStepButton;
    this.previousStepButton = previousStepButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffiliationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time and is done below only when asked. Passing true would make
    // inflate return the parent, and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.fragment_affiliations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Check order decides which id the error names: the view pager first, then the container,
      // then the next and previous buttons.
      id = R.id.affiliations_steps_viewpager;
      ViewPager2 affiliationsStepsViewpager = rootView.findViewById(id);
      if (affiliationsStepsViewpager == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the buttons are found from the
      // root even if they sit inside this container.
      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.next_step_button;
      AppCompatButton nextStepButton = rootView.findViewById(id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.previous_step_button;
      AppCompatButton previousStepButton = rootView.findViewById(id);
      if (previousStepButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new FragmentAffiliationsBinding((ConstraintLayout) rootView,
          affiliationsStepsViewpager, buttonsContainer, nextStepButton, previousStepButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only previous_step_button is absent, the three earlier lookups pass and the
    // message ends with that entry's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
