/*
 * Holds typed references to the views of one rent car record list item. The inflate methods build
 * the tree from R.layout.itemlist_rent_car_record and pass its root to bind. bind looks up five
 * required child views by ID and throws at the first one it cannot find. Otherwise it wraps them
 * with the root in a new instance.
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

public final class ItemlistRentCarRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final TextView carPlate;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView status;

  /**
   * Stores the views without checking them; bind is what confirms that each ID exists.
   */
  public ItemlistRentCarRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayoutCar, @NonNull TextView tvCarPlate, @NonNull TextView tvCarType,
      @NonNull TextView tvDateRange, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.carLayout = llayoutCar;
    this.carPlate = tvCarPlate;
    this.carType = tvCarType;
    this.dateRange = tvDateRange;
    this.status = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistRentCarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistRentCarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater derive layout params from the
    // parent while still returning the item root, which is what bind needs.
    View root = inflater.inflate(R.layout.itemlist_rent_car_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistRentCarRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view; if
    // tv_car_plate and tv_status are both absent, the error names tv_car_plate.
    missingId: {
      id = R.id.llayout_car;
      LinearLayout llayoutCar = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCar == null) {
        break missingId;
      }

      id = R.id.tv_car_plate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ItemlistRentCarRecordBinding((LinearLayout) rootView, llayoutCar, tvCarPlate,
          tvCarType, tvDateRange, tvStatus);
    }
    // getResourceName gives a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
