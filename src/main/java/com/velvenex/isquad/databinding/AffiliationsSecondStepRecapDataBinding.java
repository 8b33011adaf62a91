/*
 * Holds typed references to the 25 child views of the affiliations_second_step_recap_data layout
 * under its ScrollView root. They are a heading TextView, title and text TextViews for birth
 * country, document end date, localidad, name, phone, postal code, province, residence country,
 * residence direction, sex and surname, and two plain views. The inflate overloads produce the
 * layout root and pass it to bind. bind resolves each child by ID in a fixed order and calls the
 * private constructor only once all are found, so an instance never holds a null field.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class AffiliationsSecondStepRecapDataBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with its ScrollView type so callers can use scrolling methods
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All view fields are final and set once by the constructor, so they keep pointing at the views
   * that existed when bind ran.
   */
  @NonNull
  public final TextView secondStepTitle;

  @NonNull
  public final TextView userBirthCountryText;

  @NonNull
  public final TextView userBirthCountryTitle;

  @NonNull
  public final TextView userDocumentEndDateText;

  @NonNull
  public final TextView userDocumentEndDateTitle;

  @NonNull
  public final TextView userLocalidadText;

  @NonNull
  public final TextView userLocalidadTitle;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userNameTitle;

  @NonNull
  public final TextView userPhoneText;

  @NonNull
  public final TextView userPhoneTitle;

  @NonNull
  public final TextView userPostalCodeText;

  @NonNull
  public final TextView userPostalCodeTitle;

  @NonNull
  public final TextView userProvinceText;

  @NonNull
  public final TextView userProvinceTitle;

  @NonNull
  public final TextView userResidenceCountryText;

  @NonNull
  public final TextView userResidenceCountryTitle;

  @NonNull
  public final TextView userResidenceDirectionText;

  @NonNull
  public final TextView userResidenceDirectionTitle;

  @NonNull
  public final TextView userSexText;

  @NonNull
  public final TextView userSexTitle;

  @NonNull
  public final TextView userSurnameText;

  @NonNull
  public final TextView userSurnameTitle;

  /**
   * view8 and view9 use the same R.id.view8 and R.id.view9 constants as
   * AffiliationsFirstStepRecapDataBinding. Being typed as View, they offer only View methods
   * without a cast.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * The argument order must match bind's call exactly. Since most parameters are TextView,
   * swapping two would still compile but would bind views to the wrong fields.
   */
  private AffiliationsSecondStepRecapDataBinding(@NonNull ScrollView rootView,
      @NonNull TextView secondStepTitle, @NonNull TextView userBirthCountryText,
      @NonNull TextView userBirthCountryTitle, @NonNull TextView userDocumentEndDateText,
      @NonNull TextView userDocumentEndDateTitle, @NonNull TextView userLocalidadText,
      @NonNull TextView userLocalidadTitle, @NonNull TextView userNameText,
      @NonNull TextView userNameTitle, @NonNull TextView userPhoneText,
      @NonNull TextView userPhoneTitle, @NonNull TextView userPostalCodeText,
      @NonNull TextView userPostalCodeTitle, @NonNull TextView userProvinceText,
      @NonNull TextView userProvinceTitle, @NonNull TextView userResidenceCountryText,
      @NonNull TextView userResidenceCountryTitle, @NonNull TextView userResidenceDirectionText,
      @NonNull TextView userResidenceDirectionTitle, @NonNull TextView userSexText,
      @NonNull TextView userSexTitle, @NonNull TextView userSurnameText,
      @NonNull TextView userSurnameTitle, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.secondStepTitle = secondStepTitle;
    this.userBirthCountryText = userBirthCountryText;
    this.userBirthCountryTitle = userBirthCountryTitle;
    this.userDocumentEndDateText = userDocumentEndDateText;
    this.userDocumentEndDateTitle = userDocumentEndDateTitle;
    this.userLocalidadText = userLocalidadText;
    this.userLocalidadTitle = userLocalidadTitle;
    this.userNameText = userNameText;
    this.userNameTitle = userNameTitle;
    this.userPhoneText = userPhoneText;
    this.userPhoneTitle = userPhoneTitle;
    this.userPostalCodeText = userPostalCodeText;
    this.userPostalCodeTitle = userPostalCodeTitle;
    this.userProvinceText = userProvinceText;
    this.userProvinceTitle = userProvinceTitle;
    this.userResidenceCountryText = userResidenceCountryText;
    this.userResidenceCountryTitle = userResidenceCountryTitle;
    this.userResidenceDirectionText = userResidenceDirectionText;
    this.userResidenceDirectionTitle = userResidenceDirectionTitle;
    this.userSexText = userSexText;
    this.userSexTitle = userSexTitle;
    this.userSurnameText = userSurnameText;
    this.userSurnameTitle = userSurnameTitle;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliationsSecondStepRecapDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as layout params and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliationsSecondStepRecapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView root itself, which bind casts.
    // The parent is passed only so the root's layout params suit it.
    View root = inflater.inflate(R.layout.affiliations_second_step_recap_data, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliationsSecondStepRecapDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break here skips the return and leaves id at the failed lookup. For example, if only
    // user_phone_text were missing, the nine lookups before it pass, the later ones never run, and
    // the exception names user_phone_text.
    missingId: {
      id = R.id.second_step_title;
      // findViewById searches the root and its descendants and returns the first view found with
      // the ID, so a duplicated ID inside the layout binds just one of them.
      TextView secondStepTitle = rootView.findViewById(id);
      if (secondStepTitle == null) {
        break missingId;
      }

      id = R.id.user_birth_country_text;
      TextView userBirthCountryText = rootView.findViewById(id);
      if (userBirthCountryText == null) {
        break missingId;
      }

      id = R.id.user_birth_country_title;
      TextView userBirthCountryTitle = rootView.findViewById(id);
      if (userBirthCountryTitle == null) {
        break missingId;
      }

      id = R.id.user_document_end_date_text;
      TextView userDocumentEndDateText = rootView.findViewById(id);
      if (userDocumentEndDateText == null) {
        break missingId;
      }

      id = R.id.user_document_end_date_title;
      TextView userDocumentEndDateTitle = rootView.findViewById(id);
      if (userDocumentEndDateTitle == null) {
        break missingId;
      }

      id = R.id.user_localidad_text;
      TextView userLocalidadText = rootView.findViewById(id);
      if (userLocalidadText == null) {
        break missingId;
      }

      id = R.id.user_localidad_title;
      TextView userLocalidadTitle = rootView.findViewById(id);
      if (userLocalidadTitle == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.user_name_title;
      TextView userNameTitle = rootView.findViewById(id);
      if (userNameTitle == null) {
        break missingId;
      }

      id = R.id.user_phone_text;
      TextView userPhoneText = rootView.findViewById(id);
      if (userPhoneText == null) {
        break missingId;
      }

      id = R.id.user_phone_title;
      TextView userPhoneTitle = rootView.findViewById(id);
      if (userPhoneTitle == null) {
        break missingId;
      }

      id = R.id.user_postal_code_text;
      TextView userPostalCodeText = rootView.findViewById(id);
      if (userPostalCodeText == null) {
        break missingId;
      }

      id = R.id.user_postal_code_title;
      TextView userPostalCodeTitle = rootView.findViewById(id);
      if (userPostalCodeTitle == null) {
        break missingId;
      }

      id = R.id.user_province_text;
      TextView userProvinceText = rootView.findViewById(id);
      if (userProvinceText == null) {
        break missingId;
      }

      id = R.id.user_province_title;
      TextView userProvinceTitle = rootView.findViewById(id);
      if (userProvinceTitle == null) {
        break missingId;
      }

      id = R.id.user_residence_country_text;
      TextView userResidenceCountryText = rootView.findViewById(id);
      if (userResidenceCountryText == null) {
        break missingId;
      }

      id = R.id.user_residence_country_title;
      TextView userResidenceCountryTitle = rootView.findViewById(id);
      if (userResidenceCountryTitle == null) {
        break missingId;
      }

      id = R.id.user_residence_direction_text;
      TextView userResidenceDirectionText = rootView.findViewById(id);
      if (userResidenceDirectionText == null) {
        break missingId;
      }

      id = R.id.user_residence_direction_title;
      TextView userResidenceDirectionTitle = rootView.findViewById(id);
      if (userResidenceDirectionTitle == null) {
        break missingId;
      }

      id = R.id.user_sex_text;
      TextView userSexText = rootView.findViewById(id);
      if (userSexText == null) {
        break missingId;
      }

      id = R.id.user_sex_title;
      TextView userSexTitle = rootView.findViewById(id);
      if (userSexTitle == null) {
        break missingId;
      }

      id = R.id.user_surname_text;
      TextView userSurnameText = rootView.findViewById(id);
      if (userSurnameText == null) {
        break missingId;
      }

      id = R.id.user_surname_title;
      TextView userSurnameTitle = rootView.findViewById(id);
      if (userSurnameTitle == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // rootView must be a ScrollView; another root type fails this cast with ClassCastException,
      // even after all 25 lookups succeed.
      return new AffiliationsSecondStepRecapDataBinding((ScrollView) rootView, secondStepTitle,
          userBirthCountryText, userBirthCountryTitle, userDocumentEndDateText,
          userDocumentEndDateTitle, userLocalidadText, userLocalidadTitle, userNameText,
          userNameTitle, userPhoneText, userPhoneTitle, userPostalCodeText, userPostalCodeTitle,
          userProvinceText, userProvinceTitle, userResidenceCountryText, userResidenceCountryTitle,
          userResidenceDirectionText, userResidenceDirectionTitle, userSexText, userSexTitle,
          userSurnameText, userSurnameTitle, view8, view9);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ and the ID
    // name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
