/*
 * Binds the apply-result layout, which holds six TextViews under a LinearLayout root. inflate
 * loads R.layout.activity_apply_result and passes the root to bind. bind finds each TextView by id
 * and hands them to the constructor, which stores them in final fields. The fields are named with
 * a Text suffix while the ids use a tv_ prefix, so each id maps to a field through the
 * constructor's argument order. A missing view throws NullPointerException naming its resource.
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

public final class ActivityApplyResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names do not follow the ids: tv_branch_name fills branchNameText, tv_look fills
   * lookText, and so on for the other four.
   */
  @NonNull
  public final TextView branchNameText;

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

  /**
   * All six views are TextViews, so the compiler cannot catch swapped arguments. Order must match
   * bind: branch name, plate number, look, service costs, test costs, time.
   */
  public ActivityApplyResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBranchName, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvLook, @NonNull TextView tvServiceCosts,
      @NonNull TextView tvTestCosts, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.branchNameText = tvBranchName;
    this.carPlateNumberText = tvCarPlateNumber;
    this.lookText = tvLook;
    this.serviceCostsText = tvServiceCosts;
    this.testCostsText = tvTestCosts;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent with attach false supplies layout params only; attaching is handled below so bind
    // sees the inflated root.
    View root = inflater.inflate(R.layout.activity_apply_result, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.tv_branch_name;
      TextView branchNameText = ViewBindings.findChildViewById(rootView, id);
      if (branchNameText == null) {
        break missingId;
      }

      // tv_car_plate_number is a single R constant shared with other layouts; here the view under
      // it is expected to be a TextView.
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another class.
      return new ActivityApplyResultBinding((LinearLayout) rootView, branchNameText,
          carPlateNumberText, lookText, serviceCostsText, testCostsText, timeText);
    }
    // getResourceName expands the failing id to its full name for the exception message, such as
    // <package>:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
