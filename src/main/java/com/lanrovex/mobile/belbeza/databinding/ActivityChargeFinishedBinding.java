/*
 * Inflates or wraps the finished-charge screen's view tree and holds direct references to its 31
 * views, so callers can fill in the text without repeated lookups. The two inflate overloads
 * create the tree from R.layout.activity_charge_finished and pass it to bind, which looks up each
 * child by id and either builds the binding or throws. A binding always holds every view, because
 * bind refuses to build one while any child is missing. Several fields carry names that differ
 * from their layout ids, so the id behind a field is found in bind, not in the field name.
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
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;

/**
 * Created only through its constructor or the static inflate and bind methods; all fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityChargeFinishedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind produces it by casting the view it is
   * given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout chargeDetails;

  @NonNull
  public final RelativeLayout coupon;

  @NonNull
  public final RelativeLayout method;

  @NonNull
  public final RelativeLayout price;

  @NonNull
  public final RelativeLayout service;

  @NonNull
  public final RelativeLayout carPlateNumberLayout;

  @NonNull
  public final RelativeLayout stayLayout;

  @NonNull
  public final TextView carPlateNumber;

  @NonNull
  public final TextView chargeDuration;

  @NonNull
  public final TextView chargeKwh;

  @NonNull
  public final TextView chargePileCode;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView electricityFeeTotal;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final TextView giftAmount;

  @NonNull
  public final TextView orderNumber;

  /**
   * Typed as the project's DrawLineTextView rather than a plain TextView, so the layout element
   * behind tv_original_service must be of that class or bind fails on the cast.
   */
  @NonNull
  public final DrawLineTextView originalService;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView powerStationName;

  @NonNull
  public final TextView ratedCurrent;

  @NonNull
  public final TextView ratedPower;

  @NonNull
  public final TextView ratedVoltage;

  @NonNull
  public final TextView serviceFeeTotal;

  @NonNull
  public final TextView settleMethod;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stayFee;

  /**
   * Only stores the views it is handed, with no lookup or null check of its own; the parameter
   * names follow the layout ids while the fields use other names, for example llChargedetails goes
   * to chargeDetails and tvEvalute to evaluate. Callers must pass the 31 views in this exact
   * order, which is the order bind uses.
   */
  public ActivityChargeFinishedBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull View line, @NonNull LinearLayout llChargedetails, @NonNull RelativeLayout llCoupon,
      @NonNull RelativeLayout llMethod, @NonNull RelativeLayout llPrice,
      @NonNull RelativeLayout llService, @NonNull RelativeLayout rlayoutCarplatenuber,
      @NonNull RelativeLayout rlayoutStay, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvChargeduration, @NonNull TextView tvChargekwh,
      @NonNull TextView tvChargepilecode, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvDiscount,
      @NonNull TextView tvElectricityfeetotal, @NonNull TextView tvEvalute,
      @NonNull TextView tvGiftAmount, @NonNull TextView tvOrdernumber,
      @NonNull DrawLineTextView tvOriginalService, @NonNull TextView tvPayment,
      @NonNull TextView tvPowerstationname, @NonNull TextView tvRatedcurrent,
      @NonNull TextView tvRatedpower, @NonNull TextView tvRatedvoltage,
      @NonNull TextView tvServicefeetotal, @NonNull TextView tvSettleMethod,
      @NonNull TextView tvStarttime, @NonNull TextView tvStayFee) {
    this.rootView = rootView;
    this.label = label;
    this.line = line;
    // Fields with renamed targets start here; the matching id for each stays visible only in the
    // constructor parameter and in bind.
    this.chargeDetails = llChargedetails;
    this.coupon = llCoupon;
    this.method = llMethod;
    this.price = llPrice;
    this.service = llService;
    this.carPlateNumberLayout = rlayoutCarplatenuber;
    this.stayLayout = rlayoutStay;
    this.carPlateNumber = tvCarPlateNumber;
    this.chargeDuration = tvChargeduration;
    this.chargeKwh = tvChargekwh;
    this.chargePileCode = tvChargepilecode;
    this.couponText = tvCoupon;
    this.couponAmount = tvCouponAmount;
    this.discount = tvDiscount;
    this.electricityFeeTotal = tvElectricityfeetotal;
    this.evaluate = tvEvalute;
    this.giftAmount = tvGiftAmount;
    this.orderNumber = tvOrdernumber;
    this.originalService = tvOriginalService;
    this.payment = tvPayment;
    this.powerStationName = tvPowerstationname;
    this.ratedCurrent = tvRatedcurrent;
    this.ratedPower = tvRatedpower;
    this.ratedVoltage = tvRatedvoltage;
    this.serviceFeeTotal = tvServicefeetotal;
    this.settleMethod = tvSettleMethod;
    this.startTime = tvStarttime;
    this.stayFee = tvStayFee;
  }

  /**
   * Returns the root LinearLayout rather than a plain View, so an activity can use it directly as
   * its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the root view then gets no layout params from a parent.
   */
  @NonNull
  public static ActivityChargeFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityChargeFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params here;
    // attaching is left to the step below. This keeps one path in which bind runs on the bare root
    // in both cases.
    View root = inflater.inflate(R.layout.activity_charge_finished, parent, false);
    // Attaches after inflation but before bind, so a missing child still throws after the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child among the descendants of rootView, checking them one by one in
   * constructor order, and returns a binding only when all 31 are found. rootView itself must be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityChargeFinishedBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // Each step first sets id, then looks the view up, so that id always holds the last id tried
      // when the block is left.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_chargedetails;
      LinearLayout llChargedetails = ViewBindings.findChildViewById(rootView, id);
      if (llChargedetails == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      RelativeLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_method;
      RelativeLayout llMethod = ViewBindings.findChildViewById(rootView, id);
      if (llMethod == null) {
        break missingId;
      }

      id = R.id.ll_price;
      RelativeLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_service;
      RelativeLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.rlayout_carplatenuber;
      RelativeLayout rlayoutCarplatenuber = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCarplatenuber == null) {
        break missingId;
      }

      id = R.id.rlayout_stay;
      RelativeLayout rlayoutStay = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutStay == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_chargeduration;
      TextView tvChargeduration = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeduration == null) {
        break missingId;
      }

      id = R.id.tv_chargekwh;
      TextView tvChargekwh = ViewBindings.findChildViewById(rootView, id);
      if (tvChargekwh == null) {
        break missingId;
      }

      id = R.id.tv_chargepilecode;
      TextView tvChargepilecode = ViewBindings.findChildViewById(rootView, id);
      if (tvChargepilecode == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_electricityfeetotal;
      TextView tvElectricityfeetotal = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityfeetotal == null) {
        break missingId;
      }

      id = R.id.tv_evalute;
      TextView tvEvalute = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalute == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_ordernumber;
      TextView tvOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumber == null) {
        break missingId;
      }

      id = R.id.tv_original_service;
      DrawLineTextView tvOriginalService = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalService == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_powerstationname;
      TextView tvPowerstationname = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerstationname == null) {
        break missingId;
      }

      id = R.id.tv_ratedcurrent;
      TextView tvRatedcurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedcurrent == null) {
        break missingId;
      }

      id = R.id.tv_ratedpower;
      TextView tvRatedpower = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedpower == null) {
        break missingId;
      }

      id = R.id.tv_ratedvoltage;
      TextView tvRatedvoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedvoltage == null) {
        break missingId;
      }

      id = R.id.tv_servicefeetotal;
      TextView tvServicefeetotal = ViewBindings.findChildViewById(rootView, id);
      if (tvServicefeetotal == null) {
        break missingId;
      }

      id = R.id.tv_settle_method;
      TextView tvSettleMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleMethod == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_stay_fee;
      TextView tvStayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvStayFee == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityChargeFinishedBinding((LinearLayout) rootView, label, line, llChargedetails,
          llCoupon, llMethod, llPrice, llService, rlayoutCarplatenuber, rlayoutStay,
          tvCarPlateNumber, tvChargeduration, tvChargekwh, tvChargepilecode, tvCoupon,
          tvCouponAmount, tvDiscount, tvElectricityfeetotal, tvEvalute, tvGiftAmount,
          tvOrdernumber, tvOriginalService, tvPayment, tvPowerstationname, tvRatedcurrent,
          tvRatedpower, tvRatedvoltage, tvServicefeetotal, tvSettleMethod, tvStarttime, tvStayFee);
    }
    // Worked case: if tv_coupon is absent, the 14 earlier checks pass, id still holds
    // R.id.tv_coupon, and the message ends with the full resource name of that id, of the form
    // package:id/tv_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException naming the view, so the first missing view,
    // not the whole set, appears in the error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
