/*
 * Holds typed references to the views of the activity_bind_car_detail layout, so callers reach
 * each view through a field instead of looking it up by id. Creation runs from inflate(inflater)
 * to inflate(inflater, parent, attach) to bind(root) and then the constructor. bind checks every
 * required id before the constructor runs, so a returned instance has no missing view. The object
 * keeps no state beyond these final references, and getRoot hands back the top LinearLayout.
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

/**
 * Fields are public and final, so callers read views directly but cannot replace them. Adding a
 * view means adding a field, a constructor parameter and assignment, a lookup in bind, and an
 * argument in bind's constructor call, all at the same position.
 */
public final class ActivityBindCarDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts it to LinearLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView labelNextAnnualInspection;

  @NonNull
  public final TextView labelNextMaintenanceMiles;

  @NonNull
  public final TextView labelNextRenewal;

  @NonNull
  public final TextView labelReturn;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final LinearLayout layoutNextMaintenanceMiles;

  @NonNull
  public final View lineBusniss;

  @NonNull
  public final View lineUnbind;

  @NonNull
  public final LinearLayout llayoutBusiness;

  @NonNull
  public final LinearLayout llayoutFeedback;

  @NonNull
  public final LinearLayout llayoutMaintainRecord;

  @NonNull
  public final LinearLayout llayoutMile;

  @NonNull
  public final LinearLayout llayoutNextAnnualInspection;

  @NonNull
  public final LinearLayout llayoutNextRenewal;

  @NonNull
  public final LinearLayout llayoutReturn;

  @NonNull
  public final LinearLayout llayoutState;

  @NonNull
  public final LinearLayout llayoutViolation;

  @NonNull
  public final LinearLayout llayoutWeizhang;

  @NonNull
  public final RelativeLayout rlayoutHomepage;

  @NonNull
  public final RelativeLayout rlayoutReturnTime;

  @NonNull
  public final RelativeLayout rlayoutUnbind;

  @NonNull
  public final RelativeLayout rlayoutVehicleLicense;

  /**
   * bind assigns the lookup to android.widget.Switch, so the view with this id must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switchHomepage;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvDailyMile;

  @NonNull
  public final TextView tvIsBelbeza;

  /**
   * Typed as WaldTextView, unlike the plain TextView fields, so the layout must declare that class
   * for this id. The same holds for tvNextRenewal, tvReturnLimit and tvViolation.
   */
  @NonNull
  public final WaldTextView tvNextAnnualInspection;

  @NonNull
  public final TextView tvNextMaintenanceMiles;

  @NonNull
  public final WaldTextView tvNextRenewal;

  @NonNull
  public final TextView tvRentStatus;

  @NonNull
  public final WaldTextView tvReturnLimit;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final WaldTextView tvViolation;

  public ActivityBindCarDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCar, @NonNull TextView labelNextAnnualInspection,
      @NonNull TextView labelNextMaintenanceMiles, @NonNull TextView labelNextRenewal,
      @NonNull TextView labelReturn, @NonNull TextView labelTime,
      @NonNull LinearLayout layoutNextMaintenanceMiles, @NonNull View lineBusniss,
      @NonNull View lineUnbind, @NonNull LinearLayout llayoutBusiness,
      @NonNull LinearLayout llayoutFeedback, @NonNull LinearLayout llayoutMaintainRecord,
      @NonNull LinearLayout llayoutMile, @NonNull LinearLayout llayoutNextAnnualInspection,
      @NonNull LinearLayout llayoutNextRenewal, @NonNull LinearLayout llayoutReturn,
      @NonNull LinearLayout llayoutState, @NonNull LinearLayout llayoutViolation,
      @NonNull LinearLayout llayoutWeizhang, @NonNull RelativeLayout rlayoutHomepage,
      @NonNull RelativeLayout rlayoutReturnTime, @NonNull RelativeLayout rlayoutUnbind,
      @NonNull RelativeLayout rlayoutVehicleLicense, @NonNull Switch switchHomepage,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarState,
      @NonNull TextView tvCarTypeName, @NonNull TextView tvDailyMile, @NonNull TextView tvIsBelbeza,
      @NonNull WaldTextView tvNextAnnualInspection, @NonNull TextView tvNextMaintenanceMiles,
      @NonNull WaldTextView tvNextRenewal, @NonNull TextView tvRentStatus,
      @NonNull WaldTextView tvReturnLimit, @NonNull TextView tvReturnTime, @NonNull TextView tvTime,
      @NonNull TextView tvTotalMileage, @NonNull WaldTextView tvViolation) {
    // Plain assignments in field order with no side effects; nothing is copied or inspected.
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgCar = imgCar;
    this.labelNextAnnualInspection = labelNextAnnualInspection;
    this.labelNextMaintenanceMiles = labelNextMaintenanceMiles;
    this.labelNextRenewal = labelNextRenewal;
    this.labelReturn = labelReturn;
    this.labelTime = labelTime;
    this.layoutNextMaintenanceMiles = layoutNextMaintenanceMiles;
    this.lineBusniss = lineBusniss;
    this.lineUnbind = lineUnbind;
    this.llayoutBusiness = llayoutBusiness;
    this.llayoutFeedback = llayoutFeedback;
    this.llayoutMaintainRecord = llayoutMaintainRecord;
    this.llayoutMile = llayoutMile;
    this.llayoutNextAnnualInspection = llayoutNextAnnualInspection;
    this.llayoutNextRenewal = llayoutNextRenewal;
    this.llayoutReturn = llayoutReturn;
    this.llayoutState = llayoutState;
    this.llayoutViolation = llayoutViolation;
    this.llayoutWeizhang = llayoutWeizhang;
    this.rlayoutHomepage = rlayoutHomepage;
    this.rlayoutReturnTime = rlayoutReturnTime;
    this.rlayoutUnbind = rlayoutUnbind;
    this.rlayoutVehicleLicense = rlayoutVehicleLicense;
    this.switchHomepage = switchHomepage;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarState = tvCarState;
    this.tvCarTypeName = tvCarTypeName;
    this.tvDailyMile = tvDailyMile;
    this.tvIsBelbeza = tvIsBelbeza;
    this.tvNextAnnualInspection = tvNextAnnualInspection;
    this.tvNextMaintenanceMiles = tvNextMaintenanceMiles;
    this.tvNextRenewal = tvNextRenewal;
    this.tvRentStatus = tvRentStatus;
    this.tvReturnLimit = tvReturnLimit;
    this.tvReturnTime = tvReturnTime;
    this.tvTime = tvTime;
    this.tvTotalMileage = tvTotalMileage;
    this.tvViolation = tvViolation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference without a new lookup, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static ActivityBindCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. With no ViewGroup, the inflater cannot build layout
    // params for the root, so the root's layout_ attributes have no effect until a caller adds it
    // somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attach is
    // always false here. With true, inflate would return the parent rather than the layout root,
    // and bind would then check and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_bind_car_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException on the next line, before
    // any lookup runs, so a caller that asks to attach must pass a parent.
    if (attachToParent) {
      // The root is added before bind checks ids. If an id is then missing, the exception leaves
      // the root already inside the parent.
      parent.addView(root);
    }
    // All id checks and the final cast happen in bind, so both inflate overloads fail in the same
    // ways it does.
    return bind(root);
  }

  /**
   * Accepts any view tree that was already inflated. The root must be a LinearLayout, but the cast
   * only happens after every lookup succeeds, so a missing id is reported before a wrong root type
   * would raise ClassCastException.
   */
  @NonNull
  public static ActivityBindCarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block ends in a return, so the code after it runs only through a break. That is,
    // the throw is reached only when some lookup returned null.
    missingId: {
      // Example: if img_arrow and img_car are found but label_next_annual_inspection is not, id
      // holds R.id.label_next_annual_inspection when the break happens. The exception then names
      // that resource, in the package:id/entry form that getResourceName returns.
      id = R.id.img_arrow;
      // findChildViewById is generic and its result type comes from the declared variable. A view
      // found under this id but of another class fails here with ClassCastException rather than
      // yielding null.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.label_next_annual_inspection;
      TextView labelNextAnnualInspection = ViewBindings.findChildViewById(rootView, id);
      if (labelNextAnnualInspection == null) {
        break missingId;
      }

      // The R field names must match the layout's ids character for character, mixed underscore
      // and camel case included. Renaming an id in the layout breaks compilation here.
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

      id = R.id.label_time;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.layout_nextMaintenanceMiles;
      LinearLayout layoutNextMaintenanceMiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextMaintenanceMiles == null) {
        break missingId;
      }

      id = R.id.line_busniss;
      View lineBusniss = ViewBindings.findChildViewById(rootView, id);
      if (lineBusniss == null) {
        break missingId;
      }

      id = R.id.line_unbind;
      View lineUnbind = ViewBindings.findChildViewById(rootView, id);
      if (lineUnbind == null) {
        break missingId;
      }

      id = R.id.llayout_business;
      LinearLayout llayoutBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBusiness == null) {
        break missingId;
      }

      id = R.id.llayout_feedback;
      LinearLayout llayoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llayoutFeedback == null) {
        break missingId;
      }

      id = R.id.llayout_maintain_record;
      LinearLayout llayoutMaintainRecord = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMaintainRecord == null) {
        break missingId;
      }

      id = R.id.llayout_mile;
      LinearLayout llayoutMile = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMile == null) {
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

      id = R.id.llayout_state;
      LinearLayout llayoutState = ViewBindings.findChildViewById(rootView, id);
      if (llayoutState == null) {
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

      id = R.id.rlayout_homepage;
      RelativeLayout rlayoutHomepage = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutHomepage == null) {
        break missingId;
      }

      id = R.id.rlayout_return_time;
      RelativeLayout rlayoutReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutReturnTime == null) {
        break missingId;
      }

      id = R.id.rlayout_unbind;
      RelativeLayout rlayoutUnbind = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutUnbind == null) {
        break missingId;
      }

      id = R.id.rlayout_vehicleLicense;
      RelativeLayout rlayoutVehicleLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutVehicleLicense == null) {
        break missingId;
      }

      id = R.id.switch_homepage;
      Switch switchHomepage = ViewBindings.findChildViewById(rootView, id);
      if (switchHomepage == null) {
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

      id = R.id.tv_daily_mile;
      TextView tvDailyMile = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMile == null) {
        break missingId;
      }

      id = R.id.tvIsBelbeza;
      TextView tvIsBelbeza = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBelbeza == null) {
        break missingId;
      }

      id = R.id.tv_next_annual_inspection;
      // Checked against WaldTextView on assignment. A plain TextView with this id would throw
      // ClassCastException instead of reaching the null check.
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

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Reached only when every lookup returned non-null. The arguments follow the constructor's
      // parameter order, and rootView is cast to LinearLayout here.
      return new ActivityBindCarDetailBinding((LinearLayout) rootView, imgArrow, imgCar,
          labelNextAnnualInspection, labelNextMaintenanceMiles, labelNextRenewal, labelReturn,
          labelTime, layoutNextMaintenanceMiles, lineBusniss, lineUnbind, llayoutBusiness,
          llayoutFeedback, llayoutMaintainRecord, llayoutMile, llayoutNextAnnualInspection,
          llayoutNextRenewal, llayoutReturn, llayoutState, llayoutViolation, llayoutWeizhang,
          rlayoutHomepage, rlayoutReturnTime, rlayoutUnbind, rlayoutVehicleLicense, switchHomepage,
          tvCarPlateNumber, tvCarState, tvCarTypeName, tvDailyMile, tvIsBelbeza,
          tvNextAnnualInspection, tvNextMaintenanceMiles, tvNextRenewal, tvRentStatus,
          tvReturnLimit, tvReturnTime, tvTime, tvTotalMileage, tvViolation);
    }
    // Lookups stop at the first null, so id names only the first missing view in lookup order.
    // Later views are never checked, and fixing one missing id can reveal the next on the
    // following run.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure always ends in a throw, never a null return, so every normal return of bind and
    // inflate is a complete, non-null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
