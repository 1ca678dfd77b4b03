/*
 * Binds the activity_annual_appointment layout, whose top view is a RelativeLayout, to eighteen
 * typed child fields: two EditTexts, a LimitEditText, three ImageViews, three LinearLayouts, three
 * RelativeLayouts and six TextViews. inflate builds the view tree and passes its root to bind.
 * bind searches the eighteen ids in the order the fields are declared and returns a binding only
 * after all are found. The first id not found ends the search in a NullPointerException carrying
 * that id's resource name. Several field names do not match their ids, so errors name the id as
 * written in the layout.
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

public final class ActivityAnnualAppointmentBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind requires the root to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final LimitEditText edtMemo;

  @NonNull
  public final EditText edtTelephone;

  /**
   * Filled from id img1; imageTwo and imageThree likewise come from img2 and img3.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final LinearLayout layoutMemo;

  /**
   * Filled from id llayout_customer_service, and layoutService below from llayout_service.
   */
  @NonNull
  public final LinearLayout layoutCustomerService;

  @NonNull
  public final LinearLayout layoutService;

  /**
   * Filled from id rlayout_carplatenuber; an absent view is reported under that id.
   */
  @NonNull
  public final RelativeLayout rlayoutCarPlateNumber;

  @NonNull
  public final RelativeLayout rlayoutNet;

  @NonNull
  public final RelativeLayout rlayoutTime;

  @NonNull
  public final TextView tvAnnual;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvNoMaintain;

  @NonNull
  public final TextView tvServiceNet;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root plus the eighteen children in declaration order. bind passes them in the same
   * order, so adding a view means extending the fields, this list and the call in bind together.
   */
  public ActivityAnnualAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtContact, @NonNull LimitEditText edtMemo,
      @NonNull EditText edtTelephone, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree, @NonNull LinearLayout layoutMemo,
      @NonNull LinearLayout layoutCustomerService, @NonNull LinearLayout layoutService,
      @NonNull RelativeLayout rlayoutCarPlateNumber, @NonNull RelativeLayout rlayoutNet,
      @NonNull RelativeLayout rlayoutTime, @NonNull TextView tvAnnual,
      @NonNull TextView tvAppointment, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvNoMaintain, @NonNull TextView tvServiceNet, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edtContact = edtContact;
    this.edtMemo = edtMemo;
    this.edtTelephone = edtTelephone;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.layoutMemo = layoutMemo;
    this.layoutCustomerService = layoutCustomerService;
    this.layoutService = layoutService;
    this.rlayoutCarPlateNumber = rlayoutCarPlateNumber;
    this.rlayoutNet = rlayoutNet;
    this.rlayoutTime = rlayoutTime;
    this.tvAnnual = tvAnnual;
    this.tvAppointment = tvAppointment;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvNoMaintain = tvNoMaintain;
    this.tvServiceNet = tvServiceNet;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new RelativeLayout root, which bind needs;
    // parent, if given, only lends layout params until the root is added below.
    View root = inflater.inflate(R.layout.activity_annual_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualAppointmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup first stores its id, then breaks out on null. For example, if edt_contact,
    // edt_memo, edt_telephone and img1 are found but img2 is not, id holds R.id.img2, the
    // exception names img2, and later ids are never searched.
    missingId: {
      id = R.id.edt_contact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_memo;
      // Declared as LimitEditText, so the view under edt_memo must be of that type or the
      // assignment fails with a ClassCastException.
      LimitEditText edtMemo = ViewBindings.findChildViewById(rootView, id);
      if (edtMemo == null) {
        break missingId;
      }

      id = R.id.edt_telephone;
      EditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephone == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.layout_memo;
      LinearLayout layoutMemo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemo == null) {
        break missingId;
      }

      id = R.id.llayout_customer_service;
      LinearLayout layoutCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerService == null) {
        break missingId;
      }

      id = R.id.llayout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.rlayout_carplatenuber;
      RelativeLayout rlayoutCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCarPlateNumber == null) {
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

      id = R.id.tv_annual;
      TextView tvAnnual = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnual == null) {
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

      id = R.id.tv_no_maintain;
      TextView tvNoMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMaintain == null) {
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

      // The RelativeLayout cast matches getRoot; a different root type in the layout would fail
      // here with a ClassCastException.
      return new ActivityAnnualAppointmentBinding((RelativeLayout) rootView, edtContact, edtMemo,
          edtTelephone, imageOne, imageTwo, imageThree, layoutMemo, layoutCustomerService,
          layoutService, rlayoutCarPlateNumber, rlayoutNet, rlayoutTime, tvAnnual, tvAppointment,
          tvCarPlateNumber, tvNoMaintain, tvServiceNet, tvTime);
    }
    // Reached only through a break, so id always names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
