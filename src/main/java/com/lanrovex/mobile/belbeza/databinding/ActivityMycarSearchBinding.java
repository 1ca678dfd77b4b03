/*
 * Binds eleven child views of the activity_mycar_search layout to final fields under a
 * LinearLayout root: one EditText, four ImageViews, a LinearLayout, a RelativeLayout, an
 * EmptyView, a SuperManListView and two TextViews. Both inflate overloads end in bind, which
 * checks the children one at a time in a fixed order and calls the constructor only when all
 * eleven were found. The constructor itself does no checks, so code calling it directly must
 * supply every view. A failed lookup stops bind with an exception naming the id.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivityMycarSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final ImageView imgSearchChargingStation;

  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SuperManListView slvCarList;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  public ActivityMycarSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull LinearLayout errorLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgClear, @NonNull ImageView imgErrorLayout,
      @NonNull ImageView imgSearchChargingStation, @NonNull EmptyView rlNoLocation,
      @NonNull RelativeLayout rlSearch, @NonNull SuperManListView slvCarList,
      @NonNull TextView tvErrorClick, @NonNull TextView tvErrorLayout) {
    this.root = rootView;
    this.editSearch = editSearch;
    this.errorLayout = errorLayout;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgErrorLayout = imgErrorLayout;
    this.imgSearchChargingStation = imgSearchChargingStation;
    this.rlNoLocation = rlNoLocation;
    this.rlSearch = rlSearch;
    this.slvCarList = slvCarList;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMycarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent and stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done below only when requested, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_mycar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycarSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The lookups run in the order edit_search, error_layout, img_back, img_clear,
    // img_error_layout, img_search_charging_station, rl_no_location, rl_search, slv_car_list,
    // tv_error_click, tv_error_layout. The error reports the earliest absent id in this order.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.img_search_charging_station;
      ImageView imgSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchChargingStation == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.slv_car_list;
      SuperManListView slvCarList = ViewBindings.findChildViewById(rootView, id);
      if (slvCarList == null) {
        break missingId;
      }

      id = R.id.tv_error_click;
      TextView tvErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorClick == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      // Reaching here means every lookup returned a view, so all eleven fields are non-null. The
      // cast to LinearLayout throws ClassCastException if the root is some other view type.
      return new ActivityMycarSearchBinding((LinearLayout) rootView, editSearch, errorLayout,
          imgBack, imgClear, imgErrorLayout, imgSearchChargingStation, rlNoLocation, rlSearch,
          slvCarList, tvErrorClick, tvErrorLayout);
    }
    // getResourceName turns the stored numeric id back into its resource name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
