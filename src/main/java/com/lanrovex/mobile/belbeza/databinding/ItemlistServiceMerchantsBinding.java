/*
 * Eight children, typed as FlowLayout, ImageView or TextView, are resolved by bind into final
 * fields under a LinearLayout root. Instances come from inflate or from bind on an existing tree.
 * inflate inflates unattached, optionally adds the root to parent, then calls bind. bind looks up
 * each child once and, on the first absent ID, throws with that ID's resource name.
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
import com.belbeza.baseview.FlowLayout;

/**
 * Holds the views of the itemlist_service_merchants layout, including a FlowLayout from
 * com.belbeza.baseview.
 */
public final class ItemlistServiceMerchantsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgIsAuthentication;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnterShop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderFlag;

  /**
   * Keeps the given references without checking them; bind only calls it after every lookup has
   * succeeded.
   */
  public ItemlistServiceMerchantsBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull ImageView imageView,
      @NonNull ImageView imgIsAuthentication, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvEnterShop, @NonNull TextView tvName,
      @NonNull TextView tvOrderFlag) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.imageView = imageView;
    this.imgIsAuthentication = imgIsAuthentication;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvEnterShop = tvEnterShop;
    this.tvName = tvName;
    this.tvOrderFlag = tvOrderFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistServiceMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistServiceMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the value returned and passed to bind is the
    // layout root itself rather than parent.
    View root = inflater.inflate(R.layout.itemlist_service_merchants, parent, false);
    // Attaching is done explicitly here; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistServiceMerchantsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Eight lookups run in a fixed order; the first null jumps past the constructor call with id
    // holding that view's ID, e.g. a layout missing tv_address and tv_order_flag reports only
    // tv_address.
    missingId: {
      id = R.id.flowLayout;
      // The generic lookup casts at this assignment, so a view with this ID that is not a
      // FlowLayout throws ClassCastException.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_isAuthentication;
      ImageView imgIsAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (imgIsAuthentication == null) {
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

      id = R.id.tv_enter_shop;
      TextView tvEnterShop = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterShop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_flag;
      TextView tvOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFlag == null) {
        break missingId;
      }

      return new ItemlistServiceMerchantsBinding((LinearLayout) rootView, flowLayout, imageView,
          imgIsAuthentication, tvAddress, tvDistance, tvEnterShop, tvName, tvOrderFlag);
    }
    // Maps the int ID back to its package:type/entry resource name so the message says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
