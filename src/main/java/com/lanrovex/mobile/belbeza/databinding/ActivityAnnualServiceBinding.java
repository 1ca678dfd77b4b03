/*
 * Holds typed references to the views of the activity_annual_service layout, so callers do not
 * need their own findViewById calls. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up each of the sixteen required child views by id
 * and either builds the binding from them or throws, naming the first id it could not find. The
 * root must be a LinearLayout, because bind casts it to one and getRoot returns it as that type.
 * All fields are final and set once in the constructor, so a binding always refers to one fixed
 * view tree.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAnnualServiceBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is the same object bind received, and getRoot exposes it
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView labelDay;

  @NonNull
  public final LinearLayout layoutAddCar;

  @NonNull
  public final LinearLayout layoutCarInfo;

  @NonNull
  public final LinearLayout layoutDatePeriod;

  @NonNull
  public final TabLayout tlAnnualService;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvAnnualDetail;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvAuditDay;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDatePeriod;

  @NonNull
  public final TextView tvSwitchOver;

  @NonNull
  public final TextView tvViolationCount;

  /**
   * The paged container found under id vp_annual_service. Like the TabLayout, the binding only
   * holds the reference and configures neither view.
   */
  @NonNull
  public final ViewPager2 vpAnnualService;

  public ActivityAnnualServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCar,
      @NonNull TextView labelDay, @NonNull LinearLayout layoutAddCar,
      @NonNull LinearLayout layoutCarInfo, @NonNull LinearLayout layoutDatePeriod,
      @NonNull TabLayout tlAnnualService, @NonNull TextView tvAddCar,
      @NonNull TextView tvAnnualDetail, @NonNull TextView tvAppointment,
      @NonNull TextView tvAuditDay, @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarType,
      @NonNull TextView tvDatePeriod, @NonNull TextView tvSwitchOver,
      @NonNull TextView tvViolationCount, @NonNull ViewPager2 vpAnnualService) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.labelDay = labelDay;
    this.layoutAddCar = layoutAddCar;
    this.layoutCarInfo = layoutCarInfo;
    this.layoutDatePeriod = layoutDatePeriod;
    this.tlAnnualService = tlAnnualService;
    this.tvAddCar = tvAddCar;
    this.tvAnnualDetail = tvAnnualDetail;
    this.tvAppointment = tvAppointment;
    this.tvAuditDay = tvAuditDay;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarType = tvCarType;
    this.tvDatePeriod = tvDatePeriod;
    this.tvSwitchOver = tvSwitchOver;
    this.tvViolationCount = tvViolationCount;
    this.vpAnnualService = vpAnnualService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAnnualServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent still
    // supplies the layout params for the root, and the explicit addView below does the attaching.
    // This way bind always receives the layout's own root rather than the parent, which attaching
    // inflation would return.
    View root = inflater.inflate(R.layout.activity_annual_service, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labelled block
    // leaves id holding the first view that was not found. Lookups run in declaration order and
    // stop at the first failure. Example: if img_car and label_day are found but layout_add_car is
    // not, the block breaks at the third step and the message names layout_add_car.
    missingId: {
      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.label_day;
      TextView labelDay = ViewBindings.findChildViewById(rootView, id);
      if (labelDay == null) {
        break missingId;
      }

      id = R.id.layout_add_car;
      LinearLayout layoutAddCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCar == null) {
        break missingId;
      }

      id = R.id.layout_car_info;
      LinearLayout layoutCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarInfo == null) {
        break missingId;
      }

      id = R.id.layout_date_period;
      LinearLayout layoutDatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatePeriod == null) {
        break missingId;
      }

      id = R.id.tl_annual_service;
      TabLayout tlAnnualService = ViewBindings.findChildViewById(rootView, id);
      if (tlAnnualService == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_annual_detail;
      TextView tvAnnualDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualDetail == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_audit_day;
      TextView tvAuditDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditDay == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_date_period;
      TextView tvDatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePeriod == null) {
        break missingId;
      }

      id = R.id.tv_switch_over;
      TextView tvSwitchOver = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOver == null) {
        break missingId;
      }

      id = R.id.tv_violation_count;
      TextView tvViolationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationCount == null) {
        break missingId;
      }

      id = R.id.vp_annual_service;
      ViewPager2 vpAnnualService = ViewBindings.findChildViewById(rootView, id);
      if (vpAnnualService == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityAnnualServiceBinding((LinearLayout) rootView, imgCar, labelDay,
          layoutAddCar, layoutCarInfo, layoutDatePeriod, tlAnnualService, tvAddCar, tvAnnualDetail,
          tvAppointment, tvAuditDay, tvCarPlateNumber, tvCarType, tvDatePeriod, tvSwitchOver,
          tvViolationCount, vpAnnualService);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which makes the message readable. A NullPointerException is thrown instead of returning
    // null, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
