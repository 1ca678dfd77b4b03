/*
 * Holds typed references to the views of the item_station layout, so callers can fill a station
 * row without repeated lookups. Both inflate overloads inflate R.layout.item_station and hand the
 * new view to bind. bind finds each of the 25 child views by id and passes them, with the root, to
 * the constructor. The fields are set once and never reassigned. If any id cannot be found, bind
 * throws rather than returning a partly filled binding.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;

/**
 * Every field is final and marked non-null, and bind checks each lookup before it calls the
 * constructor.
 */
public final class ItemStationBinding implements ViewBinding {
  /**
   * Root of the inflated row; bind casts the view it is given to RelativeLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBusinessPrice;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final TextView labelYuanUnit;

  @NonNull
  public final LinearLayout layoutBusinessPrice;

  @NonNull
  public final LinearLayout layoutFastSlow;

  @NonNull
  public final LinearLayout layoutPark;

  @NonNull
  public final LinearLayout layoutPunchMark;

  @NonNull
  public final LinearLayout layoutVipPrice;

  @NonNull
  public final View line;

  @NonNull
  public final View lineFastSlow;

  @NonNull
  public final RelativeLayout rlNavigation;

  @NonNull
  public final TextView tvBusinessPrice;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvLimitUse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNearTag;

  @NonNull
  public final TextView tvOnSale;

  /**
   * Typed as the project's DrawLineTextView rather than TextView, so the view found for
   * tv_original_price must be of that class or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvOriginalPrice;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvUnavailable;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipPrice;

  public ItemStationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBusinessPrice,
      @NonNull ImageView ivNavigation, @NonNull TextView labelYuanUnit,
      @NonNull LinearLayout layoutBusinessPrice, @NonNull LinearLayout layoutFastSlow,
      @NonNull LinearLayout layoutPark, @NonNull LinearLayout layoutPunchMark,
      @NonNull LinearLayout layoutVipPrice, @NonNull View line, @NonNull View lineFastSlow,
      @NonNull RelativeLayout rlNavigation, @NonNull TextView tvBusinessPrice,
      @NonNull TextView tvCost, @NonNull TextView tvDes, @NonNull TextView tvDistance,
      @NonNull TextView tvFast, @NonNull TextView tvLimitUse, @NonNull TextView tvName,
      @NonNull TextView tvNearTag, @NonNull TextView tvOnSale,
      @NonNull DrawLineTextView tvOriginalPrice, @NonNull TextView tvSlow,
      @NonNull TextView tvUnavailable, @NonNull TextView tvUnit, @NonNull TextView tvVipPrice) {
    // Stores each argument as given; no view is copied, checked or changed here.
    this.rootView = rootView;
    this.imgBusinessPrice = imgBusinessPrice;
    this.ivNavigation = ivNavigation;
    this.labelYuanUnit = labelYuanUnit;
    this.layoutBusinessPrice = layoutBusinessPrice;
    this.layoutFastSlow = layoutFastSlow;
    this.layoutPark = layoutPark;
    this.layoutPunchMark = layoutPunchMark;
    this.layoutVipPrice = layoutVipPrice;
    this.line = line;
    this.lineFastSlow = lineFastSlow;
    this.rlNavigation = rlNavigation;
    this.tvBusinessPrice = tvBusinessPrice;
    this.tvCost = tvCost;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvFast = tvFast;
    this.tvLimitUse = tvLimitUse;
    this.tvName = tvName;
    this.tvNearTag = tvNearTag;
    this.tvOnSale = tvOnSale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSlow = tvSlow;
    this.tvUnavailable = tvUnavailable;
    this.tvUnit = tvUnit;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to the constructor, which is the view to place in a
    // list or container.
    return rootView;
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; use the three-argument overload when the row will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so inflate returns the layout's own root rather than
    // parent; parent is still given so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.item_station, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id leaves the row already attached to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemStationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block to
    // the throw below. The views are checked in field order, and the first missing one ends the
    // search. For example, if both tv_cost and tv_name are absent, bind stops at tv_cost, the 13th
    // lookup, and only that name appears in the message.
    missingId: {
      id = R.id.img_business_price;
      ImageView imgBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessPrice == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.label_yuan_unit;
      TextView labelYuanUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelYuanUnit == null) {
        break missingId;
      }

      id = R.id.layout_business_price;
      LinearLayout layoutBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessPrice == null) {
        break missingId;
      }

      id = R.id.layout_fast_slow;
      LinearLayout layoutFastSlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastSlow == null) {
        break missingId;
      }

      id = R.id.layout_park;
      LinearLayout layoutPark = ViewBindings.findChildViewById(rootView, id);
      if (layoutPark == null) {
        break missingId;
      }

      id = R.id.layout_punch_mark;
      LinearLayout layoutPunchMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutPunchMark == null) {
        break missingId;
      }

      id = R.id.layout_vip_price;
      LinearLayout layoutVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineFastSlow;
      View lineFastSlow = ViewBindings.findChildViewById(rootView, id);
      if (lineFastSlow == null) {
        break missingId;
      }

      id = R.id.rl_navigation;
      RelativeLayout rlNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigation == null) {
        break missingId;
      }

      id = R.id.tv_business_price;
      TextView tvBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPrice == null) {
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

      id = R.id.tv_limit_use;
      TextView tvLimitUse = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitUse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_near_tag;
      TextView tvNearTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNearTag == null) {
        break missingId;
      }

      id = R.id.tv_on_sale;
      TextView tvOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSale == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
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

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ItemStationBinding((RelativeLayout) rootView, imgBusinessPrice, ivNavigation,
          labelYuanUnit, layoutBusinessPrice, layoutFastSlow, layoutPark, layoutPunchMark,
          layoutVipPrice, line, lineFastSlow, rlNavigation, tvBusinessPrice, tvCost, tvDes,
          tvDistance, tvFast, tvLimitUse, tvName, tvNearTag, tvOnSale, tvOriginalPrice, tvSlow,
          tvUnavailable, tvUnit, tvVipPrice);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing tv_cost
    // yields a message ending in id/tv_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
