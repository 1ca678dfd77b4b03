/*
 * Holds typed references to the views of R.layout.city_select_activity_layout, so callers need no
 * findViewById calls or casts. inflate creates the view tree and passes it to bind. bind looks up
 * every required child by id in a fixed order, casts the root to LinearLayout, and builds the
 * instance. If a child is missing, the lookup stops and bind throws NullPointerException naming
 * that child's id. The fields are final and set once in the constructor.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CitySelectActivityLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout, and the same object as parentView, because bind passes the
   * root cast to LinearLayout for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearchChargingStation;

  @NonNull
  public final ListView lvCity;

  /**
   * Not looked up by id: bind assigns the root itself here, so a layout whose root is not a
   * LinearLayout fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout rlCitySearcher;

  @NonNull
  public final RelativeLayout rlLocationCity;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshLocation;

  /**
   * Stores the given views as they are, without checks; the one call shown, in bind, happens only
   * after every looked-up view was found.
   */
  public CitySelectActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSearchChargingStation, @NonNull ListView lvCity,
      @NonNull LinearLayout parentView, @NonNull RelativeLayout rlCitySearcher,
      @NonNull RelativeLayout rlLocationCity, @NonNull TextView t1, @NonNull TextView tvLocationCity,
      @NonNull TextView tvRefresh, @NonNull TextView tvRefreshLocation) {
    this.rootView = rootView;
    this.imgSearchChargingStation = imgSearchChargingStation;
    this.lvCity = lvCity;
    this.parentView = parentView;
    this.rlCitySearcher = rlCitySearcher;
    this.rlLocationCity = rlLocationCity;
    this.t1 = t1;
    this.tvLocationCity = tvLocationCity;
    this.tvRefresh = tvRefresh;
    this.tvRefreshLocation = tvRefreshLocation;
  }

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
  public static CitySelectActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySelectActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root and uses parent only to build its
    // layout params; attaching happens below, so parent must be non-null when attachToParent is
    // true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.city_select_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySelectActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_search_charging_station;
      ImageView imgSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchChargingStation == null) {
        break missingId;
      }

      id = R.id.lv_city;
      ListView lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      // The root serves as parentView; this is a cast with no lookup, so it cannot break out of
      // the block.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.rl_city_searcher;
      RelativeLayout rlCitySearcher = ViewBindings.findChildViewById(rootView, id);
      if (rlCitySearcher == null) {
        break missingId;
      }

      id = R.id.rl_location_city;
      RelativeLayout rlLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationCity == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      TextView tvRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is passed twice, as rootView and
      // as parentView.
      return new CitySelectActivityLayoutBinding((LinearLayout) rootView, imgSearchChargingStation,
          lvCity, parentView, rlCitySearcher, rlLocationCity, t1, tvLocationCity, tvRefresh,
          tvRefreshLocation);
    }
    // Here id holds the first id whose lookup returned null; for example, if tv_location_city is
    // absent, the five lookups before it succeed, id is R.id.tv_location_city, and the message
    // ends with its resource name in package:id/tv_location_city form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
