/*
 * Binds the views of the fragment_charge_detail layout to typed final fields in a single object;
 * most are TextViews, alongside a few layout containers and a DrawLineTextView. inflate creates
 * the view tree from the layout resource and hands the root to bind, which resolves every required
 * child by id in a fixed order. The first lookup that returns null stops the process with a
 * NullPointerException naming that id, and the constructor is called only when all views are
 * found. getRoot returns the root LinearLayout, and the fields cannot change for the life of the
 * binding.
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

public final class FragmentChargeDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a different
   * root class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelYuanUnit;

  /**
   * layoutFast and layoutSlow are plain LinearLayout containers; bind requires both ids in the
   * layout, and a layout lacking either one fails to bind as a whole.
   */
  @NonNull
  public final LinearLayout layoutFast;

  @NonNull
  public final LinearLayout layoutSlow;

  /**
   * Typed RelativeLayout, like rlayoutBusinessPrice below, so the layout must declare these ids on
   * RelativeLayout or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout layoutVipPrice;

  @NonNull
  public final RelativeLayout rlayoutBusinessPrice;

  @NonNull
  public final TextView tvBusineHours;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostBusiness;

  @NonNull
  public final TextView tvFastNum;

  @NonNull
  public final TextView tvLimitUse;

  @NonNull
  public final TextView tvOnSale;

  @NonNull
  public final TextView tvOnSaleBusiness;

  @NonNull
  public final TextView tvOpen;

  /**
   * The one field with a project view type; the lookup in bind casts to DrawLineTextView, so a
   * plain TextView with this id throws ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvOriginalPrice;

  @NonNull
  public final TextView tvParkFee;

  @NonNull
  public final TextView tvPowers;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvServiceCost;

  @NonNull
  public final TextView tvServiceCostBusiness;

  @NonNull
  public final TextView tvSlowNum;

  @NonNull
  public final TextView tvStayFeeExplain;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Assigns each argument to its field and checks nothing; with so many TextView parameters,
   * argument order matters, since swapping two would still compile but bind the wrong views.
   */
  public FragmentChargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelYuanUnit, @NonNull LinearLayout layoutFast,
      @NonNull LinearLayout layoutSlow, @NonNull RelativeLayout layoutVipPrice,
      @NonNull RelativeLayout rlayoutBusinessPrice, @NonNull TextView tvBusineHours,
      @NonNull TextView tvCost, @NonNull TextView tvCostBusiness, @NonNull TextView tvFastNum,
      @NonNull TextView tvLimitUse, @NonNull TextView tvOnSale, @NonNull TextView tvOnSaleBusiness,
      @NonNull TextView tvOpen, @NonNull DrawLineTextView tvOriginalPrice,
      @NonNull TextView tvParkFee, @NonNull TextView tvPowers, @NonNull TextView tvPriceDetail,
      @NonNull TextView tvServiceCost, @NonNull TextView tvServiceCostBusiness,
      @NonNull TextView tvSlowNum, @NonNull TextView tvStayFeeExplain, @NonNull TextView tvVipPrice,
      @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.labelYuanUnit = labelYuanUnit;
    this.layoutFast = layoutFast;
    this.layoutSlow = layoutSlow;
    this.layoutVipPrice = layoutVipPrice;
    this.rlayoutBusinessPrice = rlayoutBusinessPrice;
    this.tvBusineHours = tvBusineHours;
    this.tvCost = tvCost;
    this.tvCostBusiness = tvCostBusiness;
    this.tvFastNum = tvFastNum;
    this.tvLimitUse = tvLimitUse;
    this.tvOnSale = tvOnSale;
    this.tvOnSaleBusiness = tvOnSaleBusiness;
    this.tvOpen = tvOpen;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvParkFee = tvParkFee;
    this.tvPowers = tvPowers;
    this.tvPriceDetail = tvPriceDetail;
    this.tvServiceCost = tvServiceCost;
    this.tvServiceCostBusiness = tvServiceCostBusiness;
    this.tvSlowNum = tvSlowNum;
    this.tvStayFeeExplain = tvStayFeeExplain;
    this.tvVipPrice = tvVipPrice;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the same checks run as in the full overload.
   */
  @NonNull
  public static FragmentChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static FragmentChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent still supplies LayoutParams for the root, and the
    // returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_charge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this labeled block and jumps to the error path below, skipping the
    // constructor call, with id holding the lookup that just failed.
    missingId: {
      id = R.id.label_yuan_unit;
      // findChildViewById searches beneath the root for this id and returns null when nothing
      // matches; the assignment casts the result to the declared type.
      TextView labelYuanUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelYuanUnit == null) {
        break missingId;
      }

      id = R.id.layout_fast;
      LinearLayout layoutFast = ViewBindings.findChildViewById(rootView, id);
      if (layoutFast == null) {
        break missingId;
      }

      id = R.id.layout_slow;
      LinearLayout layoutSlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlow == null) {
        break missingId;
      }

      id = R.id.layout_vip_price;
      RelativeLayout layoutVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipPrice == null) {
        break missingId;
      }

      id = R.id.rlayout_business_price;
      RelativeLayout rlayoutBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutBusinessPrice == null) {
        break missingId;
      }

      // Ids here mix naming styles, such as tv_busineHours and tv_parkFee; each constant must
      // match the layout's id exactly, or the lookup returns null and the error names it.
      id = R.id.tv_busineHours;
      TextView tvBusineHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBusineHours == null) {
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

      id = R.id.tv_fast_num;
      TextView tvFastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFastNum == null) {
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

      id = R.id.tv_on_sale_business;
      TextView tvOnSaleBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleBusiness == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // If every view up to tv_open is found but tv_original_price is missing, id equals
      // R.id.tv_original_price at the break, so the message names that id and the lookups from
      // tv_parkFee onward never run.
      id = R.id.tv_original_price;
      DrawLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_parkFee;
      TextView tvParkFee = ViewBindings.findChildViewById(rootView, id);
      if (tvParkFee == null) {
        break missingId;
      }

      id = R.id.tv_powers;
      TextView tvPowers = ViewBindings.findChildViewById(rootView, id);
      if (tvPowers == null) {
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

      id = R.id.tv_slow_num;
      TextView tvSlowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowNum == null) {
        break missingId;
      }

      id = R.id.tv_stayFeeExplain;
      TextView tvStayFeeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvStayFeeExplain == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view, so each field of the new binding is
      // non-null; the root is cast to LinearLayout here.
      return new FragmentChargeDetailBinding((LinearLayout) rootView, labelYuanUnit, layoutFast,
          layoutSlow, layoutVipPrice, rlayoutBusinessPrice, tvBusineHours, tvCost, tvCostBusiness,
          tvFastNum, tvLimitUse, tvOnSale, tvOnSaleBusiness, tvOpen, tvOriginalPrice, tvParkFee,
          tvPowers, tvPriceDetail, tvServiceCost, tvServiceCostBusiness, tvSlowNum,
          tvStayFeeExplain, tvVipPrice, tvVoltage);
    }
    // Resources.getResourceName converts the numeric id into a package:type/entry string; it runs
    // only on the failure path, so successful binds skip it.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind on the failure path; callers of inflate see the same exception, because inflate
    // returns bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
