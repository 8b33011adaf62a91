/*
 * Binds the fragment_scan_qr layout, whose root is a RelativeLayout, to typed fields for a scanner
 * view, a loading indicator, icons, titles and several RelativeLayout panels. inflate creates the
 * tree and passes its root to bind. bind resolves each id in turn under that root, takes the root
 * itself as mainLayout, and hands everything to the private constructor. The first missing id ends
 * the lookups and is reported in a NullPointerException carrying its resource name.
 */
package com.velvenex.isquad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvenex.isquad.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.evtevio.scanner.ScannerView;

public final class FragmentScanQrBinding implements ViewBinding {
  /**
   * Same object as mainLayout; both come from casting the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final RelativeLayout contentResultLogin;

  @NonNull
  public final RelativeLayout contentRetry;

  @NonNull
  public final RelativeLayout contentRetryData;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconOut;

  @NonNull
  public final ImageView iconRetry;

  /**
   * Found under the id loading_indicator, which differs from the field name, so search the layout
   * for that id rather than for loadingIndicator.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Never looked up, so it can never trigger the missing-view error; bind fills it by casting the
   * root.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * overInf and overSup are held as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View overInf;

  @NonNull
  public final View overSup;

  /**
   * Found under the id result_text_view.
   */
  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final ScannerView scanner;

  @NonNull
  public final TextView txtTituQr;

  @NonNull
  public final TextView txtTituResult;

  @NonNull
  public final TextView txtTituRetry;

  /**
   * Private, and bind passes it only views that passed a null check, plus the cast root.
   */
  private FragmentScanQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView centerImg,
      @NonNull RelativeLayout contentResultLogin, @NonNull RelativeLayout contentRetry,
      @NonNull RelativeLayout contentRetryData, @NonNull ImageView iconBack,
      @NonNull ImageView iconOut, @NonNull ImageView iconRetry,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull RelativeLayout mainLayout,
      @NonNull View overInf, @NonNull View overSup, @NonNull TextView resultTextView,
      @NonNull ScannerView scanner, @NonNull TextView txtTituQr, @NonNull TextView txtTituResult,
      @NonNull TextView txtTituRetry) {
    this.rootView = rootView;
    this.centerImg = centerImg;
    this.contentResultLogin = contentResultLogin;
    this.contentRetry = contentRetry;
    this.contentRetryData = contentRetryData;
    this.iconBack = iconBack;
    this.iconOut = iconOut;
    this.iconRetry = iconRetry;
    this.loadingIndicator = loadingIndicator;
    this.mainLayout = mainLayout;
    this.overInf = overInf;
    this.overSup = overSup;
    this.resultTextView = resultTextView;
    this.scanner = scanner;
    this.txtTituQr = txtTituQr;
    this.txtTituResult = txtTituResult;
    this.txtTituRetry = txtTituRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflating with attach false, so a true value with a
   * null parent fails on that call before bind runs.
   */
  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order in which the fields are declared, so when several views are absent
   * only the first in that order is named.
   */
  @NonNull
  public static FragmentScanQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.centerImg;
      ImageView centerImg = rootView.findViewById(id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.contentResultLogin;
      RelativeLayout contentResultLogin = rootView.findViewById(id);
      if (contentResultLogin == null) {
        break missingId;
      }

      id = R.id.contentRetry;
      RelativeLayout contentRetry = rootView.findViewById(id);
      if (contentRetry == null) {
        break missingId;
      }

      id = R.id.contentRetryData;
      RelativeLayout contentRetryData = rootView.findViewById(id);
      if (contentRetryData == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconOut;
      ImageView iconOut = rootView.findViewById(id);
      if (iconOut == null) {
        break missingId;
      }

      id = R.id.iconRetry;
      ImageView iconRetry = rootView.findViewById(id);
      if (iconRetry == null) {
        break missingId;
      }

      // Example: were loading_indicator absent, id would hold R.id.loading_indicator at the break,
      // and the message would end in id/loading_indicator, not loadingIndicator.
      id = R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // mainLayout is the root, so it is taken by cast; a root that is not a RelativeLayout throws
      // ClassCastException here, after the eight lookups above have succeeded.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.overInf;
      View overInf = rootView.findViewById(id);
      if (overInf == null) {
        break missingId;
      }

      id = R.id.overSup;
      View overSup = rootView.findViewById(id);
      if (overSup == null) {
        break missingId;
      }

      // The id uses underscores while the field is camelCase, so a missing view is reported as
      // id/result_text_view.
      id = R.id.result_text_view;
      TextView resultTextView = rootView.findViewById(id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.scanner;
      ScannerView scanner = rootView.findViewById(id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.txtTituQr;
      TextView txtTituQr = rootView.findViewById(id);
      if (txtTituQr == null) {
        break missingId;
      }

      id = R.id.txtTituResult;
      TextView txtTituResult = rootView.findViewById(id);
      if (txtTituResult == null) {
        break missingId;
      }

      id = R.id.txtTituRetry;
      TextView txtTituRetry = rootView.findViewById(id);
      if (txtTituRetry == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is cast a second time for the root
      // field.
      return new FragmentScanQrBinding((RelativeLayout) rootView, centerImg, contentResultLogin,
          contentRetry, contentRetryData, iconBack, iconOut, iconRetry, loadingIndicator,
          mainLayout, overInf, overSup, resultTextView, scanner, txtTituQr, txtTituResult,
          txtTituRetry);
    }
    // id still has its value from the break, so the name belongs to the lookup that failed;
    // getResourceName yields package, type and entry, for example com.velvenex.isquad:id/scanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
