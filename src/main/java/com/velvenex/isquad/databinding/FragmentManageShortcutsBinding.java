/*
 * Binds the manage-shortcuts layout to typed fields so callers reach its help text, info icon,
 * containers and list without doing their own lookups. Both inflate methods build the view tree
 * and pass it to bind. bind finds each required view by id and hands them to the private
 * constructor, which only stores them. The root must be a NestedScrollView and every looked-up id
 * must be present, otherwise bind throws before any binding exists.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentManageShortcutsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView helpDescriptionTextView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final ConstraintLayout manageShortcutsContainerView;

  @NonNull
  public final ConstraintLayout manageShortcutsHelpContainerView;

  @NonNull
  public final NestedScrollView manageShortcutsNestedScrollView;

  @NonNull
  public final RecyclerView manageShortcutsRecyclerView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no public field is ever left
   * null.
   */
  private FragmentManageShortcutsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView helpDescriptionTextView, @NonNull ImageView infoImageView,
      @NonNull ConstraintLayout manageShortcutsContainerView,
      @NonNull ConstraintLayout manageShortcutsHelpContainerView,
      @NonNull NestedScrollView manageShortcutsNestedScrollView,
      @NonNull RecyclerView manageShortcutsRecyclerView) {
    this.rootView = rootView;
    this.helpDescriptionTextView = helpDescriptionTextView;
    this.infoImageView = infoImageView;
    this.manageShortcutsContainerView = manageShortcutsContainerView;
    this.manageShortcutsHelpContainerView = manageShortcutsHelpContainerView;
    this.manageShortcutsNestedScrollView = manageShortcutsNestedScrollView;
    this.manageShortcutsRecyclerView = manageShortcutsRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching is left to addView below. Because of this, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageShortcutsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // holding the first id not found, in the order checked here.
    missingId: {
      id = R.id.helpDescriptionTextView;
      TextView helpDescriptionTextView = rootView.findViewById(id);
      if (helpDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = rootView.findViewById(id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.manageShortcutsContainerView;
      ConstraintLayout manageShortcutsContainerView = rootView.findViewById(id);
      if (manageShortcutsContainerView == null) {
        break missingId;
      }

      id = R.id.manageShortcutsHelpContainerView;
      ConstraintLayout manageShortcutsHelpContainerView = rootView.findViewById(id);
      if (manageShortcutsHelpContainerView == null) {
        break missingId;
      }

      // No lookup happens for this field: the root itself is cast. A root that is not a
      // NestedScrollView therefore fails with a ClassCastException rather than the missing-view
      // message.
      NestedScrollView manageShortcutsNestedScrollView = (NestedScrollView) rootView;

      id = R.id.manageShortcutsRecyclerView;
      RecyclerView manageShortcutsRecyclerView = rootView.findViewById(id);
      if (manageShortcutsRecyclerView == null) {
        break missingId;
      }

      return new FragmentManageShortcutsBinding((NestedScrollView) rootView,
          helpDescriptionTextView, infoImageView, manageShortcutsContainerView,
          manageShortcutsHelpContainerView, manageShortcutsNestedScrollView,
          manageShortcutsRecyclerView);
    }
    // getResourceName turns the int id into a name of the form package:type/entry. If
    // infoImageView were absent, the message would end in id/infoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
