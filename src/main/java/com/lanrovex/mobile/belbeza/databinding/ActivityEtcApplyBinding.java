/*
 * Binds the activity_etc_apply layout: a LinearLayout root plus fifteen children, among them a
 * CheckBox, three DetailItemViews, a ByRecyclerView, RelativeLayouts, ImageViews and TextViews.
 * inflate creates the tree and hands its root to bind, which finds each child by id in a fixed
 * order and calls the constructor only when all fifteen exist. A missing child ends bind with a
 * NullPointerException naming that id, and views found before it are dropped. getRoot gives back
 * the root bind was given.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import me.jingbin.library.ByRecyclerView;

/** A view binding for R.layout.activity_etc_apply. */
public final class ActivityEtcApplyBinding implements ViewBinding {
  /**
   * Set from the view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull public final LinearLayout rootLayout;

  /** R.id.ck_agreement. */
  @NonNull public final CheckBox agreementCheckBox;

  /** R.id.div_number. */
  @NonNull public final DetailItemView numberItem;

  /** R.id.div_total_amount. */
  @NonNull public final DetailItemView totalAmountItem;

  /** R.id.div_unit_price. */
  @NonNull public final DetailItemView unitPriceItem;

  /** R.id.img_arrow. */
  @NonNull public final ImageView arrowImage;

  /** R.id.ivCarsExpand. */
  @NonNull public final ImageView carsExpandImage;

  /** R.id.line_coupon. */
  @NonNull public final View couponLine;

  /** R.id.rlCarsExpand. */
  @NonNull public final RelativeLayout carsExpandLayout;

  /** R.id.rlayout_coupon. */
  @NonNull public final RelativeLayout couponLayout;

  /** R.id.rvCars. */
  @NonNull public final ByRecyclerView carsRecycler;

  /** R.id.tv_agreement. */
  @NonNull public final TextView agreementText;

  /** R.id.tv_commit. */
  @NonNull public final TextView commitText;

  /** R.id.tv_coupon. */
  @NonNull public final TextView couponText;

  /** R.id.tvExpand. */
  @NonNull public final TextView expandText;

  /** R.id.tv_pay_amount. */
  @NonNull public final TextView payAmountText;

  /**
   * Copies each argument into the field for the same id; it does no null check itself, so the
   * non-null fields hold only for instances built by bind.
   */
  public ActivityEtcApplyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckAgreement, @NonNull DetailItemView divNumber,
      @NonNull DetailItemView divTotalAmount, @NonNull DetailItemView divUnitPrice,
      @NonNull ImageView imgArrow, @NonNull ImageView ivCarsExpand, @NonNull View lineCoupon,
      @NonNull RelativeLayout rlCarsExpand, @NonNull RelativeLayout rlayoutCoupon,
      @NonNull ByRecyclerView rvCars, @NonNull TextView tvAgreement, @NonNull TextView tvCommit,
      @NonNull TextView tvCoupon, @NonNull TextView tvExpand, @NonNull TextView tvPayAmount) {
    this.rootLayout = rootView;
    this.agreementCheckBox = ckAgreement;
    this.numberItem = divNumber;
    this.totalAmountItem = divTotalAmount;
    this.unitPriceItem = divUnitPrice;
    this.arrowImage = imgArrow;
    this.carsExpandImage = ivCarsExpand;
    this.couponLine = lineCoupon;
    this.carsExpandLayout = rlCarsExpand;
    this.couponLayout = rlayoutCoupon;
    this.carsRecycler = rvCars;
    this.agreementText = tvAgreement;
    this.commitText = tvCommit;
    this.couponText = tvCoupon;
    this.expandText = tvExpand;
    this.payAmountText = tvPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEtcApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_etc_apply, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the first missing child;
    // lookups after that child are skipped.
    missingId: {
      id = R.id.ck_agreement;
      CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.div_number;
      // The result is cast to DetailItemView at assignment, so a view of another class under
      // div_number throws ClassCastException instead of breaking out.
      DetailItemView divNumber = ViewBindings.findChildViewById(rootView, id);
      if (divNumber == null) {
        break missingId;
      }

      id = R.id.div_total_amount;
      DetailItemView divTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (divTotalAmount == null) {
        break missingId;
      }

      id = R.id.div_unit_price;
      DetailItemView divUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (divUnitPrice == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ivCarsExpand;
      ImageView ivCarsExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivCarsExpand == null) {
        break missingId;
      }

      id = R.id.line_coupon;
      // Declared as plain View, so any view class under line_coupon is accepted.
      View lineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lineCoupon == null) {
        break missingId;
      }

      id = R.id.rlCarsExpand;
      RelativeLayout rlCarsExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlCarsExpand == null) {
        break missingId;
      }

      id = R.id.rlayout_coupon;
      RelativeLayout rlayoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCoupon == null) {
        break missingId;
      }

      id = R.id.rvCars;
      // Like the other typed lookups, a view under rvCars that is not a ByRecyclerView fails with
      // ClassCastException, not with the missing-id exception.
      ByRecyclerView rvCars = ViewBindings.findChildViewById(rootView, id);
      if (rvCars == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two of the same type,
      // such as tvAgreement and tvCommit, still compiles but binds the wrong views to the fields.
      return new ActivityEtcApplyBinding((LinearLayout) rootView, ckAgreement, divNumber,
          divTotalAmount, divUnitPrice, imgArrow, ivCarsExpand, lineCoupon, rlCarsExpand,
          rlayoutCoupon, rvCars, tvAgreement, tvCommit, tvCoupon, tvExpand, tvPayAmount);
    }
    // Converts the id held at the break into its resource name for the message, for example
    // id/rvCars when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
