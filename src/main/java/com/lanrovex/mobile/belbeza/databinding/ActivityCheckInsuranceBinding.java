/*
 * Binds the check-insurance layout, exposing its LinearLayout root, a plain View, a WebView and
 * two TextViews. inflate hands the inflated root to bind, which checks four child ids in order and
 * throws on the first absent one.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityCheckInsuranceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Not a child: bind sets this to the root itself, so ll and rootView refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final WebView schemeWebView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSave;

  public ActivityCheckInsuranceBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout ll, @NonNull WebView schemeWebView, @NonNull TextView tvDownload,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.line = line;
    this.ll = ll;
    this.schemeWebView = schemeWebView;
    this.tvDownload = tvDownload;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead of here, so bind receives the layout root.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInsuranceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // There is no lookup for ll, so id is not updated; a thrown message can only name line,
      // scheme_webView, tv_download or tv_save. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.scheme_webView;
      WebView schemeWebView = ViewBindings.findChildViewById(rootView, id);
      if (schemeWebView == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityCheckInsuranceBinding((LinearLayout) rootView, line, ll, schemeWebView,
          tvDownload, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
