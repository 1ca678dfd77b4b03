/*
 * Turns the activity_maintenance_appointment layout into an object whose final fields point
 * straight at its widgets, so callers read a field instead of repeating view lookups. Callers
 * either use inflate, which builds the view tree and then hands it to bind, or pass an existing
 * tree to bind themselves. bind looks up every required child ID in a fixed order and builds the
 * instance only when all of them are found. The object keeps no state beyond these references, and
 * all of them point into the tree under rootView.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.LimitEditText;
import com.lanrovex.mobile.belbeza.widget.view.MenuGridView;

/**
 * Implementing ViewBinding lets generic code reach the layout's root through getRoot without
 * knowing this concrete class.
 */
public final class ActivityMaintenanceAppointmentBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the view it receives to that class before passing it
   * to the constructor.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final LimitEditText edtDescribe;

  @NonNull
  public final LimitEditText edtMemo;

  @NonNull
  public final EditText edtTelephone;

  @NonNull
  public final MenuGridView gvPictures;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout layoutDesciption;

  @NonNull
  public final LinearLayout layoutMemo;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutRepairContent;

  @NonNull
  public final LinearLayout layoutServeDetail;

  @NonNull
  public final LinearLayout llayoutCustomerService;

  @NonNull
  public final LinearLayout llayoutService;

  @NonNull
  public final RelativeLayout rlayoutCarplatenuber;

  @NonNull
  public final RelativeLayout rlayoutNet;

  @NonNull
  public final RelativeLayout rlayoutTime;

  @NonNull
  public final TextView tvAnnualRepair;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvDailyRepair;

  @NonNull
  public final TextView tvMaintain;

  @NonNull
  public final TextView tvNoMaintain;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvServiceNet;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the references it is given; it does no lookup and no null check, and nothing here
   * verifies that the views belong to one tree.
   */
  public ActivityMaintenanceAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtContact, @NonNull LimitEditText edtDescribe,
      @NonNull LimitEditText edtMemo, @NonNull EditText edtTelephone,
      @NonNull MenuGridView gvPictures, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull LinearLayout layoutDesciption,
      @NonNull LinearLayout layoutMemo, @NonNull LinearLayout layoutPhoto,
      @NonNull LinearLayout layoutRepairContent, @NonNull LinearLayout layoutServeDetail,
      @NonNull LinearLayout llayoutCustomerService, @NonNull LinearLayout llayoutService,
      @NonNull RelativeLayout rlayoutCarplatenuber, @NonNull RelativeLayout rlayoutNet,
      @NonNull RelativeLayout rlayoutTime, @NonNull TextView tvAnnualRepair,
      @NonNull TextView tvAppointment, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvDailyRepair, @NonNull TextView tvMaintain,
      @NonNull TextView tvNoMaintain, @NonNull TextView tvRepair, @NonNull TextView tvServiceNet,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edtContact = edtContact;
    this.edtDescribe = edtDescribe;
    this.edtMemo = edtMemo;
    this.edtTelephone = edtTelephone;
    this.gvPictures = gvPictures;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layoutDesciption = layoutDesciption;
    this.layoutMemo = layoutMemo;
    this.layoutPhoto = layoutPhoto;
    this.layoutRepairContent = layoutRepairContent;
    this.layoutServeDetail = layoutServeDetail;
    this.llayoutCustomerService = llayoutCustomerService;
    this.llayoutService = llayoutService;
    this.rlayoutCarplatenuber = rlayoutCarplatenuber;
    this.rlayoutNet = rlayoutNet;
    this.rlayoutTime = rlayoutTime;
    this.tvAnnualRepair = tvAnnualRepair;
    this.tvAppointment = tvAppointment;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvDailyRepair = tvDailyRepair;
    this.tvMaintain = tvMaintain;
    this.tvNoMaintain = tvNoMaintain;
    this.tvRepair = tvRepair;
    this.tvServiceNet = tvServiceNet;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same view that bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityMaintenanceAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout root itself; with true it
    // would return the parent. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_maintenance_appointment, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must really be a RelativeLayout; otherwise the cast at construction throws
   * ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static ActivityMaintenanceAppointmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null, and the error path can name it.
    int id;
    // Each break skips the return and goes to the error path. Checks run in the order written, so
    // when several views are missing only the first in this sequence is reported. For example, if
    // both edt_memo and tv_time are absent, id is R.id.edt_memo at the break and tv_time is never
    // looked up.
    missingId: {
      id = R.id.edt_contact;
      // The generic result is cast to the declared variable type, so a view that has this ID but a
      // different class fails with ClassCastException rather than returning null.
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_describe;
      LimitEditText edtDescribe = ViewBindings.findChildViewById(rootView, id);
      if (edtDescribe == null) {
        break missingId;
      }

      id = R.id.edt_memo;
      LimitEditText edtMemo = ViewBindings.findChildViewById(rootView, id);
      if (edtMemo == null) {
        break missingId;
      }

      id = R.id.edt_telephone;
      EditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephone == null) {
        break missingId;
      }

      id = R.id.gvPictures;
      MenuGridView gvPictures = ViewBindings.findChildViewById(rootView, id);
      if (gvPictures == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.layout_desciption;
      LinearLayout layoutDesciption = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesciption == null) {
        break missingId;
      }

      id = R.id.layout_memo;
      LinearLayout layoutMemo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemo == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_repair_content;
      LinearLayout layoutRepairContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepairContent == null) {
        break missingId;
      }

      id = R.id.layout_serve_detail;
      LinearLayout layoutServeDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutServeDetail == null) {
        break missingId;
      }

      id = R.id.llayout_customer_service;
      LinearLayout llayoutCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCustomerService == null) {
        break missingId;
      }

      id = R.id.llayout_service;
      LinearLayout llayoutService = ViewBindings.findChildViewById(rootView, id);
      if (llayoutService == null) {
        break missingId;
      }

      id = R.id.rlayout_carplatenuber;
      RelativeLayout rlayoutCarplatenuber = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCarplatenuber == null) {
        break missingId;
      }

      id = R.id.rlayout_net;
      RelativeLayout rlayoutNet = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutNet == null) {
        break missingId;
      }

      id = R.id.rlayout_time;
      RelativeLayout rlayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTime == null) {
        break missingId;
      }

      id = R.id.tv_annual_repair;
      TextView tvAnnualRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualRepair == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_daily_repair;
      TextView tvDailyRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyRepair == null) {
        break missingId;
      }

      id = R.id.tv_maintain;
      TextView tvMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintain == null) {
        break missingId;
      }

      id = R.id.tv_no_maintain;
      TextView tvNoMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMaintain == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_service_net;
      TextView tvServiceNet = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly; many neighbours share a type, such as the nine TextViews, so a
      // swapped pair would still compile but store the wrong widget in a field.
      return new ActivityMaintenanceAppointmentBinding((RelativeLayout) rootView, edtContact,
          edtDescribe, edtMemo, edtTelephone, gvPictures, img1, img2, img3, layoutDesciption,
          layoutMemo, layoutPhoto, layoutRepairContent, layoutServeDetail, llayoutCustomerService,
          llayoutService, rlayoutCarplatenuber, rlayoutNet, rlayoutTime, tvAnnualRepair,
          tvAppointment, tvCarPlateNumber, tvDailyRepair, tvMaintain, tvNoMaintain, tvRepair,
          tvServiceNet, tvTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare it; a layout mismatch shows up when the
    // binding is created, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
