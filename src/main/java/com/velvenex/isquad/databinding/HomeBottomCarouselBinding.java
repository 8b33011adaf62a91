/*
 * Builds typed, non-null references to the root ConstraintLayout and eleven child views of the
 * home_bottom_carousel layout. A caller either uses inflate, which creates the tree from
 * R.layout.home_bottom_carousel, optionally adds it to a parent and then passes the new root to
 * bind, or calls bind on a tree that already exists. bind looks up each id under that root in a
 * fixed order and calls the private constructor only when all of them are found, so an instance
 * always has every field set. HomeLayoutAlternateBinding and HomeLayoutClassicBinding both use
 * this class for their bottom_carousels child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class HomeBottomCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isquadtvTitle;

  @NonNull
  public final ConstraintLayout latestYoutubeVideosEmptyContainerView;

  @NonNull
  public final ImageView latestYoutubeVideosEmptyImageView;

  @NonNull
  public final TextView latestYoutubeVideosEmptyTextView;

  @NonNull
  public final RecyclerView latestYoutubeVideosRecyclerView;

  @NonNull
  public final ConstraintLayout newsEmptyContainerView;

  @NonNull
  public final ImageView newsEmptyImageView;

  @NonNull
  public final TextView newsEmptyTextView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final View separatorView4;

  private HomeBottomCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isquadtvTitle, @NonNull ConstraintLayout latestYoutubeVideosEmptyContainerView,
      @NonNull ImageView latestYoutubeVideosEmptyImageView,
      @NonNull TextView latestYoutubeVideosEmptyTextView,
      @NonNull RecyclerView latestYoutubeVideosRecyclerView,
      @NonNull ConstraintLayout newsEmptyContainerView, @NonNull ImageView newsEmptyImageView,
      @NonNull TextView newsEmptyTextView, @NonNull RecyclerView newsRecyclerView,
      @NonNull TextView newsTitle, @NonNull View separatorView4) {
    this.rootView = rootView;
    this.isquadtvTitle = isquadtvTitle;
    this.latestYoutubeVideosEmptyContainerView = latestYoutubeVideosEmptyContainerView;
    this.latestYoutubeVideosEmptyImageView = latestYoutubeVideosEmptyImageView;
    this.latestYoutubeVideosEmptyTextView = latestYoutubeVideosEmptyTextView;
    this.latestYoutubeVideosRecyclerView = latestYoutubeVideosRecyclerView;
    this.newsEmptyContainerView = newsEmptyContainerView;
    this.newsEmptyImageView = newsEmptyImageView;
    this.newsEmptyTextView = newsEmptyTextView;
    this.newsRecyclerView = newsRecyclerView;
    this.newsTitle = newsTitle;
    this.separatorView4 = separatorView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind was given, which is the layout's own root even when inflate attached
    // it to a parent.
    return rootView;
  }

  @NonNull
  public static HomeBottomCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-specific layout
    // params and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, LayoutInflater would return parent
    // instead of the new root, and bind would then search and cast the wrong view. Passing parent
    // still lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.home_bottom_carousel, parent, false);
    // attachToParent true requires a non-null parent; otherwise parent.addView throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomCarouselBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. With both newsTitle
      // and separatorView4 absent, the message names newsTitle, because it is checked first and
      // breaks out before separatorView4 is tried.
      id = R.id.isquadtvTitle;
      // findViewById searches rootView itself and its descendants, so the view may sit at any
      // depth under the root.
      TextView isquadtvTitle = rootView.findViewById(id);
      if (isquadtvTitle == null) {
        break missingId;
      }

      id = R.id.latestYoutubeVideosEmptyContainerView;
      ConstraintLayout latestYoutubeVideosEmptyContainerView = rootView.findViewById(id);
      if (latestYoutubeVideosEmptyContainerView == null) {
        break missingId;
      }

      id = R.id.latestYoutubeVideosEmptyImageView;
      ImageView latestYoutubeVideosEmptyImageView = rootView.findViewById(id);
      if (latestYoutubeVideosEmptyImageView == null) {
        break missingId;
      }

      id = R.id.latestYoutubeVideosEmptyTextView;
      TextView latestYoutubeVideosEmptyTextView = rootView.findViewById(id);
      if (latestYoutubeVideosEmptyTextView == null) {
        break missingId;
      }

      id = R.id.latestYoutubeVideosRecyclerView;
      RecyclerView latestYoutubeVideosRecyclerView = rootView.findViewById(id);
      if (latestYoutubeVideosRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsEmptyContainerView;
      ConstraintLayout newsEmptyContainerView = rootView.findViewById(id);
      if (newsEmptyContainerView == null) {
        break missingId;
      }

      id = R.id.newsEmptyImageView;
      ImageView newsEmptyImageView = rootView.findViewById(id);
      if (newsEmptyImageView == null) {
        break missingId;
      }

      id = R.id.newsEmptyTextView;
      TextView newsEmptyTextView = rootView.findViewById(id);
      if (newsEmptyTextView == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = rootView.findViewById(id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.separatorView4;
      View separatorView4 = rootView.findViewById(id);
      if (separatorView4 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a view of another type that still
      // holds all eleven ids throws ClassCastException here.
      return new HomeBottomCarouselBinding((ConstraintLayout) rootView, isquadtvTitle,
          latestYoutubeVideosEmptyContainerView, latestYoutubeVideosEmptyImageView,
          latestYoutubeVideosEmptyTextView, latestYoutubeVideosRecyclerView,
          newsEmptyContainerView, newsEmptyImageView, newsEmptyTextView, newsRecyclerView,
          newsTitle, separatorView4);
    }
    // id still holds the lookup that failed. The name comes out as package:type/entry, for example
    // "com.velvenex.isquad:id/newsTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
