/*
 * Gives typed access to the views of the net_list_activity_layout resource, whose root is a
 * LinearLayout. inflate builds the view tree with the given inflater and hands the root to bind.
 * bind looks up eight children by id in declaration order and stops at the first one that is
 * absent, throwing with that id's resource name. As a result, callers get either a binding with
 * every field set or an exception, never a partly filled binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.material.tabs.TabLayout;

public final class NetListActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCityArrow;

  /**
   * Refers to the same LinearLayout as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout llNetList;

  @NonNull
  public final LinearLayout llStationMapCity;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearchStation;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the references as given without checking them; the non-null guarantee on these fields
   * comes from bind, not from this constructor.
   */
  public NetListActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgBack,
      @NonNull ImageView imgCityArrow, @NonNull LinearLayout llNetList,
      @NonNull LinearLayout llStationMapCity, @NonNull TabLayout tablayout,
      @NonNull TextView tvCity, @NonNull TextView tvSearchStation, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.imgBack = imgBack;
    this.imgCityArrow = imgCityArrow;
    this.llNetList = llNetList;
    this.llStationMapCity = llStationMapCity;
    this.tablayout = tablayout;
    this.tvCity = tvCity;
    this.tvSearchStation = tvSearchStation;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent here, so its layout_* attributes from the XML are not turned into
    // layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent; a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.net_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetListActivityLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view not found.
    int id;
    missingId: {
      // Order matters for the error report: if both tablayout and viewpager are missing, the
      // exception names only tablayout, since the first null ends the block.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_city_arrow;
      ImageView imgCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCityArrow == null) {
        break missingId;
      }

      // The root is not matched by findChildViewById, so it is taken by cast; a root that is not a
      // LinearLayout throws ClassCastException here, after the first three lookups have succeeded.
      LinearLayout llNetList = (LinearLayout) rootView;

      id = R.id.ll_station_map_city;
      LinearLayout llStationMapCity = ViewBindings.findChildViewById(rootView, id);
      if (llStationMapCity == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_search_station;
      TextView tvSearchStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStation == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Each local here is non-null, because every lookup above is followed by a null check that
      // leaves the block.
      return new NetListActivityLayoutBinding((LinearLayout) rootView, coordinator, imgBack,
          imgCityArrow, llNetList, llStationMapCity, tablayout, tvCity, tvSearchStation, viewpager);
    }
    // id still holds the failed lookup's value, so the message names exactly that view, for
    // example one ending in id/tv_city when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
