/*
 * Gives typed access to the six TextViews of the activity_expense_claim_apply_result layout.
 * inflate builds the tree and passes it to bind. bind resolves each view by id in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first missing id.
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

public final class ActivityExpenseClaimApplyResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView carPlateNumberText;

  @NonNull
  public final TextView lookText;

  @NonNull
  public final TextView serviceCostsText;

  @NonNull
  public final TextView testCostsText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalAmountText;

  /**
   * All six child parameters are TextView, so only position tells them apart; bind passes them in
   * the same sequence, and a swap would silently put, say, the time view in totalAmountText.
   */
  public ActivityExpenseClaimApplyResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvLook,
      @NonNull TextView tvServiceCosts, @NonNull TextView tvTestCosts,
      @NonNull TextView tvTime, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.carPlateNumberText = tvCarPlateNumber;
    this.lookText = tvLook;
    this.serviceCostsText = tvServiceCosts;
    this.testCostsText = tvTestCosts;
    this.timeText = tvTime;
    this.totalAmountText = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseClaimApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseClaimApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root joins parent only through the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_expense_claim_apply_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseClaimApplyResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the error below.
    int id;
    missingId: {
      // tv_car_plate_number and tv_total_amount also appear in the apply layout; the search stays
      // within this rootView's subtree, so views from another inflated tree are never returned.
      id = R.id.tv_car_plate_number;
      TextView carPlateNumberText = ViewBindings.findChildViewById(rootView, id);
      if (carPlateNumberText == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView lookText = ViewBindings.findChildViewById(rootView, id);
      if (lookText == null) {
        break missingId;
      }

      id = R.id.tv_service_costs;
      TextView serviceCostsText = ViewBindings.findChildViewById(rootView, id);
      if (serviceCostsText == null) {
        break missingId;
      }

      id = R.id.tv_test_costs;
      TextView testCostsText = ViewBindings.findChildViewById(rootView, id);
      if (testCostsText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityExpenseClaimApplyResultBinding((LinearLayout) rootView, carPlateNumberText,
          lookText, serviceCostsText, testCostsText, timeText, totalAmountText);
    }
    // getResourceName supplies the readable package:type/entry form of the id that ended the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
