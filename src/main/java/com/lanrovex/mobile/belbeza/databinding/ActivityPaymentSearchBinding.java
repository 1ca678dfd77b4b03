/*
 * Gives typed references to the views of the activity_payment_search layout: a search field, a
 * result list, an empty-state view, a bottom bar and the select-all and payment controls. inflate
 * builds the layout and passes the new root to bind; bind can also be called on a root built
 * elsewhere. bind resolves all thirteen child IDs in a fixed order and throws on the first missing
 * one, so a returned binding always has every field non-null. getRoot returns the LinearLayout
 * bind was given.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;

import me.jingbin.library.ByRecyclerView;

/**
 * Fields are final and point at one inflated tree; a binding cannot be re-pointed, so a rebuilt
 * layout needs a fresh bind.
 */
public final class ActivityPaymentSearchBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the passed root to that type before constructing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnPayMoney;

  @NonNull
  public final TextView btnSearchForPayment;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearchChargingStation;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ByRecyclerView listSearch;

  @NonNull
  public final LinearLayout llayoutCheckAll;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Performs no null checks; the non-null guarantee comes from bind, so callers using this
   * directly carry that duty themselves.
   */
  public ActivityPaymentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPayMoney, @NonNull TextView btnSearchForPayment,
      @NonNull EditText editSearch, @NonNull EmptyView emptyView, @NonNull ImageView imgBack,
      @NonNull ImageView imgClear, @NonNull ImageView imgSearchChargingStation,
      @NonNull ImageView imgSelectAll, @NonNull LinearLayout layoutBottom,
      @NonNull ByRecyclerView listSearch, @NonNull LinearLayout llayoutCheckAll,
      @NonNull RelativeLayout rlSearch, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.btnPayMoney = btnPayMoney;
    this.btnSearchForPayment = btnSearchForPayment;
    this.editSearch = editSearch;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgSearchChargingStation = imgSearchChargingStation;
    this.imgSelectAll = imgSelectAll;
    this.layoutBottom = layoutBottom;
    this.listSearch = listSearch;
    this.llayoutCheckAll = llayoutCheckAll;
    this.rlSearch = rlSearch;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root element's layout params in the XML are dropped by the
   * inflater.
   */
  @NonNull
  public static ActivityPaymentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater never adds the view itself; the optional
    // add below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still names the
    // failed view; with edit_search and list_search both missing, edit_search is reported because
    // it is checked first.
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

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.list_search;
      ByRecyclerView listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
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

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // All thirteen views were found; the cast still fails with ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityPaymentSearchBinding((LinearLayout) rootView, btnPayMoney,
          btnSearchForPayment, editSearch, emptyView, imgBack, imgClear, imgSearchChargingStation,
          imgSelectAll, layoutBottom, listSearch, llayoutCheckAll, rlSearch, tvSelectAll);
    }
    // Looks up the resource name of the failed ID so the exception message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
