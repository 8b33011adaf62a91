/*
 * Binds the four child views of the viewholder_player_teams layout to typed fields. The inflate
 * methods build the tree and hand it to bind, which finds each view by id in order. bind throws on
 * the first missing view and otherwise returns an immutable holder whose getRoot is the
 * FrameLayout root.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class ViewholderPlayerTeamsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageView teamImageView;

  @NonNull
  public final CardView teamPlayerCardView;

  @NonNull
  public final TextView teamTextView;

  private ViewholderPlayerTeamsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull ImageView teamImageView,
      @NonNull CardView teamPlayerCardView, @NonNull TextView teamTextView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.teamImageView = teamImageView;
    this.teamPlayerCardView = teamPlayerCardView;
    this.teamTextView = teamTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPlayerTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPlayerTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, and attaching is done by hand below; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.viewholder_player_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPlayerTeamsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it names the absent view when a lookup fails.
    int id;
    // A failed lookup breaks out of this block to the error path; a successful run leaves the
    // block only by returning.
    missingId: {
      id = R.id.containerView;
      ConstraintLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.teamImageView;
      ImageView teamImageView = rootView.findViewById(id);
      if (teamImageView == null) {
        break missingId;
      }

      id = R.id.teamPlayerCardView;
      CardView teamPlayerCardView = rootView.findViewById(id);
      if (teamPlayerCardView == null) {
        break missingId;
      }

      id = R.id.teamTextView;
      TextView teamTextView = rootView.findViewById(id);
      if (teamTextView == null) {
        break missingId;
      }

      // Runs only when all four views were found; the cast requires the root to be a FrameLayout.
      return new ViewholderPlayerTeamsBinding((FrameLayout) rootView, containerView, teamImageView,
          teamPlayerCardView, teamTextView);
    }
    // getResourceName turns the id into a name of the form package:id/teamTextView for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
