/*
 * Binds the layout_shop_order_car layout to a holder with its LinearLayout root and four children:
 * an ImageView, a RelativeLayout and two TextViews. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each child by ID in turn and returns the binding only when
 * all four are present. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class LayoutShopOrderCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCar;

  /**
   * Looked up by its own ID, separately from tvCarPlateNumber, so both must exist for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout layoutCarPlateNumber;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarType;

  public LayoutShopOrderCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCar,
      @NonNull RelativeLayout layoutCarPlateNumber, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvCarType) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.layoutCarPlateNumber = layoutCarPlateNumber;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarType = tvCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopOrderCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopOrderCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. With
    // attachToParent true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_shop_order_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopOrderCarBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource ID reported in the exception.
    int id;
    // Every lookup first writes its ID into id, so after a break id names the view that failed. If
    // img_car is found but layout_car_plate_number is not, the message reports
    // layout_car_plate_number.
    missingId: {
      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.layout_car_plate_number;
      RelativeLayout layoutCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarPlateNumber == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutShopOrderCarBinding((LinearLayout) rootView, imgCar, layoutCarPlateNumber,
          tvCarPlateNumber, tvCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
