/*
 * Holds typed references to the seventeen child views of the affiliations_first_step_recap_data
 * layout under its ScrollView root. They are a heading, title and text views for birthday,
 * document number, document type, email, nationality, provincial and territorial entries, and two
 * plain views. inflate hands the inflated root to bind, which looks up every child by ID. The
 * private constructor runs only when all lookups succeed.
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

public final class AffiliationsFirstStepRecapDataBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ScrollView rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every field is final and assigned only by the private constructor, so an instance always
   * refers to the views found when it was bound.
   */
  @NonNull
  public final TextView birthdayRecapText;

  @NonNull
  public final TextView birthdayRecapTitle;

  @NonNull
  public final TextView documentNumberRecapText;

  @NonNull
  public final TextView documentNumberRecapTitle;

  @NonNull
  public final TextView documentTypeRecapText;

  @NonNull
  public final TextView documentTypeRecapTitle;

  @NonNull
  public final TextView emailRecapText;

  @NonNull
  public final TextView emailRecapTitle;

  @NonNull
  public final TextView firstStepTitle2;

  @NonNull
  public final TextView nationalityRecapText;

  @NonNull
  public final TextView nationalityRecapTitle;

  @NonNull
  public final TextView provincialRecapText;

  @NonNull
  public final TextView provincialRecapTitle;

  @NonNull
  public final TextView territorialRecapText;

  @NonNull
  public final TextView territorialRecapTitle;

  /**
   * view8 and view9 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  private AffiliationsFirstStepRecapDataBinding(@NonNull ScrollView rootView,
      @NonNull TextView birthdayRecapText, @NonNull TextView birthdayRecapTitle,
      @NonNull TextView documentNumberRecapText, @NonNull TextView documentNumberRecapTitle,
      @NonNull TextView documentTypeRecapText, @NonNull TextView documentTypeRecapTitle,
      @NonNull TextView emailRecapText, @NonNull TextView emailRecapTitle,
      @NonNull TextView firstStepTitle2, @NonNull TextView nationalityRecapText,
      @NonNull TextView nationalityRecapTitle, @NonNull TextView provincialRecapText,
      @NonNull TextView provincialRecapTitle, @NonNull TextView territorialRecapText,
      @NonNull TextView territorialRecapTitle, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.birthdayRecapText = birthdayRecapText;
    this.birthdayRecapTitle = birthdayRecapTitle;
    this.documentNumberRecapText = documentNumberRecapText;
    this.documentNumberRecapTitle = documentNumberRecapTitle;
    this.documentTypeRecapText = documentTypeRecapText;
    this.documentTypeRecapTitle = documentTypeRecapTitle;
    this.emailRecapText = emailRecapText;
    this.emailRecapTitle = emailRecapTitle;
    this.firstStepTitle2 = firstStepTitle2;
    this.nationalityRecapText = nationalityRecapText;
    this.nationalityRecapTitle = nationalityRecapTitle;
    this.provincialRecapText = provincialRecapText;
    this.provincialRecapTitle = provincialRecapTitle;
    this.territorialRecapText = territorialRecapText;
    this.territorialRecapTitle = territorialRecapTitle;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliationsFirstStepRecapDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliationsFirstStepRecapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. If the inflater attached it,
    // it would return the parent instead, and bind's cast to ScrollView would see the wrong view.
    View root = inflater.inflate(R.layout.affiliations_first_step_recap_data, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliationsFirstStepRecapDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return, and id then still holds the failed ID.
    // For example, if only email_recap_title were absent, the seven lookups before it pass, none
    // after it run, and the exception names email_recap_title.
    missingId: {
      id = R.id.birthday_recap_text;
      TextView birthdayRecapText = rootView.findViewById(id);
      if (birthdayRecapText == null) {
        break missingId;
      }

      id = R.id.birthday_recap_title;
      TextView birthdayRecapTitle = rootView.findViewById(id);
      if (birthdayRecapTitle == null) {
        break missingId;
      }

      id = R.id.document_number_recap_text;
      TextView documentNumberRecapText = rootView.findViewById(id);
      if (documentNumberRecapText == null) {
        break missingId;
      }

      id = R.id.document_number_recap_title;
      TextView documentNumberRecapTitle = rootView.findViewById(id);
      if (documentNumberRecapTitle == null) {
        break missingId;
      }

      id = R.id.document_type_recap_text;
      TextView documentTypeRecapText = rootView.findViewById(id);
      if (documentTypeRecapText == null) {
        break missingId;
      }

      id = R.id.document_type_recap_title;
      TextView documentTypeRecapTitle = rootView.findViewById(id);
      if (documentTypeRecapTitle == null) {
        break missingId;
      }

      id = R.id.email_recap_text;
      TextView emailRecapText = rootView.findViewById(id);
      if (emailRecapText == null) {
        break missingId;
      }

      id = R.id.email_recap_title;
      TextView emailRecapTitle = rootView.findViewById(id);
      if (emailRecapTitle == null) {
        break missingId;
      }

      id = R.id.first_step_title2;
      TextView firstStepTitle2 = rootView.findViewById(id);
      if (firstStepTitle2 == null) {
        break missingId;
      }

      id = R.id.nationality_recap_text;
      TextView nationalityRecapText = rootView.findViewById(id);
      if (nationalityRecapText == null) {
        break missingId;
      }

      id = R.id.nationality_recap_title;
      TextView nationalityRecapTitle = rootView.findViewById(id);
      if (nationalityRecapTitle == null) {
        break missingId;
      }

      id = R.id.provincial_recap_text;
      TextView provincialRecapText = rootView.findViewById(id);
      if (provincialRecapText == null) {
        break missingId;
      }

      id = R.id.provincial_recap_title;
      TextView provincialRecapTitle = rootView.findViewById(id);
      if (provincialRecapTitle == null) {
        break missingId;
      }

      id = R.id.territorial_recap_text;
      TextView territorialRecapText = rootView.findViewById(id);
      if (territorialRecapText == null) {
        break missingId;
      }

      id = R.id.territorial_recap_title;
      TextView territorialRecapTitle = rootView.findViewById(id);
      if (territorialRecapTitle == null) {
        break missingId;
      }

      // view8 and view9 are looked up last, so a layout missing both reports view8.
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

      // The root must be a ScrollView; any other root type fails this cast with
      // ClassCastException, even though every child was found.
      return new AffiliationsFirstStepRecapDataBinding((ScrollView) rootView, birthdayRecapText,
          birthdayRecapTitle, documentNumberRecapText, documentNumberRecapTitle,
          documentTypeRecapText, documentTypeRecapTitle, emailRecapText, emailRecapTitle,
          firstStepTitle2, nationalityRecapText, nationalityRecapTitle, provincialRecapText,
          provincialRecapTitle, territorialRecapText, territorialRecapTitle, view8, view9);
    }
    // getResourceName yields a package:type/entry name, so the message ends in id/ followed by the
    // missing view's ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
