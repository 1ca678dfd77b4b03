/*
 * Gives typed access to eight views of the activity_search_charging_pile layout under a
 * LinearLayout root. Callers either inflate the layout, which ends in bind, or call bind on an
 * existing root. bind resolves ids in a fixed sequence and returns a fully populated holder, or
 * throws on the first absent id. Apart from the search field's id, it reads the same id constants
 * as ActivitySearchCarBinding; each lookup searches only below the given root, so the two layouts
 * do not see each other's views.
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

public final class ActivitySearchChargingPileBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchChargingStation;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearchChargingStation;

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

  public ActivitySearchChargingPileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchChargingStation, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearchChargingStation, @NonNull LinearLayout laySearchResults,
      @NonNull ListView listView, @NonNull RelativeLayout rlSearchPowerStation,
      @NonNull TextView tvCancel, @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.etSearchChargingStation = etSearchChargingStation;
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
  public static ActivitySearchChargingPileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped; use the three-argument overload
    // when the view is meant for a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChargingPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than
    // parent; the optional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_charging_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChargingPileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearchChargingStation;
      // Lookups run in this order and stop at the first null, so later views are not searched once
      // one is missing.
      EditText etSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchChargingStation == null) {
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

      // The cast succeeds only if the layout's root element is a LinearLayout; otherwise
      // ClassCastException is thrown after all children were found.
      return new ActivitySearchChargingPileBinding((LinearLayout) rootView,
          etSearchChargingStation, imgClear, imgSearchChargingStation, laySearchResults, listView,
          rlSearchPowerStation, tvCancel, tvNoResults);
    }
    // Builds the message from the resource name of the id left by the failing step, e.g. a name
    // ending in id/tvCancel when tvCancel is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
