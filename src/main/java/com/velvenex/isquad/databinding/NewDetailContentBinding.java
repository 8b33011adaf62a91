/*
 * Gives typed access to the views of the new_detail_content layout, whose root is a
 * ConstraintLayout. The views are a WebView, title and date text, a loading container, a
 * NestedScrollView, a play/pause image and a row of share images. The inflate methods build the
 * tree and delegate to bind. bind checks fourteen required ids in a fixed order and builds the
 * object only when every one is found. Otherwise it throws naming the first missing id. The
 * instance holds references into that one tree and nothing else.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class NewDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as WebView; findViewById casts to the local's declared type, so a view of another class
   * under contentWebView throws ClassCastException.
   */
  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView emailShareImageView;

  @NonNull
  public final ImageView facebookShareImageView;

  /**
   * Separate from the scroll view below; both are required, so a layout that drops either one
   * fails in bind.
   */
  @NonNull
  public final ConstraintLayout newDetailsLoadingContainerView;

  @NonNull
  public final NestedScrollView newDetailsNestedScrollView;

  @NonNull
  public final ImageView otherShareImageView;

  @NonNull
  public final ImageView playPauseImageView;

  @NonNull
  public final View separatorView;

  /**
   * Declared as LinearLayout, so the layout must use that class or a subclass under
   * shareContainerView or the lookup's cast fails.
   */
  @NonNull
  public final LinearLayout shareContainerView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView twitterShareImageView;

  @NonNull
  public final ImageView whatsappShareImageView;

  private NewDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView contentWebView, @NonNull TextView dateTextView,
      @NonNull ImageView emailShareImageView, @NonNull ImageView facebookShareImageView,
      @NonNull ConstraintLayout newDetailsLoadingContainerView,
      @NonNull NestedScrollView newDetailsNestedScrollView,
      @NonNull ImageView otherShareImageView, @NonNull ImageView playPauseImageView,
      @NonNull View separatorView, @NonNull LinearLayout shareContainerView,
      @NonNull ImageView shareImageView, @NonNull TextView titleTextView,
      @NonNull ImageView twitterShareImageView, @NonNull ImageView whatsappShareImageView) {
    this.rootView = rootView;
    this.contentWebView = contentWebView;
    this.dateTextView = dateTextView;
    this.emailShareImageView = emailShareImageView;
    this.facebookShareImageView = facebookShareImageView;
    this.newDetailsLoadingContainerView = newDetailsLoadingContainerView;
    this.newDetailsNestedScrollView = newDetailsNestedScrollView;
    this.otherShareImageView = otherShareImageView;
    this.playPauseImageView = playPauseImageView;
    this.separatorView = separatorView;
    this.shareContainerView = shareContainerView;
    this.shareImageView = shareImageView;
    this.titleTextView = titleTextView;
    this.twitterShareImageView = twitterShareImageView;
    this.whatsappShareImageView = whatsappShareImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params and is not attached; the caller places
    // getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind always runs on this inflated root, while a non-null parent
    // still provides matching layout params.
    View root = inflater.inflate(R.layout.new_detail_content, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDetailContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break always carries the id that failed. Checks
    // run in declaration order: if dateTextView and whatsappShareImageView are both absent, the
    // message names dateTextView and later ids are never searched.
    missingId: {
      id = R.id.contentWebView;
      WebView contentWebView = rootView.findViewById(id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.emailShareImageView;
      ImageView emailShareImageView = rootView.findViewById(id);
      if (emailShareImageView == null) {
        break missingId;
      }

      id = R.id.facebookShareImageView;
      ImageView facebookShareImageView = rootView.findViewById(id);
      if (facebookShareImageView == null) {
        break missingId;
      }

      id = R.id.newDetailsLoadingContainerView;
      ConstraintLayout newDetailsLoadingContainerView = rootView.findViewById(id);
      if (newDetailsLoadingContainerView == null) {
        break missingId;
      }

      id = R.id.newDetailsNestedScrollView;
      NestedScrollView newDetailsNestedScrollView = rootView.findViewById(id);
      if (newDetailsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherShareImageView;
      ImageView otherShareImageView = rootView.findViewById(id);
      if (otherShareImageView == null) {
        break missingId;
      }

      id = R.id.playPauseImageView;
      ImageView playPauseImageView = rootView.findViewById(id);
      if (playPauseImageView == null) {
        break missingId;
      }

      // Fetched as a plain View, so any view class is accepted under separatorView; only its
      // absence fails.
      id = R.id.separatorView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.shareContainerView;
      LinearLayout shareContainerView = rootView.findViewById(id);
      if (shareContainerView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = rootView.findViewById(id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.twitterShareImageView;
      ImageView twitterShareImageView = rootView.findViewById(id);
      if (twitterShareImageView == null) {
        break missingId;
      }

      // Last check; once it passes, all fourteen references are non-null, which matches the
      // NonNull fields.
      id = R.id.whatsappShareImageView;
      ImageView whatsappShareImageView = rootView.findViewById(id);
      if (whatsappShareImageView == null) {
        break missingId;
      }

      // The root cast is the final requirement: a layout whose root is not a ConstraintLayout
      // throws ClassCastException even with all children present.
      return new NewDetailContentBinding((ConstraintLayout) rootView, contentWebView, dateTextView,
          emailShareImageView, facebookShareImageView, newDetailsLoadingContainerView,
          newDetailsNestedScrollView, otherShareImageView, playPauseImageView, separatorView,
          shareContainerView, shareImageView, titleTextView, twitterShareImageView,
          whatsappShareImageView);
    }
    // getResourceName turns the int id into a name such as package:id/titleTextView so the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
