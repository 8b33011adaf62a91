/*
 * Holds typed references to the views of the fragment_under_age_dialog layout, among them three
 * EditText fields, three Spinners, two CardViews and several TextViews and ImageViews. Callers get
 * an instance from inflate, which builds the view tree and passes its root to bind, or from bind
 * directly when the tree already exists. bind resolves every field by id before the private
 * constructor runs, so no instance exists with a view missing. The first absent id ends the lookup
 * with a NullPointerException naming that id. The class only stores the views and never reads or
 * changes them.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentUnderAgeDialogBinding implements ViewBinding {
  /**
   * This is the inflated root, cast to ConstraintLayout in bind. Unlike the other views it has no
   * public field and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView authDocumentCard;

  @NonNull
  public final ImageView authDocumentCardImage;

  @NonNull
  public final TextView authDocumentTitle;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView correctAffiliationTitle;

  @NonNull
  public final FrameLayout countryCard;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final TextView idDocumentTitle;

  @NonNull
  public final FrameLayout idTypeCard;

  @NonNull
  public final EditText idTypeNumberEdittext;

  @NonNull
  public final TextView idTypeNumberTitle;

  @NonNull
  public final Spinner idTypeSpinner;

  @NonNull
  public final TextView idTypeTitle;

  @NonNull
  public final CardView idUnderageDocumentCard;

  @NonNull
  public final ImageView idUnderageDocumentCardImage;

  /**
   * nameEdittext, surnameEdittext and idTypeNumberEdittext are the layout's EditText inputs. The
   * binding keeps no text of its own, so current input has to be read from these views.
   */
  @NonNull
  public final EditText nameEdittext;

  @NonNull
  public final TextView okText;

  @NonNull
  public final ImageView pdfImage;

  @NonNull
  public final TextView pdfTitle;

  @NonNull
  public final Spinner sexSpinner;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final FrameLayout sexoCard;

  @NonNull
  public final EditText surnameEdittext;

  @NonNull
  public final TextView surnameTitle;

  @NonNull
  public final TextView underAgeBirthDateText;

  @NonNull
  public final TextView underAgeSubtitleText;

  /**
   * Private so that every instance comes through bind, which has already checked each argument
   * against null. The constructor only copies the references and does no checks of its own.
   */
  private FragmentUnderAgeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView authDocumentCard, @NonNull ImageView authDocumentCardImage,
      @NonNull TextView authDocumentTitle, @NonNull TextView cancelText,
      @NonNull ConstraintLayout constraintLayout7, @NonNull TextView correctAffiliationTitle,
      @NonNull FrameLayout countryCard, @NonNull Spinner countrySpinner,
      @NonNull TextView countryTitle, @NonNull TextView documentTitle,
      @NonNull TextView idDocumentTitle, @NonNull FrameLayout idTypeCard,
      @NonNull EditText idTypeNumberEdittext, @NonNull TextView idTypeNumberTitle,
      @NonNull Spinner idTypeSpinner, @NonNull TextView idTypeTitle,
      @NonNull CardView idUnderageDocumentCard, @NonNull ImageView idUnderageDocumentCardImage,
      @NonNull EditText nameEdittext, @NonNull TextView okText, @NonNull ImageView pdfImage,
      @NonNull TextView pdfTitle, @NonNull Spinner sexSpinner, @NonNull TextView sexTitle,
      @NonNull FrameLayout sexoCard, @NonNull EditText surnameEdittext,
      @NonNull TextView surnameTitle, @NonNull TextView underAgeBirthDateText,
      @NonNull TextView underAgeSubtitleText) {
    this.rootView = rootView;
    this.authDocumentCard = authDocumentCard;
    this.authDocumentCardImage = authDocumentCardImage;
    this.authDocumentTitle = authDocumentTitle;
    this.cancelText = cancelText;
    this.constraintLayout7 = constraintLayout7;
    this.correctAffiliationTitle = correctAffiliationTitle;
    this.countryCard = countryCard;
    this.countrySpinner = countrySpinner;
    this.countryTitle = countryTitle;
    this.documentTitle = documentTitle;
    this.idDocumentTitle = idDocumentTitle;
    this.idTypeCard = idTypeCard;
    this.idTypeNumberEdittext = idTypeNumberEdittext;
    this.idTypeNumberTitle = idTypeNumberTitle;
    this.idTypeSpinner = idTypeSpinner;
    this.idTypeTitle = idTypeTitle;
    this.idUnderageDocumentCard = idUnderageDocumentCard;
    this.idUnderageDocumentCardImage = idUnderageDocumentCardImage;
    this.nameEdittext = nameEdittext;
    this.okText = okText;
    this.pdfImage = pdfImage;
    this.pdfTitle = pdfTitle;
    this.sexSpinner = sexSpinner;
    this.sexTitle = sexTitle;
    this.sexoCard = sexoCard;
    this.surnameEdittext = surnameEdittext;
    this.surnameTitle = surnameTitle;
    this.underAgeBirthDateText = underAgeBirthDateText;
    this.underAgeSubtitleText = underAgeSubtitleText;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentUnderAgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the method calls addView on it directly.
   */
  @NonNull
  public static FragmentUnderAgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. With a parent, the inflater
    // still builds matching layout params, and attaching is done by hand below. That way root is
    // the layout's own top view rather than the parent, which the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_under_age_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. rootView must be a ConstraintLayout, or the cast
   * at the end throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentUnderAgeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names the view that was not found
      // rather than the last one found. Lookups run in a fixed order and stop at the first
      // failure, so a call reports only one missing id even when several are absent.
      id = R.id.auth_document_card;
      CardView authDocumentCard = rootView.findViewById(id);
      if (authDocumentCard == null) {
        break missingId;
      }

      id = R.id.auth_document_card_image;
      ImageView authDocumentCardImage = rootView.findViewById(id);
      if (authDocumentCardImage == null) {
        break missingId;
      }

      id = R.id.auth_document_title;
      TextView authDocumentTitle = rootView.findViewById(id);
      if (authDocumentTitle == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.correct_affiliation_title;
      TextView correctAffiliationTitle = rootView.findViewById(id);
      if (correctAffiliationTitle == null) {
        break missingId;
      }

      id = R.id.country_card;
      FrameLayout countryCard = rootView.findViewById(id);
      if (countryCard == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      Spinner countrySpinner = rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.country_title;
      TextView countryTitle = rootView.findViewById(id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = rootView.findViewById(id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.id_document_title;
      TextView idDocumentTitle = rootView.findViewById(id);
      if (idDocumentTitle == null) {
        break missingId;
      }

      id = R.id.id_type_card;
      FrameLayout idTypeCard = rootView.findViewById(id);
      if (idTypeCard == null) {
        break missingId;
      }

      id = R.id.id_type_number_edittext;
      EditText idTypeNumberEdittext = rootView.findViewById(id);
      if (idTypeNumberEdittext == null) {
        break missingId;
      }

      id = R.id.id_type_number_title;
      TextView idTypeNumberTitle = rootView.findViewById(id);
      if (idTypeNumberTitle == null) {
        break missingId;
      }

      id = R.id.id_type_spinner;
      Spinner idTypeSpinner = rootView.findViewById(id);
      if (idTypeSpinner == null) {
        break missingId;
      }

      id = R.id.id_type_title;
      TextView idTypeTitle = rootView.findViewById(id);
      if (idTypeTitle == null) {
        break missingId;
      }

      id = R.id.id_underage_document_card;
      CardView idUnderageDocumentCard = rootView.findViewById(id);
      if (idUnderageDocumentCard == null) {
        break missingId;
      }

      id = R.id.id_underage_document_card_image;
      ImageView idUnderageDocumentCardImage = rootView.findViewById(id);
      if (idUnderageDocumentCardImage == null) {
        break missingId;
      }

      id = R.id.name_edittext;
      EditText nameEdittext = rootView.findViewById(id);
      if (nameEdittext == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.pdf_image;
      ImageView pdfImage = rootView.findViewById(id);
      if (pdfImage == null) {
        break missingId;
      }

      // Example: the layout has every view up to pdf_image but no pdf_title. The twenty-one
      // lookups before this one pass and id stays R.id.pdf_title. The break skips the constructor,
      // and the message ends with a resource name of the form package:id/pdf_title.
      id = R.id.pdf_title;
      TextView pdfTitle = rootView.findViewById(id);
      if (pdfTitle == null) {
        break missingId;
      }

      id = R.id.sex_spinner;
      Spinner sexSpinner = rootView.findViewById(id);
      if (sexSpinner == null) {
        break missingId;
      }

      id = R.id.sex_title;
      TextView sexTitle = rootView.findViewById(id);
      if (sexTitle == null) {
        break missingId;
      }

      id = R.id.sexo_card;
      FrameLayout sexoCard = rootView.findViewById(id);
      if (sexoCard == null) {
        break missingId;
      }

      id = R.id.surname_edittext;
      EditText surnameEdittext = rootView.findViewById(id);
      if (surnameEdittext == null) {
        break missingId;
      }

      id = R.id.surname_title;
      TextView surnameTitle = rootView.findViewById(id);
      if (surnameTitle == null) {
        break missingId;
      }

      id = R.id.under_age_birth_date_text;
      TextView underAgeBirthDateText = rootView.findViewById(id);
      if (underAgeBirthDateText == null) {
        break missingId;
      }

      id = R.id.under_age_subtitle_text;
      TextView underAgeSubtitleText = rootView.findViewById(id);
      if (underAgeSubtitleText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so none of these arguments is null. The argument
      // order must match the constructor's parameter list: adjacent parameters share types, so a
      // swap would still compile.
      return new FragmentUnderAgeDialogBinding((ConstraintLayout) rootView, authDocumentCard,
          authDocumentCardImage, authDocumentTitle, cancelText, constraintLayout7,
          correctAffiliationTitle, countryCard, countrySpinner, countryTitle, documentTitle,
          idDocumentTitle, idTypeCard, idTypeNumberEdittext, idTypeNumberTitle, idTypeSpinner,
          idTypeTitle, idUnderageDocumentCard, idUnderageDocumentCardImage, nameEdittext, okText,
          pdfImage, pdfTitle, sexSpinner, sexTitle, sexoCard, surnameEdittext, surnameTitle,
          underAgeBirthDateText, underAgeSubtitleText);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable resource
    // name, and itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so a layout that lacks a view fails at binding time instead of leaving a
    // null in a field declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
