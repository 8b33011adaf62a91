/*
 * Wraps the second-step affiliation form layout so callers reach its views through typed final
 * fields instead of repeated lookups. The form is a scroll view holding spinners, text fields,
 * titles and an image card. Both inflate methods end in bind, and callers can also call bind on a
 * view they already hold. bind looks up each id in a fixed order and builds the instance only when
 * all thirty views are found; otherwise it throws, naming the first id that is absent. Every field
 * is final, so its value is set once in the constructor and stays fixed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentAffiliationsSecondStepBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out only through getRoot. bind casts the view
   * it receives to ScrollView, so the layout's root element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public so callers read views directly; each is non-null once the constructor has run, because
   * bind never builds an instance while any view is missing.
   */
  @NonNull
  public final FrameLayout birthCountryCard;

  @NonNull
  public final Spinner birthCountrySpinner;

  @NonNull
  public final TextView imageExplanationText;

  @NonNull
  public final FrameLayout locationCard;

  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final EditText postalCodeEdittext;

  @NonNull
  public final TextView postalCodeTitle;

  @NonNull
  public final FrameLayout provinceCard;

  @NonNull
  public final Spinner provinceSpinner;

  @NonNull
  public final FrameLayout residenceCountryCard;

  @NonNull
  public final Spinner residenceCountrySpinner;

  @NonNull
  public final TextView residenceCountryTitle;

  @NonNull
  public final TextView secondStepTitle;

  @NonNull
  public final TextView territorialFederationTitle;

  @NonNull
  public final TextView userBirthCountryTitle;

  @NonNull
  public final EditText userDirectionEdittext;

  @NonNull
  public final TextView userDirectionTitle;

  @NonNull
  public final CardView userImageCard;

  @NonNull
  public final ImageView userImageIcon;

  @NonNull
  public final EditText userNameEdittext;

  @NonNull
  public final TextView userNameTitle;

  @NonNull
  public final EditText userPhoneNumberEdittext;

  @NonNull
  public final TextView userPhoneNumberTitle;

  @NonNull
  public final FrameLayout userSexCard;

  @NonNull
  public final Spinner userSexSpinner;

  @NonNull
  public final TextView userSexTitle;

  @NonNull
  public final EditText userSurnameEdittext;

  @NonNull
  public final TextView userSurnameTitle;

  /**
   * Held as a plain View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the parameters follow the field order one for one.
   */
  private FragmentAffiliationsSecondStepBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout birthCountryCard, @NonNull Spinner birthCountrySpinner,
      @NonNull TextView imageExplanationText, @NonNull FrameLayout locationCard,
      @NonNull Spinner locationSpinner, @NonNull TextView locationTitle,
      @NonNull EditText postalCodeEdittext, @NonNull TextView postalCodeTitle,
      @NonNull FrameLayout provinceCard, @NonNull Spinner provinceSpinner,
      @NonNull FrameLayout residenceCountryCard, @NonNull Spinner residenceCountrySpinner,
      @NonNull TextView residenceCountryTitle, @NonNull TextView secondStepTitle,
      @NonNull TextView territorialFederationTitle, @NonNull TextView userBirthCountryTitle,
      @NonNull EditText userDirectionEdittext, @NonNull TextView userDirectionTitle,
      @NonNull CardView userImageCard, @NonNull ImageView userImageIcon,
      @NonNull EditText userNameEdittext, @NonNull TextView userNameTitle,
      @NonNull EditText userPhoneNumberEdittext, @NonNull TextView userPhoneNumberTitle,
      @NonNull FrameLayout userSexCard, @NonNull Spinner userSexSpinner,
      @NonNull TextView userSexTitle, @NonNull EditText userSurnameEdittext,
      @NonNull TextView userSurnameTitle, @NonNull View view4) {
    this.rootView = rootView;
    this.birthCountryCard = birthCountryCard;
    this.birthCountrySpinner = birthCountrySpinner;
    this.imageExplanationText = imageExplanationText;
    this.locationCard = locationCard;
    this.locationSpinner = locationSpinner;
    this.locationTitle = locationTitle;
    this.postalCodeEdittext = postalCodeEdittext;
    this.postalCodeTitle = postalCodeTitle;
    this.provinceCard = provinceCard;
    this.provinceSpinner = provinceSpinner;
    this.residenceCountryCard = residenceCountryCard;
    this.residenceCountrySpinner = residenceCountrySpinner;
    this.residenceCountryTitle = residenceCountryTitle;
    this.secondStepTitle = secondStepTitle;
    this.territorialFederationTitle = territorialFederationTitle;
    this.userBirthCountryTitle = userBirthCountryTitle;
    this.userDirectionEdittext = userDirectionEdittext;
    this.userDirectionTitle = userDirectionTitle;
    this.userImageCard = userImageCard;
    this.userImageIcon = userImageIcon;
    this.userNameEdittext = userNameEdittext;
    this.userNameTitle = userNameTitle;
    this.userPhoneNumberEdittext = userPhoneNumberEdittext;
    this.userPhoneNumberTitle = userPhoneNumberTitle;
    this.userSexCard = userSexCard;
    this.userSexSpinner = userSexSpinner;
    this.userSexTitle = userSexTitle;
    this.userSurnameEdittext = userSurnameEdittext;
    this.userSurnameTitle = userSurnameTitle;
    this.view4 = view4;
  }

  /**
   * Returns the ScrollView that bind was given, typed more narrowly than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with no container, the inflater does
   * not turn the root's own layout_width and layout_height attributes into layout parameters.
   */
  @NonNull
  public static FragmentAffiliationsSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand afterwards. The inflater still uses
   * parent to build the root's layout parameters, but it returns the layout's own root, not
   * parent, so bind searches and casts the right view.
   */
  @NonNull
  public static FragmentAffiliationsSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_affiliations_second_step, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, so a parent
    // is required whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout gets the same missing-view check as a
    // view passed in directly.
    return bind(root);
  }

  /**
   * Expects the layout's root itself, not a parent or a child: each lookup uses
   * rootView.findViewById, which searches that view and its descendants, and the final cast needs
   * rootView to be a ScrollView.
   */
  @NonNull
  public static FragmentAffiliationsSecondStepBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out of the block and skips the constructor call, landing at the
    // throw below; the block never completes normally because its last statement returns.
    missingId: {
      // Order matters only for the error. If both birth_country_card and view4 were absent,
      // birth_country_card is reported because it is looked up first.
      id = R.id.birth_country_card;
      // findViewById takes its return type from this variable, so a view with a matching id but a
      // different class fails here with ClassCastException, not with the missing-view error.
      FrameLayout birthCountryCard = rootView.findViewById(id);
      if (birthCountryCard == null) {
        break missingId;
      }

      id = R.id.birth_country_spinner;
      Spinner birthCountrySpinner = rootView.findViewById(id);
      if (birthCountrySpinner == null) {
        break missingId;
      }

      id = R.id.image_explanation_text;
      TextView imageExplanationText = rootView.findViewById(id);
      if (imageExplanationText == null) {
        break missingId;
      }

      id = R.id.location_card;
      FrameLayout locationCard = rootView.findViewById(id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.location_spinner;
      Spinner locationSpinner = rootView.findViewById(id);
      if (locationSpinner == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.postal_code_edittext;
      EditText postalCodeEdittext = rootView.findViewById(id);
      if (postalCodeEdittext == null) {
        break missingId;
      }

      id = R.id.postal_code_title;
      TextView postalCodeTitle = rootView.findViewById(id);
      if (postalCodeTitle == null) {
        break missingId;
      }

      id = R.id.province_card;
      FrameLayout provinceCard = rootView.findViewById(id);
      if (provinceCard == null) {
        break missingId;
      }

      id = R.id.province_spinner;
      Spinner provinceSpinner = rootView.findViewById(id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.residence_country_card;
      FrameLayout residenceCountryCard = rootView.findViewById(id);
      if (residenceCountryCard == null) {
        break missingId;
      }

      id = R.id.residence_country_spinner;
      Spinner residenceCountrySpinner = rootView.findViewById(id);
      if (residenceCountrySpinner == null) {
        break missingId;
      }

      id = R.id.residence_country_title;
      TextView residenceCountryTitle = rootView.findViewById(id);
      if (residenceCountryTitle == null) {
        break missingId;
      }

      id = R.id.second_step_title;
      TextView secondStepTitle = rootView.findViewById(id);
      if (secondStepTitle == null) {
        break missingId;
      }

      id = R.id.territorial_federation_title;
      TextView territorialFederationTitle = rootView.findViewById(id);
      if (territorialFederationTitle == null) {
        break missingId;
      }

      id = R.id.user_birth_country_title;
      TextView userBirthCountryTitle = rootView.findViewById(id);
      if (userBirthCountryTitle == null) {
        break missingId;
      }

      id = R.id.user_direction_edittext;
      EditText userDirectionEdittext = rootView.findViewById(id);
      if (userDirectionEdittext == null) {
        break missingId;
      }

      id = R.id.user_direction_title;
      TextView userDirectionTitle = rootView.findViewById(id);
      if (userDirectionTitle == null) {
        break missingId;
      }

      // user_image_card must be a CardView or a subclass of it, since this assignment carries the
      // same implicit cast as every other typed lookup.
      id = R.id.user_image_card;
      CardView userImageCard = rootView.findViewById(id);
      if (userImageCard == null) {
        break missingId;
      }

      id = R.id.user_image_icon;
      ImageView userImageIcon = rootView.findViewById(id);
      if (userImageIcon == null) {
        break missingId;
      }

      id = R.id.user_name_edittext;
      EditText userNameEdittext = rootView.findViewById(id);
      if (userNameEdittext == null) {
        break missingId;
      }

      id = R.id.user_name_title;
      TextView userNameTitle = rootView.findViewById(id);
      if (userNameTitle == null) {
        break missingId;
      }

      id = R.id.user_phone_number_edittext;
      EditText userPhoneNumberEdittext = rootView.findViewById(id);
      if (userPhoneNumberEdittext == null) {
        break missingId;
      }

      id = R.id.user_phone_number_title;
      TextView userPhoneNumberTitle = rootView.findViewById(id);
      if (userPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.user_sex_card;
      FrameLayout userSexCard = rootView.findViewById(id);
      if (userSexCard == null) {
        break missingId;
      }

      id = R.id.user_sex_spinner;
      Spinner userSexSpinner = rootView.findViewById(id);
      if (userSexSpinner == null) {
        break missingId;
      }

      id = R.id.user_sex_title;
      TextView userSexTitle = rootView.findViewById(id);
      if (userSexTitle == null) {
        break missingId;
      }

      id = R.id.user_surname_edittext;
      EditText userSurnameEdittext = rootView.findViewById(id);
      if (userSurnameEdittext == null) {
        break missingId;
      }

      id = R.id.user_surname_title;
      TextView userSurnameTitle = rootView.findViewById(id);
      if (userSurnameTitle == null) {
        break missingId;
      }

      // This is the last lookup: control reaches the return only when view4 is found too, so all
      // thirty locals are assigned there.
      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Passes rootView itself as the root, so getRoot later returns exactly the view that bind
      // was called with.
      return new FragmentAffiliationsSecondStepBinding((ScrollView) rootView, birthCountryCard,
          birthCountrySpinner, imageExplanationText, locationCard, locationSpinner, locationTitle,
          postalCodeEdittext, postalCodeTitle, provinceCard, provinceSpinner, residenceCountryCard,
          residenceCountrySpinner, residenceCountryTitle, secondStepTitle, territorialFederationTitle,
          userBirthCountryTitle, userDirectionEdittext, userDirectionTitle, userImageCard,
          userImageIcon, userNameEdittext, userNameTitle, userPhoneNumberEdittext,
          userPhoneNumberTitle, userSexCard, userSexSpinner, userSexTitle, userSurnameEdittext,
          userSurnameTitle, view4);
    }
    // Turns the numeric id into its full resource name, for example "com.velvenex.isquad:id/view4",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, before any caller can touch a field, so no instance ever holds a null
    // view. The label missingId and this local share a name but live in separate Java namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
