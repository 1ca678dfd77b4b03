/*
 * Wraps one row of layout_price_detail_item: five TextViews, tvCurrent, tvElecPrice,
 * tvServicePrice, tvTimePeriod and tvTotalPrice, under a LinearLayout root. inflate inflates the
 * layout and hands its root to bind. bind resolves each TextView by id in field order. It either
 * returns an instance with every field filled or throws a NullPointerException naming the first
 * missing id, so an instance obtained through bind never holds a null view.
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

public final class LayoutPriceDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvElecPrice;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final TextView tvTotalPrice;

  public LayoutPriceDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrent, @NonNull TextView tvElecPrice,
      @NonNull TextView tvServicePrice, @NonNull TextView tvTimePeriod,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvCurrent = tvCurrent;
    this.tvElecPrice = tvElecPrice;
    this.tvServicePrice = tvServicePrice;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root, which bind needs. Attaching is
    // done below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_price_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceDetailItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Ids are tried in the order tv_current, tv_elec_price, tv_service_price, tv_time_period,
    // tv_total_price. For example, with the first two present and tv_service_price absent, the
    // block exits with id equal to R.id.tv_service_price, and only that name is reported.
    missingId: {
      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_elec_price;
      TextView tvElecPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvElecPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_time_period;
      TextView tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast after all the lookups, so a missing view is reported before a wrong root
      // type would raise ClassCastException.
      return new LayoutPriceDetailItemBinding((LinearLayout) rootView, tvCurrent, tvElecPrice,
          tvServicePrice, tvTimePeriod, tvTotalPrice);
    }
    // Converts the numeric id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
