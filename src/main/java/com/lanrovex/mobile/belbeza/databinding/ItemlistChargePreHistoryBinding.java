/*
 * Gives typed access to the seven views of an itemlist_charge_pre_history row: one RelativeLayout
 * and six TextViews for amount, fees, status, time and a reason. Both inflate paths end in bind.
 * bind resolves each child in field order and calls the constructor only after all of them are
 * found, so a binding never holds a null view. Code that fills the row reads the public final
 * fields directly and hands getRoot to whatever container shows it.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistChargePreHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field is typed as RelativeLayout, so the view with id rlayout_back_reason must be that
   * type or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout rlayoutBackReason;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBackReason;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvElectricFees;

  @NonNull
  public final TextView tvServiceFees;

  @NonNull
  public final TextView tvTime;

  public ItemlistChargePreHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlayoutBackReason, @NonNull TextView tvAmount,
      @NonNull TextView tvBackReason, @NonNull TextView tvBillStatus,
      @NonNull TextView tvElectricFees, @NonNull TextView tvServiceFees, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlayoutBackReason = rlayoutBackReason;
    this.tvAmount = tvAmount;
    this.tvBackReason = tvBackReason;
    this.tvBillStatus = tvBillStatus;
    this.tvElectricFees = tvElectricFees;
    this.tvServiceFees = tvServiceFees;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistChargePreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistChargePreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params. When
    // attachToParent is true, the explicit addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.itemlist_charge_pre_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistChargePreHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks run in field order, so when several ids are missing only the first is reported.
    // For example, with tv_amount and tv_time both absent, the message names tv_amount and tv_time
    // is never checked.
    missingId: {
      id = R.id.rlayout_back_reason;
      // findChildViewById has a generic return type, so a view with this id that is not a
      // RelativeLayout throws ClassCastException at this assignment rather than being treated as
      // missing.
      RelativeLayout rlayoutBackReason = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutBackReason == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_back_reason;
      TextView tvBackReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBackReason == null) {
        break missingId;
      }

      id = R.id.tv_bill_status;
      TextView tvBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBillStatus == null) {
        break missingId;
      }

      id = R.id.tv_electric_fees;
      TextView tvElectricFees = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricFees == null) {
        break missingId;
      }

      id = R.id.tv_service_fees;
      TextView tvServiceFees = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFees == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemlistChargePreHistoryBinding((LinearLayout) rootView, rlayoutBackReason,
          tvAmount, tvBackReason, tvBillStatus, tvElectricFees, tvServiceFees, tvTime);
    }
    // id is left at the failed lookup. getResourceName turns it into the package:id/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
