/*
 * Holds typed references to the views of the activity_bind_car_search layout and builds them the
 * same way as the car detail binding. inflate resolves the layout, bind looks up each required id
 * in a fixed order, and the constructor stores the found views in final fields. A missing id stops
 * binding with an exception naming that id, and getRoot returns the top LinearLayout.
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

/**
 * Public final fields are read directly by callers. A new view needs a field, a parameter, an
 * assignment, a lookup and an argument, all at matching positions.
 */
public final class ActivityBindCarSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  /**
   * Assigned from a lookup typed as SuperManListView, so the layout must declare that class for
   * this id, or bind throws ClassCastException.
   */
  @NonNull
  public final SuperManListView slvCarList;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  /**
   * No null checks are made here. Several parameters are ImageView or TextView, so swapping two of
   * them in a call compiles but binds the wrong views.
   */
  public ActivityBindCarSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ImageView imgErrorLayout, @NonNull ImageView imgSearchChargingStation,
      @NonNull EmptyView rlNoLocation, @NonNull RelativeLayout rlSearch,
      @NonNull SuperManListView slvCarList, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ActivityBindCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the layout root itself. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_bind_car_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any id is
      // checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCarSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Only a break exits this block without returning, so the lines after it run only when a
    // required view is missing.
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
      // Typed as EmptyView, so a view of another class under this id fails the assignment with
      // ClassCastException.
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

      // Runs only after all lookups succeed. The root is cast to LinearLayout here, so a root of
      // another type fails only once every id is present.
      return new ActivityBindCarSearchBinding((LinearLayout) rootView, editSearch, errorLayout,
          imgBack, imgClear, imgErrorLayout, imgSearchChargingStation, rlNoLocation, rlSearch,
          slvCarList, tvErrorClick, tvErrorLayout);
    }
    // id still holds the id of the first lookup that returned null. Views after it were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
