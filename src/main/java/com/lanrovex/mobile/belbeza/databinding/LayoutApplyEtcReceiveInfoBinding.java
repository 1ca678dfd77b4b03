/*
 * Wraps the receive-info form layout so callers get four EditTexts, a province/city TextView and
 * the root LinearLayout as typed fields. Both inflate overloads inflate the layout and pass it to
 * bind. bind checks the children in a fixed order and builds the instance only if all of them are
 * present. Unlike the other fields, layoutReceiveInfo is not a looked-up child: it is the same
 * object as rootView.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class LayoutApplyEtcReceiveInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtMemo;

  @NonNull
  public final EditText edtTelephone;

  /**
   * This field and rootView point to the same view, so a change made through either one shows up
   * in both.
   */
  @NonNull
  public final LinearLayout layoutReceiveInfo;

  @NonNull
  public final TextView tvProvinceCity;

  public LayoutApplyEtcReceiveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAddress, @NonNull EditText edtContact, @NonNull EditText edtMemo,
      @NonNull EditText edtTelephone, @NonNull LinearLayout layoutReceiveInfo,
      @NonNull TextView tvProvinceCity) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtContact = edtContact;
    this.edtMemo = edtMemo;
    this.edtTelephone = edtTelephone;
    this.layoutReceiveInfo = layoutReceiveInfo;
    this.tvProvinceCity = tvProvinceCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyEtcReceiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so it has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyEtcReceiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the form view itself. When attachToParent is true,
    // the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_apply_etc_receive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyEtcReceiveInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The four EditText lookups run first. A missing edt_contact, for example, breaks with id on
    // edt_contact before the root is cast or tv_province_city is looked up.
    missingId: {
      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_contact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_memo;
      EditText edtMemo = ViewBindings.findChildViewById(rootView, id);
      if (edtMemo == null) {
        break missingId;
      }

      id = R.id.edt_telephone;
      EditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephone == null) {
        break missingId;
      }

      // The root view itself is the receive-info layout.
      LinearLayout layoutReceiveInfo = (LinearLayout) rootView;

      id = R.id.tv_province_city;
      TextView tvProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCity == null) {
        break missingId;
      }

      return new LayoutApplyEtcReceiveInfoBinding((LinearLayout) rootView, edtAddress, edtContact,
          edtMemo, edtTelephone, layoutReceiveInfo, tvProvinceCity);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
