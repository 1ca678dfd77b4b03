/*
 * Gives typed access to the views of the fragment_shop_profile layout under a FrameLayout root.
 * inflate inflates the layout and passes the root to bind. bind looks up empty_view and
 * scheme_webView and throws a NullPointerException naming whichever is missing first.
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
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

public final class FragmentShopProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds the same FrameLayout object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final WebView schemeWebView;

  public FragmentShopProfileBinding(@NonNull FrameLayout rootView, @NonNull EmptyView emptyView,
      @NonNull FrameLayout parentView, @NonNull WebView schemeWebView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.parentView = parentView;
    this.schemeWebView = schemeWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so bind gets the inflated root. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_shop_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopProfileBinding bind(@NonNull View rootView) {
    int id;
    // parentView is taken from the root without a search, so only the two id lookups can break out
    // of this block. id then holds the failing one, for example R.id.scheme_webView when only the
    // WebView is absent.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root view itself serves as the parent view.
      FrameLayout parentView = (FrameLayout) rootView;

      id = R.id.scheme_webView;
      WebView schemeWebView = ViewBindings.findChildViewById(rootView, id);
      if (schemeWebView == null) {
        break missingId;
      }

      return new FragmentShopProfileBinding((FrameLayout) rootView, emptyView, parentView,
          schemeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
