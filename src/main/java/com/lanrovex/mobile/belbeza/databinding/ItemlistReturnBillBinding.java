/*
 * Holds typed references to the views of one return bill list item: a LinearLayout root, a check
 * box, one inner LinearLayout and eleven text views. The inflate methods build
 * R.layout.itemlist_return_bill and pass its root to bind. bind looks up thirteen required
 * children by ID in alphabetical order and throws an exception naming the first missing one.
 * Otherwise it builds a binding whose fields are all non-null, and callers read and write the
 * views through these final fields.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistReturnBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox billSelect;

  /**
   * bind fetches img_due as a TextView, so the layout must hold a TextView or a subclass under
   * that ID.
   */
  @NonNull
  public final TextView dueImage;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView billMoney;

  @NonNull
  public final TextView billPeriod;

  @NonNull
  public final TextView billType;

  @NonNull
  public final TextView carPlate;

  @NonNull
  public final TextView notReceivedAmount;

  @NonNull
  public final TextView repaymentDeadline;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView withHold;

  /**
   * Parameter order matches the call at the end of bind; the views are stored without any check.
   */
  public ItemlistReturnBillBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBillSelect, @NonNull TextView imgDue, @NonNull TextView labelMoney,
      @NonNull TextView labelUnit, @NonNull LinearLayout llayoutSelect, @NonNull TextView tvBillMoney,
      @NonNull TextView tvBillPeriod, @NonNull TextView tvBillType, @NonNull TextView tvCarPlate,
      @NonNull TextView tvNotReceivedAmount, @NonNull TextView tvRepaymentDeadline,
      @NonNull TextView tvStatus, @NonNull TextView tvWithHold) {
    this.rootView = rootView;
    this.billSelect = cbBillSelect;
    this.dueImage = imgDue;
    this.moneyLabel = labelMoney;
    this.unitLabel = labelUnit;
    this.selectLayout = llayoutSelect;
    this.billMoney = tvBillMoney;
    this.billPeriod = tvBillPeriod;
    this.billType = tvBillType;
    this.carPlate = tvCarPlate;
    this.notReceivedAmount = tvNotReceivedAmount;
    this.repaymentDeadline = tvRepaymentDeadline;
    this.status = tvStatus;
    this.withHold = tvWithHold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistReturnBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistReturnBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root for bind, while layout params still come
    // from parent; attaching happens just below and needs parent non-null.
    View root = inflater.inflate(R.layout.itemlist_return_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistReturnBillBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so breaking out of this block leaves id on the view
    // that was not found; if label_unit and tv_status are both missing, the lookups stop at
    // label_unit and the message names it.
    missingId: {
      id = R.id.cb_bill_select;
      // Typed as CheckBox, so the view under cb_bill_select must be a CheckBox or a subclass.
      CheckBox cbBillSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbBillSelect == null) {
        break missingId;
      }

      id = R.id.img_due;
      TextView imgDue = ViewBindings.findChildViewById(rootView, id);
      if (imgDue == null) {
        break missingId;
      }

      id = R.id.label_money;
      TextView labelMoney = ViewBindings.findChildViewById(rootView, id);
      if (labelMoney == null) {
        break missingId;
      }

      id = R.id.label_unit;
      TextView labelUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelUnit == null) {
        break missingId;
      }

      id = R.id.llayout_select;
      // llayout_select is a second LinearLayout searched beneath the root, separate from rootView
      // itself.
      LinearLayout llayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (llayoutSelect == null) {
        break missingId;
      }

      id = R.id.tv_bill_money;
      TextView tvBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_period;
      TextView tvBillPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPeriod == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_car_plate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_not_received_amount;
      TextView tvNotReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceivedAmount == null) {
        break missingId;
      }

      id = R.id.tv_repayment_deadline;
      TextView tvRepaymentDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentDeadline == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_with_hold;
      TextView tvWithHold = ViewBindings.findChildViewById(rootView, id);
      if (tvWithHold == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded here; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemlistReturnBillBinding((LinearLayout) rootView, cbBillSelect, imgDue,
          labelMoney, labelUnit, llayoutSelect, tvBillMoney, tvBillPeriod, tvBillType, tvCarPlate,
          tvNotReceivedAmount, tvRepaymentDeadline, tvStatus, tvWithHold);
    }
    // Converts the stored id into a package:id/entry name so the exception points at the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
