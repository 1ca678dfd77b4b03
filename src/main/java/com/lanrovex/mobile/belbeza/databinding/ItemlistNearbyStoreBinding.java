/*
 * Binds the itemlist_nearby_store layout. inflate creates the view tree and passes its root to
 * bind. bind looks up five views below the root by id, in field order, and either returns a
 * binding holding them with the LinearLayout root or throws for the first one that is absent.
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

public final class ItemlistNearbyStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvItemStationName;

  /**
   * Parameters are matched by position and three are TextViews, so swapping tvAddress, tvDistance
   * and tvItemStationName compiles yet binds each field to the wrong view.
   */
  public ItemlistNearbyStoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llTelephone, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvItemStationName) {
    this.rootView = rootView;
    this.llDistance = llDistance;
    this.llTelephone = llTelephone;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvItemStationName = tvItemStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root itself; parent, when
    // given, only supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.itemlist_nearby_store, parent, false);
    // Needs a non-null parent: with attachToParent true and parent null, addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistNearbyStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_telephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_station_name;
      TextView tvItemStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and only after all
      // five lookups have passed.
      return new ItemlistNearbyStoreBinding((LinearLayout) rootView, llDistance, llTelephone,
          tvAddress, tvDistance, tvItemStationName);
    }
    // For example, if only ll_telephone is missing, the ll_distance lookup passes, id stays
    // R.id.ll_telephone, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
