/*
 * Gives typed access to every child of the first_page_list_item_layout row: a LinearLayout root
 * and twenty-three required children. These are two image views, five linear layouts, one relative
 * layout, a plain View, thirteen TextViews and one DrawLineTextView. inflate builds the tree from
 * the layout resource and hands its root to bind. bind can also be called on a row view that
 * already exists. bind looks up the children one by one, in the same order as the constructor
 * parameters, and either builds a binding with every field set or throws on the first ID it cannot
 * find.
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

public final class FirstPageListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both ImageView fields are required, so a layout variant that leaves out either
   * img_business_price or iv_navigation fails in bind rather than producing a binding with a null
   * image.
   */
  @NonNull
  public final ImageView imgBusinessPrice;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final TextView labelYuanUnit;

  /**
   * The five LinearLayout containers (business price, fast/slow, park, punch mark and VIP price)
   * are all required children. Dropping any one of them from the layout fails bind instead of
   * leaving a null field.
   */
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

  /**
   * Typed only as View, so bind accepts any view class placed under the ID lineFastSlow.
   */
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
  public final TextView tvOnSale;

  /**
   * The only field of the project type DrawLineTextView; every other text field is a plain
   * TextView.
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

  /**
   * Parameter order matches the lookup order in bind and the argument order of the call there.
   * Most parameters share the TextView type, so swapping two in one place and not the other would
   * still compile, but it would silently route one view into another's field.
   */
  public FirstPageListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBusinessPrice, @NonNull ImageView ivNavigation,
      @NonNull TextView labelYuanUnit, @NonNull LinearLayout layoutBusinessPrice,
      @NonNull LinearLayout layoutFastSlow, @NonNull LinearLayout layoutPark,
      @NonNull LinearLayout layoutPunchMark, @NonNull LinearLayout layoutVipPrice,
      @NonNull View lineFastSlow, @NonNull RelativeLayout rlNavigation,
      @NonNull TextView tvBusinessPrice, @NonNull TextView tvCost, @NonNull TextView tvDes,
      @NonNull TextView tvDistance, @NonNull TextView tvFast, @NonNull TextView tvLimitUse,
      @NonNull TextView tvName, @NonNull TextView tvOnSale, @NonNull DrawLineTextView tvOriginalPrice,
      @NonNull TextView tvSlow, @NonNull TextView tvUnavailable, @NonNull TextView tvUnit,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.imgBusinessPrice = imgBusinessPrice;
    this.ivNavigation = ivNavigation;
    this.labelYuanUnit = labelYuanUnit;
    this.layoutBusinessPrice = layoutBusinessPrice;
    this.layoutFastSlow = layoutFastSlow;
    this.layoutPark = layoutPark;
    this.layoutPunchMark = layoutPunchMark;
    this.layoutVipPrice = layoutVipPrice;
    this.lineFastSlow = lineFastSlow;
    this.rlNavigation = rlNavigation;
    this.tvBusinessPrice = tvBusinessPrice;
    this.tvCost = tvCost;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvFast = tvFast;
    this.tvLimitUse = tvLimitUse;
    this.tvName = tvName;
    this.tvOnSale = tvOnSale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSlow = tvSlow;
    this.tvUnavailable = tvUnavailable;
    this.tvUnit = tvUnit;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstPageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstPageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout parameters. The root is attached at most once, by
    // the addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.first_page_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstPageListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so a break reports the first missing view
    // in order. For example, if the first seven lookups succeed but layout_vip_price is absent,
    // the exception names layout_vip_price. It does so even if later views such as tv_cost are
    // also missing.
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

      // This is the only ID here written in camel case, and the lookup uses R.id.lineFastSlow
      // exactly as spelled, so the layout must keep that name.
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

      id = R.id.tv_on_sale;
      TextView tvOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSale == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      // The result is assigned as DrawLineTextView, so the view under tv_original_price must be
      // that class or a subclass. Otherwise the assignment throws ClassCastException.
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

      // Reached only after all twenty-three lookups have succeeded. The root must be a
      // LinearLayout for the cast, and the twenty-three positional arguments must match the
      // constructor order exactly.
      return new FirstPageListItemLayoutBinding((LinearLayout) rootView, imgBusinessPrice,
          ivNavigation, labelYuanUnit, layoutBusinessPrice, layoutFastSlow, layoutPark,
          layoutPunchMark, layoutVipPrice, lineFastSlow, rlNavigation, tvBusinessPrice, tvCost,
          tvDes, tvDistance, tvFast, tvLimitUse, tvName, tvOnSale, tvOriginalPrice, tvSlow,
          tvUnavailable, tvUnit, tvVipPrice);
    }
    // Only reached through a break. The integer ID is turned into its full resource name, so the
    // message names the single view that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
