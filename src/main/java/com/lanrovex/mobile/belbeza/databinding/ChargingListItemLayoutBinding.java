/*
 * Binds one charging-list row: a RelativeLayout root with an arrow image and five text views, kept
 * as final fields so callers skip repeated id lookups. Both inflate overloads end in bind, and
 * callers can also pass an already inflated view to bind directly. bind either returns an instance
 * with every view found or throws.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ChargingListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvChargingEle;

  @NonNull
  public final TextView tvChargingName;

  @NonNull
  public final TextView tvChargingNum;

  @NonNull
  public final TextView tvChargingTime;

  public ChargingListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvChargingEle, @NonNull TextView tvChargingName,
      @NonNull TextView tvChargingNum, @NonNull TextView tvChargingTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvChargingEle = tvChargingEle;
    this.tvChargingName = tvChargingName;
    this.tvChargingNum = tvChargingNum;
    this.tvChargingTime = tvChargingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that bind cast from its argument, so it is the view to place in a
    // list or return from an adapter.
    return rootView;
  }

  @NonNull
  public static ChargingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the row no LayoutParams from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself rather than the parent, while a
    // non-null parent still decides which LayoutParams the row gets. Attaching is then done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.charging_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingListItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing id ends in the exception below.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_charging_ele;
      TextView tvChargingEle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingEle == null) {
        break missingId;
      }

      id = R.id.tv_charging_name;
      TextView tvChargingName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingName == null) {
        break missingId;
      }

      id = R.id.tv_charging_num;
      TextView tvChargingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingNum == null) {
        break missingId;
      }

      id = R.id.tv_charging_time;
      TextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ChargingListItemLayoutBinding((RelativeLayout) rootView, imgArrow,
          tvCarPlateNumber, tvChargingEle, tvChargingName, tvChargingNum, tvChargingTime);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // if tv_charging_name is absent after the first three were found, the message carries its full
    // resource name and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
