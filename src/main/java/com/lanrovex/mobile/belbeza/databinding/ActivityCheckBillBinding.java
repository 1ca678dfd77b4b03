/*
 * Binds the check-bill layout: a LinearLayout root holding fifteen required child views, among
 * them a CoordinatorLayout, a TabLayout and a ViewPager2. inflate inflates the layout resource and
 * passes the root to bind, which looks up every child by id in field order and stops at the first
 * one that is absent. A successful bind hands all sixteen references to the constructor, whose
 * final fields keep them for the binding's life. Callers reach the views through these fields and
 * the tree through getRoot.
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

public final class ActivityCheckBillBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to LinearLayout; getRoot returns it.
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
  public final TabLayout tlReturn;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * bind passes only non-null views here; the constructor itself checks nothing.
   */
  public ActivityCheckBillBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPayMoney,
      @NonNull TextView btnSearchForPayment, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearchChargingStation, @NonNull ImageView imgSelectAll,
      @NonNull LinearLayout llayoutCheckAll, @NonNull RelativeLayout rlSearch,
      @NonNull TabLayout tlReturn, @NonNull TextView tvSearch, @NonNull TextView tvSelectAll,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight, @NonNull ViewPager2 viewpager) {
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
    this.tlReturn = tlReturn;
    this.tvSearch = tvSearch;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: with no parent, the inflated view gets no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here and honoured by the addView below, so bind always
    // receives the layout's own root rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break jumps out of this labeled block to the throw below, skipping the return, and id
    // still holds the id that failed.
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
      // findChildViewById returns a generic type that is cast on assignment. A layout element of a
      // different class therefore fails here with ClassCastException rather than returning null.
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

      id = R.id.tl_return;
      TabLayout tlReturn = ViewBindings.findChildViewById(rootView, id);
      if (tlReturn == null) {
        break missingId;
      }

      // This id is spelled tvSearch, unlike the snake_case ids around it, and the layout must use
      // exactly that name.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All fifteen lookups succeeded in order, so every argument is non-null. The root cast still
      // throws ClassCastException if the top-level view is not a LinearLayout.
      return new ActivityCheckBillBinding((LinearLayout) rootView, btnPayMoney, btnSearchForPayment,
          coordinator, imgBack, imgClear, imgSearchChargingStation, imgSelectAll, llayoutCheckAll,
          rlSearch, tlReturn, tvSearch, tvSelectAll, tvTitle, tvTitleRight, viewpager);
    }
    // Example: if every view is present except tv_title, the checks break at tv_title. The message
    // then names tv_title in package:type/entry form, even if tv_title_right or viewpager are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
