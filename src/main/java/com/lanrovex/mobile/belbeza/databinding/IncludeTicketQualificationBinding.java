/*
 * Binds the include_ticket_qualification layout: a LinearLayout root and six TextViews found among
 * its children. Either inflate overload creates the layout and hands its root to bind. bind
 * exposes the root twice, as rootView and as llayoutQualification, and builds the binding only
 * when all six text views are present. Otherwise it throws an exception naming the first missing
 * id.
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

public final class IncludeTicketQualificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout llayoutQualification;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvRegisterTelephone;

  @NonNull
  public final TextView tvTaxpayerIdentityNumber;

  @NonNull
  public final TextView tvUnitName;

  public IncludeTicketQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayoutQualification, @NonNull TextView tvBank,
      @NonNull TextView tvBankNumber, @NonNull TextView tvRegisterAddress,
      @NonNull TextView tvRegisterTelephone, @NonNull TextView tvTaxpayerIdentityNumber,
      @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.llayoutQualification = llayoutQualification;
    this.tvBank = tvBank;
    this.tvBankNumber = tvBankNumber;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterTelephone = tvRegisterTelephone;
    this.tvTaxpayerIdentityNumber = tvTaxpayerIdentityNumber;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTicketQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTicketQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so bind receives the inflated
    // root. If attachToParent is true and parent is null, the addView call below fails.
    View root = inflater.inflate(R.layout.include_ticket_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTicketQualificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The six text views are looked up in field order, and the first null ends the block with id
    // still set to it. For example, a layout lacking both tv_bank_number and tv_unit_name reports
    // only tv_bank_number.
    missingId: {
      // The root itself fills this field by cast instead of by search, because
      // ViewBindings.findChildViewById only looks through the root's children and never matches
      // the root view. A root that is not a LinearLayout throws ClassCastException here, before
      // any child lookup.
      LinearLayout llayoutQualification = (LinearLayout) rootView;

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_register_address;
      TextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_register_telephone;
      TextView tvRegisterTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTelephone == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_identity_number;
      TextView tvTaxpayerIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayerIdentityNumber == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      return new IncludeTicketQualificationBinding((LinearLayout) rootView, llayoutQualification,
          tvBank, tvBankNumber, tvRegisterAddress, tvRegisterTelephone, tvTaxpayerIdentityNumber,
          tvUnitName);
    }
    // getResourceName turns the saved id into its package:type/name form for the message. Any
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
