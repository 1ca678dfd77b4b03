/*
 * Holds typed references to the views of the activity_shop_order_detail layout so callers can
 * reach each one without repeated lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up 38 child views by id in a fixed order and passes them, with the
 * root cast to LinearLayout, to the constructor. If any id is absent, bind stops at the first
 * missing one and throws with that resource's name, so a binding object exists only when every
 * view was found. The fields are final and set once in the constructor.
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
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot.
 * The class keeps no state beyond its constructor-assigned fields.
 */
public final class ActivityShopOrderDetailBinding implements ViewBinding {
  /**
   * Same object that bind received as rootView, narrowed to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView labelFirstAmount;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFirstAmount;

  @NonNull
  public final LinearLayout layoutTips;

  /**
   * lineCoupon, linePay and lineRent are typed as plain View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View lineCoupon;

  @NonNull
  public final View linePay;

  @NonNull
  public final View lineRent;

  @NonNull
  public final RelativeLayout rlayoutAfterSale;

  @NonNull
  public final RelativeLayout rlayoutCouponContent;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAfterSaleStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  /**
   * findChildViewById returns a generic type, so the assignment to a DetailItemView variable in
   * bind casts implicitly. If the layout held a view of another class under this id, bind would
   * fail there with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final DetailItemView tvCancelTime;

  @NonNull
  public final DetailItemView tvContact;

  @NonNull
  public final DetailItemView tvContactPhone;

  @NonNull
  public final DetailItemView tvCoupon;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final DetailItemView tvCreateTime;

  @NonNull
  public final TextView tvEfficientDate;

  @NonNull
  public final DetailItemView tvFinishTime;

  @NonNull
  public final TextView tvFirstAmount;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final DetailItemView tvMarginAmount;

  @NonNull
  public final DetailItemView tvOrderCoupon;

  @NonNull
  public final DetailItemView tvOrderNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final DetailItemView tvPayTime;

  @NonNull
  public final DetailItemView tvRentAmount;

  @NonNull
  public final DetailItemView tvRentBeginDate;

  @NonNull
  public final DetailItemView tvRentEndDate;

  @NonNull
  public final DetailItemView tvRentPeriod;

  @NonNull
  public final DetailItemView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final DetailItemView tvTakeCarTime;

  public ActivityShopOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelected, @NonNull TextView labelFirstAmount,
      @NonNull LinearLayout layoutAmount, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutFirstAmount, @NonNull LinearLayout layoutTips,
      @NonNull View lineCoupon, @NonNull View linePay, @NonNull View lineRent,
      @NonNull RelativeLayout rlayoutAfterSale, @NonNull RelativeLayout rlayoutCouponContent,
      @NonNull TextView tvActivityType, @NonNull TextView tvAfterSale,
      @NonNull TextView tvAfterSaleStatus, @NonNull TextView tvAmount, @NonNull TextView tvCancel,
      @NonNull DetailItemView tvCancelTime, @NonNull DetailItemView tvContact,
      @NonNull DetailItemView tvContactPhone, @NonNull DetailItemView tvCoupon,
      @NonNull TextView tvCouponAmount, @NonNull DetailItemView tvCreateTime,
      @NonNull TextView tvEfficientDate, @NonNull DetailItemView tvFinishTime,
      @NonNull TextView tvFirstAmount, @NonNull TextView tvLimit,
      @NonNull DetailItemView tvMarginAmount, @NonNull DetailItemView tvOrderCoupon,
      @NonNull DetailItemView tvOrderNumber, @NonNull TextView tvPay,
      @NonNull DetailItemView tvPayTime, @NonNull DetailItemView tvRentAmount,
      @NonNull DetailItemView tvRentBeginDate, @NonNull DetailItemView tvRentEndDate,
      @NonNull DetailItemView tvRentPeriod, @NonNull DetailItemView tvShopName,
      @NonNull TextView tvStatus, @NonNull DetailItemView tvTakeCarTime) {
    this.root = rootView;
    this.imgSelected = imgSelected;
    this.labelFirstAmount = labelFirstAmount;
    this.layoutAmount = layoutAmount;
    this.layoutBottom = layoutBottom;
    this.layoutFirstAmount = layoutFirstAmount;
    this.layoutTips = layoutTips;
    this.lineCoupon = lineCoupon;
    this.linePay = linePay;
    this.lineRent = lineRent;
    this.rlayoutAfterSale = rlayoutAfterSale;
    this.rlayoutCouponContent = rlayoutCouponContent;
    this.tvActivityType = tvActivityType;
    this.tvAfterSale = tvAfterSale;
    this.tvAfterSaleStatus = tvAfterSaleStatus;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvCancelTime = tvCancelTime;
    this.tvContact = tvContact;
    this.tvContactPhone = tvContactPhone;
    this.tvCoupon = tvCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvEfficientDate = tvEfficientDate;
    this.tvFinishTime = tvFinishTime;
    this.tvFirstAmount = tvFirstAmount;
    this.tvLimit = tvLimit;
    this.tvMarginAmount = tvMarginAmount;
    this.tvOrderCoupon = tvOrderCoupon;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvRentAmount = tvRentAmount;
    this.tvRentBeginDate = tvRentBeginDate;
    this.tvRentEndDate = tvRentEndDate;
    this.tvRentPeriod = tvRentPeriod;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTakeCarTime = tvTakeCarTime;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls yield the same LinearLayout
   * instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below. Passing parent still
    // lets the inflater build layout params for it, and the returned view stays the layout root
    // rather than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_shop_order_detail, parent, false);
    // Attaching happens before bind, so if a view is missing, root is already added to parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated here or elsewhere. It succeeds only if rootView is a LinearLayout and
   * all 38 ids are found. ViewBindings.findChildViewById searches rootView's children and their
   * descendants, not rootView itself.
   */
  @NonNull
  public static ActivityShopOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break. The
    // block ends normally only through the return at its end, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first null ends the
      // search, so later ids are never checked. For example, if img_selected is found but
      // label_first_amount is not, id still holds R.id.label_first_amount at the break, and that
      // is the name reported.
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.label_first_amount;
      TextView labelFirstAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelFirstAmount == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_first_amount;
      LinearLayout layoutFirstAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstAmount == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.line_coupon;
      View lineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lineCoupon == null) {
        break missingId;
      }

      id = R.id.line_pay;
      View linePay = ViewBindings.findChildViewById(rootView, id);
      if (linePay == null) {
        break missingId;
      }

      id = R.id.line_rent;
      View lineRent = ViewBindings.findChildViewById(rootView, id);
      if (lineRent == null) {
        break missingId;
      }

      id = R.id.rlayout_after_sale;
      RelativeLayout rlayoutAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutAfterSale == null) {
        break missingId;
      }

      id = R.id.rlayout_coupon_content;
      RelativeLayout rlayoutCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_status;
      TextView tvAfterSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      DetailItemView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      DetailItemView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      DetailItemView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      DetailItemView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      DetailItemView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_efficient_date;
      TextView tvEfficientDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficientDate == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      DetailItemView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_first_amount;
      TextView tvFirstAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAmount == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_margin_amount;
      DetailItemView tvMarginAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon;
      DetailItemView tvOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCoupon == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      DetailItemView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      DetailItemView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_rent_amount;
      DetailItemView tvRentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRentAmount == null) {
        break missingId;
      }

      id = R.id.tv_rent_begin_date;
      DetailItemView tvRentBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRentBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_rent_end_date;
      DetailItemView tvRentEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRentEndDate == null) {
        break missingId;
      }

      id = R.id.tv_rent_period;
      DetailItemView tvRentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvRentPeriod == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      DetailItemView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last lookup: once tv_take_car_time is found, every local view is non-null and the block
      // can go on to construction.
      id = R.id.tv_take_car_time;
      DetailItemView tvTakeCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeCarTime == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only here, so a root of another type passes all
      // lookups and then fails with ClassCastException. The argument order must match the
      // constructor's parameters exactly: many neighbours share a type, so a swap would still
      // compile.
      return new ActivityShopOrderDetailBinding((LinearLayout) rootView, imgSelected,
          labelFirstAmount, layoutAmount, layoutBottom, layoutFirstAmount, layoutTips, lineCoupon,
          linePay, lineRent, rlayoutAfterSale, rlayoutCouponContent, tvActivityType, tvAfterSale,
          tvAfterSaleStatus, tvAmount, tvCancel, tvCancelTime, tvContact, tvContactPhone, tvCoupon,
          tvCouponAmount, tvCreateTime, tvEfficientDate, tvFinishTime, tvFirstAmount, tvLimit,
          tvMarginAmount, tvOrderCoupon, tvOrderNumber, tvPay, tvPayTime, tvRentAmount,
          tvRentBeginDate, tvRentEndDate, tvRentPeriod, tvShopName, tvStatus, tvTakeCarTime);
    }
    // id holds whichever lookup failed; getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so it points at the exact id absent from the
    // inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
