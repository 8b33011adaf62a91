/*
 * Wraps the third-step layout, a scroll view with two document cards, their add-image icons, info
 * texts and an end-date field, and exposes its thirteen views as typed final fields. Both inflate
 * methods end in bind, which callers can also call directly on an existing view. bind looks up
 * each id in turn and either builds the instance with every view present or throws, naming the
 * first id that is absent.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentAffiliationsThirdStepBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts its argument to ScrollView, so changing the layout's
   * top element means changing this type too.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addImageFirst;

  @NonNull
  public final ImageView addImageSecond;

  @NonNull
  public final TextView affiliationInfoText;

  @NonNull
  public final TextView affiliationInfoText2;

  @NonNull
  public final TextView affiliationNoIdNumberText;

  @NonNull
  public final TextView affiliationSelectedText;

  @NonNull
  public final TextView documentInfoText;

  @NonNull
  public final EditText endDateDocumentEdittext;

  @NonNull
  public final TextView endDateDocumentTitle;

  @NonNull
  public final CardView firstDocumentCard;

  @NonNull
  public final CardView secondDocumentCard;

  @NonNull
  public final TextView thirdStepTitle;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentAffiliationsThirdStepBinding(@NonNull ScrollView rootView,
      @NonNull ImageView addImageFirst, @NonNull ImageView addImageSecond,
      @NonNull TextView affiliationInfoText, @NonNull TextView affiliationInfoText2,
      @NonNull TextView affiliationNoIdNumberText, @NonNull TextView affiliationSelectedText,
      @NonNull TextView documentInfoText, @NonNull EditText endDateDocumentEdittext,
      @NonNull TextView endDateDocumentTitle, @NonNull CardView firstDocumentCard,
      @NonNull CardView secondDocumentCard, @NonNull TextView thirdStepTitle,
      @NonNull View view5) {
    this.rootView = rootView;
    this.addImageFirst = addImageFirst;
    this.addImageSecond = addImageSecond;
    this.affiliationInfoText = affiliationInfoText;
    this.affiliationInfoText2 = affiliationInfoText2;
    this.affiliationNoIdNumberText = affiliationNoIdNumberText;
    this.affiliationSelectedText = affiliationSelectedText;
    this.documentInfoText = documentInfoText;
    this.endDateDocumentEdittext = endDateDocumentEdittext;
    this.endDateDocumentTitle = endDateDocumentTitle;
    this.firstDocumentCard = firstDocumentCard;
    this.secondDocumentCard = secondDocumentCard;
    this.thirdStepTitle = thirdStepTitle;
    this.view5 = view5;
  }

  /**
   * Returns the view bind received, already typed as ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root is inflated detached, without layout parameters from any
   * container.
   */
  @NonNull
  public static FragmentAffiliationsThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliationsThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching; with true, the inflater would return parent,
    // and bind would search and cast the wrong view. parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_affiliations_third_step, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the layout's own root: lookups search rootView and its descendants, and the new
   * binding keeps rootView as its ScrollView root.
   */
  @NonNull
  public static FragmentAffiliationsThirdStepBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every break lands past the return, at the throw; the block itself never completes normally.
    missingId: {
      // Lookup order decides which id the error names: if both add_image_first and view5 were
      // absent, add_image_first is reported.
      id = R.id.add_image_first;
      ImageView addImageFirst = rootView.findViewById(id);
      if (addImageFirst == null) {
        break missingId;
      }

      id = R.id.add_image_second;
      ImageView addImageSecond = rootView.findViewById(id);
      if (addImageSecond == null) {
        break missingId;
      }

      id = R.id.affiliation_info_text;
      TextView affiliationInfoText = rootView.findViewById(id);
      if (affiliationInfoText == null) {
        break missingId;
      }

      id = R.id.affiliation_info_text_2;
      TextView affiliationInfoText2 = rootView.findViewById(id);
      if (affiliationInfoText2 == null) {
        break missingId;
      }

      id = R.id.affiliation_no_id_number_text;
      TextView affiliationNoIdNumberText = rootView.findViewById(id);
      if (affiliationNoIdNumberText == null) {
        break missingId;
      }

      id = R.id.affiliation_selected_text;
      TextView affiliationSelectedText = rootView.findViewById(id);
      if (affiliationSelectedText == null) {
        break missingId;
      }

      id = R.id.document_info_text;
      TextView documentInfoText = rootView.findViewById(id);
      if (documentInfoText == null) {
        break missingId;
      }

      id = R.id.end_date_document_edittext;
      EditText endDateDocumentEdittext = rootView.findViewById(id);
      if (endDateDocumentEdittext == null) {
        break missingId;
      }

      id = R.id.end_date_document_title;
      TextView endDateDocumentTitle = rootView.findViewById(id);
      if (endDateDocumentTitle == null) {
        break missingId;
      }

      // Declared as CardView, so a view with this id of any other class fails the cast on
      // assignment, not at the null check.
      id = R.id.first_document_card;
      CardView firstDocumentCard = rootView.findViewById(id);
      if (firstDocumentCard == null) {
        break missingId;
      }

      id = R.id.second_document_card;
      CardView secondDocumentCard = rootView.findViewById(id);
      if (secondDocumentCard == null) {
        break missingId;
      }

      id = R.id.third_step_title;
      TextView thirdStepTitle = rootView.findViewById(id);
      if (thirdStepTitle == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after view5, the last lookup, succeeds, so every argument is non-null.
      return new FragmentAffiliationsThirdStepBinding((ScrollView) rootView, addImageFirst,
          addImageSecond, affiliationInfoText, affiliationInfoText2, affiliationNoIdNumberText,
          affiliationSelectedText, documentInfoText, endDateDocumentEdittext, endDateDocumentTitle,
          firstDocumentCard, secondDocumentCard, thirdStepTitle, view5);
    }
    // Full resource name, such as "com.velvenex.isquad:id/view5", rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised before any instance exists, so callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
