/*
 * Binds the fragment_affiliations_fourth_step layout, a ConstraintLayout root holding a button,
 * two text views, a ScrollView, a plain View and three included sub-layouts. bind resolves each
 * direct child by id. For each included sub-layout it finds that root view and passes it to the
 * sub-layout's own bind, storing the nested binding object instead of the raw view. inflate always
 * ends in bind, and the first missing id in check order aborts with an exception naming it.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentAffiliationsFourthStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSendAffiliation;

  @NonNull
  public final TextView fifthStepText;

  @NonNull
  public final TextView fifthStepTitle;

  /**
   * Held as a nested binding, so callers reach the recap's inner views through this object's
   * fields instead of looking them up again.
   */
  @NonNull
  public final AffiliationsFirstStepRecapDataBinding firstStepRecap;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AffiliationsSecondStepRecapDataBinding secondStepRecap;

  @NonNull
  public final AffiliationsUnderageStepRecapDataBinding underageStepRecap;

  @NonNull
  public final View view6;

  private FragmentAffiliationsFourthStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSendAffiliation, @NonNull TextView fifthStepText,
      @NonNull TextView fifthStepTitle,
      @NonNull AffiliationsFirstStepRecapDataBinding firstStepRecap,
      @NonNull ScrollView scrollView2,
      @NonNull AffiliationsSecondStepRecapDataBinding secondStepRecap,
      @NonNull AffiliationsUnderageStepRecapDataBinding underageStepRecap, @NonNull View view6) {
    this.rootView = rootView;
    this.buttonSendAffiliation = buttonSendAffiliation;
    this.fifthStepText = fifthStepText;
    this.fifthStepTitle = fifthStepTitle;
    this.firstStepRecap = firstStepRecap;
    this.scrollView2 = scrollView2;
    this.secondStepRecap = secondStepRecap;
    this.underageStepRecap = underageStepRecap;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffiliationsFourthStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliationsFourthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_affiliations_fourth_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliationsFourthStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_send_affiliation;
      AppCompatButton buttonSendAffiliation = rootView.findViewById(id);
      if (buttonSendAffiliation == null) {
        break missingId;
      }

      id = R.id.fifth_step_text;
      TextView fifthStepText = rootView.findViewById(id);
      if (fifthStepText == null) {
        break missingId;
      }

      id = R.id.fifth_step_title;
      TextView fifthStepTitle = rootView.findViewById(id);
      if (fifthStepTitle == null) {
        break missingId;
      }

      id = R.id.first_step_recap;
      // First found as a plain View, so this check confirms that the included layout's root exists
      // before a nested binding is built from it.
      View firstStepRecap = rootView.findViewById(id);
      if (firstStepRecap == null) {
        break missingId;
      }
      // Built right away, before the later lookups. If the nested bind throws, the exception
      // leaves here before scrollView2, second_step_recap and the rest are checked.
      AffiliationsFirstStepRecapDataBinding binding_firstStepRecap = AffiliationsFirstStepRecapDataBinding.bind(firstStepRecap);

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.second_step_recap;
      View secondStepRecap = rootView.findViewById(id);
      if (secondStepRecap == null) {
        break missingId;
      }
      // Same two steps: confirm the included root exists, then wrap it in its own binding.
      AffiliationsSecondStepRecapDataBinding binding_secondStepRecap = AffiliationsSecondStepRecapDataBinding.bind(secondStepRecap);

      id = R.id.underage_step_recap;
      View underageStepRecap = rootView.findViewById(id);
      if (underageStepRecap == null) {
        break missingId;
      }
      AffiliationsUnderageStepRecapDataBinding binding_underageStepRecap = AffiliationsUnderageStepRecapDataBinding.bind(underageStepRecap);

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The constructor receives the nested binding objects, not the views found for the included
      // layouts.
      return new FragmentAffiliationsFourthStepBinding((ConstraintLayout) rootView,
          buttonSendAffiliation, fifthStepText, fifthStepTitle, binding_firstStepRecap, scrollView2,
          binding_secondStepRecap, binding_underageStepRecap, view6);
    }
    // Names only ids checked in this method. For example, if underage_step_recap is absent, the
    // first six lookups and two nested binds pass and this id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
