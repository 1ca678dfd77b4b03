/*
 * Turns the activity_coupons_can_use_station_list layout into typed references to its search
 * field, two icons, city row, list and two labels. inflate builds the tree and hands its root to
 * bind, which finds seven required children in a fixed order and passes them to the constructor.
 * bind throws NullPointerException for the first child it cannot find, and the root must be a
 * LinearLayout.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

import me.jingbin.library.ByRecyclerView;

public final class ActivityCouponsCanUseStationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutCity;

  /**
   * Bound through R.id.recyclerView, an id also used by ActivityDrawBillListBinding. Each bind
   * searches only below its own root, so the shared id does not clash.
   */
  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCouponType;

  public ActivityCouponsCanUseStationListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imgClear, @NonNull ImageView imgSearch,
      @NonNull LinearLayout layoutCity, @NonNull ByRecyclerView recyclerView,
      @NonNull TextView tvCity, @NonNull TextView tvCouponType) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.layoutCity = layoutCity;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
    this.tvCouponType = tvCouponType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsCanUseStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsCanUseStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not parent; parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_coupons_can_use_station_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsCanUseStationListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // If edit_search is present but img_clear is missing, the break leaves id equal to
    // R.id.img_clear, and the later lookups never run.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      // Every lookup returned non-null by this point; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCouponsCanUseStationListBinding((LinearLayout) rootView, editSearch,
          imgClear, imgSearch, layoutCity, recyclerView, tvCity, tvCouponType);
    }
    // The message names the resource of the last id assigned, in the package:id/entry form that
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
