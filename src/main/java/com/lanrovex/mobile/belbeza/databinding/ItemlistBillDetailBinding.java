/*
 * Holds the six text views of the itemlist_bill_detail layout under a LinearLayout root, so
 * adapter or screen code can set their text without id lookups. inflate creates the layout,
 * optionally attaches it to a parent, and delegates to bind. bind checks each required id in turn
 * and throws a NullPointerException naming the first absent one. Otherwise it builds the instance
 * with every field set.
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

public final class ItemlistBillDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout before storing it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDegrees;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvElectricFees;

  @NonNull
  public final TextView tvServiceFees;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views without validation, so it can build an instance with null fields if called
   * directly.
   */
  public ItemlistBillDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvDegrees, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvElectricFees, @NonNull TextView tvServiceFees, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDegrees = tvDegrees;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvElectricFees = tvElectricFees;
    this.tvServiceFees = tvServiceFees;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so layout_ attributes on the root element do not become layout params at
   * inflate time.
   */
  @NonNull
  public static ItemlistBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is what bind receives, whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.itemlist_bill_detail, parent, false);
    // A null parent together with attachToParent set to true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistBillDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each search. If tv_discount_amount is missing, the lookups of
    // tv_amount and tv_degrees pass, the third breaks, and the name looked up below is that of
    // tv_discount_amount.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_degrees;
      TextView tvDegrees = ViewBindings.findChildViewById(rootView, id);
      if (tvDegrees == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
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

      return new ItemlistBillDetailBinding((LinearLayout) rootView, tvAmount, tvDegrees,
          tvDiscountAmount, tvElectricFees, tvServiceFees, tvTime);
    }
    // Produces a full resource name of the form package:id/entry for the message; an unknown id
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
