/*
 * Binds the layout R.layout.activity_recharge_intent, whose FrameLayout root holds a single
 * required WebView with id scheme_webView. inflate inflates the layout, adds it to a parent if
 * asked, and passes the root to bind. bind either returns the binding or throws when the WebView
 * is absent.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityRechargeIntentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView schemeWebView;

  public ActivityRechargeIntentBinding(@NonNull FrameLayout rootView,
      @NonNull WebView schemeWebView) {
    this.rootView = rootView;
    this.schemeWebView = schemeWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent, which bind
    // needs; the view is added to the parent on the next lines when requested.
    View root = inflater.inflate(R.layout.activity_recharge_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeIntentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scheme_webView;
      WebView schemeWebView = ViewBindings.findChildViewById(rootView, id);
      if (schemeWebView == null) {
        break missingId;
      }

      return new ActivityRechargeIntentBinding((FrameLayout) rootView, schemeWebView);
    }
    // Reached only after the single lookup fails, so the message always names scheme_webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
