/*
 * Holds the views of the itemlist_select_car_rental_order layout: a CheckBox, a LinearLayout and
 * five TextViews under a LinearLayout root. Callers obtain an instance only through inflate or
 * bind. inflate builds the tree, optionally attaches it and hands it to bind, which looks up each
 * child by ID and throws, naming the first one absent.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistSelectCarRentalOrderBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, cast to LinearLayout; getRoot also returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBillSelect;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvRentalDate;

  @NonNull
  public final TextView tvRentalPeriod;

  @NonNull
  public final TextView tvWithHold;

  public ItemlistSelectCarRentalOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBillSelect, @NonNull LinearLayout layoutSelect,
      @NonNull TextView tvCarPlate, @NonNull TextView tvLookOrder, @NonNull TextView tvRentalDate,
      @NonNull TextView tvRentalPeriod, @NonNull TextView tvWithHold) {
    this.rootView = rootView;
    this.cbBillSelect = cbBillSelect;
    this.layoutSelect = layoutSelect;
    this.tvCarPlate = tvCarPlate;
    this.tvLookOrder = tvLookOrder;
    this.tvRentalDate = tvRentalDate;
    this.tvRentalPeriod = tvRentalPeriod;
    this.tvWithHold = tvWithHold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistSelectCarRentalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistSelectCarRentalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attachToParent is honoured by the addView below instead, which
    // keeps the value passed to bind equal to the inflated layout root.
    View root = inflater.inflate(R.layout.itemlist_select_car_rental_order, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistSelectCarRentalOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in a fixed order, and the first null breaks out with id still set to that
    // view's ID, so a layout lacking tv_rental_date and tv_with_hold fails naming tv_rental_date.
    missingId: {
      id = R.id.cb_bill_select;
      CheckBox cbBillSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbBillSelect == null) {
        break missingId;
      }

      id = R.id.layout_select;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.tv_car_plate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_look_order;
      TextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tv_rental_date;
      TextView tvRentalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalDate == null) {
        break missingId;
      }

      id = R.id.tv_rental_period;
      TextView tvRentalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalPeriod == null) {
        break missingId;
      }

      id = R.id.tv_with_hold;
      TextView tvWithHold = ViewBindings.findChildViewById(rootView, id);
      if (tvWithHold == null) {
        break missingId;
      }

      // All lookups succeeded; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ItemlistSelectCarRentalOrderBinding((LinearLayout) rootView, cbBillSelect,
          layoutSelect, tvCarPlate, tvLookOrder, tvRentalDate, tvRentalPeriod, tvWithHold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
