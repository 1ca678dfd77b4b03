/*
 * Holds direct references to the views of one bill history row so callers can fill them without
 * repeated lookups. A binding comes either from inflate, which builds the view tree from the row
 * layout and passes it to bind, or from calling bind on a tree that already exists. bind finds
 * every required child by id and hands them to the constructor, so a binding exists only when all
 * nine children were found. getRoot returns the outer LinearLayout that is placed in a container.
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

public final class BillListHistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout consumeAmountLayout;

  @NonNull
  public final TextView eleCost;

  @NonNull
  public final TextView eleDegree;

  @NonNull
  public final TextView serviceCost;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView consumeAmount;

  @NonNull
  public final TextView giftAmount;

  @NonNull
  public final TextView stayFee;

  @NonNull
  public final TextView amounts;

  /**
   * Each found view is stored under a shorter field name; for example tvBillItemEleCost becomes
   * eleCost. Eight arguments are TextView, so two swapped arguments would still compile and
   * callers would write into the wrong cell.
   */
  public BillListHistoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlayoutConsumeAmount, @NonNull TextView tvBillItemEleCost,
      @NonNull TextView tvBillItemEleDegree, @NonNull TextView tvBillItemServiceCost,
      @NonNull TextView tvBillItemTime, @NonNull TextView tvConsumeAmount,
      @NonNull TextView tvGiftAmount, @NonNull TextView tvStayFee,
      @NonNull TextView wtvBillItemAmounts) {
    this.rootView = rootView;
    this.consumeAmountLayout = rlayoutConsumeAmount;
    this.eleCost = tvBillItemEleCost;
    this.eleDegree = tvBillItemEleDegree;
    this.serviceCost = tvBillItemServiceCost;
    this.time = tvBillItemTime;
    this.consumeAmount = tvConsumeAmount;
    this.giftAmount = tvGiftAmount;
    this.stayFee = tvStayFee;
    this.amounts = wtvBillItemAmounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillListHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row comes back detached and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillListHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attach is
    // passed as false and done separately below, so the view is never added twice.
    View root = inflater.inflate(R.layout.bill_list_history_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillListHistoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the block with id naming exactly the view
    // that was absent. Lookups run in a fixed order and the first missing child ends the search.
    missingId: {
      id = R.id.rlayout_consume_amount;
      RelativeLayout rlayoutConsumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutConsumeAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_item_ele_cost;
      TextView tvBillItemEleCost = ViewBindings.findChildViewById(rootView, id);
      if (tvBillItemEleCost == null) {
        break missingId;
      }

      id = R.id.tv_bill_item_ele_degree;
      TextView tvBillItemEleDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvBillItemEleDegree == null) {
        break missingId;
      }

      id = R.id.tv_bill_item_service_cost;
      TextView tvBillItemServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvBillItemServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_bill_item_time;
      TextView tvBillItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillItemTime == null) {
        break missingId;
      }

      id = R.id.tv_consume_amount;
      TextView tvConsumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_stay_fee;
      TextView tvStayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvStayFee == null) {
        break missingId;
      }

      id = R.id.wtv_bill_item_amounts;
      TextView wtvBillItemAmounts = ViewBindings.findChildViewById(rootView, id);
      if (wtvBillItemAmounts == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new BillListHistoryItemLayoutBinding((LinearLayout) rootView, rlayoutConsumeAmount,
          tvBillItemEleCost, tvBillItemEleDegree, tvBillItemServiceCost, tvBillItemTime,
          tvConsumeAmount, tvGiftAmount, tvStayFee, wtvBillItemAmounts);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so if the first lookup fails the message ends with the name for
    // rlayout_consume_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
