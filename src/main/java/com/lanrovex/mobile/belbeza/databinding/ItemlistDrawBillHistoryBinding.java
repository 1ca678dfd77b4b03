/*
 * Maps the bill history list item, inflated from R.layout.itemlist_draw_bill_history, onto a
 * LinearLayout root and eleven child views held in final fields. inflate always routes through
 * bind. bind constructs the object only once every child id has been found; otherwise it throws
 * NullPointerException naming the first absent id. The result keeps the same references for its
 * whole life.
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

public final class ItemlistDrawBillHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both this container and tvBackReason must be in the layout for bind to succeed, whether or not
   * they are shown, since hiding a view leaves it in the tree.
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
  public final TextView tvDegrees;

  @NonNull
  public final TextView tvElectricFees;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvServiceFees;

  @NonNull
  public final TextView tvSupplement;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the field order used by bind; nothing is checked, so direct callers must
   * supply real views.
   */
  public ItemlistDrawBillHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlayoutBackReason, @NonNull TextView tvAmount,
      @NonNull TextView tvBackReason, @NonNull TextView tvBillStatus,
      @NonNull TextView tvDegrees, @NonNull TextView tvElectricFees,
      @NonNull TextView tvMonth, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvServiceFees, @NonNull TextView tvSupplement,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlayoutBackReason = rlayoutBackReason;
    this.tvAmount = tvAmount;
    this.tvBackReason = tvBackReason;
    this.tvBillStatus = tvBillStatus;
    this.tvDegrees = tvDegrees;
    this.tvElectricFees = tvElectricFees;
    this.tvMonth = tvMonth;
    this.tvOrderNumber = tvOrderNumber;
    this.tvServiceFees = tvServiceFees;
    this.tvSupplement = tvSupplement;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument, so the root's type is fixed
    // by the layout.
    return rootView;
  }

  @NonNull
  public static ItemlistDrawBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistDrawBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lets the inflater produce layout params for the root. The tree is
    // added to it separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemlist_draw_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistDrawBillHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eleven lookups run in field order. Each one re-assigns id before searching, which lets the
    // code after the block report the right id.
    missingId: {
      id = R.id.rlayout_back_reason;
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

      id = R.id.tv_degrees;
      TextView tvDegrees = ViewBindings.findChildViewById(rootView, id);
      if (tvDegrees == null) {
        break missingId;
      }

      id = R.id.tv_electric_fees;
      TextView tvElectricFees = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricFees == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_fees;
      TextView tvServiceFees = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFees == null) {
        break missingId;
      }

      id = R.id.tv_supplement;
      TextView tvSupplement = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplement == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eleven views are non-null here; the root cast requires a LinearLayout at the top of
      // the layout.
      return new ItemlistDrawBillHistoryBinding((LinearLayout) rootView, rlayoutBackReason,
          tvAmount, tvBackReason, tvBillStatus, tvDegrees, tvElectricFees, tvMonth, tvOrderNumber,
          tvServiceFees, tvSupplement, tvTime);
    }
    // Example: if tv_bill_status is missing, the fourth lookup breaks with id set to
    // R.id.tv_bill_status, and the exception text ends in its resource name. tv_degrees and the
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
