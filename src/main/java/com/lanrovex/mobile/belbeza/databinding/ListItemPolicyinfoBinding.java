/*
 * Binds the list_item_policyinfo layout to typed fields for its LinearLayout root and eleven child
 * views, so callers reach each view without their own lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up every required id in a fixed order and constructs
 * the object only when all are found, so a finished binding never holds a null field. Code that
 * already has an inflated row can call bind directly.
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
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;

public final class ListItemPolicyinfoBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given view to it; a root of another type fails with
   * ClassCastException even after every child lookup succeeds.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelYuanUnit;

  @NonNull
  public final RelativeLayout rlayoutBusinessPrice;

  @NonNull
  public final TextView tvBusinessPriceTag;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostBusiness;

  @NonNull
  public final TextView tvLimitUse;

  @NonNull
  public final TextView tvOnSale;

  /**
   * Kept as DrawLineTextView rather than TextView, so callers can use that class's own members
   * without a cast.
   */
  @NonNull
  public final DrawLineTextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvServiceCost;

  @NonNull
  public final TextView tvServiceCostBusiness;

  /**
   * Stores the views as given and checks nothing itself, so the non-null promise holds only for
   * values that came through bind or were checked by the caller.
   */
  public ListItemPolicyinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView labelYuanUnit,
      @NonNull RelativeLayout rlayoutBusinessPrice, @NonNull TextView tvBusinessPriceTag,
      @NonNull TextView tvCost, @NonNull TextView tvCostBusiness, @NonNull TextView tvLimitUse,
      @NonNull TextView tvOnSale, @NonNull DrawLineTextView tvOriginalPrice,
      @NonNull TextView tvPriceDetail, @NonNull TextView tvServiceCost,
      @NonNull TextView tvServiceCostBusiness) {
    this.rootView = rootView;
    this.labelYuanUnit = labelYuanUnit;
    this.rlayoutBusinessPrice = rlayoutBusinessPrice;
    this.tvBusinessPriceTag = tvBusinessPriceTag;
    this.tvCost = tvCost;
    this.tvCostBusiness = tvCostBusiness;
    this.tvLimitUse = tvLimitUse;
    this.tvOnSale = tvOnSale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceDetail = tvPriceDetail;
    this.tvServiceCost = tvServiceCost;
    this.tvServiceCostBusiness = tvServiceCostBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPolicyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no LayoutParams for the root, so the XML's layout_
    // attributes on it are dropped until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPolicyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below, because inflating with attach true
    // would return the parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.list_item_policyinfo, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPolicyinfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.label_yuan_unit;
      TextView labelYuanUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelYuanUnit == null) {
        break missingId;
      }

      id = R.id.rlayout_business_price;
      RelativeLayout rlayoutBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutBusinessPrice == null) {
        break missingId;
      }

      id = R.id.tv_business_price_tag;
      TextView tvBusinessPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_business;
      TextView tvCostBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvCostBusiness == null) {
        break missingId;
      }

      id = R.id.tv_limit_use;
      TextView tvLimitUse = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitUse == null) {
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

      id = R.id.tv_price_detail;
      TextView tvPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_cost;
      TextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_service_cost_business;
      TextView tvServiceCostBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCostBusiness == null) {
        break missingId;
      }

      return new ListItemPolicyinfoBinding((LinearLayout) rootView, labelYuanUnit,
          rlayoutBusinessPrice, tvBusinessPriceTag, tvCost, tvCostBusiness, tvLimitUse, tvOnSale,
          tvOriginalPrice, tvPriceDetail, tvServiceCost, tvServiceCostBusiness);
    }
    // Example: if label_yuan_unit, rlayout_business_price and tv_business_price_tag are found but
    // tv_cost is not, id still equals R.id.tv_cost. getResourceName gives a name of the form
    // package:id/tv_cost, and the exception text is "Missing required view with ID: " plus that
    // name; views after tv_cost are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
