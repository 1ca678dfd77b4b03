/*
 * Holds typed references to the views of the activity_repayment layout, so callers do not repeat
 * id lookups. Both inflate overloads end in bind, and callers can also pass an already inflated
 * root to bind directly. bind resolves the twelve child views by id and builds the object only
 * when every one is found, so all fields are non-null after construction. The object keeps no
 * state beyond these final references and the root, which getRoot hands back.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityRepaymentBinding implements ViewBinding {
  /**
   * The top-level view of the layout, typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnTransfarPay;

  @NonNull
  public final EditText edtIncentiveDeduct;

  @NonNull
  public final EditText edtRent;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final LinearLayout layoutDeduction;

  @NonNull
  public final RelativeLayout rlayoutIncentive;

  @NonNull
  public final RelativeLayout rlayoutTotal;

  @NonNull
  public final TextView tvIncentiveBalance;

  @NonNull
  public final TextView tvLimitAmount;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * Stores the references as given and does no checking of its own; bind is the path that
   * guarantees none of them is null.
   */
  public ActivityRepaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnTransfarPay,
      @NonNull EditText edtIncentiveDeduct, @NonNull EditText edtRent,
      @NonNull ImageView imgSwitch, @NonNull TextView label, @NonNull TextView labelTotal,
      @NonNull LinearLayout layoutDeduction, @NonNull RelativeLayout rlayoutIncentive,
      @NonNull RelativeLayout rlayoutTotal, @NonNull TextView tvIncentiveBalance,
      @NonNull TextView tvLimitAmount, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.btnTransfarPay = btnTransfarPay;
    this.edtIncentiveDeduct = edtIncentiveDeduct;
    this.edtRent = edtRent;
    this.imgSwitch = imgSwitch;
    this.label = label;
    this.labelTotal = labelTotal;
    this.layoutDeduction = layoutDeduction;
    this.rlayoutIncentive = rlayoutIncentive;
    this.rlayoutTotal = rlayoutTotal;
    this.tvIncentiveBalance = tvIncentiveBalance;
    this.tvLimitAmount = tvLimitAmount;
    this.tvPayMoney = tvPayMoney;
  }

  /**
   * Returns the same root given to the constructor, not a copy or a wrapper.
   */
  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, which is what bind
    // expects; parent, if given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_repayment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups run in this fixed order, so if several views are missing, the error names the
      // first one, starting with btn_transfar_pay.
      id = R.id.btn_transfar_pay;
      // findChildViewById searches inside the root's children, so an id set only on the root
      // itself is not found here.
      Button btnTransfarPay = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfarPay == null) {
        break missingId;
      }

      id = R.id.edt_incentive_deduct;
      EditText edtIncentiveDeduct = ViewBindings.findChildViewById(rootView, id);
      if (edtIncentiveDeduct == null) {
        break missingId;
      }

      id = R.id.edt_rent;
      EditText edtRent = ViewBindings.findChildViewById(rootView, id);
      if (edtRent == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.layout_deduction;
      LinearLayout layoutDeduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeduction == null) {
        break missingId;
      }

      id = R.id.rlayout_incentive;
      RelativeLayout rlayoutIncentive = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutIncentive == null) {
        break missingId;
      }

      id = R.id.rlayout_total;
      RelativeLayout rlayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTotal == null) {
        break missingId;
      }

      id = R.id.tv_incentive_balance;
      TextView tvIncentiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveBalance == null) {
        break missingId;
      }

      id = R.id.tv_limit_amount;
      TextView tvLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityRepaymentBinding((LinearLayout) rootView, btnTransfarPay, edtIncentiveDeduct,
          edtRent, imgSwitch, label, labelTotal, layoutDeduction, rlayoutIncentive, rlayoutTotal,
          tvIncentiveBalance, tvLimitAmount, tvPayMoney);
    }
    // Reached only through a break, so id still holds the view that was not found; getResourceName
    // turns it into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
