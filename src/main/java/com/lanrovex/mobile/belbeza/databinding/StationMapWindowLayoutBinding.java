/*
 * Binds the views of the station map window layout, whose root is a RelativeLayout, to typed
 * fields. inflate inflates the layout and passes the root to bind; bind looks up seven child views
 * by id in a fixed order and throws if any is absent, so a returned binding has every field set.
 * Unlike the station list binding, no field reuses the root itself.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

public final class StationMapWindowLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final RelativeLayout rlMapCost;

  @NonNull
  public final TextView tvCostForEle;

  @NonNull
  public final TextView tvFirstPageGo;

  @NonNull
  public final TextView tvMapStationName;

  @NonNull
  public final TextView tvNumForEle;

  @NonNull
  public final WaldTextView wtvDistance;

  public StationMapWindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDistance, @NonNull RelativeLayout rlMapCost,
      @NonNull TextView tvCostForEle, @NonNull TextView tvFirstPageGo,
      @NonNull TextView tvMapStationName, @NonNull TextView tvNumForEle,
      @NonNull WaldTextView wtvDistance) {
    this.rootView = rootView;
    this.llDistance = llDistance;
    this.rlMapCost = rlMapCost;
    this.tvCostForEle = tvCostForEle;
    this.tvFirstPageGo = tvFirstPageGo;
    this.tvMapStationName = tvMapStationName;
    this.tvNumForEle = tvNumForEle;
    this.wtvDistance = wtvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationMapWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to resolve layout params and never attaches; the root is added
   * to parent here when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static StationMapWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.station_map_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both rl_map_cost and wtv_distance are absent, the exception names rl_map_cost, since
   * lookups run in the order written and stop at the first failure.
   */
  @NonNull
  public static StationMapWindowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.rl_map_cost;
      // Typed as RelativeLayout here, so a view with this id of another type fails the implied
      // cast with ClassCastException rather than returning null.
      RelativeLayout rlMapCost = ViewBindings.findChildViewById(rootView, id);
      if (rlMapCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_for_ele;
      TextView tvCostForEle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostForEle == null) {
        break missingId;
      }

      id = R.id.tv_first_page_go;
      TextView tvFirstPageGo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPageGo == null) {
        break missingId;
      }

      id = R.id.tv_map_station_name;
      TextView tvMapStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapStationName == null) {
        break missingId;
      }

      id = R.id.tv_num_for_ele;
      TextView tvNumForEle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumForEle == null) {
        break missingId;
      }

      id = R.id.wtv_distance;
      WaldTextView wtvDistance = ViewBindings.findChildViewById(rootView, id);
      if (wtvDistance == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // ClassCastException after all lookups succeed.
      return new StationMapWindowLayoutBinding((RelativeLayout) rootView, llDistance, rlMapCost,
          tvCostForEle, tvFirstPageGo, tvMapStationName, tvNumForEle, wtvDistance);
    }
    // Turns the numeric id into its full resource name, such as package:id/ll_distance, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
