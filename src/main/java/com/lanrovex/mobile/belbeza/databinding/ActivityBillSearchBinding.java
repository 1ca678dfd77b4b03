/*
 * Builds typed references to the views of the bill search layout and hands them back as one holder
 * with public final fields. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up seventeen required children by resource id in a fixed order and constructs the holder only
 * once every lookup has succeeded, so a holder built by bind never carries a null view. A missing
 * view aborts with an exception that names its id. getRoot returns the root that bind was given.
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
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivityBillSearchBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed root to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnPayMoney;

  @NonNull
  public final TextView btnSearchForPayment;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final LinearLayout llayoutCheckAll;

  @NonNull
  public final LinearLayout rlNoLocation;

  @NonNull
  public final RelativeLayout rlSearchPowerStation;

  @NonNull
  public final RelativeLayout rlayoutTitle;

  /**
   * Resolved under slv_bill with the list view type from the transferview module. The generic
   * lookup casts at the assignment in bind, so a view of another class under that id fails there.
   */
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

  public ActivityBillSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPayMoney,
      @NonNull TextView btnSearchForPayment, @NonNull EditText edtSearch,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ImageView imgErrorLayout, @NonNull ImageView imgSelectAll,
      @NonNull LinearLayout llayoutCheckAll, @NonNull LinearLayout rlNoLocation,
      @NonNull RelativeLayout rlSearchPowerStation, @NonNull RelativeLayout rlayoutTitle,
      @NonNull SuperManListView slvBill, @NonNull TextView tvErrorClick,
      @NonNull TextView tvErrorLayout, @NonNull TextView tvSelectAll, @NonNull TextView tvWithHold) {
    this.rootView = rootView;
    this.btnPayMoney = btnPayMoney;
    this.btnSearchForPayment = btnSearchForPayment;
    this.edtSearch = edtSearch;
    this.errorLayout = errorLayout;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgErrorLayout = imgErrorLayout;
    this.imgSelectAll = imgSelectAll;
    this.llayoutCheckAll = llayoutCheckAll;
    this.rlNoLocation = rlNoLocation;
    this.rlSearchPowerStation = rlSearchPowerStation;
    this.rlayoutTitle = rlayoutTitle;
    this.slvBill = slvBill;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
    this.tvSelectAll = tvSelectAll;
    this.tvWithHold = tvWithHold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBillSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for
    // parent without adding the view, and the adding happens separately below. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bill_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so with attachToParent true the returned holder refers to
    // views that are already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBillSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before its lookup, so on break id still names the view that was just
    // missed. For example, if btn_pay_money is found but btn_search_for_payment is not, the block
    // exits with id equal to R.id.btn_search_for_payment, and the later lookups never run.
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

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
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

      id = R.id.rl_no_location;
      LinearLayout rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.rlSearchPowerStation;
      RelativeLayout rlSearchPowerStation = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchPowerStation == null) {
        break missingId;
      }

      id = R.id.rlayout_title;
      RelativeLayout rlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTitle == null) {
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

      // Reached only when all seventeen lookups returned views. The cast requires the root of
      // activity_bill_search to be a LinearLayout.
      return new ActivityBillSearchBinding((LinearLayout) rootView, btnPayMoney,
          btnSearchForPayment, edtSearch, errorLayout, imgBack, imgClear, imgErrorLayout,
          imgSelectAll, llayoutCheckAll, rlNoLocation, rlSearchPowerStation, rlayoutTitle, slvBill,
          tvErrorClick, tvErrorLayout, tvSelectAll, tvWithHold);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message, and
    // it is evaluated only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
