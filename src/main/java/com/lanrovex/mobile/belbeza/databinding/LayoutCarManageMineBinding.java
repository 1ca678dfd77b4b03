/*
 * Wraps the car-management section of a layout so callers get its root LinearLayout, an ImageView,
 * two TextViews, a LinearLayout, a RelativeLayout and a nested LayoutMineRentCarBinding as typed
 * fields. Both inflate overloads inflate the layout and pass it to bind. bind looks up each child
 * in order. For layout_car_function, it hands the found view to LayoutMineRentCarBinding.bind, so
 * the section's fields include another binding object and not only views.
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

public final class LayoutCarManageMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowCar;

  @NonNull
  public final TextView labelRentingCar;

  @NonNull
  public final LinearLayout layoutAddCar;

  /**
   * This holds a binding for the included layout, not a View. Its own views are reached through
   * that binding's fields.
   */
  @NonNull
  public final LayoutMineRentCarBinding layoutCarFunction;

  @NonNull
  public final RelativeLayout layoutCarManage;

  @NonNull
  public final TextView tvCommonUseCar;

  public LayoutCarManageMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowCar, @NonNull TextView labelRentingCar,
      @NonNull LinearLayout layoutAddCar, @NonNull LayoutMineRentCarBinding layoutCarFunction,
      @NonNull RelativeLayout layoutCarManage, @NonNull TextView tvCommonUseCar) {
    this.rootView = rootView;
    this.imgArrowCar = imgArrowCar;
    this.labelRentingCar = labelRentingCar;
    this.layoutAddCar = layoutAddCar;
    this.layoutCarFunction = layoutCarFunction;
    this.layoutCarManage = layoutCarManage;
    this.tvCommonUseCar = tvCommonUseCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarManageMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach return the section detached, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarManageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the section view itself. attachToParent set to true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_car_manage_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarManageMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_arrow_car;
      ImageView imgArrowCar = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCar == null) {
        break missingId;
      }

      id = R.id.label_renting_car;
      TextView labelRentingCar = ViewBindings.findChildViewById(rootView, id);
      if (labelRentingCar == null) {
        break missingId;
      }

      id = R.id.layout_add_car;
      LinearLayout layoutAddCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCar == null) {
        break missingId;
      }

      // Only the included root is looked up here, as a plain View, and its own children are
      // resolved by the nested bind.
      id = R.id.layout_car_function;
      View layoutCarFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarFunction == null) {
        break missingId;
      }
      // The nested bind runs before layout_car_manage and tv_common_use_car are checked. If the
      // included layout lacks one of its own views, whatever that bind throws escapes here, and
      // this method's missing-id message is never built.
      LayoutMineRentCarBinding binding_layoutCarFunction = LayoutMineRentCarBinding.bind(layoutCarFunction);

      id = R.id.layout_car_manage;
      RelativeLayout layoutCarManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarManage == null) {
        break missingId;
      }

      id = R.id.tv_common_use_car;
      TextView tvCommonUseCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonUseCar == null) {
        break missingId;
      }

      return new LayoutCarManageMineBinding((LinearLayout) rootView, imgArrowCar, labelRentingCar,
          layoutAddCar, binding_layoutCarFunction, layoutCarManage, tvCommonUseCar);
    }
    // This is reached only from a failed lookup in this method. id names that view, converted by
    // getResourceName to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
