/*
 * Holds typed references to the views of R.layout.fragment_charge_map, so callers reach them as
 * fields instead of repeating findViewById. Callers either use inflate, which inflates the layout
 * and hands its root to bind, or call bind directly on a root that is already inflated. bind looks
 * up each child by ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. If every lookup succeeds, it passes all the views to the constructor, which only
 * stores them. Every field is final and set once, so a binding always points at one view tree.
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

import com.amap.api.maps.MapView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.DragUpDownLinearLayout;
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Each instance belongs to exactly one inflated layout root. Keeping it after that view tree is
 * discarded keeps every referenced view reachable.
 */
public final class FragmentChargeMapBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts it to LinearLayout, so the
   * layout's root element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below holds the view found under the root with the matching R.id. The declared type
   * must match the view class in the layout, because bind casts each lookup result on assignment.
   */
  @NonNull
  public final ImageView imgBusinessPrice;

  @NonNull
  public final ImageView imgCityArrow;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMiniProgram;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final ImageView ivHighFilter;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivStationMapEle;

  @NonNull
  public final ImageView ivStationMapSmart;

  @NonNull
  public final TextView labelYuanUnit;

  @NonNull
  public final LinearLayout layoutBusinessPrice;

  @NonNull
  public final LinearLayout layoutFastSlow;

  @NonNull
  public final LinearLayout layoutPark;

  @NonNull
  public final LinearLayout layoutPunchMark;

  @NonNull
  public final LinearLayout layoutVipPrice;

  /**
   * Declared as a plain View, so any view class with ID R.id.lineFastSlow satisfies the lookup;
   * only the View API is available through it.
   */
  @NonNull
  public final View lineFastSlow;

  @NonNull
  public final LinearLayout llAdvancedFilter;

  @NonNull
  public final LinearLayout llCarType;

  /**
   * The same object as rootView, not a separate child. bind assigns it by casting the root instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout llMapStation;

  @NonNull
  public final LinearLayout llStationDetail;

  /**
   * A project widget type. The layout must declare this exact class under R.id.ll_station_list, or
   * the cast in bind fails.
   */
  @NonNull
  public final DragUpDownLinearLayout llStationList;

  @NonNull
  public final LinearLayout llStationMapCity;

  @NonNull
  public final LinearLayout llStationMapEle;

  @NonNull
  public final LinearLayout llStationMapSmart;

  @NonNull
  public final LinearLayout llayoutCarrier;

  @NonNull
  public final LinearLayout llayoutStationNoData;

  @NonNull
  public final LinearLayout llayoutTitle;

  /**
   * A map library view held by reference only. Nothing in this class forwards fragment lifecycle
   * calls to it, so the owner of the binding must do that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlNavigation;

  /**
   * Typed as XRecyclerView, a third-party RecyclerView subclass, and bound from
   * R.id.rl_station_list.
   */
  @NonNull
  public final XRecyclerView rlStationList;

  /**
   * Bound from R.id.srl_charging and typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout srlCharging;

  @NonNull
  public final TextView tvBusinessPrice;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvChargeCarrier;

  @NonNull
  public final TextView tvChargingNum;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvHighFilter;

  @NonNull
  public final TextView tvLimitUse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewsNum;

  @NonNull
  public final TextView tvOnSale;

  /**
   * A project TextView subclass bound from R.id.tv_original_price. Swapping it for a plain
   * TextView in the layout would make bind throw ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvOriginalPrice;

  @NonNull
  public final TextView tvSearchStation;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvStationMapCity;

  @NonNull
  public final TextView tvStationMapEle;

  @NonNull
  public final TextView tvStationMapSmart;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Only stores its arguments, in declaration order. It does no lookups or checks, so callers
   * other than bind must supply views that really belong to rootView. The bind call passes the
   * views positionally, so adding, removing or reordering a parameter means changing that call to
   * match.
   */
  public FragmentChargeMapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBusinessPrice, @NonNull ImageView imgCityArrow,
      @NonNull ImageView imgMessage, @NonNull ImageView imgMiniProgram,
      @NonNull ImageView imgScan, @NonNull ImageView ivCarType, @NonNull ImageView ivHighFilter,
      @NonNull ImageView ivLocation, @NonNull ImageView ivNavigation,
      @NonNull ImageView ivStationMapEle, @NonNull ImageView ivStationMapSmart,
      @NonNull TextView labelYuanUnit, @NonNull LinearLayout layoutBusinessPrice,
      @NonNull LinearLayout layoutFastSlow, @NonNull LinearLayout layoutPark,
      @NonNull LinearLayout layoutPunchMark, @NonNull LinearLayout layoutVipPrice,
      @NonNull View lineFastSlow, @NonNull LinearLayout llAdvancedFilter,
      @NonNull LinearLayout llCarType, @NonNull LinearLayout llMapStation,
      @NonNull LinearLayout llStationDetail, @NonNull DragUpDownLinearLayout llStationList,
      @NonNull LinearLayout llStationMapCity, @NonNull LinearLayout llStationMapEle,
      @NonNull LinearLayout llStationMapSmart, @NonNull LinearLayout llayoutCarrier,
      @NonNull LinearLayout llayoutStationNoData, @NonNull LinearLayout llayoutTitle,
      @NonNull MapView mapView, @NonNull RelativeLayout rlNavigation,
      @NonNull XRecyclerView rlStationList, @NonNull RelativeLayout srlCharging,
      @NonNull TextView tvBusinessPrice, @NonNull TextView tvCarType,
      @NonNull TextView tvChargeCarrier, @NonNull TextView tvChargingNum, @NonNull TextView tvCost,
      @NonNull TextView tvDes, @NonNull TextView tvDistance, @NonNull TextView tvFast,
      @NonNull TextView tvHighFilter, @NonNull TextView tvLimitUse, @NonNull TextView tvName,
      @NonNull TextView tvNewsNum, @NonNull TextView tvOnSale,
      @NonNull DrawLineTextView tvOriginalPrice, @NonNull TextView tvSearchStation,
      @NonNull TextView tvSlow, @NonNull TextView tvStationMapCity,
      @NonNull TextView tvStationMapEle, @NonNull TextView tvStationMapSmart,
      @NonNull TextView tvUnit, @NonNull TextView tvVipPrice) {
    // Plain field assignments with no copying or validation. Non-null holds only because of the
    // annotations and because bind checks each view before calling this constructor.
    this.rootView = rootView;
    this.imgBusinessPrice = imgBusinessPrice;
    this.imgCityArrow = imgCityArrow;
    this.imgMessage = imgMessage;
    this.imgMiniProgram = imgMiniProgram;
    this.imgScan = imgScan;
    this.ivCarType = ivCarType;
    this.ivHighFilter = ivHighFilter;
    this.ivLocation = ivLocation;
    this.ivNavigation = ivNavigation;
    this.ivStationMapEle = ivStationMapEle;
    this.ivStationMapSmart = ivStationMapSmart;
    this.labelYuanUnit = labelYuanUnit;
    this.layoutBusinessPrice = layoutBusinessPrice;
    this.layoutFastSlow = layoutFastSlow;
    this.layoutPark = layoutPark;
    this.layoutPunchMark = layoutPunchMark;
    this.layoutVipPrice = layoutVipPrice;
    this.lineFastSlow = lineFastSlow;
    this.llAdvancedFilter = llAdvancedFilter;
    this.llCarType = llCarType;
    this.llMapStation = llMapStation;
    this.llStationDetail = llStationDetail;
    this.llStationList = llStationList;
    this.llStationMapCity = llStationMapCity;
    this.llStationMapEle = llStationMapEle;
    this.llStationMapSmart = llStationMapSmart;
    this.llayoutCarrier = llayoutCarrier;
    this.llayoutStationNoData = llayoutStationNoData;
    this.llayoutTitle = llayoutTitle;
    this.mapView = mapView;
    this.rlNavigation = rlNavigation;
    this.rlStationList = rlStationList;
    this.srlCharging = srlCharging;
    this.tvBusinessPrice = tvBusinessPrice;
    this.tvCarType = tvCarType;
    this.tvChargeCarrier = tvChargeCarrier;
    this.tvChargingNum = tvChargingNum;
    this.tvCost = tvCost;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvFast = tvFast;
    this.tvHighFilter = tvHighFilter;
    this.tvLimitUse = tvLimitUse;
    this.tvName = tvName;
    this.tvNewsNum = tvNewsNum;
    this.tvOnSale = tvOnSale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSearchStation = tvSearchStation;
    this.tvSlow = tvSlow;
    this.tvStationMapCity = tvStationMapCity;
    this.tvStationMapEle = tvStationMapEle;
    this.tvStationMapSmart = tvStationMapSmart;
    this.tvUnit = tvUnit;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is valid, because the three-argument form only touches parent when
    // attachToParent is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself
    // rather than the parent. bind needs that root to search its children.
    View root = inflater.inflate(R.layout.fragment_charge_map, parent, false);
    // Attaching is done by hand after inflation. Precondition: if attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException. Fragments usually pass false,
    // because the fragment manager attaches the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returning bind's result means a layout missing a required ID fails here, at inflation time,
    // rather than later at first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentChargeMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block acts as a single failure exit. Any missing view breaks out to the code
    // after the block, with id still holding the ID that failed, so one throw site reports every
    // case.
    missingId: {
      // id is updated before each lookup so that, on failure, it names the view that was just
      // searched for.
      id = R.id.img_business_price;
      // findChildViewById searches only the descendants of rootView's children, never rootView
      // itself. The generic return type is cast to the variable's type here, so a wrong view class
      // with this ID throws ClassCastException instead of returning null.
      ImageView imgBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessPrice == null) {
        break missingId;
      }

      id = R.id.img_city_arrow;
      ImageView imgCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCityArrow == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_mini_program;
      ImageView imgMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (imgMiniProgram == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.iv_car_type;
      ImageView ivCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.iv_high_filter;
      ImageView ivHighFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivHighFilter == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_station_map_ele;
      ImageView ivStationMapEle = ViewBindings.findChildViewById(rootView, id);
      if (ivStationMapEle == null) {
        break missingId;
      }

      id = R.id.iv_station_map_smart;
      ImageView ivStationMapSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivStationMapSmart == null) {
        break missingId;
      }

      // labelYuanUnit is required like every other view. Removing this ID from the layout makes
      // bind throw.
      id = R.id.label_yuan_unit;
      TextView labelYuanUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelYuanUnit == null) {
        break missingId;
      }

      id = R.id.layout_business_price;
      LinearLayout layoutBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessPrice == null) {
        break missingId;
      }

      id = R.id.layout_fast_slow;
      LinearLayout layoutFastSlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastSlow == null) {
        break missingId;
      }

      id = R.id.layout_park;
      LinearLayout layoutPark = ViewBindings.findChildViewById(rootView, id);
      if (layoutPark == null) {
        break missingId;
      }

      id = R.id.layout_punch_mark;
      LinearLayout layoutPunchMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutPunchMark == null) {
        break missingId;
      }

      id = R.id.layout_vip_price;
      LinearLayout layoutVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipPrice == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it. The R.id name must keep this
      // exact form, or the code no longer compiles.
      id = R.id.lineFastSlow;
      View lineFastSlow = ViewBindings.findChildViewById(rootView, id);
      if (lineFastSlow == null) {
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

      // Taken from the root rather than searched for, because the child search never matches
      // rootView itself. This cast and the one in the return statement both require the root to be
      // a LinearLayout.
      LinearLayout llMapStation = (LinearLayout) rootView;

      id = R.id.ll_station_detail;
      LinearLayout llStationDetail = ViewBindings.findChildViewById(rootView, id);
      if (llStationDetail == null) {
        break missingId;
      }

      id = R.id.ll_station_list;
      DragUpDownLinearLayout llStationList = ViewBindings.findChildViewById(rootView, id);
      if (llStationList == null) {
        break missingId;
      }

      id = R.id.ll_station_map_city;
      LinearLayout llStationMapCity = ViewBindings.findChildViewById(rootView, id);
      if (llStationMapCity == null) {
        break missingId;
      }

      id = R.id.ll_station_map_ele;
      LinearLayout llStationMapEle = ViewBindings.findChildViewById(rootView, id);
      if (llStationMapEle == null) {
        break missingId;
      }

      id = R.id.ll_station_map_smart;
      LinearLayout llStationMapSmart = ViewBindings.findChildViewById(rootView, id);
      if (llStationMapSmart == null) {
        break missingId;
      }

      id = R.id.llayout_carrier;
      LinearLayout llayoutCarrier = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCarrier == null) {
        break missingId;
      }

      id = R.id.llayout_station_no_data;
      LinearLayout llayoutStationNoData = ViewBindings.findChildViewById(rootView, id);
      if (llayoutStationNoData == null) {
        break missingId;
      }

      id = R.id.llayout_title;
      LinearLayout llayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llayoutTitle == null) {
        break missingId;
      }

      // Only the view reference is obtained here. The map itself is not created or started by this
      // lookup.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_navigation;
      RelativeLayout rlNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigation == null) {
        break missingId;
      }

      // Binding succeeding does not mean the list has an adapter or a layout manager; those must
      // be set by the caller.
      id = R.id.rl_station_list;
      XRecyclerView rlStationList = ViewBindings.findChildViewById(rootView, id);
      if (rlStationList == null) {
        break missingId;
      }

      id = R.id.srl_charging;
      RelativeLayout srlCharging = ViewBindings.findChildViewById(rootView, id);
      if (srlCharging == null) {
        break missingId;
      }

      id = R.id.tv_business_price;
      TextView tvBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_charge_carrier;
      TextView tvChargeCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCarrier == null) {
        break missingId;
      }

      id = R.id.tv_charging_num;
      TextView tvChargingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingNum == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_high_filter;
      TextView tvHighFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvHighFilter == null) {
        break missingId;
      }

      id = R.id.tv_limit_use;
      TextView tvLimitUse = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitUse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      TextView tvNewsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsNum == null) {
        break missingId;
      }

      id = R.id.tv_on_sale;
      TextView tvOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSale == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      DrawLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_search_station;
      TextView tvSearchStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStation == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      TextView tvSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tv_station_map_city;
      TextView tvStationMapCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStationMapCity == null) {
        break missingId;
      }

      id = R.id.tv_station_map_ele;
      TextView tvStationMapEle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationMapEle == null) {
        break missingId;
      }

      id = R.id.tv_station_map_smart;
      TextView tvStationMapSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvStationMapSmart == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Last required lookup. Only when all of them have succeeded does control reach the
      // constructor call below.
      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Views of the same type,
      // such as the many TextViews, would be silently swapped if that order changed. The root
      // appears twice: cast as rootView and again as llMapStation.
      return new FragmentChargeMapBinding((LinearLayout) rootView, imgBusinessPrice, imgCityArrow,
          imgMessage, imgMiniProgram, imgScan, ivCarType, ivHighFilter, ivLocation, ivNavigation,
          ivStationMapEle, ivStationMapSmart, labelYuanUnit, layoutBusinessPrice, layoutFastSlow,
          layoutPark, layoutPunchMark, layoutVipPrice, lineFastSlow, llAdvancedFilter, llCarType,
          llMapStation, llStationDetail, llStationList, llStationMapCity, llStationMapEle,
          llStationMapSmart, llayoutCarrier, llayoutStationNoData, llayoutTitle, mapView,
          rlNavigation, rlStationList, srlCharging, tvBusinessPrice, tvCarType, tvChargeCarrier,
          tvChargingNum, tvCost, tvDes, tvDistance, tvFast, tvHighFilter, tvLimitUse, tvName,
          tvNewsNum, tvOnSale, tvOriginalPrice, tvSearchStation, tvSlow, tvStationMapCity,
          tvStationMapEle, tvStationMapSmart, tvUnit, tvVipPrice);
    }
    // Only reached by a break, so id is the first missing ID in lookup order. For example, if
    // tv_cost were absent, the lookups through tv_chargine_num pass, id becomes R.id.tv_cost, the
    // check breaks, and getResourceName returns a name of the form package:id/tv_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resolved resource name makes the failing ID readable in
    // crash logs. Later IDs are not checked, so several missing views show up one at a time,
    // across successive fixes to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
