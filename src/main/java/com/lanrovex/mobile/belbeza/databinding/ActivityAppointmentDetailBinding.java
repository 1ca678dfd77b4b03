/*
 * Inflates or wraps the activity_appointment_detail layout and holds typed references to its
 * views, so callers can reach them without their own lookups. Both inflate overloads end in bind,
 * and bind is the only path that checks that each view exists. bind searches under the root once
 * per id in a fixed order and stops at the first miss, naming that id in a NullPointerException.
 * The root must be a LinearLayout, and it is stored twice, as rootView and as parentView.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityAppointmentDetailBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind passes the same object as parentView,
   * so both fields refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelMemo;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final LinearLayout llayoutBottom;

  /**
   * Not looked up by id: bind sets it to the root cast to LinearLayout, so anything done through
   * it also acts on rootView.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout rlayoutTop;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarServeType;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvItemStationName;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView wtvDistance;

  public ActivityAppointmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelMemo, @NonNull LinearLayout layoutPhoto, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llTelephone, @NonNull LinearLayout llayoutBottom,
      @NonNull LinearLayout parentView, @NonNull RelativeLayout rlayoutTop,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarServeType,
      @NonNull TextView tvCarType, @NonNull TextView tvCarTypeName, @NonNull TextView tvContacts,
      @NonNull TextView tvItemStationName, @NonNull TextView tvMemo, @NonNull TextView tvOperate,
      @NonNull TextView tvServiceTime, @NonNull TextView tvServiceType, @NonNull TextView tvStatus,
      @NonNull TextView tvTelephone, @NonNull TextView wtvDistance) {
    this.rootView = rootView;
    this.labelMemo = labelMemo;
    this.layoutPhoto = layoutPhoto;
    this.llDistance = llDistance;
    this.llTelephone = llTelephone;
    this.llayoutBottom = llayoutBottom;
    this.parentView = parentView;
    this.rlayoutTop = rlayoutTop;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarServeType = tvCarServeType;
    this.tvCarType = tvCarType;
    this.tvCarTypeName = tvCarTypeName;
    this.tvContacts = tvContacts;
    this.tvItemStationName = tvItemStationName;
    this.tvMemo = tvMemo;
    this.tvOperate = tvOperate;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceType = tvServiceType;
    this.tvStatus = tvStatus;
    this.tvTelephone = tvTelephone;
    this.wtvDistance = wtvDistance;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, which matches the
   * casts in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so they are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can build
    // layout params for the root, and attaching is done by hand below. With attachToParent true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root stays attached to parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup leaves this block with id still holding the failing id; the only other way
    // out is the return at its end, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.label_memo;
      // The view type is inferred from the local variable, so a view found under this id but of
      // another class throws ClassCastException instead of the missing-view error.
      TextView labelMemo = ViewBindings.findChildViewById(rootView, id);
      if (labelMemo == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_telephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.llayout_bottom;
      LinearLayout llayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBottom == null) {
        break missingId;
      }

      // The cast runs before the later lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even if a later id is also missing.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.rlayout_top;
      RelativeLayout rlayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTop == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_carServeType;
      TextView tvCarServeType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarServeType == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_item_station_name;
      TextView tvItemStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStationName == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.wtv_distance;
      TextView wtvDistance = ViewBindings.findChildViewById(rootView, id);
      if (wtvDistance == null) {
        break missingId;
      }

      // Reached only when all nineteen id lookups return non-null; rootView and parentView receive
      // the same root object.
      return new ActivityAppointmentDetailBinding((LinearLayout) rootView, labelMemo, layoutPhoto,
          llDistance, llTelephone, llayoutBottom, parentView, rlayoutTop, tvCarPlateNumber,
          tvCarServeType, tvCarType, tvCarTypeName, tvContacts, tvItemStationName, tvMemo,
          tvOperate, tvServiceTime, tvServiceType, tvStatus, tvTelephone, wtvDistance);
    }
    // Turns the numeric id into its full resource name for the message. Only the first miss in
    // lookup order is reported: if tv_memo and tv_status are both absent, the message names
    // tv_memo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
