/*
 * Binds the activity_webview layout, holding its FrameLayout root and one WebView found beneath it
 * by id. inflate builds the view and passes the root to bind, which returns the binding or throws
 * if the WebView id is absent.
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

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final WebView webView;

  /**
   * The parameter names differ from the fields they fill: parentView goes into parentLayout, and
   * schemeWebView goes into webView.
   */
  public ActivityWebviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout parentView,
      @NonNull WebView schemeWebView) {
    this.rootView = rootView;
    this.parentLayout = parentView;
    this.webView = schemeWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds its resource id.
    int id;
    missingId: {
      // parentLayout is the root itself, so parentLayout and rootView end up as the same object.
      // This cast runs before the lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-view check.
      FrameLayout parentLayout1 = (FrameLayout) rootView;

      id = R.id.scheme_webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((FrameLayout) rootView, parentLayout1, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
