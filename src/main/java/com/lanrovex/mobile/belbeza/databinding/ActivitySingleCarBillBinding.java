/*
 * Gives typed access to the thirteen child views of the single-car-bill layout and to its
 * RelativeLayout root. inflate builds the view tree and passes the root to bind, which finds each
 * child by id in a fixed order. bind either throws a NullPointerException naming the first id it
 * cannot find or builds one instance holding every view. Each field is final and set only in the
 * constructor, so a binding always refers to the views of the one tree it was made from.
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
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivitySingleCarBillBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind casts its argument to RelativeLayout only
   * after every child has been found.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnPayMoney;

  @NonNull
  public final TextView btnSearchForPayment;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout llayoutCheckAll;

  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final LinearLayout rlSelectAll;

  @NonNull
  public final SuperManListView slvBill;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvWithHold;

  public ActivitySingleCarBillBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPayMoney, @NonNull TextView btnSearchForPayment,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgErrorLayout,
      @NonNull ImageView imgSelectAll, @NonNull LinearLayout llayoutCheckAll,
      @NonNull EmptyView rlNoLocation, @NonNull LinearLayout rlSelectAll,
      @NonNull SuperManListView slvBill, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout, @NonNull TextView tvSelectAll,
      @NonNull TextView tvWithHold) {
    this.rootView = rootView;
    this.btnPayMoney = btnPayMoney;
    this.btnSearchForPayment = btnSearchForPayment;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.imgSelectAll = imgSelectAll;
    this.llayoutCheckAll = llayoutCheckAll;
    this.rlNoLocation = rlNoLocation;
    this.rlSelectAll = rlSelectAll;
    this.slvBill = slvBill;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
    this.tvSelectAll = tvSelectAll;
    this.tvWithHold = tvWithHold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleCarBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleCarBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled below, because inflate would otherwise return
    // the parent and bind would then search the wrong view. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_single_car_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleCarBillBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block makes any failed lookup jump past the constructor call straight to the
    // error path below. Because id is set before each lookup, it holds the id of the view that
    // came back null. With btn_pay_money present but btn_search_for_payment absent, the second
    // check breaks and the message names btn_search_for_payment.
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

      // The expected type comes from the variable being assigned, so a view with this id that is
      // not an EmptyView fails with a ClassCastException rather than taking the missing-view path.
      id = R.id.rl_no_location;
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.rl_select_all;
      LinearLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.slv_bill;
      SuperManListView slvBill = ViewBindings.findChildViewById(rootView, id);
      if (slvBill == null) {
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

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_with_hold;
      TextView tvWithHold = ViewBindings.findChildViewById(rootView, id);
      if (tvWithHold == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivitySingleCarBillBinding((RelativeLayout) rootView, btnPayMoney,
          btnSearchForPayment, errorLayout, imgErrorLayout, imgSelectAll, llayoutCheckAll,
          rlNoLocation, rlSelectAll, slvBill, tvErrorClick, tvErrorLayout, tvSelectAll, tvWithHold);
    }
    // Converts the failing id into its full resource name so the message shows which layout id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
