/*
 * Gives typed access to the views of the activity_methanol_map layout: one LinearLayout root and
 * twenty required children, which are four ImageViews, five LinearLayouts, one MapView, one
 * HorizontalScrollView and nine TextViews. inflate builds the view tree from the layout and passes
 * its root to bind. bind finds each child by id and hands all of them, with the root, to the
 * constructor. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * LinearLayout and every id is present. Otherwise it throws before any binding is created.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lanrovex.mobile.belbeza.R;

/**
 * The binding only holds references and never changes a view. Every field is final and is assigned
 * once in the constructor.
 */
public final class ActivityMethanolMapBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to LinearLayout. If the layout's top-level element
   * becomes a different type, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMethanol;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutPunchMark;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * The binding only holds this MapView and forwards no lifecycle calls to it. Any such calls are
   * the caller's job.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final HorizontalScrollView scrollview;

  @NonNull
  public final TextView tvAdditive;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvListModel;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  public ActivityMethanolMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMethanol,
      @NonNull ImageView ivNavigation, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutNavigation,
      @NonNull LinearLayout layoutPunchMark, @NonNull LinearLayout layoutSearch,
      @NonNull MapView mapView, @NonNull HorizontalScrollView scrollview,
      @NonNull TextView tvAdditive, @NonNull TextView tvCarType, @NonNull TextView tvDistance,
      @NonNull TextView tvExclusive, @NonNull TextView tvInvoice, @NonNull TextView tvListModel,
      @NonNull TextView tvLowestPrice, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivLocation = ivLocation;
    this.ivMethanol = ivMethanol;
    this.ivNavigation = ivNavigation;
    this.layoutDetail = layoutDetail;
    this.layoutFilter = layoutFilter;
    this.layoutNavigation = layoutNavigation;
    this.layoutPunchMark = layoutPunchMark;
    this.layoutSearch = layoutSearch;
    this.mapView = mapView;
    this.scrollview = scrollview;
    this.tvAdditive = tvAdditive;
    this.tvCarType = tvCarType;
    this.tvDistance = tvDistance;
    this.tvExclusive = tvExclusive;
    this.tvInvoice = tvInvoice;
    this.tvListModel = tvListModel;
    this.tvLowestPrice = tvLowestPrice;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMethanolMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout parameters and is attached to
    // nothing. The caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMethanolMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent then only
    // supplies layout parameters, and the layout's own root is returned rather than the parent.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_methanol_map, parent, false);
    if (attachToParent) {
      // In this branch parent is dereferenced without a check, so passing attachToParent true with
      // a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMethanolMapBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with its id on the first one missing.
    int id;
    // The labeled block gives every lookup one shared failure path. A break skips the constructor
    // call and falls through to the throw below, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first one is
      // reported. For example, if both iv_location and tv_distance are absent, the message names
      // iv_location.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_methanol;
      ImageView ivMethanol = ViewBindings.findChildViewById(rootView, id);
      if (ivMethanol == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_navigation;
      LinearLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layout_punch_mark;
      LinearLayout layoutPunchMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutPunchMark == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_additive;
      TextView tvAdditive = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditive == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_exclusive;
      TextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_list_model;
      TextView tvListModel = ViewBindings.findChildViewById(rootView, id);
      if (tvListModel == null) {
        break missingId;
      }

      id = R.id.tv_lowestPrice;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The cast assumes the root is a
      // LinearLayout.
      return new ActivityMethanolMapBinding((LinearLayout) rootView, imgBack, ivLocation,
          ivMethanol, ivNavigation, layoutDetail, layoutFilter, layoutNavigation, layoutPunchMark,
          layoutSearch, mapView, scrollview, tvAdditive, tvCarType, tvDistance, tvExclusive,
          tvInvoice, tvListModel, tvLowestPrice, tvStationAddress, tvStationName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. The name is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match fails at bind time with an unchecked exception, rather than
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
