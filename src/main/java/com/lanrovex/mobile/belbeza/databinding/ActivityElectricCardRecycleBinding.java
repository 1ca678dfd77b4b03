/*
 * Wraps the inflated activity_electric_card_recycle layout, holding its LinearLayout root and
 * seven child views, two EditTexts and five TextViews. Both inflate overloads end in bind, and a
 * caller can also hand an existing tree straight to bind. bind builds the binding only after every
 * child is found, so an instance it returns holds no null view.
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

/** A view binding for R.layout.activity_electric_card_recycle. */
public final class ActivityElectricCardRecycleBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot; bind casts it from View, so the
   * layout's top element must be a LinearLayout or a ClassCastException is thrown.
   */
  @NonNull public final LinearLayout rootLayout;

  /** R.id.edt_amount. */
  @NonNull public final EditText amountInput;

  /** R.id.edt_memo. */
  @NonNull public final EditText memoInput;

  /** R.id.tv_all_amount. */
  @NonNull public final TextView allAmountText;

  /** R.id.tv_charge_amount. */
  @NonNull public final TextView chargeAmountText;

  /** R.id.tv_confirm. */
  @NonNull public final TextView confirmText;

  /** R.id.tv_recycle_partyId. */
  @NonNull public final TextView recyclePartyIdText;

  /** R.id.tv_recycle_type. */
  @NonNull public final TextView recycleTypeText;

  public ActivityElectricCardRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAmount, @NonNull EditText edtMemo, @NonNull TextView tvAllAmount,
      @NonNull TextView tvChargeAmount, @NonNull TextView tvConfirm,
      @NonNull TextView tvRecyclePartyId, @NonNull TextView tvRecycleType) {
    this.rootLayout = rootView;
    this.amountInput = edtAmount;
    this.memoInput = edtMemo;
    this.allAmountText = tvAllAmount;
    this.chargeAmountText = tvChargeAmount;
    this.confirmText = tvConfirm;
    this.recyclePartyIdText = tvRecyclePartyId;
    this.recycleTypeText = tvRecycleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityElectricCardRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricCardRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root and not
    // parent; attaching is done by hand below, and bind always sees the layout root.
    View root = inflater.inflate(R.layout.activity_electric_card_recycle, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException, so
      // attachment needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricCardRecycleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // naming the first view not found, and later views go unchecked; if edt_amount exists but
    // edt_memo does not, id ends as R.id.edt_memo.
    missingId: {
      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_memo;
      EditText edtMemo = ViewBindings.findChildViewById(rootView, id);
      if (edtMemo == null) {
        break missingId;
      }

      id = R.id.tv_all_amount;
      TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tv_charge_amount;
      TextView tvChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_recycle_partyId;
      TextView tvRecyclePartyId = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclePartyId == null) {
        break missingId;
      }

      id = R.id.tv_recycle_type;
      TextView tvRecycleType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleType == null) {
        break missingId;
      }

      return new ActivityElectricCardRecycleBinding((LinearLayout) rootView, edtAmount, edtMemo,
          tvAllAmount, tvChargeAmount, tvConfirm, tvRecyclePartyId, tvRecycleType);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows an entry
    // such as id/edt_memo rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
