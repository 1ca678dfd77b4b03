/*
 * Gives typed access to the nine child views of the activity_route_address_search layout, an
 * EditText, five ImageViews, a ListView, a RelativeLayout and a TextView, plus the LinearLayout
 * root. inflate creates the tree and passes it to bind. bind resolves each child by id in a fixed
 * order and constructs the object only when all are present. The fields are final and set once, so
 * a binding always refers to the views of the one tree it was built from.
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

public final class ActivityRouteAddressSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgSearchChargingStation;

  @NonNull
  public final ListView lvPoiList;

  @NonNull
  public final RelativeLayout rlSearchPowerStation;

  @NonNull
  public final TextView tvLocation;

  /**
   * Five parameters share the ImageView type, so passing them in a different order would still
   * compile but would bind the wrong views; callers must keep this parameter order.
   */
  public ActivityRouteAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ImageView imgLocation, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgSearchChargingStation, @NonNull ListView lvPoiList,
      @NonNull RelativeLayout rlSearchPowerStation, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgLocation = imgLocation;
    this.imgRefresh = imgRefresh;
    this.imgSearchChargingStation = imgSearchChargingStation;
    this.lvPoiList = lvPoiList;
    this.rlSearchPowerStation = rlSearchPowerStation;
    this.tvLocation = tvLocation;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent; the attach step is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_route_address_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteAddressSearchBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The ids mix camelCase (edtSearch, imgClear) and snake_case (img_back, tv_location) names,
      // and each constant here has to match the id as it is written in the layout.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.imgSearchChargingStation;
      ImageView imgSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchChargingStation == null) {
        break missingId;
      }

      id = R.id.lvPoiList;
      ListView lvPoiList = ViewBindings.findChildViewById(rootView, id);
      if (lvPoiList == null) {
        break missingId;
      }

      id = R.id.rlSearchPowerStation;
      RelativeLayout rlSearchPowerStation = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchPowerStation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, which matters most for the
      // five ImageView values; the cast needs the root to be a LinearLayout.
      return new ActivityRouteAddressSearchBinding((LinearLayout) rootView, edtSearch, imgBack,
          imgClear, imgLocation, imgRefresh, imgSearchChargingStation, lvPoiList,
          rlSearchPowerStation, tvLocation);
    }
    // id holds whichever lookup failed, for example R.id.lvPoiList if only the ListView is
    // missing, and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
