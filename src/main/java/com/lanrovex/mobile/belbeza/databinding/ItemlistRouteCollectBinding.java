/*
 * Holds typed references to the end address, start address and time text views of one route
 * collect list item. bind is reached through either inflate method for
 * R.layout.itemlist_route_collect. It looks the three views up by ID and throws, naming the first
 * one it cannot find.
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

public final class ItemlistRouteCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView time;

  /**
   * Parameter order, with end before start, follows the alphabetical lookup order in bind.
   */
  public ItemlistRouteCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndAddress, @NonNull TextView tvStartAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.endAddress = tvEndAddress;
    this.startAddress = tvStartAddress;
    this.time = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistRouteCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistRouteCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root; parent, when given, still supplies
    // layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.itemlist_route_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistRouteCollectBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so a break leaves the failing ID in it; if tv_start_address
    // and tv_time are both missing, the message is for tv_start_address.
    missingId: {
      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemlistRouteCollectBinding((LinearLayout) rootView, tvEndAddress, tvStartAddress,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
