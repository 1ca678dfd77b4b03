/*
 * Holds typed references to the root and 18 child views of the activity_charge_station_search
 * layout, including the EmptyView and SuperManListView widgets. The inflate overloads build the
 * tree from that layout and pass it to bind. bind looks up each child by id in a fixed order,
 * casts the root to LinearLayout and returns a new holder. If a child is absent, it throws and
 * names the first id not found. getRoot returns that cast root.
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

public final class ActivityChargeStationSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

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
  public final ImageView ivCarType;

  @NonNull
  public final ImageView ivStationMapEle;

  @NonNull
  public final LinearLayout llAdvancedFilter;

  @NonNull
  public final LinearLayout llCarType;

  /**
   * Typed as EmptyView, so bind throws ClassCastException at the rl_no_location lookup if the
   * layout gives that id another class.
   */
  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final RelativeLayout rlSearchPowerStation;

  /**
   * Typed as SuperManListView; as with every field here, a view of a different class under
   * slv_station_list makes bind fail at that lookup.
   */
  @NonNull
  public final SuperManListView slvStationList;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvStationMapEle;

  /**
   * Stores the views as given, with no checks. Adjacent parameters often share a type: six
   * ImageViews, five TextViews and four LinearLayouts. A misordered call therefore compiles but
   * fills the wrong fields.
   */
  public ActivityChargeStationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull LinearLayout errorLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgClear, @NonNull ImageView imgErrorLayout,
      @NonNull ImageView imgSearchChargingStation, @NonNull ImageView ivCarType,
      @NonNull ImageView ivStationMapEle, @NonNull LinearLayout llAdvancedFilter,
      @NonNull LinearLayout llCarType, @NonNull EmptyView rlNoLocation,
      @NonNull RelativeLayout rlSearchPowerStation, @NonNull SuperManListView slvStationList,
      @NonNull TextView tvCarType, @NonNull TextView tvClose, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout, @NonNull TextView tvStationMapEle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.errorLayout = errorLayout;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgErrorLayout = imgErrorLayout;
    this.imgSearchChargingStation = imgSearchChargingStation;
    this.ivCarType = ivCarType;
    this.ivStationMapEle = ivStationMapEle;
    this.llAdvancedFilter = llAdvancedFilter;
    this.llCarType = llCarType;
    this.rlNoLocation = rlNoLocation;
    this.rlSearchPowerStation = rlSearchPowerStation;
    this.slvStationList = slvStationList;
    this.tvCarType = tvCarType;
    this.tvClose = tvClose;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
    this.tvStationMapEle = tvStationMapEle;
  }

  /**
   * Returns the LinearLayout root that bind cast, the one to pass to setContentView or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeStationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeStationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a given parent only supplies layout params,
    // and addView below attaches. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_charge_station_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeStationSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the view that was absent.
    int id;
    // Each null lookup breaks out of this labeled block to the error path. Because the 18 lookups
    // run in this order, only the first missing id is reported; if edtSearch and tv_close are both
    // absent, the message names edtSearch.
    missingId: {
      // These ids mix camel case (edtSearch, imgClear, imgSearchChargingStation,
      // rlSearchPowerStation) with snake case. Each R.id name must match the layout's id exactly,
      // so renaming one in the layout means changing its reference here.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.imgSearchChargingStation;
      ImageView imgSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchChargingStation == null) {
        break missingId;
      }

      id = R.id.iv_car_type;
      ImageView ivCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.iv_station_map_ele;
      ImageView ivStationMapEle = ViewBindings.findChildViewById(rootView, id);
      if (ivStationMapEle == null) {
        break missingId;
      }

      id = R.id.ll_advanced_filter;
      LinearLayout llAdvancedFilter = ViewBindings.findChildViewById(rootView, id);
      if (llAdvancedFilter == null) {
        break missingId;
      }

      id = R.id.ll_car_type;
      LinearLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.rlSearchPowerStation;
      RelativeLayout rlSearchPowerStation = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchPowerStation == null) {
        break missingId;
      }

      id = R.id.slv_station_list;
      SuperManListView slvStationList = ViewBindings.findChildViewById(rootView, id);
      if (slvStationList == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      id = R.id.tv_station_map_ele;
      TextView tvStationMapEle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationMapEle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all 18
      // children were found.
      return new ActivityChargeStationSearchBinding((LinearLayout) rootView, edtSearch,
          errorLayout, imgBack, imgClear, imgErrorLayout, imgSearchChargingStation, ivCarType,
          ivStationMapEle, llAdvancedFilter, llCarType, rlNoLocation, rlSearchPowerStation,
          slvStationList, tvCarType, tvClose, tvErrorClick, tvErrorLayout, tvStationMapEle);
    }
    // Converts the last attempted id to its resource name, such as
    // com.lanrovex.mobile.belbeza:id/tv_close, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
