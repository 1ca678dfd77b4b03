/*
 * Binds the activity_main layout: a root LinearLayout, six Buttons and a WaldTextView. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves the seven children
 * in a fixed order and constructs the holder only once all of them are found. A missing child
 * stops the lookups at that point and becomes an exception naming its ID, so partial bindings
 * never escape.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnCodeScan;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnShouUpdate;

  @NonNull
  public final Button btnShouUser;

  @NonNull
  public final WaldTextView textView;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull Button btnCodeScan, @NonNull Button btnLogin, @NonNull Button btnLogout,
      @NonNull Button btnShouUpdate, @NonNull Button btnShouUser, @NonNull WaldTextView textView) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnCodeScan = btnCodeScan;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnShouUpdate = btnShouUpdate;
    this.btnShouUser = btnShouUser;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. Adding the view is left to addView, so a
    // null parent is accepted when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Checks run in the order the fields are declared; that order decides which ID is reported
      // when several are missing.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_code_scan;
      Button btnCodeScan = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeScan == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_shou_update;
      Button btnShouUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnShouUpdate == null) {
        break missingId;
      }

      id = R.id.btn_shou_user;
      Button btnShouUser = ViewBindings.findChildViewById(rootView, id);
      if (btnShouUser == null) {
        break missingId;
      }

      id = R.id.textView;
      // The generic lookup result is cast to WaldTextView at this assignment, so a plain TextView
      // with this ID throws ClassCastException rather than being reported as missing.
      WaldTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, btn, btnCodeScan, btnLogin, btnLogout,
          btnShouUpdate, btnShouUser, textView);
    }
    // Example: if btn_login and btn_logout are both absent, the break happens at btn_login, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
