/*
 * Wraps the itemlist_station_collect layout: a RelativeLayout root with an ImageView, a nested
 * RelativeLayout, nine TextViews and one DrawLineTextView. inflate creates the tree, and bind
 * resolves the twelve children in declaration order, returning a binding only when all are found
 * and otherwise throwing with the name of the first missing ID. Fields are public and final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;

public final class ItemlistStationCollectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final RelativeLayout rlNavigation;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnSale;

  /**
   * Typed as DrawLineTextView rather than TextView, so the layout must use that class for
   * tv_original_price or bind fails with a ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvOriginalPrice;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvUnavailable;

  @NonNull
  public final TextView tvUnit;

  /**
   * Argument order here matches the call at the end of bind; swapping two same-typed TextView
   * arguments would still compile but put views in the wrong fields.
   */
  public ItemlistStationCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull RelativeLayout rlNavigation,
      @NonNull TextView tvCost, @NonNull TextView tvDes, @NonNull TextView tvDistance,
      @NonNull TextView tvFast, @NonNull TextView tvName, @NonNull TextView tvOnSale,
      @NonNull DrawLineTextView tvOriginalPrice, @NonNull TextView tvSlow,
      @NonNull TextView tvUnavailable, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.rlNavigation = rlNavigation;
    this.tvCost = tvCost;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvFast = tvFast;
    this.tvName = tvName;
    this.tvOnSale = tvOnSale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSlow = tvSlow;
    this.tvUnavailable = tvUnavailable;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistStationCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistStationCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root instead of parent, which bind
    // needs; the attach, if requested, happens afterwards via addView.
    View root = inflater.inflate(R.layout.itemlist_station_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistStationCollectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each of the twelve steps sets id before its search so the code after the block can name the
    // failure. With tv_fast and tv_unit both absent, the search stops at tv_fast, and tv_unit is
    // never looked up.
    missingId: {
      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.rl_navigation;
      RelativeLayout rlNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigation == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_on_sale;
      TextView tvOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSale == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      // The generic lookup is cast to DrawLineTextView on assignment, so a plain TextView carrying
      // this ID throws ClassCastException here rather than reaching the null check.
      DrawLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      TextView tvSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tv_unavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Only reached after all twelve lookups; the cast makes a root that is not a RelativeLayout
      // fail here.
      return new ItemlistStationCollectBinding((RelativeLayout) rootView, ivNavigation, rlNavigation,
          tvCost, tvDes, tvDistance, tvFast, tvName, tvOnSale, tvOriginalPrice, tvSlow,
          tvUnavailable, tvUnit);
    }
    // The integer ID is turned back into its qualified name, ending for example in ":id/tv_unit",
    // so the message points at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
