/*
 * Binds a layout whose root is itself a WebView, with no child lookups. bind casts the given view
 * once and stores it twice, as root and as webView, so getRoot and the field return the same
 * object. Both inflate methods end in bind.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;

public final class FragmentOfficialMatchRecordBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private FragmentOfficialMatchRecordBinding(@NonNull WebView rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_official_match_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialMatchRecordBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and no findViewById would dereference it. This check is what
    // keeps a null root from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the WebView. A layout with any other root type fails here with a
    // ClassCastException.
    WebView webView = (WebView) rootView;

    return new FragmentOfficialMatchRecordBinding((WebView) rootView, webView);
  }
}
