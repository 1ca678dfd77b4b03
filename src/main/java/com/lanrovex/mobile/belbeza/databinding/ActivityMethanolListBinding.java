/*
 * Binds the methanol list layout: an error area with image and texts, back image, filter and
 * search sections, an EmptyView, a HorizontalScrollView, a SuperManListView and several TextViews.
 * inflate expands R.layout.activity_methanol_list and passes the root to bind. bind searches under
 * the root for fifteen ids in a fixed order and fills the final fields once all are present. The
 * first absent id aborts the search and is reported by its resource name in a
 * NullPointerException, so at most one missing view is named per call.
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

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivityMethanolListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Declared as the custom EmptyView type; the lookup in bind casts whatever view carries
   * rl_no_location to this class.
   */
  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final HorizontalScrollView scrollview;

  /**
   * Declared as SuperManListView; bind requires the view with id slv_station_list to be of this
   * class.
   */
  @NonNull
  public final SuperManListView slvStationList;

  @NonNull
  public final TextView tvAdditive;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvMapModel;

  /**
   * Assigns the views without validation; only bind checks that each was found before calling
   * this.
   */
  public ActivityMethanolListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgErrorLayout, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutSearch, @NonNull EmptyView rlNoLocation,
      @NonNull HorizontalScrollView scrollview, @NonNull SuperManListView slvStationList,
      @NonNull TextView tvAdditive, @NonNull TextView tvCarType, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout, @NonNull TextView tvExclusive, @NonNull TextView tvInvoice,
      @NonNull TextView tvMapModel) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgBack = imgBack;
    this.imgErrorLayout = imgErrorLayout;
    this.layoutFilter = layoutFilter;
    this.layoutSearch = layoutSearch;
    this.rlNoLocation = rlNoLocation;
    this.scrollview = scrollview;
    this.slvStationList = slvStationList;
    this.tvAdditive = tvAdditive;
    this.tvCarType = tvCarType;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
    this.tvExclusive = tvExclusive;
    this.tvInvoice = tvInvoice;
    this.tvMapModel = tvMapModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMethanolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMethanolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. With
    // attachToParent true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_methanol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMethanolListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so a break carries the failing id straight to the
    // throw after the block. If tv_additive is missing, eight lookups succeed, id becomes
    // tv_additive, and the six after it are skipped.
    missingId: {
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

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      // The generic result is cast to EmptyView on assignment, so a view with this id of a
      // different class raises ClassCastException here, not the missing-view exception.
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.slv_station_list;
      // Same generic cast, here to SuperManListView, applies to the station list view.
      SuperManListView slvStationList = ViewBindings.findChildViewById(rootView, id);
      if (slvStationList == null) {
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

      id = R.id.tv_map_model;
      TextView tvMapModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMapModel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fifteen lookups pass, so a
      // non-LinearLayout root fails with ClassCastException only when every child exists.
      return new ActivityMethanolListBinding((LinearLayout) rootView, errorLayout, imgBack,
          imgErrorLayout, layoutFilter, layoutSearch, rlNoLocation, scrollview, slvStationList,
          tvAdditive, tvCarType, tvErrorClick, tvErrorLayout, tvExclusive, tvInvoice, tvMapModel);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry name, so a
    // missing tv_map_model yields a message ending in id/tv_map_model.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
