/*
 * Binds the activity_after_sale_apply layout, whose root bind requires to be a LinearLayout, to
 * three typed fields. inflate builds the tree and calls bind, which looks up tv_coupon,
 * tv_refund_amount and tv_submit in that order and throws on the first one missing.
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
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;

public final class ActivityAfterSaleApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DetailItemView couponView;

  @NonNull
  public final DetailItemView refundAmountView;

  @NonNull
  public final TextView submitTextView;

  /**
   * Parameters keep id-style names (tvCoupon, tvRefundAmount, tvSubmit) while the fields use
   * couponView, refundAmountView and submitTextView. The mapping is positional, so swapping the
   * two DetailItemView arguments would compile and silently cross the fields.
   */
  public ActivityAfterSaleApplyBinding(@NonNull LinearLayout rootView,
      @NonNull DetailItemView tvCoupon, @NonNull DetailItemView tvRefundAmount,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.couponView = tvCoupon;
    this.refundAmountView = tvRefundAmount;
    this.submitTextView = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams and attaching happens below, so with attachToParent
    // true a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_after_sale_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The id tv_coupon fills couponView, so searching the layout by field name will not find it.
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

      id = R.id.tv_submit;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top of the tree is not a LinearLayout.
      return new ActivityAfterSaleApplyBinding((LinearLayout) rootView, couponView, refundAmountView,
          submitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
