/*
 * Binds the itemlist_payment_history layout to typed fields. bind looks up six TextViews under the
 * LinearLayout root by id, in field order, and the inflate overloads inflate that layout and hand
 * its root to bind. A missing id ends in a NullPointerException that names it; otherwise each
 * field is set once and never changes.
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

public final class ItemlistPaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncentiveDeduction;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPaySource;

  @NonNull
  public final TextView tvPayer;

  /**
   * Looked up under R.id.yuan and passed to the constructor as the parameter yuan; only the field
   * carries the name yuanUnit.
   */
  @NonNull
  public final TextView yuanUnit;

  /**
   * All six views after rootView are TextViews, so only argument order ties each one to its field;
   * bind passes them in declaration order.
   */
  public ItemlistPaymentHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvIncentiveDeduction, @NonNull TextView tvMoney,
      @NonNull TextView tvPaySource, @NonNull TextView tvPayer, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvIncentiveDeduction = tvIncentiveDeduction;
    this.tvMoney = tvMoney;
    this.tvPaySource = tvPaySource;
    this.tvPayer = tvPayer;
    this.yuanUnit = yuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater creates no layout params for the root from its layout_
    // attributes; the caller's container supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and not parent; parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.itemlist_payment_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistPaymentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_incentive_deduction;
      TextView tvIncentiveDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveDeduction == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_source;
      TextView tvPaySource = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySource == null) {
        break missingId;
      }

      id = R.id.tv_payer;
      TextView tvPayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPayer == null) {
        break missingId;
      }

      // This is the last lookup, so a missing yuan view is detected only after the five before it
      // succeed.
      id = R.id.yuan;
      TextView yuanUnit = ViewBindings.findChildViewById(rootView, id);
      if (yuanUnit == null) {
        break missingId;
      }

      return new ItemlistPaymentHistoryBinding((LinearLayout) rootView, tvDate,
          tvIncentiveDeduction, tvMoney, tvPaySource, tvPayer, yuanUnit);
    }
    // For example, if tv_money and tv_payer are both absent, the break at tv_money comes first, so
    // the message names tv_money and tv_payer is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
