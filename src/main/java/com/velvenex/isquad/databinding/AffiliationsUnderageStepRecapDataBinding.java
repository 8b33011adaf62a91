/*
 * Wraps the inflated underage recap layout, whose root is a ScrollView, and keeps direct
 * references to its child views so callers can set their text without repeated lookups. Instances
 * come only from the static factories. inflate builds the view tree from the layout resource and
 * passes it to bind, or a caller can run bind on a tree inflated elsewhere. bind resolves every
 * required id once. It either returns a binding with every public field set and non-null, or it
 * throws. The fields are final and the class keeps no other state.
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

public final class AffiliationsUnderageStepRecapDataBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts the passed view to ScrollView, so the layout's top
   * element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView birthdayCountryRecapText;

  @NonNull
  public final TextView birthdayCountryRecapTitle;

  @NonNull
  public final TextView parentDocumentNumberText;

  @NonNull
  public final TextView parentDocumentNumberTitle;

  @NonNull
  public final TextView parentDocumentTypeRecapText;

  @NonNull
  public final TextView parentNameRecapText;

  @NonNull
  public final TextView parentNameRecapTitle;

  @NonNull
  public final TextView parentParentDocumentNumberTitle;

  @NonNull
  public final TextView parentSexRecap;

  @NonNull
  public final TextView parentSexText;

  @NonNull
  public final TextView parentSurnameRecapText;

  @NonNull
  public final TextView parentSurnameRecapTitle;

  @NonNull
  public final TextView underageParentRecapTitle;

  /**
   * This field is typed as a plain View, so bind checks only that a view with this id exists, not
   * its subclass.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument reaching it
   * is null.
   */
  private AffiliationsUnderageStepRecapDataBinding(@NonNull ScrollView rootView,
      @NonNull TextView birthdayCountryRecapText, @NonNull TextView birthdayCountryRecapTitle,
      @NonNull TextView parentDocumentNumberText, @NonNull TextView parentDocumentNumberTitle,
      @NonNull TextView parentDocumentTypeRecapText, @NonNull TextView parentNameRecapText,
      @NonNull TextView parentNameRecapTitle, @NonNull TextView parentParentDocumentNumberTitle,
      @NonNull TextView parentSexRecap, @NonNull TextView parentSexText,
      @NonNull TextView parentSurnameRecapText, @NonNull TextView parentSurnameRecapTitle,
      @NonNull TextView underageParentRecapTitle, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.birthdayCountryRecapText = birthdayCountryRecapText;
    this.birthdayCountryRecapTitle = birthdayCountryRecapTitle;
    this.parentDocumentNumberText = parentDocumentNumberText;
    this.parentDocumentNumberTitle = parentDocumentNumberTitle;
    this.parentDocumentTypeRecapText = parentDocumentTypeRecapText;
    this.parentNameRecapText = parentNameRecapText;
    this.parentNameRecapTitle = parentNameRecapTitle;
    this.parentParentDocumentNumberTitle = parentParentDocumentNumberTitle;
    this.parentSexRecap = parentSexRecap;
    this.parentSexText = parentSexText;
    this.parentSurnameRecapText = parentSurnameRecapText;
    this.parentSurnameRecapTitle = parentSurnameRecapTitle;
    this.underageParentRecapTitle = underageParentRecapTitle;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliationsUnderageStepRecapDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliationsUnderageStepRecapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot is
    // false so the call returns the layout's own root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.affiliations_underage_step_recap_data, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view tree whose ids match. Each lookup uses findViewById on the root, which
   * searches the root and all its descendants. Lookups run in the order written. For example, if
   * both parent_sex_recap and view9 are absent, the block stops at parent_sex_recap, and the
   * exception names only that id.
   */
  @NonNull
  public static AffiliationsUnderageStepRecapDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A successful pass returns from inside this block, so only a break reaches the code after it,
    // and id then holds the id that failed.
    missingId: {
      id = R.id.birthday_country_recap_text;
      TextView birthdayCountryRecapText = rootView.findViewById(id);
      if (birthdayCountryRecapText == null) {
        break missingId;
      }

      id = R.id.birthday_country_recap_title;
      TextView birthdayCountryRecapTitle = rootView.findViewById(id);
      if (birthdayCountryRecapTitle == null) {
        break missingId;
      }

      id = R.id.parent_document_number_text;
      TextView parentDocumentNumberText = rootView.findViewById(id);
      if (parentDocumentNumberText == null) {
        break missingId;
      }

      id = R.id.parent_document_number_title;
      TextView parentDocumentNumberTitle = rootView.findViewById(id);
      if (parentDocumentNumberTitle == null) {
        break missingId;
      }

      id = R.id.parent_document_type_recap_text;
      TextView parentDocumentTypeRecapText = rootView.findViewById(id);
      if (parentDocumentTypeRecapText == null) {
        break missingId;
      }

      id = R.id.parent_name_recap_text;
      TextView parentNameRecapText = rootView.findViewById(id);
      if (parentNameRecapText == null) {
        break missingId;
      }

      id = R.id.parent_name_recap_title;
      TextView parentNameRecapTitle = rootView.findViewById(id);
      if (parentNameRecapTitle == null) {
        break missingId;
      }

      id = R.id.parent_parent_document_number_title;
      TextView parentParentDocumentNumberTitle = rootView.findViewById(id);
      if (parentParentDocumentNumberTitle == null) {
        break missingId;
      }

      id = R.id.parent_sex_recap;
      TextView parentSexRecap = rootView.findViewById(id);
      if (parentSexRecap == null) {
        break missingId;
      }

      id = R.id.parent_sex_text;
      TextView parentSexText = rootView.findViewById(id);
      if (parentSexText == null) {
        break missingId;
      }

      id = R.id.parent_surname_recap_text;
      TextView parentSurnameRecapText = rootView.findViewById(id);
      if (parentSurnameRecapText == null) {
        break missingId;
      }

      id = R.id.parent_surname_recap_title;
      TextView parentSurnameRecapTitle = rootView.findViewById(id);
      if (parentSurnameRecapTitle == null) {
        break missingId;
      }

      id = R.id.underage_parent_recap_title;
      TextView underageParentRecapTitle = rootView.findViewById(id);
      if (underageParentRecapTitle == null) {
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

      // The cast runs only after every lookup has passed. A root that is not a ScrollView
      // therefore throws ClassCastException here, not the missing-view exception.
      return new AffiliationsUnderageStepRecapDataBinding((ScrollView) rootView,
          birthdayCountryRecapText, birthdayCountryRecapTitle, parentDocumentNumberText,
          parentDocumentNumberTitle, parentDocumentTypeRecapText, parentNameRecapText,
          parentNameRecapTitle, parentParentDocumentNumberTitle, parentSexRecap, parentSexText,
          parentSurnameRecapText, parentSurnameRecapTitle, underageParentRecapTitle, view8, view9);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
