/*
 * Turns the activity_demo layout into typed references to four buttons under a LinearLayout root.
 * inflate builds the tree and passes its root to bind, which finds the buttons in order and throws
 * NullPointerException naming the first one missing.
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

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAlertDialog;

  @NonNull
  public final Button btnChargeCard;

  @NonNull
  public final Button btnCodeScan;

  @NonNull
  public final Button btnLoadingDialog;

  public ActivityDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlertDialog,
      @NonNull Button btnChargeCard, @NonNull Button btnCodeScan, @NonNull Button btnLoadingDialog) {
    this.rootView = rootView;
    this.btnAlertDialog = btnAlertDialog;
    this.btnChargeCard = btnChargeCard;
    this.btnCodeScan = btnCodeScan;
    this.btnLoadingDialog = btnLoadingDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back because attachToRoot is false; parent only supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // If btn_charge_card is missing, id holds R.id.btn_charge_card at the break, and btn_code_scan
    // and btn_loading_dialog are never looked up.
    missingId: {
      id = R.id.btn_alert_dialog;
      Button btnAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertDialog == null) {
        break missingId;
      }

      id = R.id.btn_charge_card;
      Button btnChargeCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChargeCard == null) {
        break missingId;
      }

      id = R.id.btn_code_scan;
      Button btnCodeScan = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeScan == null) {
        break missingId;
      }

      id = R.id.btn_loading_dialog;
      Button btnLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadingDialog == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityDemoBinding((LinearLayout) rootView, btnAlertDialog, btnChargeCard,
          btnCodeScan, btnLoadingDialog);
    }
    // The reported name is the one getResourceName gives for the last id tried.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
