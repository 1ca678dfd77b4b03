/*
 * Binds the hotspot map screen's layout to typed fields so callers can use its views without
 * looking them up by id. The two inflate methods build the view tree from
 * R.layout.activity_illegal_hotspot_map and hand the root to bind. bind finds each required child
 * and casts the root, then builds the binding. getRoot hands back that root for use as the
 * screen's content. If any required view is absent, bind throws instead of returning a partly
 * filled object, so every field of a binding it returns is non-null.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lanrovex.mobile.belbeza.R;

public final class ActivityIllegalHotspotMapBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills this with the inflated root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIllegal;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llStationMapCity;

  @NonNull
  public final LinearLayout llayoutFastest;

  @NonNull
  public final LinearLayout llayoutHotspotDetail;

  @NonNull
  public final LinearLayout llayoutScreen;

  @NonNull
  public final LinearLayout llayoutShortest;

  @NonNull
  public final LinearLayout llayoutTrafficPermit;

  @NonNull
  public final MapView mapView;

  /**
   * This field is not looked up by an id of its own: bind passes the same cast root here as for
   * rootView_, so both fields refer to one object when built through bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFastestDistance;

  @NonNull
  public final TextView tvFastestTime;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvSearchStation;

  @NonNull
  public final TextView tvShortestDistance;

  @NonNull
  public final TextView tvShortestTime;

  @NonNull
  public final TextView tvStationMapCity;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTrafficPermit;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the views as given, with no checks of its own; only bind guarantees that each argument
   * was found and is non-null.
   */
  public ActivityIllegalHotspotMapBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView imgBack, @NonNull ImageView imgClose, @NonNull ImageView imgIllegal,
      @NonNull ImageView imgPhoto, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llStationMapCity, @NonNull LinearLayout llayoutFastest,
      @NonNull LinearLayout llayoutHotspotDetail, @NonNull LinearLayout llayoutScreen,
      @NonNull LinearLayout llayoutShortest, @NonNull LinearLayout llayoutTrafficPermit,
      @NonNull MapView mapView, @NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDescription, @NonNull TextView tvFastestDistance,
      @NonNull TextView tvFastestTime, @NonNull TextView tvNavigation,
      @NonNull TextView tvSearchStation, @NonNull TextView tvShortestDistance,
      @NonNull TextView tvShortestTime, @NonNull TextView tvStationMapCity, @NonNull TextView tvTag,
      @NonNull TextView tvTrafficPermit, @NonNull TextView tvType) {
    this.rootView_ = rootView_;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgIllegal = imgIllegal;
    this.imgPhoto = imgPhoto;
    this.ivLocation = ivLocation;
    this.llStationMapCity = llStationMapCity;
    this.llayoutFastest = llayoutFastest;
    this.llayoutHotspotDetail = llayoutHotspotDetail;
    this.llayoutScreen = llayoutScreen;
    this.llayoutShortest = llayoutShortest;
    this.llayoutTrafficPermit = llayoutTrafficPermit;
    this.mapView = mapView;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvFastestDistance = tvFastestDistance;
    this.tvFastestTime = tvFastestTime;
    this.tvNavigation = tvNavigation;
    this.tvSearchStation = tvSearchStation;
    this.tvShortestDistance = tvShortestDistance;
    this.tvShortestTime = tvShortestTime;
    this.tvStationMapCity = tvStationMapCity;
    this.tvTag = tvTag;
    this.tvTrafficPermit = tvTrafficPermit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element have no parent to resolve
   * against, and the view is left unattached.
   */
  @NonNull
  public static ActivityIllegalHotspotMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIllegalHotspotMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_illegal_hotspot_map, parent, false);
    // Attaching is done by hand after inflation, so a parent must be given whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below is required, and the views must have the declared types; callers get either a
   * complete binding or an exception.
   */
  @NonNull
  public static ActivityIllegalHotspotMapBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Lookups run in the order of the field names, so when several views are absent the first in
    // that order is reported: if both img_close and tv_tag are missing, the message names
    // img_close.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_illegal;
      ImageView imgIllegal = ViewBindings.findChildViewById(rootView, id);
      if (imgIllegal == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_station_map_city;
      LinearLayout llStationMapCity = ViewBindings.findChildViewById(rootView, id);
      if (llStationMapCity == null) {
        break missingId;
      }

      id = R.id.llayout_fastest;
      LinearLayout llayoutFastest = ViewBindings.findChildViewById(rootView, id);
      if (llayoutFastest == null) {
        break missingId;
      }

      id = R.id.llayout_hotspot_detail;
      LinearLayout llayoutHotspotDetail = ViewBindings.findChildViewById(rootView, id);
      if (llayoutHotspotDetail == null) {
        break missingId;
      }

      id = R.id.llayout_screen;
      LinearLayout llayoutScreen = ViewBindings.findChildViewById(rootView, id);
      if (llayoutScreen == null) {
        break missingId;
      }

      id = R.id.llayout_shortest;
      LinearLayout llayoutShortest = ViewBindings.findChildViewById(rootView, id);
      if (llayoutShortest == null) {
        break missingId;
      }

      id = R.id.llayout_traffic_permit;
      LinearLayout llayoutTrafficPermit = ViewBindings.findChildViewById(rootView, id);
      if (llayoutTrafficPermit == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast, not searched for, and a root that is not a LinearLayout fails with
      // ClassCastException. Because the cast sits after the mapView lookup, a missing earlier view
      // is reported before a wrong root type would be.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_fastest_distance;
      TextView tvFastestDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFastestDistance == null) {
        break missingId;
      }

      id = R.id.tv_fastest_time;
      TextView tvFastestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFastestTime == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_search_station;
      TextView tvSearchStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStation == null) {
        break missingId;
      }

      id = R.id.tv_shortest_distance;
      TextView tvShortestDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShortestDistance == null) {
        break missingId;
      }

      id = R.id.tv_shortest_time;
      TextView tvShortestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShortestTime == null) {
        break missingId;
      }

      id = R.id.tv_station_map_city;
      TextView tvStationMapCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStationMapCity == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_traffic_permit;
      TextView tvTrafficPermit = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficPermit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView_ is passed twice, once for the root and once for the rootView field.
      return new ActivityIllegalHotspotMapBinding(rootView_, imgBack, imgClose,
          imgIllegal, imgPhoto, ivLocation, llStationMapCity, llayoutFastest, llayoutHotspotDetail,
          llayoutScreen, llayoutShortest, llayoutTrafficPermit, mapView, rootView_, tvAddress,
          tvDescription, tvFastestDistance, tvFastestTime, tvNavigation, tvSearchStation,
          tvShortestDistance, tvShortestTime, tvStationMapCity, tvTag, tvTrafficPermit, tvType);
    }
    // id still holds the last id assigned, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
