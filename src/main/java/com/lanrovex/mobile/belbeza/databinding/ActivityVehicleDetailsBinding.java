/*
 * Gathers the views of the activity_vehicle_details layout into one object whose fields are set
 * once and never reassigned. The inflate overloads build the layout and pass its root to bind.
 * bind looks up twenty-nine child views by resource id in a fixed order and stops at the first one
 * that is absent. Otherwise it hands them, with the root, to the constructor, and callers reach
 * each view through a public final field or the root through getRoot.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

public final class ActivityVehicleDetailsBinding implements ViewBinding {
  /**
   * The layout's top element. bind casts its argument to LinearLayout, so that element must be a
   * LinearLayout or the cast throws.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelNextAnnualInspection;

  @NonNull
  public final TextView labelNextMaintenanceMiles;

  @NonNull
  public final TextView labelNextRenewal;

  @NonNull
  public final TextView labelReturn;

  /**
   * This field comes from layout_nextMaintenanceMiles, while its neighbours come from llayout_
   * ids. Each field name is its id with the underscores removed and the letter after each one
   * capitalised.
   */
  @NonNull
  public final LinearLayout layoutNextMaintenanceMiles;

  @NonNull
  public final LinearLayout llayoutLocation;

  @NonNull
  public final LinearLayout llayoutMaintainRecord;

  @NonNull
  public final LinearLayout llayoutNextAnnualInspection;

  @NonNull
  public final LinearLayout llayoutNextRenewal;

  @NonNull
  public final LinearLayout llayoutReturn;

  @NonNull
  public final LinearLayout llayoutViolation;

  @NonNull
  public final LinearLayout llayoutWeizhang;

  /**
   * The only RelativeLayout here. bind reads it through R.id.rlayout_curUnpaid, and the id's mixed
   * case carries into the field name.
   */
  @NonNull
  public final RelativeLayout rlayoutCurUnpaid;

  /**
   * Typed as the platform Switch, so the layout must declare that class or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final Switch switchOften;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvCurUnpaidAmount;

  @NonNull
  public final TextView tvDailyMile;

  /**
   * tvNextAnnualInspection, tvNextRenewal, tvReturnLimit and tvViolation are WaldTextView, while
   * the other tv fields are plain TextView. Changing only the layout or only this class makes bind
   * fail with a ClassCastException.
   */
  @NonNull
  public final WaldTextView tvNextAnnualInspection;

  @NonNull
  public final TextView tvNextMaintenanceMiles;

  @NonNull
  public final WaldTextView tvNextRenewal;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvRentStatus;

  @NonNull
  public final WaldTextView tvReturnLimit;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final WaldTextView tvViolation;

  /**
   * Takes the root first, then each child in the same alphabetical order as the fields. It stores
   * each argument unchanged and relies on bind to have already checked for null.
   */
  public ActivityVehicleDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCar,
      @NonNull TextView label, @NonNull TextView labelNextAnnualInspection,
      @NonNull TextView labelNextMaintenanceMiles, @NonNull TextView labelNextRenewal,
      @NonNull TextView labelReturn, @NonNull LinearLayout layoutNextMaintenanceMiles,
      @NonNull LinearLayout llayoutLocation, @NonNull LinearLayout llayoutMaintainRecord,
      @NonNull LinearLayout llayoutNextAnnualInspection, @NonNull LinearLayout llayoutNextRenewal,
      @NonNull LinearLayout llayoutReturn, @NonNull LinearLayout llayoutViolation,
      @NonNull LinearLayout llayoutWeizhang, @NonNull RelativeLayout rlayoutCurUnpaid,
      @NonNull Switch switchOften, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvCarState, @NonNull TextView tvCarTypeName,
      @NonNull TextView tvCurUnpaidAmount, @NonNull TextView tvDailyMile,
      @NonNull WaldTextView tvNextAnnualInspection, @NonNull TextView tvNextMaintenanceMiles,
      @NonNull WaldTextView tvNextRenewal, @NonNull TextView tvOverdue,
      @NonNull TextView tvRentStatus, @NonNull WaldTextView tvReturnLimit,
      @NonNull TextView tvTotalMileage, @NonNull WaldTextView tvViolation) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.label = label;
    this.labelNextAnnualInspection = labelNextAnnualInspection;
    this.labelNextMaintenanceMiles = labelNextMaintenanceMiles;
    this.labelNextRenewal = labelNextRenewal;
    this.labelReturn = labelReturn;
    this.layoutNextMaintenanceMiles = layoutNextMaintenanceMiles;
    this.llayoutLocation = llayoutLocation;
    this.llayoutMaintainRecord = llayoutMaintainRecord;
    this.llayoutNextAnnualInspection = llayoutNextAnnualInspection;
    this.llayoutNextRenewal = llayoutNextRenewal;
    this.llayoutReturn = llayoutReturn;
    this.llayoutViolation = llayoutViolation;
    this.llayoutWeizhang = llayoutWeizhang;
    this.rlayoutCurUnpaid = rlayoutCurUnpaid;
    this.switchOften = switchOften;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarState = tvCarState;
    this.tvCarTypeName = tvCarTypeName;
    this.tvCurUnpaidAmount = tvCurUnpaidAmount;
    this.tvDailyMile = tvDailyMile;
    this.tvNextAnnualInspection = tvNextAnnualInspection;
    this.tvNextMaintenanceMiles = tvNextMaintenanceMiles;
    this.tvNextRenewal = tvNextRenewal;
    this.tvOverdue = tvOverdue;
    this.tvRentStatus = tvRentStatus;
    this.tvReturnLimit = tvReturnLimit;
    this.tvTotalMileage = tvTotalMileage;
    this.tvViolation = tvViolation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated on its own and not attached. Callers must add
    // getRoot() to a container or set it as content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of parent. parent is still
    // given so that LayoutInflater can build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_vehicle_details, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so the two arguments
    // must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its resource id.
    int id;
    // Lookups follow the fields' alphabetical order, from img_car to tv_violation. If both
    // switch_often and tv_overdue are missing, switch_often is reached first and is the one
    // reported. Once it is restored, the next run reports tv_overdue.
    missingId: {
      id = R.id.img_car;
      // findChildViewById searches beneath rootView, and its result is cast to the declared local
      // type. An id that exists on a different view class therefore throws ClassCastException here
      // instead of breaking out.
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_next_annual_inspection;
      TextView labelNextAnnualInspection = ViewBindings.findChildViewById(rootView, id);
      if (labelNextAnnualInspection == null) {
        break missingId;
      }

      // This id mixes underscores and camel case. It must match the layout exactly, and the field
      // keeps its capitals as they are.
      id = R.id.label_nextMaintenanceMiles;
      TextView labelNextMaintenanceMiles = ViewBindings.findChildViewById(rootView, id);
      if (labelNextMaintenanceMiles == null) {
        break missingId;
      }

      id = R.id.label_next_renewal;
      TextView labelNextRenewal = ViewBindings.findChildViewById(rootView, id);
      if (labelNextRenewal == null) {
        break missingId;
      }

      id = R.id.label_return;
      TextView labelReturn = ViewBindings.findChildViewById(rootView, id);
      if (labelReturn == null) {
        break missingId;
      }

      id = R.id.layout_nextMaintenanceMiles;
      LinearLayout layoutNextMaintenanceMiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextMaintenanceMiles == null) {
        break missingId;
      }

      id = R.id.llayout_location;
      LinearLayout llayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (llayoutLocation == null) {
        break missingId;
      }

      id = R.id.llayout_maintain_record;
      LinearLayout llayoutMaintainRecord = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMaintainRecord == null) {
        break missingId;
      }

      id = R.id.llayout_next_annual_inspection;
      LinearLayout llayoutNextAnnualInspection = ViewBindings.findChildViewById(rootView, id);
      if (llayoutNextAnnualInspection == null) {
        break missingId;
      }

      id = R.id.llayout_next_renewal;
      LinearLayout llayoutNextRenewal = ViewBindings.findChildViewById(rootView, id);
      if (llayoutNextRenewal == null) {
        break missingId;
      }

      id = R.id.llayout_return;
      LinearLayout llayoutReturn = ViewBindings.findChildViewById(rootView, id);
      if (llayoutReturn == null) {
        break missingId;
      }

      id = R.id.llayout_violation;
      LinearLayout llayoutViolation = ViewBindings.findChildViewById(rootView, id);
      if (llayoutViolation == null) {
        break missingId;
      }

      id = R.id.llayout_weizhang;
      LinearLayout llayoutWeizhang = ViewBindings.findChildViewById(rootView, id);
      if (llayoutWeizhang == null) {
        break missingId;
      }

      id = R.id.rlayout_curUnpaid;
      RelativeLayout rlayoutCurUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCurUnpaid == null) {
        break missingId;
      }

      id = R.id.switch_often;
      Switch switchOften = ViewBindings.findChildViewById(rootView, id);
      if (switchOften == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_state;
      TextView tvCarState = ViewBindings.findChildViewById(rootView, id);
      if (tvCarState == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tv_curUnpaidAmount;
      TextView tvCurUnpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurUnpaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_daily_mile;
      TextView tvDailyMile = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMile == null) {
        break missingId;
      }

      id = R.id.tv_next_annual_inspection;
      // First of the WaldTextView lookups. The generic result is cast to WaldTextView at this
      // assignment.
      WaldTextView tvNextAnnualInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAnnualInspection == null) {
        break missingId;
      }

      id = R.id.tv_nextMaintenanceMiles;
      TextView tvNextMaintenanceMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMaintenanceMiles == null) {
        break missingId;
      }

      id = R.id.tv_next_renewal;
      WaldTextView tvNextRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRenewal == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tv_rent_status;
      TextView tvRentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRentStatus == null) {
        break missingId;
      }

      id = R.id.tv_return_limit;
      WaldTextView tvReturnLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnLimit == null) {
        break missingId;
      }

      id = R.id.tv_totalMileage;
      TextView tvTotalMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileage == null) {
        break missingId;
      }

      id = R.id.tv_violation;
      WaldTextView tvViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvViolation == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed. The cast of rootView comes last, so a
      // missing child is reported before a wrong root type would show up.
      return new ActivityVehicleDetailsBinding((LinearLayout) rootView, imgCar, label,
          labelNextAnnualInspection, labelNextMaintenanceMiles, labelNextRenewal, labelReturn,
          layoutNextMaintenanceMiles, llayoutLocation, llayoutMaintainRecord,
          llayoutNextAnnualInspection, llayoutNextRenewal, llayoutReturn, llayoutViolation,
          llayoutWeizhang, rlayoutCurUnpaid, switchOften, tvCarPlateNumber, tvCarState, tvCarTypeName,
          tvCurUnpaidAmount, tvDailyMile, tvNextAnnualInspection, tvNextMaintenanceMiles,
          tvNextRenewal, tvOverdue, tvRentStatus, tvReturnLimit, tvTotalMileage, tvViolation);
    }
    // id still names the view that failed. For example, it is R.id.tv_daily_mile when every
    // earlier lookup succeeded but that one did not, and getResourceName turns it into a name like
    // package:id/tv_daily_mile for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
