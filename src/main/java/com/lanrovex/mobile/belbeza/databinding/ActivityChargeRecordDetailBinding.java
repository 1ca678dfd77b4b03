/*
 * Gives typed access to the views of the activity_charge_record_detail layout, so callers can use
 * each child without looking it up themselves. Callers either pass an inflater to one of the two
 * inflate methods, which inflate the layout and hand its root to bind, or pass an already inflated
 * root straight to bind. bind looks up 45 children by resource id in a fixed order and throws at
 * the first one it cannot find. Otherwise it passes every reference to the constructor, which only
 * stores them. The object holds no other state, and getRoot exposes the LinearLayout at the top of
 * the tree.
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
import com.belbeza.baseview.RatingBar;

/**
 * Every field is final and set once by the constructor, so a binding is tied to one inflated view
 * tree. If the layout is inflated again, the new views need a new binding from bind; an old
 * binding keeps pointing at the old views.
 */
public final class ActivityChargeRecordDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout before storing it here, so the layout's root
   * element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgOcr;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelCar;

  /**
   * Typed as LinearLayout, unlike most of the row containers below, which are RelativeLayout. bind
   * fails with ClassCastException if the view with this id is any other class.
   */
  @NonNull
  public final LinearLayout layoutEvaluteDetail;

  /**
   * Declared as plain View, so any view class with this id is accepted. Only View methods are
   * available on it without a further cast.
   */
  @NonNull
  public final View lineAmount;

  @NonNull
  public final LinearLayout llChargedetails;

  @NonNull
  public final RelativeLayout llayoutAccount;

  @NonNull
  public final RelativeLayout llayoutCarPlateNumber;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlayoutChargeType;

  @NonNull
  public final RelativeLayout rlayoutCoupon;

  @NonNull
  public final RelativeLayout rlayoutEvalute;

  @NonNull
  public final RelativeLayout rlayoutFacilitiesType;

  @NonNull
  public final RelativeLayout rlayoutGift;

  @NonNull
  public final RelativeLayout rlayoutOcr;

  @NonNull
  public final RelativeLayout rlayoutParkType;

  @NonNull
  public final RelativeLayout rlayoutServiceDiscount;

  @NonNull
  public final RelativeLayout rlayoutStationType;

  @NonNull
  public final RelativeLayout rlayoutStay;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvChargeduration;

  @NonNull
  public final TextView tvChargekwh;

  @NonNull
  public final TextView tvChargepilecode;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvElectricityfeetotal;

  @NonNull
  public final TextView tvFacilitiesType;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvOcr;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrdernumber;

  @NonNull
  public final TextView tvParkType;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPowerstationname;

  @NonNull
  public final TextView tvRatedcurrent;

  @NonNull
  public final TextView tvRatedpower;

  @NonNull
  public final TextView tvRatedvoltage;

  @NonNull
  public final TextView tvServiceDiscount;

  @NonNull
  public final TextView tvServicefeetotal;

  @NonNull
  public final TextView tvSettleMethod;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvStationType;

  @NonNull
  public final TextView tvStayFee;

  @NonNull
  public final TextView tvTotalAmount;

  public ActivityChargeRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOcr, @NonNull TextView label, @NonNull TextView labelCar,
      @NonNull LinearLayout layoutEvaluteDetail, @NonNull View lineAmount,
      @NonNull LinearLayout llChargedetails, @NonNull RelativeLayout llayoutAccount,
      @NonNull RelativeLayout llayoutCarPlateNumber, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout rlayoutChargeType, @NonNull RelativeLayout rlayoutCoupon,
      @NonNull RelativeLayout rlayoutEvalute, @NonNull RelativeLayout rlayoutFacilitiesType,
      @NonNull RelativeLayout rlayoutGift, @NonNull RelativeLayout rlayoutOcr,
      @NonNull RelativeLayout rlayoutParkType, @NonNull RelativeLayout rlayoutServiceDiscount,
      @NonNull RelativeLayout rlayoutStationType, @NonNull RelativeLayout rlayoutStay,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvChargeType,
      @NonNull TextView tvChargeduration, @NonNull TextView tvChargekwh,
      @NonNull TextView tvChargepilecode, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCustomerName, @NonNull TextView tvElectricityfeetotal,
      @NonNull TextView tvFacilitiesType, @NonNull TextView tvGiftAmount, @NonNull TextView tvOcr,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrdernumber, @NonNull TextView tvParkType,
      @NonNull TextView tvPayment, @NonNull TextView tvPowerstationname,
      @NonNull TextView tvRatedcurrent, @NonNull TextView tvRatedpower,
      @NonNull TextView tvRatedvoltage, @NonNull TextView tvServiceDiscount,
      @NonNull TextView tvServicefeetotal, @NonNull TextView tvSettleMethod,
      @NonNull TextView tvStarttime, @NonNull TextView tvStationType, @NonNull TextView tvStayFee,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.imgOcr = imgOcr;
    this.label = label;
    this.labelCar = labelCar;
    this.layoutEvaluteDetail = layoutEvaluteDetail;
    this.lineAmount = lineAmount;
    this.llChargedetails = llChargedetails;
    this.llayoutAccount = llayoutAccount;
    this.llayoutCarPlateNumber = llayoutCarPlateNumber;
    this.ratingBar = ratingBar;
    this.rlayoutChargeType = rlayoutChargeType;
    this.rlayoutCoupon = rlayoutCoupon;
    this.rlayoutEvalute = rlayoutEvalute;
    this.rlayoutFacilitiesType = rlayoutFacilitiesType;
    this.rlayoutGift = rlayoutGift;
    this.rlayoutOcr = rlayoutOcr;
    this.rlayoutParkType = rlayoutParkType;
    this.rlayoutServiceDiscount = rlayoutServiceDiscount;
    this.rlayoutStationType = rlayoutStationType;
    this.rlayoutStay = rlayoutStay;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvChargeType = tvChargeType;
    this.tvChargeduration = tvChargeduration;
    this.tvChargekwh = tvChargekwh;
    this.tvChargepilecode = tvChargepilecode;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvElectricityfeetotal = tvElectricityfeetotal;
    this.tvFacilitiesType = tvFacilitiesType;
    this.tvGiftAmount = tvGiftAmount;
    this.tvOcr = tvOcr;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrdernumber = tvOrdernumber;
    this.tvParkType = tvParkType;
    this.tvPayment = tvPayment;
    this.tvPowerstationname = tvPowerstationname;
    this.tvRatedcurrent = tvRatedcurrent;
    this.tvRatedpower = tvRatedpower;
    this.tvRatedvoltage = tvRatedvoltage;
    this.tvServiceDiscount = tvServiceDiscount;
    this.tvServicefeetotal = tvServicefeetotal;
    this.tvSettleMethod = tvSettleMethod;
    this.tvStarttime = tvStarttime;
    this.tvStationType = tvStationType;
    this.tvStayFee = tvStayFee;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns the same object that bind received, narrowed from the View return type of
   * ViewBinding.getRoot to LinearLayout. Callers can therefore use LinearLayout methods on it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the attach branch in the three-argument form is never taken and no
    // parent is needed. With a null parent, LayoutInflater builds no LayoutParams from the root
    // element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. The parent then only supplies LayoutParams,
    // and inflate returns the layout's own root rather than the parent. Attaching is done by hand
    // below so that this root, not the parent, is the view given to bind.
    View root = inflater.inflate(R.layout.activity_charge_record_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If a required child is missing, the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and which contains every id looked up
   * below, whether inflated by the methods above or elsewhere. It does no inflation itself and
   * changes nothing in the tree.
   */
  @NonNull
  public static ActivityChargeRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block, jumping past the return at its end.
    // Code after the block therefore runs only on a miss, and id still holds the id of the view
    // that was not found.
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first is reported.
      // For example, if both img_ocr and label are missing, the exception names img_ocr and label
      // is never searched for.
      id = R.id.img_ocr;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. If
      // a view has this id but a different class, bind throws ClassCastException here rather than
      // the missing-view exception.
      ImageView imgOcr = ViewBindings.findChildViewById(rootView, id);
      if (imgOcr == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_car;
      TextView labelCar = ViewBindings.findChildViewById(rootView, id);
      if (labelCar == null) {
        break missingId;
      }

      id = R.id.layout_evalute_detail;
      LinearLayout layoutEvaluteDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluteDetail == null) {
        break missingId;
      }

      id = R.id.line_amount;
      // The target type is View, the widest possible, so this check can fail only when no view has
      // this id.
      View lineAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineAmount == null) {
        break missingId;
      }

      id = R.id.ll_chargedetails;
      LinearLayout llChargedetails = ViewBindings.findChildViewById(rootView, id);
      if (llChargedetails == null) {
        break missingId;
      }

      id = R.id.llayout_account;
      RelativeLayout llayoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (llayoutAccount == null) {
        break missingId;
      }

      id = R.id.llayout_car_plate_number;
      RelativeLayout llayoutCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The type is RatingBar from com.belbeza.baseview, not the framework widget. The view
      // declared in the layout must be that class or a subclass of it.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The ten RelativeLayout lookups from here on follow the same pattern. Each id must resolve
      // to a RelativeLayout or a subclass of it.
      id = R.id.rlayout_charge_type;
      RelativeLayout rlayoutChargeType = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutChargeType == null) {
        break missingId;
      }

      id = R.id.rlayout_coupon;
      RelativeLayout rlayoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCoupon == null) {
        break missingId;
      }

      id = R.id.rlayout_evalute;
      RelativeLayout rlayoutEvalute = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutEvalute == null) {
        break missingId;
      }

      id = R.id.rlayout_facilities_type;
      RelativeLayout rlayoutFacilitiesType = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutFacilitiesType == null) {
        break missingId;
      }

      id = R.id.rlayout_gift;
      RelativeLayout rlayoutGift = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutGift == null) {
        break missingId;
      }

      id = R.id.rlayout_ocr;
      RelativeLayout rlayoutOcr = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutOcr == null) {
        break missingId;
      }

      id = R.id.rlayout_park_type;
      RelativeLayout rlayoutParkType = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutParkType == null) {
        break missingId;
      }

      id = R.id.rlayout_service_discount;
      RelativeLayout rlayoutServiceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutServiceDiscount == null) {
        break missingId;
      }

      id = R.id.rlayout_station_type;
      RelativeLayout rlayoutStationType = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutStationType == null) {
        break missingId;
      }

      id = R.id.rlayout_stay;
      RelativeLayout rlayoutStay = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutStay == null) {
        break missingId;
      }

      // From here to the end, every lookup expects a TextView. A view that is only a plain View
      // with one of these ids fails the cast.
      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_charge_type;
      TextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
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

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_electricityfeetotal;
      TextView tvElectricityfeetotal = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityfeetotal == null) {
        break missingId;
      }

      id = R.id.tv_facilities_type;
      TextView tvFacilitiesType = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilitiesType == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_ocr;
      TextView tvOcr = ViewBindings.findChildViewById(rootView, id);
      if (tvOcr == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_ordernumber;
      TextView tvOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumber == null) {
        break missingId;
      }

      id = R.id.tv_park_type;
      TextView tvParkType = ViewBindings.findChildViewById(rootView, id);
      if (tvParkType == null) {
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

      id = R.id.tv_service_discount;
      TextView tvServiceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDiscount == null) {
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

      id = R.id.tv_station_type;
      TextView tvStationType = ViewBindings.findChildViewById(rootView, id);
      if (tvStationType == null) {
        break missingId;
      }

      id = R.id.tv_stay_fee;
      TextView tvStayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvStayFee == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 45 locals are non-null when the constructor
      // is called.
      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView is checked at runtime: a
      // root that is not a LinearLayout throws ClassCastException here, after all the children
      // have been found. The argument order must follow the constructor's parameter list exactly.
      return new ActivityChargeRecordDetailBinding((LinearLayout) rootView, imgOcr, label,
          labelCar, layoutEvaluteDetail, lineAmount, llChargedetails, llayoutAccount,
          llayoutCarPlateNumber, ratingBar, rlayoutChargeType, rlayoutCoupon, rlayoutEvalute,
          rlayoutFacilitiesType, rlayoutGift, rlayoutOcr, rlayoutParkType, rlayoutServiceDiscount,
          rlayoutStationType, rlayoutStay, tvCarPlateNumber, tvChargeType, tvChargeduration,
          tvChargekwh, tvChargepilecode, tvCouponAmount, tvCustomerName, tvElectricityfeetotal,
          tvFacilitiesType, tvGiftAmount, tvOcr, tvOrderStatus, tvOrdernumber, tvParkType,
          tvPayment, tvPowerstationname, tvRatedcurrent, tvRatedpower, tvRatedvoltage,
          tvServiceDiscount, tvServicefeetotal, tvSettleMethod, tvStarttime, tvStationType,
          tvStayFee, tvTotalAmount);
    }
    // getResourceName throws Resources.NotFoundException if id has no entry in the current
    // resources. In practice id always comes from R.id, so the name resolves, for example
    // "com.lanrovex.mobile.belbeza:id/img_ocr".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with an unset field.
    // The message is the fixed prefix followed by the resolved resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
