/*
 * Provides typed fields for the three text views of the itemlist_bound_car layout and its
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each id in order and throws
 * a NullPointerException naming the first one that cannot be found. Otherwise it returns an
 * instance whose fields all refer to views found under the root.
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

public final class ItemlistBoundCarBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind requires the supplied root to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvHomeDisplay;

  /**
   * Only assigns its arguments; nothing checks them for null at run time.
   */
  public ItemlistBoundCarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarTypeName,
      @NonNull TextView tvHomeDisplay) {
    this.rootView = rootView;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarTypeName = tvCarTypeName;
    this.tvHomeDisplay = tvHomeDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistBoundCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemlistBoundCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item root, not the parent, is returned and bound; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.itemlist_bound_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistBoundCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is tv_car_plate_number, tv_car_type_name, tv_home_display. For example, a layout
    // lacking tv_home_display passes the first two lookups and the message names tv_home_display.
    missingId: {
      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tv_home_display;
      TextView tvHomeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDisplay == null) {
        break missingId;
      }

      return new ItemlistBoundCarBinding((LinearLayout) rootView, tvCarPlateNumber, tvCarTypeName,
          tvHomeDisplay);
    }
    // getResourceName throws Resources.NotFoundException if the id does not belong to these
    // resources, replacing the intended error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
