/*
 * Wraps the inflated layout_no_car_include view tree in an object whose final fields point at its
 * three RelativeLayout rows and three TextViews, so callers reach them without repeated lookups.
 * Both inflate overloads lead into bind, which resolves each child by id in a fixed order and
 * builds the instance through the constructor. bind can also be called directly on a view of this
 * layout inflated elsewhere. The root LinearLayout is held twice, as rootView and as layoutNoCar.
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

public final class LayoutNoCarIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutIWantBind;

  @NonNull
  public final RelativeLayout layoutIWantBuy;

  @NonNull
  public final RelativeLayout layoutIWantRent;

  /**
   * Same object as rootView: bind fills this field with the root view itself rather than with a
   * child lookup.
   */
  @NonNull
  public final LinearLayout layoutNoCar;

  @NonNull
  public final TextView tvBindCar;

  @NonNull
  public final TextView tvBuyCar;

  @NonNull
  public final TextView tvRentCar;

  public LayoutNoCarIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutIWantBind, @NonNull RelativeLayout layoutIWantBuy,
      @NonNull RelativeLayout layoutIWantRent, @NonNull LinearLayout layoutNoCar,
      @NonNull TextView tvBindCar, @NonNull TextView tvBuyCar, @NonNull TextView tvRentCar) {
    this.rootView = rootView;
    this.layoutIWantBind = layoutIWantBind;
    this.layoutIWantBuy = layoutIWantBuy;
    this.layoutIWantRent = layoutIWantRent;
    this.layoutNoCar = layoutNoCar;
    this.tvBindCar = tvBindCar;
    this.tvBuyCar = tvBuyCar;
    this.tvRentCar = tvRentCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the new root rather than parent. Attaching is
    // done by hand below, so bind still receives the layout's own root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_no_car_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCarIncludeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block, skipping
    // the return, so the code after it reports whichever view was missing first in this order. For
    // example, if tv_buy_car is absent, the three layouts and tv_bind_car are found, id is left at
    // R.id.tv_buy_car, and its name goes into the exception.
    missingId: {
      id = R.id.layout_i_want_bind;
      RelativeLayout layoutIWantBind = ViewBindings.findChildViewById(rootView, id);
      if (layoutIWantBind == null) {
        break missingId;
      }

      id = R.id.layout_i_want_buy;
      RelativeLayout layoutIWantBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIWantBuy == null) {
        break missingId;
      }

      id = R.id.layout_i_want_rent;
      RelativeLayout layoutIWantRent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIWantRent == null) {
        break missingId;
      }

      // Cast of the root itself, which throws ClassCastException if the inflated root is not a
      // LinearLayout.
      LinearLayout layoutNoCar = (LinearLayout) rootView;

      id = R.id.tv_bind_car;
      TextView tvBindCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCar == null) {
        break missingId;
      }

      id = R.id.tv_buy_car;
      TextView tvBuyCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCar == null) {
        break missingId;
      }

      id = R.id.tv_rent_car;
      TextView tvRentCar = ViewBindings.findChildViewById(rootView, id);
      if (tvRentCar == null) {
        break missingId;
      }

      return new LayoutNoCarIncludeBinding((LinearLayout) rootView, layoutIWantBind, layoutIWantBuy,
          layoutIWantRent, layoutNoCar, tvBindCar, tvBuyCar, tvRentCar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
