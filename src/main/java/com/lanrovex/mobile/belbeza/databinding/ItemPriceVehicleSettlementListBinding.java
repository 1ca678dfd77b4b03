/*
 * Gives typed access to the views of one item_price_vehicle_settlement_list row: two nested
 * LinearLayouts, a RoundButton tag, two text views and a divider-like view, all under a
 * LinearLayout root. inflate creates the row and hands it to bind, which resolves the six children
 * by id in declaration order. The first lookup that finds nothing ends the search and turns into a
 * NullPointerException naming that id, so bind never returns a binding with a null field.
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
import com.lanrovex.mobile.belbeza.widget.view.RoundButton;

public final class ItemPriceVehicleSettlementListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategoryAttributes;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundButton tagCurrent;

  @NonNull
  public final TextView tvRentAmount;

  @NonNull
  public final TextView tvZq;

  @NonNull
  public final View viewLine;

  public ItemPriceVehicleSettlementListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryAttributes, @NonNull LinearLayout llContent,
      @NonNull RoundButton tagCurrent, @NonNull TextView tvRentAmount, @NonNull TextView tvZq,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llCategoryAttributes = llCategoryAttributes;
    this.llContent = llContent;
    this.tagCurrent = tagCurrent;
    this.tvRentAmount = tvRentAmount;
    this.tvZq = tvZq;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceVehicleSettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceVehicleSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; false makes the call return the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_price_vehicle_settlement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceVehicleSettlementListBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // Order matters for the error text: with llCategoryAttributes and viewLine both absent, the
      // message names llCategoryAttributes, because the first failed lookup breaks out before
      // later ids are tried.
      id = R.id.llCategoryAttributes;
      LinearLayout llCategoryAttributes = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryAttributes == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tagCurrent;
      // The lookup's result type follows the variable, so a view under tagCurrent that is not a
      // RoundButton throws ClassCastException here.
      RoundButton tagCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tagCurrent == null) {
        break missingId;
      }

      id = R.id.tvRentAmount;
      TextView tvRentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRentAmount == null) {
        break missingId;
      }

      id = R.id.tvZq;
      // tvZq is looked up like the other text views; it is required, so its absence ends binding
      // with an error.
      TextView tvZq = ViewBindings.findChildViewById(rootView, id);
      if (tvZq == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is held as a plain View, so any view class under this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be a LinearLayout or the cast
      // fails.
      return new ItemPriceVehicleSettlementListBinding((LinearLayout) rootView,
          llCategoryAttributes, llContent, tagCurrent, tvRentAmount, tvZq, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
