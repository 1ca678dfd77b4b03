/*
 * Binds the views of the station list screen layout to typed fields so callers reach them without
 * their own lookups. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or they call bind directly on a view they already have. bind looks up each
 * required child by id in a fixed order and throws as soon as one is absent, so a returned binding
 * has every field set. The root LinearLayout fills both rootView and llStationList.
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

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class StationListActivityLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as llStationList.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final ImageView imgIntelligentRecommendation;

  @NonNull
  public final ImageView ivStationBack;

  @NonNull
  public final ImageView ivStationListEle;

  @NonNull
  public final ImageView ivStationMapList;

  @NonNull
  public final ImageView ivStationMapSearch;

  @NonNull
  public final LinearLayout llStationList;

  @NonNull
  public final LinearLayout llStationListEle;

  @NonNull
  public final LinearLayout llStationMapCity;

  @NonNull
  public final LinearLayout llStationMapSmart;

  @NonNull
  public final LinearLayout rlNoLocation;

  @NonNull
  public final SuperManListView slvStationList;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvIntelligentRecommendation;

  @NonNull
  public final TextView tvStationLisEle;

  @NonNull
  public final TextView tvStationMapCity;

  /**
   * Only stores the references; bind is the path that checks each one is present before calling
   * this.
   */
  public StationListActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull ImageView imgIntelligentRecommendation, @NonNull ImageView ivStationBack,
      @NonNull ImageView ivStationListEle, @NonNull ImageView ivStationMapList,
      @NonNull ImageView ivStationMapSearch, @NonNull LinearLayout llStationList,
      @NonNull LinearLayout llStationListEle, @NonNull LinearLayout llStationMapCity,
      @NonNull LinearLayout llStationMapSmart, @NonNull LinearLayout rlNoLocation,
      @NonNull SuperManListView slvStationList, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout, @NonNull TextView tvIntelligentRecommendation,
      @NonNull TextView tvStationLisEle, @NonNull TextView tvStationMapCity) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.imgIntelligentRecommendation = imgIntelligentRecommendation;
    this.ivStationBack = ivStationBack;
    this.ivStationListEle = ivStationListEle;
    this.ivStationMapList = ivStationMapList;
    this.ivStationMapSearch = ivStationMapSearch;
    this.llStationList = llStationList;
    this.llStationListEle = llStationListEle;
    this.llStationMapCity = llStationMapCity;
    this.llStationMapSmart = llStationMapSmart;
    this.rlNoLocation = rlNoLocation;
    this.slvStationList = slvStationList;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
    this.tvIntelligentRecommendation = tvIntelligentRecommendation;
    this.tvStationLisEle = tvStationLisEle;
    this.tvStationMapCity = tvStationMapCity;
  }

  /**
   * Typed as LinearLayout rather than View, so callers can use layout methods on the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static StationListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are resolved against it;
   * attaching is done here instead, and when attachToParent is true parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static StationListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.station_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both img_error_layout and tv_error_click are absent, the exception names img_error_layout,
   * because it is checked first and the lookups stop there; a root that is not a LinearLayout
   * fails with ClassCastException at the casts.
   */
  @NonNull
  public static StationListActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block skips the return
    // and falls through to the error path with id naming the failed view.
    missingId: {
      id = R.id.error_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view has the id; the assignment's implied cast throws ClassCastException if
      // the found view is a different type.
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.imgIntelligentRecommendation;
      ImageView imgIntelligentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imgIntelligentRecommendation == null) {
        break missingId;
      }

      id = R.id.iv_station_back;
      ImageView ivStationBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStationBack == null) {
        break missingId;
      }

      id = R.id.iv_station_list_ele;
      ImageView ivStationListEle = ViewBindings.findChildViewById(rootView, id);
      if (ivStationListEle == null) {
        break missingId;
      }

      id = R.id.iv_station_map_list;
      ImageView ivStationMapList = ViewBindings.findChildViewById(rootView, id);
      if (ivStationMapList == null) {
        break missingId;
      }

      id = R.id.iv_station_map_search;
      ImageView ivStationMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivStationMapSearch == null) {
        break missingId;
      }

      // Reuses the root view rather than looking it up, so id is not updated here and this step
      // can never cause the missing-view error; the cast fails if the root is not a LinearLayout.
      LinearLayout llStationList = (LinearLayout) rootView;

      id = R.id.ll_station_list_ele;
      LinearLayout llStationListEle = ViewBindings.findChildViewById(rootView, id);
      if (llStationListEle == null) {
        break missingId;
      }

      id = R.id.ll_station_map_city;
      LinearLayout llStationMapCity = ViewBindings.findChildViewById(rootView, id);
      if (llStationMapCity == null) {
        break missingId;
      }

      id = R.id.ll_station_map_smart;
      LinearLayout llStationMapSmart = ViewBindings.findChildViewById(rootView, id);
      if (llStationMapSmart == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      LinearLayout rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_station_list;
      SuperManListView slvStationList = ViewBindings.findChildViewById(rootView, id);
      if (slvStationList == null) {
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

      id = R.id.tvIntelligentRecommendation;
      TextView tvIntelligentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_station_lis_ele;
      TextView tvStationLisEle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationLisEle == null) {
        break missingId;
      }

      id = R.id.tv_station_map_city;
      TextView tvStationMapCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStationMapCity == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root goes in twice, once as rootView and
      // once as llStationList.
      return new StationListActivityLayoutBinding((LinearLayout) rootView, errorLayout,
          imgErrorLayout, imgIntelligentRecommendation, ivStationBack, ivStationListEle,
          ivStationMapList, ivStationMapSearch, llStationList, llStationListEle, llStationMapCity,
          llStationMapSmart, rlNoLocation, slvStationList, tvErrorClick, tvErrorLayout,
          tvIntelligentRecommendation, tvStationLisEle, tvStationMapCity);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
