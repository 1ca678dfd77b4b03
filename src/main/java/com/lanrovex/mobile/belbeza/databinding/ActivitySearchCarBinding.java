/*
 * Gives typed access to eight views of the activity_search_car layout beneath its LinearLayout
 * root. The inflate overloads create the view tree and hand its root to bind. bind walks the ids
 * in a fixed order and builds the holder only if every one resolves; otherwise it throws naming
 * the first missing id. The fields are final, so a holder keeps pointing at those views for its
 * whole life.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivitySearchCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchCar;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearchChargingStation;

  /**
   * A separate LinearLayout inside the tree, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout laySearchResults;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlSearchPowerStation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoResults;

  public ActivitySearchCarBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchCar,
      @NonNull ImageView imgClear, @NonNull ImageView imgSearchChargingStation,
      @NonNull LinearLayout laySearchResults, @NonNull ListView listView,
      @NonNull RelativeLayout rlSearchPowerStation, @NonNull TextView tvCancel,
      @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.etSearchCar = etSearchCar;
    this.imgClear = imgClear;
    this.imgSearchChargingStation = imgSearchChargingStation;
    this.laySearchResults = laySearchResults;
    this.listView = listView;
    this.rlSearchPowerStation = rlSearchPowerStation;
    this.tvCancel = tvCancel;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not converted to layout params; callers
    // that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, and attaching afterwards with addView
    // yields the same tree while keeping bind's input correct; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearchCar;
      EditText etSearchCar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCar == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgSearchChargingStation;
      ImageView imgSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchChargingStation == null) {
        break missingId;
      }

      id = R.id.laySearchResults;
      // The generic lookup infers LinearLayout from this assignment, so a view with this id but
      // another type throws ClassCastException here instead of breaking out.
      LinearLayout laySearchResults = ViewBindings.findChildViewById(rootView, id);
      if (laySearchResults == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rlSearchPowerStation;
      RelativeLayout rlSearchPowerStation = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchPowerStation == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNoResults;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new ActivitySearchCarBinding((LinearLayout) rootView, etSearchCar, imgClear,
          imgSearchChargingStation, laySearchResults, listView, rlSearchPowerStation, tvCancel,
          tvNoResults);
    }
    // id still holds the last constant tried, which is the one that failed; e.g. a layout missing
    // only tvNoResults passes seven lookups and reports tvNoResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
