/*
 * Binds the views of the activity_charging layout, whose root is a ScrollView, to typed final
 * fields. The inflate overloads create the tree and hand it to bind, which looks up each required
 * id in turn and, when all are found, builds the binding in one constructor call. The root is kept
 * both as rootView and as rootScroll. If any id is missing, bind throws with that id's resource
 * name and returns nothing.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.BannerGalleryView;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

/**
 * Each field is final and set once, so a binding keeps pointing at the views of the tree it was
 * built from.
 */
public final class ActivityChargingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object again as rootScroll.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Filled from R.id.bgv_activity, whose name does not follow the field name; the view under that
   * id must be a BannerGalleryView.
   */
  @NonNull
  public final BannerGalleryView banner;

  @NonNull
  public final LinearLayout btnStop;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivAnimCharging;

  @NonNull
  public final TextView labelElectric;

  @NonNull
  public final TextView labelV;

  @NonNull
  public final LinearLayout llCharging;

  @NonNull
  public final LinearLayout llFinishing;

  @NonNull
  public final LinearLayout llSoc;

  @NonNull
  public final LinearLayout noOvalLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlayoutBanner;

  @NonNull
  public final RelativeLayout rlayoutCoupon;

  /**
   * Not looked up by id but taken from the root by a cast, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvElectriccurrent;

  @NonNull
  public final TextView tvPower;

  /**
   * Typed as WaldTextView, so the view with R.id.tv_soc must be of that class.
   */
  @NonNull
  public final WaldTextView tvSoc;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvStopDes;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Assigns each argument unchanged, with no null checks; bind is the path that ensures each one
   * is non-null. Arguments are positional and many share a type, so their order here must line up
   * with the call in bind.
   */
  public ActivityChargingBinding(@NonNull ScrollView rootView, @NonNull BannerGalleryView banner,
      @NonNull LinearLayout btnStop, @NonNull ImageView imgArrow, @NonNull ImageView ivAnimCharging,
      @NonNull TextView labelElectric, @NonNull TextView labelV, @NonNull LinearLayout llCharging,
      @NonNull LinearLayout llFinishing, @NonNull LinearLayout llSoc,
      @NonNull LinearLayout noOvalLayout, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlayoutBanner, @NonNull RelativeLayout rlayoutCoupon,
      @NonNull ScrollView rootScroll, @NonNull TextView tvAmount, @NonNull TextView tvChargeTime,
      @NonNull TextView tvCheckOrder, @NonNull TextView tvCouponContent,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvElectriccurrent, @NonNull TextView tvPower, @NonNull WaldTextView tvSoc,
      @NonNull TextView tvStop, @NonNull TextView tvStopDes, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnStop = btnStop;
    this.imgArrow = imgArrow;
    this.ivAnimCharging = ivAnimCharging;
    this.labelElectric = labelElectric;
    this.labelV = labelV;
    this.llCharging = llCharging;
    this.llFinishing = llFinishing;
    this.llSoc = llSoc;
    this.noOvalLayout = noOvalLayout;
    this.pbLoading = pbLoading;
    this.rlayoutBanner = rlayoutBanner;
    this.rlayoutCoupon = rlayoutCoupon;
    this.rootScroll = rootScroll;
    this.tvAmount = tvAmount;
    this.tvChargeTime = tvChargeTime;
    this.tvCheckOrder = tvCheckOrder;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponName = tvCouponName;
    this.tvCouponTitle = tvCouponTitle;
    this.tvElectriccurrent = tvElectriccurrent;
    this.tvPower = tvPower;
    this.tvSoc = tvSoc;
    this.tvStop = tvStop;
    this.tvStopDes = tvStopDes;
    this.tvVoltage = tvVoltage;
  }

  /**
   * Narrows the return type to ScrollView, so callers can use scrolling methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent;
    // passing parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_charging, parent, false);
    // Adds the root to parent manually; a null parent with attachToParent true makes this call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both branches bind gets the layout root, which its ScrollView cast needs.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView and that holds every required id below it; the
   * first missing id ends the search.
   */
  @NonNull
  public static ActivityChargingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Single exit for all failures: a null lookup breaks out to the throw after the block, while a
    // complete pass leaves through the return at its end.
    missingId: {
      id = R.id.bgv_activity;
      // The generic result is cast on assignment, so a view of the wrong class under this id
      // throws ClassCastException rather than the missing-view message.
      BannerGalleryView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      LinearLayout btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_anim_charging;
      ImageView ivAnimCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimCharging == null) {
        break missingId;
      }

      id = R.id.label_electric;
      TextView labelElectric = ViewBindings.findChildViewById(rootView, id);
      if (labelElectric == null) {
        break missingId;
      }

      id = R.id.label_v;
      TextView labelV = ViewBindings.findChildViewById(rootView, id);
      if (labelV == null) {
        break missingId;
      }

      id = R.id.ll_charging;
      LinearLayout llCharging = ViewBindings.findChildViewById(rootView, id);
      if (llCharging == null) {
        break missingId;
      }

      id = R.id.ll_finishing;
      LinearLayout llFinishing = ViewBindings.findChildViewById(rootView, id);
      if (llFinishing == null) {
        break missingId;
      }

      id = R.id.ll_soc;
      LinearLayout llSoc = ViewBindings.findChildViewById(rootView, id);
      if (llSoc == null) {
        break missingId;
      }

      // The id is spelled no_ovalLayout, mixing underscore and camel case; it must match the
      // layout exactly.
      id = R.id.no_ovalLayout;
      LinearLayout noOvalLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOvalLayout == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlayout_banner;
      RelativeLayout rlayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutBanner == null) {
        break missingId;
      }

      id = R.id.rlayout_coupon;
      RelativeLayout rlayoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCoupon == null) {
        break missingId;
      }

      // Casts the root, not a child; a root that is not a ScrollView throws ClassCastException
      // here, after the thirteen lookups above have passed.
      ScrollView rootScroll = (ScrollView) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      TextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_coupon_content;
      TextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_electriccurrent;
      TextView tvElectriccurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvElectriccurrent == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_soc;
      WaldTextView tvSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoc == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_stop_des;
      TextView tvStopDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDes == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // All locals have passed their null test by now, and rootView is cast once more for the
      // first argument.
      return new ActivityChargingBinding((ScrollView) rootView, banner, btnStop, imgArrow,
          ivAnimCharging, labelElectric, labelV, llCharging, llFinishing, llSoc, noOvalLayout,
          pbLoading, rlayoutBanner, rlayoutCoupon, rootScroll, tvAmount, tvChargeTime, tvCheckOrder,
          tvCouponContent, tvCouponName, tvCouponTitle, tvElectriccurrent, tvPower, tvSoc, tvStop,
          tvStopDes, tvVoltage);
    }
    // id is the last value assigned, so the name is that of the first view not found: with tv_stop
    // absent and every earlier lookup passing, the message ends with the full name of R.id.tv_stop
    // in the form package:id/tv_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
