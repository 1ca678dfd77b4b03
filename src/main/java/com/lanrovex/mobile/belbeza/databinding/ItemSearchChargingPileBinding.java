/*
 * Binds the item_search_charging_pile layout: a LinearLayout root with one required text view for
 * a power station name. inflate creates the item and passes it to bind, which finds that child by
 * id and throws with its resource name when it is absent, so bind never returns a binding with a
 * null text view.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemSearchChargingPileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPowerStationName;

  public ItemSearchChargingPileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPowerStationName) {
    this.rootView = rootView;
    this.tvPowerStationName = tvPowerStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChargingPileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChargingPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the new item rather than parent, keeping parent only as the
    // source of layout params.
    View root = inflater.inflate(R.layout.item_search_charging_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChargingPileBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.tvPowerStationName;
      // A view under tvPowerStationName of a class other than TextView throws ClassCastException
      // at this assignment.
      TextView tvPowerStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerStationName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class makes this cast throw.
      return new ItemSearchChargingPileBinding((LinearLayout) rootView, tvPowerStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
