/*
 * Binds the activity_etc_apply_detail layout, the largest here: a LinearLayout root plus
 * twenty-two children, mostly TextViews, with LinearLayouts, RelativeLayouts, an ImageView, a
 * ByRecyclerView and a plain View. Both inflate overloads inflate the layout detached and give its
 * root to bind, which checks the children one by one in declaration order. Only when all
 * twenty-two are found does bind call the constructor; the first absent one ends it with a
 * NullPointerException carrying that id's resource name. The fields are final, so one instance
 * stays tied to the one view tree it was built from.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

import me.jingbin.library.ByRecyclerView;

/** A view binding for R.layout.activity_etc_apply_detail. */
public final class ActivityEtcApplyDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and is what getRoot returns.
   */
  @NonNull public final LinearLayout rootLayout;

  /** R.id.ivCarsExpand. */
  @NonNull public final ImageView carsExpandImage;

  /** R.id.layout_coupon. */
  @NonNull public final LinearLayout couponLayout;

  /** R.id.llReason. */
  @NonNull public final LinearLayout reasonLayout;

  /** R.id.rlCarsExpand. */
  @NonNull public final RelativeLayout carsExpandLayout;

  /** R.id.rlStatus. */
  @NonNull public final RelativeLayout statusLayout;

  /** R.id.rvCars. */
  @NonNull public final ByRecyclerView carsRecycler;

  /** R.id.tvAddress. */
  @NonNull public final TextView addressText;

  /** R.id.tvConsigneeMobileNumber. */
  @NonNull public final TextView consigneeMobileText;

  /** R.id.tvConsigneeName. */
  @NonNull public final TextView consigneeNameText;

  /** R.id.tvCoupon. */
  @NonNull public final TextView couponText;

  /** R.id.tvCreateOperatorName. */
  @NonNull public final TextView createOperatorText;

  /** R.id.tvExpand. */
  @NonNull public final TextView expandText;

  /** R.id.tvGmtCreate. */
  @NonNull public final TextView gmtCreateText;

  /** R.id.tvOrderNo. */
  @NonNull public final TextView orderNoText;

  /** R.id.tvPayAmount. */
  @NonNull public final TextView payAmountText;

  /** R.id.tvPrice. */
  @NonNull public final TextView priceText;

  /** R.id.tvQuantity. */
  @NonNull public final TextView quantityText;

  /** R.id.tvReason. */
  @NonNull public final TextView reasonText;

  /** R.id.tvRefund. */
  @NonNull public final TextView refundText;

  /** R.id.tvStatus. */
  @NonNull public final TextView statusText;

  /** R.id.tvTotalAmount. */
  @NonNull public final TextView totalAmountText;

  /** R.id.view_line. */
  @NonNull public final View line;

  public ActivityEtcApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarsExpand, @NonNull LinearLayout layoutCoupon,
      @NonNull LinearLayout llReason, @NonNull RelativeLayout rlCarsExpand,
      @NonNull RelativeLayout rlStatus, @NonNull ByRecyclerView rvCars, @NonNull TextView tvAddress,
      @NonNull TextView tvConsigneeMobileNumber, @NonNull TextView tvConsigneeName,
      @NonNull TextView tvCoupon, @NonNull TextView tvCreateOperatorName,
      @NonNull TextView tvExpand, @NonNull TextView tvGmtCreate, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvReason, @NonNull TextView tvRefund, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalAmount, @NonNull View viewLine) {
    this.rootLayout = rootView;
    this.carsExpandImage = ivCarsExpand;
    this.couponLayout = layoutCoupon;
    this.reasonLayout = llReason;
    this.carsExpandLayout = rlCarsExpand;
    this.statusLayout = rlStatus;
    this.carsRecycler = rvCars;
    this.addressText = tvAddress;
    this.consigneeMobileText = tvConsigneeMobileNumber;
    this.consigneeNameText = tvConsigneeName;
    this.couponText = tvCoupon;
    this.createOperatorText = tvCreateOperatorName;
    this.expandText = tvExpand;
    this.gmtCreateText = tvGmtCreate;
    this.orderNoText = tvOrderNo;
    this.payAmountText = tvPayAmount;
    this.priceText = tvPrice;
    this.quantityText = tvQuantity;
    this.reasonText = tvReason;
    this.refundText = tvRefund;
    this.statusText = tvStatus;
    this.totalAmountText = tvTotalAmount;
    this.line = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEtcApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and never
    // parent; bind depends on getting that root.
    View root = inflater.inflate(R.layout.activity_etc_apply_detail, parent, false);
    if (attachToParent) {
      // parent.addView throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcApplyDetailBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is written before every lookup, so the break leaves the id of the first view
    // not found; if tvGmtCreate is the first one missing, the thirteen views found before it are
    // discarded and the message names id/tvGmtCreate.
    missingId: {
      id = R.id.ivCarsExpand;
      ImageView ivCarsExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivCarsExpand == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      // layout_coupon must be a LinearLayout here; another class under that id raises
      // ClassCastException at this assignment rather than the missing-view exception.
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.rlCarsExpand;
      RelativeLayout rlCarsExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlCarsExpand == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rvCars;
      // R.id.rvCars is the same constant ActivityEtcApplyBinding looks up, but the search starts
      // at this rootView, so it returns this layout's view.
      ByRecyclerView rvCars = ViewBindings.findChildViewById(rootView, id);
      if (rvCars == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConsigneeMobileNumber;
      TextView tvConsigneeMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvConsigneeName;
      TextView tvConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCreateOperatorName;
      TextView tvCreateOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOperatorName == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvGmtCreate;
      TextView tvGmtCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvGmtCreate == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so any view class under view_line passes; only its absence breaks
      // out.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; many arguments share the
      // TextView type, so a swap compiles and silently binds the wrong fields.
      return new ActivityEtcApplyDetailBinding((LinearLayout) rootView, ivCarsExpand, layoutCoupon,
          llReason, rlCarsExpand, rlStatus, rvCars, tvAddress, tvConsigneeMobileNumber,
          tvConsigneeName, tvCoupon, tvCreateOperatorName, tvExpand, tvGmtCreate, tvOrderNo,
          tvPayAmount, tvPrice, tvQuantity, tvReason, tvRefund, tvStatus, tvTotalAmount, viewLine);
    }
    // getResourceName maps the numeric id held at the break to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
