/*
 * Binds the charging-list screen: an error panel with an image and two texts, an empty-state view
 * and a SuperManListView for the entries. Both inflate overloads end in bind, which resolves each
 * child by id and throws at the first absent one, so every field of a built instance is non-null.
 * The root LinearLayout is held twice, as rootView and as llChargingList.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ChargingListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout llChargingList;

  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final SuperManListView slvChargingList;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  public ChargingListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull LinearLayout llChargingList, @NonNull EmptyView rlNoLocation,
      @NonNull SuperManListView slvChargingList, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.llChargingList = llChargingList;
    this.rlNoLocation = rlNoLocation;
    this.slvChargingList = slvChargingList;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, the same object held in llChargingList.
    return rootView;
  }

  @NonNull
  public static ChargingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the layout without a parent and unattached. The caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the result instead of the parent, while a
    // non-null parent still supplies its LayoutParams. A true attachToParent needs a non-null
    // parent because of the addView call below.
    View root = inflater.inflate(R.layout.charging_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing id ends in the exception below.
    int id;
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      // llChargingList is the root itself, so it needs no lookup or null check and can never be
      // the id named in the exception. Both fields refer to one object.
      LinearLayout llChargingList = (LinearLayout) rootView;

      id = R.id.rl_no_location;
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.slv_charging_list;
      SuperManListView slvChargingList = ViewBindings.findChildViewById(rootView, id);
      if (slvChargingList == null) {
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

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ChargingListLayoutBinding((LinearLayout) rootView, errorLayout, imgErrorLayout,
          llChargingList, rlNoLocation, slvChargingList, tvErrorClick, tvErrorLayout);
    }
    // id names the last lookup tried. If rl_no_location is absent, error_layout and
    // img_error_layout were already found, the message names rl_no_location, and slv_charging_list
    // and the two texts are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
