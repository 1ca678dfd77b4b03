/*
 * Gives typed access to the views of the dialog_map_car_detail layout, so callers do not look each
 * one up by id. inflate builds the layout from a LayoutInflater and passes the new root to bind.
 * bind can also be called directly on a root that already exists. It looks up thirty child views
 * by id in a fixed order and builds the object only when every one is found. The first one missing
 * ends the lookup with a NullPointerException, and getRoot hands back the top-level LinearLayout.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * Holds one final reference per view. Every field is set once in the constructor, so the object
 * never points at a different layout after it is built.
 */
public final class DialogMapCarDetailBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so a layout whose top element is another
   * class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final TextView isRentalOrbind;

  @NonNull
  public final FrameLayout layContext;

  @NonNull
  public final LinearLayout llayoutDetail;

  @NonNull
  public final LinearLayout llayoutOnlineStatus;

  @NonNull
  public final LinearLayout llayoutSale;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarSpeed;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvLocationType;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOpenMore;

  @NonNull
  public final TextView tvRentStatus;

  @NonNull
  public final TextView tvReturnCarTime;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvVinNumber;

  /**
   * Typed as plain View, so any view class under the whiteSpace id passes the type check in bind.
   */
  @NonNull
  public final View whiteSpace;

  public DialogMapCarDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgLoading, @NonNull ImageView imgOnline, @NonNull TextView isRentalOrbind,
      @NonNull FrameLayout layContext, @NonNull LinearLayout llayoutDetail,
      @NonNull LinearLayout llayoutOnlineStatus, @NonNull LinearLayout llayoutSale,
      @NonNull TextView tvAddress, @NonNull TextView tvBattery, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvCarSpeed, @NonNull TextView tvCarState, @NonNull TextView tvCarType,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCopy, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvLease, @NonNull TextView tvLocationType, @NonNull TextView tvLock,
      @NonNull TextView tvMileage, @NonNull TextView tvNavigation, @NonNull TextView tvOnline,
      @NonNull TextView tvOpenMore, @NonNull TextView tvRentStatus,
      @NonNull TextView tvReturnCarTime, @NonNull TextView tvTotalMileage,
      @NonNull TextView tvUnlock, @NonNull TextView tvVinNumber, @NonNull View whiteSpace) {
    this.root = rootView;
    this.imgArrow = imgArrow;
    this.imgLoading = imgLoading;
    this.imgOnline = imgOnline;
    this.isRentalOrbind = isRentalOrbind;
    this.layContext = layContext;
    this.llayoutDetail = llayoutDetail;
    this.llayoutOnlineStatus = llayoutOnlineStatus;
    this.llayoutSale = llayoutSale;
    this.tvAddress = tvAddress;
    this.tvBattery = tvBattery;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarSpeed = tvCarSpeed;
    this.tvCarState = tvCarState;
    this.tvCarType = tvCarType;
    this.tvCompanyName = tvCompanyName;
    this.tvCopy = tvCopy;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvLease = tvLease;
    this.tvLocationType = tvLocationType;
    this.tvLock = tvLock;
    this.tvMileage = tvMileage;
    this.tvNavigation = tvNavigation;
    this.tvOnline = tvOnline;
    this.tvOpenMore = tvOpenMore;
    this.tvRentStatus = tvRentStatus;
    this.tvReturnCarTime = tvReturnCarTime;
    this.tvTotalMileage = tvTotalMileage;
    this.tvUnlock = tvUnlock;
    this.tvVinNumber = tvVinNumber;
    this.whiteSpace = whiteSpace;
  }

  /**
   * Returns the same object that was passed as rootView, which meets the ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root's layout_ attributes get no
   * parent to build layout params from. The root is returned detached for the caller to place.
   */
  @NonNull
  public static DialogMapCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the parent only
    // supplies layout params. The addView below does the attaching, and a true flag therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_map_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogMapCarDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its search. For example, if img_arrow is found but imgLoading is
    // not, id still holds R.id.imgLoading at the break, and the message names that entry even when
    // later views are missing too.
    missingId: {
      id = R.id.img_arrow;
      // The generic result is cast to the variable's type at this assignment. A view of another
      // class under this id throws ClassCastException here instead of the NullPointerException at
      // the end.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.imgOnline;
      ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.isRentalOrbind;
      TextView isRentalOrbind = ViewBindings.findChildViewById(rootView, id);
      if (isRentalOrbind == null) {
        break missingId;
      }

      id = R.id.layContext;
      FrameLayout layContext = ViewBindings.findChildViewById(rootView, id);
      if (layContext == null) {
        break missingId;
      }

      id = R.id.llayoutDetail;
      LinearLayout llayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (llayoutDetail == null) {
        break missingId;
      }

      id = R.id.llayoutOnlineStatus;
      LinearLayout llayoutOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (llayoutOnlineStatus == null) {
        break missingId;
      }

      id = R.id.llayout_sale;
      LinearLayout llayoutSale = ViewBindings.findChildViewById(rootView, id);
      if (llayoutSale == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_speed;
      TextView tvCarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSpeed == null) {
        break missingId;
      }

      id = R.id.tv_car_state;
      TextView tvCarState = ViewBindings.findChildViewById(rootView, id);
      if (tvCarState == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_lease;
      TextView tvLease = ViewBindings.findChildViewById(rootView, id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tv_location_type;
      TextView tvLocationType = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationType == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_open_more;
      TextView tvOpenMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMore == null) {
        break missingId;
      }

      id = R.id.tv_rent_status;
      TextView tvRentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRentStatus == null) {
        break missingId;
      }

      id = R.id.tv_return_car_time;
      TextView tvReturnCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCarTime == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage;
      TextView tvTotalMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileage == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_vin_number;
      TextView tvVinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVinNumber == null) {
        break missingId;
      }

      id = R.id.whiteSpace;
      View whiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (whiteSpace == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The argument order must match the
      // constructor's parameters: most of them are TextView, so swapping two would still compile
      // but bind the wrong view to a field.
      return new DialogMapCarDetailBinding((LinearLayout) rootView, imgArrow, imgLoading, imgOnline,
          isRentalOrbind, layContext, llayoutDetail, llayoutOnlineStatus, llayoutSale, tvAddress,
          tvBattery, tvCarPlateNumber, tvCarSpeed, tvCarState, tvCarType, tvCompanyName, tvCopy,
          tvDeliveryTime, tvLease, tvLocationType, tvLock, tvMileage, tvNavigation, tvOnline,
          tvOpenMore, tvRentStatus, tvReturnCarTime, tvTotalMileage, tvUnlock, tvVinNumber,
          whiteSpace);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
