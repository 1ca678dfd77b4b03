/*
 * Binds a layout whose LinearLayout root holds five LinearLayout rows and one TextView, each
 * resolved by id in bind and kept in a final field. inflate builds the tree from
 * layout_mine_rent_car and passes it to bind, which either returns a complete instance or throws
 * with the first absent id. Field names are shortened forms of the ids, for example billManager
 * for rl_bill_manager, so code that uses this class refers to the field names, not the ids.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * A view binding class for the {@code layout_mine_rent_car.xml} layout file.
 */
public final class LayoutMineRentCarBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * layout_payment_order
   */
  @NonNull
  public final LinearLayout paymentOrder;

  /**
   * llayout_car_monitor
   */
  @NonNull
  public final LinearLayout carMonitor;

  /**
   * rl_bill_manager
   */
  @NonNull
  public final LinearLayout billManager;

  /**
   * rl_car_authorize
   */
  @NonNull
  public final LinearLayout carAuthorize;

  /**
   * rl_sign_manage
   */
  @NonNull
  public final LinearLayout signManage;

  /**
   * tv_bill_label
   */
  @NonNull
  public final TextView billLabel;

  /**
   * Stores references unchecked; arguments must follow this order, because the four LinearLayout
   * parameters after the root share one type and the compiler cannot catch a swap.
   */
  public LayoutMineRentCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPaymentOrder, @NonNull LinearLayout llayoutCarMonitor,
      @NonNull LinearLayout rlBillManager, @NonNull LinearLayout rlCarAuthorize,
      @NonNull LinearLayout rlSignManage, @NonNull TextView tvBillLabel) {
    this.root = rootView;
    this.paymentOrder = layoutPaymentOrder;
    this.carMonitor = llayoutCarMonitor;
    this.billManager = rlBillManager;
    this.carAuthorize = rlCarAuthorize;
    this.signManage = rlSignManage;
    this.billLabel = tvBillLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMineRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are dropped until the caller
    // sets params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below does the attaching, so bind gets the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_mine_rent_car, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineRentCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: if only tv_bill_label is missing, all five LinearLayout
      // lookups succeed and the exception names tv_bill_label, the last id checked.
      id = R.id.layout_payment_order;
      LinearLayout layoutPaymentOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentOrder == null) {
        break missingId;
      }

      id = R.id.llayout_car_monitor;
      LinearLayout llayoutCarMonitor = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCarMonitor == null) {
        break missingId;
      }

      id = R.id.rl_bill_manager;
      LinearLayout rlBillManager = ViewBindings.findChildViewById(rootView, id);
      if (rlBillManager == null) {
        break missingId;
      }

      id = R.id.rl_car_authorize;
      LinearLayout rlCarAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (rlCarAuthorize == null) {
        break missingId;
      }

      id = R.id.rl_sign_manage;
      LinearLayout rlSignManage = ViewBindings.findChildViewById(rootView, id);
      if (rlSignManage == null) {
        break missingId;
      }

      id = R.id.tv_bill_label;
      TextView tvBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillLabel == null) {
        break missingId;
      }

      // Reached only after all six views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutMineRentCarBinding((LinearLayout) rootView, layoutPaymentOrder,
          llayoutCarMonitor, rlBillManager, rlCarAuthorize, rlSignManage, tvBillLabel);
    }
    // Converts the saved id into its package:type/entry name for the message; an id unknown to
    // these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
