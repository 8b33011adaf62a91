/*
 * Holds typed references to the 28 child views of the fragment_affiliations_first_step layout,
 * whose root is a ScrollView. Inflate creates the tree and passes its root to bind. bind looks up
 * each child by id, one at a time, in the same order the constructor takes them, and stops at the
 * first absent one by throwing with that id's name. The fields are final and set once in the
 * private constructor, so each instance is a fixed set of references into one inflated tree.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentAffiliationsFirstStepBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText birthDatePicker;

  @NonNull
  public final TextView birthDateTitle;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView federationLogoImage;

  @NonNull
  public final TextView firstStepExplanationText;

  @NonNull
  public final TextView firstStepTitle;

  /**
   * Each spinner has its own FrameLayout field with a matching card name. Card and spinner are
   * separate fields, and the binding records no nesting between them.
   */
  @NonNull
  public final FrameLayout idDocumentTypeCard;

  @NonNull
  public final Spinner idDocumentTypeSpinner;

  @NonNull
  public final TextView idDocumentTypeTitle;

  @NonNull
  public final EditText idNumberEdittext;

  @NonNull
  public final TextView idNumberTitle;

  @NonNull
  public final Spinner nationalitySpinner;

  @NonNull
  public final FrameLayout nationalitySpinnerCard;

  @NonNull
  public final TextView nationalityTitle;

  @NonNull
  public final TextView passportNecessaryText;

  @NonNull
  public final TextView passwordCharacters;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextView proviancialFederationTitle;

  @NonNull
  public final Spinner provincialFederationSpinner;

  @NonNull
  public final FrameLayout provincialFederationSpinnerCard;

  @NonNull
  public final EditText repeatPasswordEdittext;

  @NonNull
  public final TextView repeatPasswordTitle;

  @NonNull
  public final Spinner territorialFederationSpinner;

  @NonNull
  public final FrameLayout territorialFederationSpinnerCard;

  @NonNull
  public final TextView territorialFederationTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from it, and any view class with
   * this id satisfies the lookup.
   */
  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null before
   * calling it.
   */
  private FragmentAffiliationsFirstStepBinding(@NonNull ScrollView rootView,
      @NonNull EditText birthDatePicker, @NonNull TextView birthDateTitle,
      @NonNull EditText emailEdittext, @NonNull TextView emailTitle,
      @NonNull ImageView federationLogoImage, @NonNull TextView firstStepExplanationText,
      @NonNull TextView firstStepTitle, @NonNull FrameLayout idDocumentTypeCard,
      @NonNull Spinner idDocumentTypeSpinner, @NonNull TextView idDocumentTypeTitle,
      @NonNull EditText idNumberEdittext, @NonNull TextView idNumberTitle,
      @NonNull Spinner nationalitySpinner, @NonNull FrameLayout nationalitySpinnerCard,
      @NonNull TextView nationalityTitle, @NonNull TextView passportNecessaryText,
      @NonNull TextView passwordCharacters, @NonNull EditText passwordEdittext,
      @NonNull TextView passwordTitle, @NonNull TextView proviancialFederationTitle,
      @NonNull Spinner provincialFederationSpinner,
      @NonNull FrameLayout provincialFederationSpinnerCard,
      @NonNull EditText repeatPasswordEdittext, @NonNull TextView repeatPasswordTitle,
      @NonNull Spinner territorialFederationSpinner,
      @NonNull FrameLayout territorialFederationSpinnerCard,
      @NonNull TextView territorialFederationTitle, @NonNull View view3) {
    // Each assignment stores the reference bind found. The fields point at the live views in the
    // inflated tree, so changes made through them show on screen.
    this.rootView = rootView;
    this.birthDatePicker = birthDatePicker;
    this.birthDateTitle = birthDateTitle;
    this.emailEdittext = emailEdittext;
    this.emailTitle = emailTitle;
    this.federationLogoImage = federationLogoImage;
    this.firstStepExplanationText = firstStepExplanationText;
    this.firstStepTitle = firstStepTitle;
    this.idDocumentTypeCard = idDocumentTypeCard;
    this.idDocumentTypeSpinner = idDocumentTypeSpinner;
    this.idDocumentTypeTitle = idDocumentTypeTitle;
    this.idNumberEdittext = idNumberEdittext;
    this.idNumberTitle = idNumberTitle;
    this.nationalitySpinner = nationalitySpinner;
    this.nationalitySpinnerCard = nationalitySpinnerCard;
    this.nationalityTitle = nationalityTitle;
    this.passportNecessaryText = passportNecessaryText;
    this.passwordCharacters = passwordCharacters;
    this.passwordEdittext = passwordEdittext;
    this.passwordTitle = passwordTitle;
    this.proviancialFederationTitle = proviancialFederationTitle;
    this.provincialFederationSpinner = provincialFederationSpinner;
    this.provincialFederationSpinnerCard = provincialFederationSpinnerCard;
    this.repeatPasswordEdittext = repeatPasswordEdittext;
    this.repeatPasswordTitle = repeatPasswordTitle;
    this.territorialFederationSpinner = territorialFederationSpinner;
    this.territorialFederationSpinnerCard = territorialFederationSpinnerCard;
    this.territorialFederationTitle = territorialFederationTitle;
    this.view3 = view3;
  }

  /**
   * The return type is narrowed from View to ScrollView, so callers need no cast to use scroll
   * methods on the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffiliationsFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliationsFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's ScrollView. Passing true
    // would return the parent instead, and the cast in bind would not match.
    View root = inflater.inflate(R.layout.fragment_affiliations_first_step, parent, false);
    // When attaching, the caller must supply a parent. The view is added after inflation, with the
    // layout params already built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliationsFirstStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First of 28 lookups. Each step assigns id before searching, so a break leaves id set to
      // the view that failed.
      id = R.id.birth_date_picker;
      // findViewById is generic and the assignment casts its result to EditText. A view with this
      // id but an unrelated class throws ClassCastException here, not the missing-view error.
      EditText birthDatePicker = rootView.findViewById(id);
      if (birthDatePicker == null) {
        break missingId;
      }

      id = R.id.birth_date_title;
      TextView birthDateTitle = rootView.findViewById(id);
      if (birthDateTitle == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      EditText emailEdittext = rootView.findViewById(id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = rootView.findViewById(id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.federation_logo_image;
      ImageView federationLogoImage = rootView.findViewById(id);
      if (federationLogoImage == null) {
        break missingId;
      }

      id = R.id.first_step_explanation_text;
      TextView firstStepExplanationText = rootView.findViewById(id);
      if (firstStepExplanationText == null) {
        break missingId;
      }

      id = R.id.first_step_title;
      TextView firstStepTitle = rootView.findViewById(id);
      if (firstStepTitle == null) {
        break missingId;
      }

      // Cards and spinners are checked separately, so a layout missing only a card still fails at
      // this step.
      id = R.id.id_document_type_card;
      FrameLayout idDocumentTypeCard = rootView.findViewById(id);
      if (idDocumentTypeCard == null) {
        break missingId;
      }

      id = R.id.id_document_type_spinner;
      Spinner idDocumentTypeSpinner = rootView.findViewById(id);
      if (idDocumentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.id_document_type_title;
      TextView idDocumentTypeTitle = rootView.findViewById(id);
      if (idDocumentTypeTitle == null) {
        break missingId;
      }

      id = R.id.id_number_edittext;
      EditText idNumberEdittext = rootView.findViewById(id);
      if (idNumberEdittext == null) {
        break missingId;
      }

      id = R.id.id_number_title;
      TextView idNumberTitle = rootView.findViewById(id);
      if (idNumberTitle == null) {
        break missingId;
      }

      // Typed as the framework Spinner, so any subclass inflated with this id also satisfies the
      // lookup and the field.
      id = R.id.nationality_spinner;
      Spinner nationalitySpinner = rootView.findViewById(id);
      if (nationalitySpinner == null) {
        break missingId;
      }

      id = R.id.nationality_spinner_card;
      FrameLayout nationalitySpinnerCard = rootView.findViewById(id);
      if (nationalitySpinnerCard == null) {
        break missingId;
      }

      id = R.id.nationality_title;
      TextView nationalityTitle = rootView.findViewById(id);
      if (nationalityTitle == null) {
        break missingId;
      }

      id = R.id.passport_necessary_text;
      TextView passportNecessaryText = rootView.findViewById(id);
      if (passportNecessaryText == null) {
        break missingId;
      }

      id = R.id.password_characters;
      TextView passwordCharacters = rootView.findViewById(id);
      if (passwordCharacters == null) {
        break missingId;
      }

      id = R.id.password_edittext;
      EditText passwordEdittext = rootView.findViewById(id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = rootView.findViewById(id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.proviancial_federation_title;
      TextView proviancialFederationTitle = rootView.findViewById(id);
      if (proviancialFederationTitle == null) {
        break missingId;
      }

      id = R.id.provincial_federation_spinner;
      Spinner provincialFederationSpinner = rootView.findViewById(id);
      if (provincialFederationSpinner == null) {
        break missingId;
      }

      id = R.id.provincial_federation_spinner_card;
      FrameLayout provincialFederationSpinnerCard = rootView.findViewById(id);
      if (provincialFederationSpinnerCard == null) {
        break missingId;
      }

      id = R.id.repeat_password_edittext;
      EditText repeatPasswordEdittext = rootView.findViewById(id);
      if (repeatPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.repeat_password_title;
      TextView repeatPasswordTitle = rootView.findViewById(id);
      if (repeatPasswordTitle == null) {
        break missingId;
      }

      id = R.id.territorial_federation_spinner;
      Spinner territorialFederationSpinner = rootView.findViewById(id);
      if (territorialFederationSpinner == null) {
        break missingId;
      }

      id = R.id.territorial_federation_spinner_card;
      FrameLayout territorialFederationSpinnerCard = rootView.findViewById(id);
      if (territorialFederationSpinnerCard == null) {
        break missingId;
      }

      id = R.id.territorial_federation_title;
      TextView territorialFederationTitle = rootView.findViewById(id);
      if (territorialFederationTitle == null) {
        break missingId;
      }

      // Last lookup; it accepts any View subclass because the target type is plain View.
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only once all 28 lookups succeed. The root is cast to ScrollView, so bind must be
      // given the layout's root rather than a child or a wrapper.
      return new FragmentAffiliationsFirstStepBinding((ScrollView) rootView, birthDatePicker,
          birthDateTitle, emailEdittext, emailTitle, federationLogoImage, firstStepExplanationText,
          firstStepTitle, idDocumentTypeCard, idDocumentTypeSpinner, idDocumentTypeTitle,
          idNumberEdittext, idNumberTitle, nationalitySpinner, nationalitySpinnerCard,
          nationalityTitle, passportNecessaryText, passwordCharacters, passwordEdittext,
          passwordTitle, proviancialFederationTitle, provincialFederationSpinner,
          provincialFederationSpinnerCard, repeatPasswordEdittext, repeatPasswordTitle,
          territorialFederationSpinner, territorialFederationSpinnerCard, territorialFederationTitle,
          view3);
    }
    // For example, if only email_title is absent, the first three lookups succeed, the fourth
    // breaks, and the message carries the full resource name of email_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
