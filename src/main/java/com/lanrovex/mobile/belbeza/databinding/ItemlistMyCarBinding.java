/*
 * Wraps a view tree built from the itemlist_my_car layout and keeps typed references to its
 * LinearLayout root and thirty views below it. A binding comes either from inflate, which inflates
 * the layout and passes the result to bind, or from bind on a view the caller already has. bind
 * looks up each child by id in a fixed order and either builds the instance or throws, naming the
 * first id it could not find. Every reference is final, so a binding always points at the tree it
 * was built from.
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
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

public final class ItemlistMyCarBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind fills it with the view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView labelDistance;

  @NonNull
  public final TextView labelLookForward;

  @NonNull
  public final TextView labelNextAnnualInspection;

  @NonNull
  public final TextView labelNextRenewal;

  @NonNull
  public final LinearLayout llayoutDetail;

  @NonNull
  public final LinearLayout llayoutDistance;

  @NonNull
  public final LinearLayout llayoutError;

  @NonNull
  public final LinearLayout llayoutLoading;

  @NonNull
  public final LinearLayout llayoutLookForward;

  @NonNull
  public final LinearLayout llayoutMaintenceRecord;

  @NonNull
  public final LinearLayout llayoutNextAnnualInspection;

  @NonNull
  public final LinearLayout llayoutNextRenewal;

  @NonNull
  public final LinearLayout llayoutViolation;

  /**
   * Held as a RelativeLayout, unlike the LinearLayout containers above, so the view bind finds
   * under rlayout_loaction must be that type or a subclass.
   */
  @NonNull
  public final RelativeLayout rlayoutLocation;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvDailyMile;

  /**
   * Typed as WaldTextView rather than TextView, so the view found under tv_distance must be that
   * class or a subclass; a plain TextView there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final WaldTextView tvDistance;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvHomeDisplay;

  @NonNull
  public final TextView tvLookCondition;

  @NonNull
  public final WaldTextView tvLookForward;

  @NonNull
  public final WaldTextView tvMaintenceRecord;

  @NonNull
  public final WaldTextView tvNextAnnualInspection;

  @NonNull
  public final WaldTextView tvNextRenewal;

  @NonNull
  public final TextView tvRentStatus;

  @NonNull
  public final WaldTextView tvViolation;

  /**
   * Arguments are matched by position and many share a type, so they must come in field order;
   * swapping two TextViews still compiles but leaves each field pointing at the other's view. bind
   * passes them in this order.
   */
  public ItemlistMyCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSwitch,
      @NonNull TextView labelDistance, @NonNull TextView labelLookForward,
      @NonNull TextView labelNextAnnualInspection, @NonNull TextView labelNextRenewal,
      @NonNull LinearLayout llayoutDetail, @NonNull LinearLayout llayoutDistance,
      @NonNull LinearLayout llayoutError, @NonNull LinearLayout llayoutLoading,
      @NonNull LinearLayout llayoutLookForward, @NonNull LinearLayout llayoutMaintenceRecord,
      @NonNull LinearLayout llayoutNextAnnualInspection, @NonNull LinearLayout llayoutNextRenewal,
      @NonNull LinearLayout llayoutViolation, @NonNull RelativeLayout rlayoutLoaction,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarState,
      @NonNull TextView tvCarTypeName, @NonNull TextView tvDailyMile,
      @NonNull WaldTextView tvDistance, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout, @NonNull TextView tvHomeDisplay,
      @NonNull TextView tvLookCondition, @NonNull WaldTextView tvLookForward,
      @NonNull WaldTextView tvMaintenceRecord, @NonNull WaldTextView tvNextAnnualInspection,
      @NonNull WaldTextView tvNextRenewal, @NonNull TextView tvRentStatus,
      @NonNull WaldTextView tvViolation) {
    // Only stores references; the @NonNull annotations are not enforced at run time, so a direct
    // caller passing null gets no error here.
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.labelDistance = labelDistance;
    this.labelLookForward = labelLookForward;
    this.labelNextAnnualInspection = labelNextAnnualInspection;
    this.labelNextRenewal = labelNextRenewal;
    this.llayoutDetail = llayoutDetail;
    this.llayoutDistance = llayoutDistance;
    this.llayoutError = llayoutError;
    this.llayoutLoading = llayoutLoading;
    this.llayoutLookForward = llayoutLookForward;
    this.llayoutMaintenceRecord = llayoutMaintenceRecord;
    this.llayoutNextAnnualInspection = llayoutNextAnnualInspection;
    this.llayoutNextRenewal = llayoutNextRenewal;
    this.llayoutViolation = llayoutViolation;
    // The one place where parameter and field names differ; the value is the RelativeLayout that
    // bind found under R.id.rlayout_loaction.
    this.rlayoutLocation = rlayoutLoaction;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarState = tvCarState;
    this.tvCarTypeName = tvCarTypeName;
    this.tvDailyMile = tvDailyMile;
    this.tvDistance = tvDistance;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
    this.tvHomeDisplay = tvHomeDisplay;
    this.tvLookCondition = tvLookCondition;
    this.tvLookForward = tvLookForward;
    this.tvMaintenceRecord = tvMaintenceRecord;
    this.tvNextAnnualInspection = tvNextAnnualInspection;
    this.tvNextRenewal = tvNextRenewal;
    this.tvRentStatus = tvRentStatus;
    this.tvViolation = tvViolation;
  }

  /**
   * Narrows the return type from View to LinearLayout, so callers can use the root's LinearLayout
   * API without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's layout_ attributes into layout params,
   * so the container that later adds the root decides them.
   */
  @NonNull
  public static ItemlistMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build the root's layout params from the XML even though it
   * does not attach. attachToParent true needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemlistMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, not parent; that
    // keeps the value passed to bind the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.itemlist_my_car, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child, using the layout params produced during inflation.
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Expects the root of an itemlist_my_car tree. The final cast throws ClassCastException if
   * rootView is not a LinearLayout, and that check runs only after all thirty child lookups
   * succeed.
   */
  @NonNull
  public static ItemlistMyCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below with id still
    // set; reaching the return means every lookup found a view.
    missingId: {
      // Each step sets id before its lookup, so after a break id holds exactly the id that failed;
      // reordering the steps changes which id is reported when several are missing.
      id = R.id.img_switch;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, so a
      // root with no children fails here on the first id.
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.label_distance;
      TextView labelDistance = ViewBindings.findChildViewById(rootView, id);
      if (labelDistance == null) {
        break missingId;
      }

      id = R.id.label_look_forward;
      TextView labelLookForward = ViewBindings.findChildViewById(rootView, id);
      if (labelLookForward == null) {
        break missingId;
      }

      id = R.id.label_next_annual_inspection;
      TextView labelNextAnnualInspection = ViewBindings.findChildViewById(rootView, id);
      if (labelNextAnnualInspection == null) {
        break missingId;
      }

      id = R.id.label_next_renewal;
      TextView labelNextRenewal = ViewBindings.findChildViewById(rootView, id);
      if (labelNextRenewal == null) {
        break missingId;
      }

      id = R.id.llayout_detail;
      LinearLayout llayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (llayoutDetail == null) {
        break missingId;
      }

      id = R.id.llayout_distance;
      LinearLayout llayoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (llayoutDistance == null) {
        break missingId;
      }

      id = R.id.llayout_error;
      LinearLayout llayoutError = ViewBindings.findChildViewById(rootView, id);
      if (llayoutError == null) {
        break missingId;
      }

      id = R.id.llayout_loading;
      LinearLayout llayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (llayoutLoading == null) {
        break missingId;
      }

      id = R.id.llayout_look_forward;
      LinearLayout llayoutLookForward = ViewBindings.findChildViewById(rootView, id);
      if (llayoutLookForward == null) {
        break missingId;
      }

      id = R.id.llayout_maintence_record;
      LinearLayout llayoutMaintenceRecord = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMaintenceRecord == null) {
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

      id = R.id.llayout_violation;
      LinearLayout llayoutViolation = ViewBindings.findChildViewById(rootView, id);
      if (llayoutViolation == null) {
        break missingId;
      }

      id = R.id.rlayout_loaction;
      RelativeLayout rlayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutLocation == null) {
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

      id = R.id.tv_distance;
      // The result is cast to WaldTextView on assignment, so a view of another class under this id
      // throws ClassCastException here instead of taking the break.
      WaldTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_error_click;
      TextView tvErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorClick == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_display;
      TextView tvHomeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDisplay == null) {
        break missingId;
      }

      id = R.id.tv_look_condition;
      TextView tvLookCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCondition == null) {
        break missingId;
      }

      id = R.id.tv_look_forward;
      WaldTextView tvLookForward = ViewBindings.findChildViewById(rootView, id);
      if (tvLookForward == null) {
        break missingId;
      }

      id = R.id.tv_maintence_record;
      WaldTextView tvMaintenceRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenceRecord == null) {
        break missingId;
      }

      id = R.id.tv_next_annual_inspection;
      WaldTextView tvNextAnnualInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAnnualInspection == null) {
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

      id = R.id.tv_violation;
      WaldTextView tvViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvViolation == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; rlayoutLocation is passed
      // in the slot the constructor names rlayoutLoaction.
      return new ItemlistMyCarBinding((LinearLayout) rootView, imgSwitch, labelDistance,
          labelLookForward, labelNextAnnualInspection, labelNextRenewal, llayoutDetail,
          llayoutDistance, llayoutError, llayoutLoading, llayoutLookForward,
          llayoutMaintenceRecord, llayoutNextAnnualInspection, llayoutNextRenewal, llayoutViolation,
          rlayoutLocation, tvCarPlateNumber, tvCarState, tvCarTypeName, tvDailyMile, tvDistance,
          tvErrorClick, tvErrorLayout, tvHomeDisplay, tvLookCondition, tvLookForward,
          tvMaintenceRecord, tvNextAnnualInspection, tvNextRenewal, tvRentStatus, tvViolation);
    }
    // Worked example: if tv_car_state is absent while the sixteen lookups before it succeed, id is
    // R.id.tv_car_state here and getResourceName returns a name of the form
    // package:id/tv_car_state.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be located in the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
