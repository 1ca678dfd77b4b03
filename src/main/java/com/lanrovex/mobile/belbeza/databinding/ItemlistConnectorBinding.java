/*
 * Binds an itemlist_connector row: a LinearLayout with five TextViews for code, copy, power,
 * status and voltage. inflate creates the view tree and hands it to bind. bind finds the five
 * children by id and stops at the first one that is absent. Otherwise it wraps them in one holder
 * whose fields never change, which an adapter or screen can keep for each row.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistConnectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVoltage;

  public ItemlistConnectorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvCopy, @NonNull TextView tvPower, @NonNull TextView tvStatus,
      @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvPower = tvPower;
    this.tvStatus = tvStatus;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistConnectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout_ attributes from the XML are
    // not resolved against any container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Adding is done separately below, so one code path
    // serves both attach modes.
    View root = inflater.inflate(R.layout.itemlist_connector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistConnectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block with id set to that lookup, which skips
    // the constructor. For example, if tv_power is missing, tv_code and tv_copy have already been
    // found, but the error names tv_power.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ItemlistConnectorBinding((LinearLayout) rootView, tvCode, tvCopy, tvPower,
          tvStatus, tvVoltage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
