/*
 * Binds the activity_after_sale_detail layout to ten typed views under a root that bind requires
 * to be a LinearLayout. inflate creates the tree, optionally attaches it, and hands it to bind.
 * bind checks ids from layout_bottom to tv_reject_time in order and throws naming the first absent
 * one, so a binding from bind has all ten fields set. Seven fields are DetailItemView, one is a
 * StepView and one a plain View. Field names differ from their layout ids; for instance,
 * tv_apply_time feeds applyTimeView.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.belbeza.baseview.StepView;

public final class ActivityAfterSaleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as plain View, so any view class with id line_reject passes the lookup; only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View rejectLine;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final DetailItemView applyTimeView;

  @NonNull
  public final DetailItemView couponView;

  @NonNull
  public final DetailItemView refundAmountView;

  @NonNull
  public final DetailItemView refundReasonView;

  @NonNull
  public final DetailItemView refundTimeView;

  @NonNull
  public final DetailItemView rejectReasonView;

  @NonNull
  public final DetailItemView rejectTimeView;

  /**
   * Arguments are assigned by position, and seven of them share the DetailItemView type, so
   * swapping two of them in the call from bind would compile and bind the wrong views to fields.
   */
  public ActivityAfterSaleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull View lineReject, @NonNull StepView stepView,
      @NonNull DetailItemView tvApplyTime, @NonNull DetailItemView tvCoupon,
      @NonNull DetailItemView tvRefundAmount, @NonNull DetailItemView tvRefundReason,
      @NonNull DetailItemView tvRefundTime, @NonNull DetailItemView tvRejectReason,
      @NonNull DetailItemView tvRejectTime) {
    this.rootView = rootView;
    this.bottomLayout = layoutBottom;
    this.rejectLine = lineReject;
    this.stepView = stepView;
    this.applyTimeView = tvApplyTime;
    this.couponView = tvCoupon;
    this.refundAmountView = tvRefundAmount;
    this.refundReasonView = tvRefundReason;
    this.refundTimeView = tvRefundTime;
    this.rejectReasonView = tvRejectReason;
    this.rejectTimeView = tvRejectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the branch below so the
    // returned root is the layout's own top view, not parent.
    View root = inflater.inflate(R.layout.activity_after_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Lookup order sets which id is reported: with line_reject and tv_coupon both absent, the
      // exception names line_reject.
      id = R.id.line_reject;
      View rejectLine = ViewBindings.findChildViewById(rootView, id);
      if (rejectLine == null) {
        break missingId;
      }

      // The id step_view fills stepView, the only field here whose name matches its id apart from
      // case style.
      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      DetailItemView applyTimeView = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeView == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      DetailItemView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      DetailItemView refundAmountView = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountView == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      DetailItemView refundReasonView = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonView == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      DetailItemView refundTimeView = ViewBindings.findChildViewById(rootView, id);
      if (refundTimeView == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      DetailItemView rejectReasonView = ViewBindings.findChildViewById(rootView, id);
      if (rejectReasonView == null) {
        break missingId;
      }

      id = R.id.tv_reject_time;
      DetailItemView rejectTimeView = ViewBindings.findChildViewById(rootView, id);
      if (rejectTimeView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The LinearLayout cast on rootView is the last
      // check, and it throws ClassCastException rather than the missing-id exception.
      return new ActivityAfterSaleDetailBinding((LinearLayout) rootView, bottomLayout, rejectLine,
          stepView, applyTimeView, couponView, refundAmountView, refundReasonView, refundTimeView,
          rejectReasonView, rejectTimeView);
    }
    // Uses rootView's own resources to resolve the id, so bind needs no Context argument to build
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
