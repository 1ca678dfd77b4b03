/*
 * Binds the scan-login layout's root LinearLayout, two buttons and one text view into one object.
 * inflate builds the tree and calls bind, which looks up btn_cancel, btn_login and tv_content in
 * that order and throws a NullPointerException naming the first one absent.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * A view binding class for the layout 'activity_scan_login'.
 */
public final class ActivityScanLoginBinding implements ViewBinding {
  /**
   * The root view.
   *
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A view for '@+id/btn_cancel' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_login
   */
  @NonNull
  public final Button cancelButton;

  /**
   * A view for '@+id/btn_login' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_login
   */
  @NonNull
  public final Button loginButton;

  /**
   * The root view again, bound as a named view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_login
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A view for '@+id/tv_content' view.
   * 
   * @see com.lanrovex.mobile.belbeza.R.layout#activity_scan_login
   */
  @NonNull
  public final TextView contentText;

  /**
   * When called from bind, rootView and contentLayout receive the same object, so the two fields
   * refer to one view.
   */
  public ActivityScanLoginBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button loginButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentText) {
    this.rootLayout = rootView;
    this.cancelButton = cancelButton;
    this.loginButton = loginButton;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout parameters while the returned view stays the
    // layout root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it can never be reported missing. A root that
      // is not a LinearLayout throws ClassCastException here, before tv_content is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ActivityScanLoginBinding((LinearLayout) rootView, cancelButton, loginButton,
          contentLayout, contentText);
    }
    // id still holds the lookup that failed, so the message names btn_cancel, btn_login or
    // tv_content, whichever was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
