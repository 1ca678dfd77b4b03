/*
 * Gives typed references to the views of the activity_payment_order layout, so callers use fields
 * instead of repeated ID lookups. A caller gets an instance either from inflate, which builds the
 * layout and hands the new root to bind, or by calling bind on a root it already has. bind looks
 * up all fourteen child IDs in a fixed order, stops at the first one not found, and otherwise
 * passes every view to the constructor. getRoot then returns the same LinearLayout that bind
 * received.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once in the constructor, so the references stay tied to the one
 * view tree they were found in; rebuilding the layout needs a new binding.
 */
public final class ActivityPaymentOrderBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout because bind casts it to one; this is the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnPayMoney;

  @NonNull
  public final TextView btnSearchForPayment;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearchChargingStation;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout llayoutCheckAll;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayout tlPaymentOrder;

  @NonNull
  public final TextView tvPaymentRecord;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final ViewPager2 vpPaymentOrder;

  /**
   * Stores the views without checking them; only bind guarantees none is null, so a direct caller
   * must supply non-null views itself, as the annotations require.
   */
  public ActivityPaymentOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPayMoney,
      @NonNull TextView btnSearchForPayment, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearchChargingStation, @NonNull ImageView imgSelectAll,
      @NonNull LinearLayout llayoutCheckAll, @NonNull RelativeLayout rlSearch,
      @NonNull TabLayout tlPaymentOrder, @NonNull TextView tvPaymentRecord,
      @NonNull TextView tvSearch, @NonNull TextView tvSelectAll,
      @NonNull ViewPager2 vpPaymentOrder) {
    this.rootView = rootView;
    this.btnPayMoney = btnPayMoney;
    this.btnSearchForPayment = btnSearchForPayment;
    this.coordinator = coordinator;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgSearchChargingStation = imgSearchChargingStation;
    this.imgSelectAll = imgSelectAll;
    this.llayoutCheckAll = llayoutCheckAll;
    this.rlSearch = rlSearch;
    this.tlPaymentOrder = tlPaymentOrder;
    this.tvPaymentRecord = tvPaymentRecord;
    this.tvSearch = tvSearch;
    this.tvSelectAll = tvSelectAll;
    this.vpPaymentOrder = vpPaymentOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against any container; the three-argument form should be used when a parent is known.
   */
  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and the view is added by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the root is already inside parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Each step sets id before searching, so after a break id holds exactly the ID that failed; if
    // several views are absent only the first in this order is reported, e.g. with both img_back
    // and rl_search gone the message names img_back.
    missingId: {
      id = R.id.btn_pay_money;
      TextView btnPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnPayMoney == null) {
        break missingId;
      }

      id = R.id.btn_search_for_payment;
      TextView btnSearchForPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchForPayment == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search_charging_station;
      ImageView imgSearchChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchChargingStation == null) {
        break missingId;
      }

      id = R.id.img_select_all;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.llayout_check_all;
      LinearLayout llayoutCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCheckAll == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tl_payment_order;
      TabLayout tlPaymentOrder = ViewBindings.findChildViewById(rootView, id);
      if (tlPaymentOrder == null) {
        break missingId;
      }

      id = R.id.tv_payment_record;
      TextView tvPaymentRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRecord == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.vp_payment_order;
      ViewPager2 vpPaymentOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpPaymentOrder == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast then throws ClassCastException
      // if the root is not a LinearLayout, even though every child was found.
      return new ActivityPaymentOrderBinding((LinearLayout) rootView, btnPayMoney,
          btnSearchForPayment, coordinator, imgBack, imgClear, imgSearchChargingStation,
          imgSelectAll, llayoutCheckAll, rlSearch, tlPaymentOrder, tvPaymentRecord, tvSearch,
          tvSelectAll, vpPaymentOrder);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
