/*
 * Holds typed references to the views of the settings screen layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_settings and pass it to bind. Callers can also call bind directly on a tree
 * that is already inflated. bind looks up 27 children by id in a fixed order and builds a binding
 * only when every one is found; the root itself must be a ScrollView. Every reference is final and
 * set once by the private constructor, so a binding describes exactly one tree, and inflating
 * again needs a new binding.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvenex.isquad.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree; unlike the children it is private and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView alternateHomeContainerView;

  @NonNull
  public final ImageView alternateHomeImageView;

  @NonNull
  public final ImageView alternateHomeIsOnImageView;

  @NonNull
  public final TextView cachesDescriptionTextView;

  @NonNull
  public final ImageView cachesImageView;

  /**
   * Typed as SwitchCompat rather than View, so callers can read or set its checked state without a
   * cast.
   */
  @NonNull
  public final SwitchCompat cachesSwitch;

  @NonNull
  public final TextView cachesTitleTextView;

  @NonNull
  public final CardView classicHomeContainerView;

  @NonNull
  public final ImageView classicHomeImageView;

  @NonNull
  public final ImageView classicHomeIsOnImageView;

  @NonNull
  public final ImageView goImageView;

  /**
   * Guidelines are layout helpers rather than content, yet they are bound and required like every
   * other view, so a layout without them makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView homeDescriptionTextView;

  @NonNull
  public final ImageView homeModeImageView;

  @NonNull
  public final TextView homeTitleTextView;

  /**
   * Typed as LottieAnimationView, so animation calls can be made on it directly.
   */
  @NonNull
  public final LottieAnimationView lottieNotificationsView;

  @NonNull
  public final RelativeLayout manageButtonsBarContainerView;

  @NonNull
  public final TextView manageButtonsBarTextView;

  /**
   * Like cachesSwitch, a SwitchCompat whose checked state callers can read or set directly.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final TextView notificationsDescriptionTextView;

  @NonNull
  public final TextView notificationsTitleTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final View separatorView3;

  @NonNull
  public final ImageView settingsImageView;

  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull CardView alternateHomeContainerView, @NonNull ImageView alternateHomeImageView,
      @NonNull ImageView alternateHomeIsOnImageView, @NonNull TextView cachesDescriptionTextView,
      @NonNull ImageView cachesImageView, @NonNull SwitchCompat cachesSwitch,
      @NonNull TextView cachesTitleTextView, @NonNull CardView classicHomeContainerView,
      @NonNull ImageView classicHomeImageView, @NonNull ImageView classicHomeIsOnImageView,
      @NonNull ImageView goImageView, @NonNull Guideline guideline, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline8,
      @NonNull TextView homeDescriptionTextView, @NonNull ImageView homeModeImageView,
      @NonNull TextView homeTitleTextView, @NonNull LottieAnimationView lottieNotificationsView,
      @NonNull RelativeLayout manageButtonsBarContainerView,
      @NonNull TextView manageButtonsBarTextView, @NonNull SwitchCompat notificationSwitch,
      @NonNull TextView notificationsDescriptionTextView,
      @NonNull TextView notificationsTitleTextView, @NonNull View separatorView,
      @NonNull View separatorView3, @NonNull ImageView settingsImageView) {
    this.rootView = rootView;
    this.alternateHomeContainerView = alternateHomeContainerView;
    this.alternateHomeImageView = alternateHomeImageView;
    this.alternateHomeIsOnImageView = alternateHomeIsOnImageView;
    this.cachesDescriptionTextView = cachesDescriptionTextView;
    this.cachesImageView = cachesImageView;
    this.cachesSwitch = cachesSwitch;
    this.cachesTitleTextView = cachesTitleTextView;
    this.classicHomeContainerView = classicHomeContainerView;
    this.classicHomeImageView = classicHomeImageView;
    this.classicHomeIsOnImageView = classicHomeIsOnImageView;
    this.goImageView = goImageView;
    this.guideline = guideline;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline8 = guideline8;
    this.homeDescriptionTextView = homeDescriptionTextView;
    this.homeModeImageView = homeModeImageView;
    this.homeTitleTextView = homeTitleTextView;
    this.lottieNotificationsView = lottieNotificationsView;
    this.manageButtonsBarContainerView = manageButtonsBarContainerView;
    this.manageButtonsBarTextView = manageButtonsBarTextView;
    this.notificationSwitch = notificationSwitch;
    this.notificationsDescriptionTextView = notificationsDescriptionTextView;
    this.notificationsTitleTextView = notificationsTitleTextView;
    this.separatorView = separatorView;
    this.separatorView3 = separatorView3;
    this.settingsImageView = settingsImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, narrowed by the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left unattached, so
    // the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only supplies layout params for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind alone holds the lookup rules for both paths.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    // Labelled block: a break skips the return and falls through to the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      // id is assigned before each lookup so the error names the view that actually failed. For
      // example, if guideline5 is absent, the first 12 lookups succeed, and id is R.id.guideline5
      // when the break happens. Reordering these steps changes which id is reported when several
      // views are missing.
      id = R.id.alternateHomeContainerView;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id; the variable's declared type decides the view class expected.
      CardView alternateHomeContainerView = rootView.findViewById(id);
      if (alternateHomeContainerView == null) {
        break missingId;
      }

      id = R.id.alternateHomeImageView;
      ImageView alternateHomeImageView = rootView.findViewById(id);
      if (alternateHomeImageView == null) {
        break missingId;
      }

      id = R.id.alternateHomeIsOnImageView;
      ImageView alternateHomeIsOnImageView = rootView.findViewById(id);
      if (alternateHomeIsOnImageView == null) {
        break missingId;
      }

      id = R.id.cachesDescriptionTextView;
      TextView cachesDescriptionTextView = rootView.findViewById(id);
      if (cachesDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.cachesImageView;
      ImageView cachesImageView = rootView.findViewById(id);
      if (cachesImageView == null) {
        break missingId;
      }

      id = R.id.cachesSwitch;
      SwitchCompat cachesSwitch = rootView.findViewById(id);
      if (cachesSwitch == null) {
        break missingId;
      }

      id = R.id.cachesTitleTextView;
      TextView cachesTitleTextView = rootView.findViewById(id);
      if (cachesTitleTextView == null) {
        break missingId;
      }

      id = R.id.classicHomeContainerView;
      CardView classicHomeContainerView = rootView.findViewById(id);
      if (classicHomeContainerView == null) {
        break missingId;
      }

      id = R.id.classicHomeImageView;
      ImageView classicHomeImageView = rootView.findViewById(id);
      if (classicHomeImageView == null) {
        break missingId;
      }

      id = R.id.classicHomeIsOnImageView;
      ImageView classicHomeIsOnImageView = rootView.findViewById(id);
      if (classicHomeIsOnImageView == null) {
        break missingId;
      }

      id = R.id.goImageView;
      ImageView goImageView = rootView.findViewById(id);
      if (goImageView == null) {
        break missingId;
      }

      // The four guidelines are checked in turn, so the first one absent is the one reported.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.homeDescriptionTextView;
      TextView homeDescriptionTextView = rootView.findViewById(id);
      if (homeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.homeModeImageView;
      ImageView homeModeImageView = rootView.findViewById(id);
      if (homeModeImageView == null) {
        break missingId;
      }

      id = R.id.homeTitleTextView;
      TextView homeTitleTextView = rootView.findViewById(id);
      if (homeTitleTextView == null) {
        break missingId;
      }

      id = R.id.lottieNotificationsView;
      LottieAnimationView lottieNotificationsView = rootView.findViewById(id);
      if (lottieNotificationsView == null) {
        break missingId;
      }

      id = R.id.manageButtonsBarContainerView;
      RelativeLayout manageButtonsBarContainerView = rootView.findViewById(id);
      if (manageButtonsBarContainerView == null) {
        break missingId;
      }

      id = R.id.manageButtonsBarTextView;
      TextView manageButtonsBarTextView = rootView.findViewById(id);
      if (manageButtonsBarTextView == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = rootView.findViewById(id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notificationsDescriptionTextView;
      TextView notificationsDescriptionTextView = rootView.findViewById(id);
      if (notificationsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.notificationsTitleTextView;
      TextView notificationsTitleTextView = rootView.findViewById(id);
      if (notificationsTitleTextView == null) {
        break missingId;
      }

      // Both separators are plain Views, so any view class with these ids satisfies the lookup.
      id = R.id.separatorView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.separatorView3;
      View separatorView3 = rootView.findViewById(id);
      if (separatorView3 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 27 children were found.
      id = R.id.settingsImageView;
      ImageView settingsImageView = rootView.findViewById(id);
      if (settingsImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; otherwise a ClassCastException is thrown
      // even though every child was found.
      return new FragmentSettingsBinding((ScrollView) rootView, alternateHomeContainerView,
          alternateHomeImageView, alternateHomeIsOnImageView, cachesDescriptionTextView,
          cachesImageView, cachesSwitch, cachesTitleTextView, classicHomeContainerView,
          classicHomeImageView, classicHomeIsOnImageView, goImageView, guideline, guideline5,
          guideline6, guideline8, homeDescriptionTextView, homeModeImageView, homeTitleTextView,
          lottieNotificationsView, manageButtonsBarContainerView, manageButtonsBarTextView,
          notificationSwitch, notificationsDescriptionTextView, notificationsTitleTextView,
          separatorView, separatorView3, settingsImageView);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null result, signals the missing view, which matches the
    // @NonNull return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
