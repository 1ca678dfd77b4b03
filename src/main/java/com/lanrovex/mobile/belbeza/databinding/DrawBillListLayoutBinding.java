/*
 * Collects the fifteen views of the draw_bill_list_layout resource into typed, final fields whose
 * root is a LinearLayout. inflate builds the tree from the layout without attaching it, adds it to
 * the parent only on request, and then passes it to bind. bind looks up each child id in a fixed
 * order and stops at the first one it cannot find. In that case it throws a NullPointerException
 * naming that id instead of returning a binding with gaps. On success the constructor receives
 * every view, already checked to be non-null.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;
import com.draleno.module.transferview.ui.view.SuperManListView;

/**
 * Immutable holder: callers read the public fields directly, and none of them can be reassigned
 * after construction.
 */
public final class DrawBillListLayoutBinding implements ViewBinding {
  /**
   * Always the view passed to bind, which must be a LinearLayout or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBillSelectAll;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout llBillDetails;

  /**
   * Declared as a LinearLayout despite its rl prefix; its type must match the view under
   * R.id.rl_no_location or the lookup result will not fit.
   */
  @NonNull
  public final LinearLayout rlNoLocation;

  /**
   * A FrameLayout, not a RelativeLayout, even though its name starts with rl.
   */
  @NonNull
  public final FrameLayout rlSelectAll;

  /**
   * Typed with a list view class from another module; bind expects the view under
   * R.id.slv_bill_list to be of that class.
   */
  @NonNull
  public final SuperManListView slvBillList;

  @NonNull
  public final TextView tvBillEleCost;

  @NonNull
  public final TextView tvBillNext;

  @NonNull
  public final TextView tvBillServiceCost;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * This field and wtvBillTotalAmounts use the app's own WaldTextView type rather than a plain
   * TextView.
   */
  @NonNull
  public final WaldTextView wtvBillNum;

  @NonNull
  public final WaldTextView wtvBillTotalAmounts;

  /**
   * Assigns each view unchecked; only bind verifies that each view exists before calling this.
   */
  public DrawBillListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBillSelectAll, @NonNull LinearLayout errorLayout,
      @NonNull ImageView imgErrorLayout, @NonNull LinearLayout llBillDetails,
      @NonNull LinearLayout rlNoLocation, @NonNull FrameLayout rlSelectAll,
      @NonNull SuperManListView slvBillList, @NonNull TextView tvBillEleCost,
      @NonNull TextView tvBillNext, @NonNull TextView tvBillServiceCost,
      @NonNull TextView tvErrorClick, @NonNull TextView tvErrorLayout, @NonNull TextView tvSelectAll,
      @NonNull WaldTextView wtvBillNum, @NonNull WaldTextView wtvBillTotalAmounts) {
    this.rootView = rootView;
    this.cbBillSelectAll = cbBillSelectAll;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.llBillDetails = llBillDetails;
    this.rlNoLocation = rlNoLocation;
    this.rlSelectAll = rlSelectAll;
    this.slvBillList = slvBillList;
    this.tvBillEleCost = tvBillEleCost;
    this.tvBillNext = tvBillNext;
    this.tvBillServiceCost = tvBillServiceCost;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
    this.tvSelectAll = tvSelectAll;
    this.wtvBillNum = wtvBillNum;
    this.wtvBillTotalAmounts = wtvBillTotalAmounts;
  }

  /**
   * Returns the same LinearLayout given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static DrawBillListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawBillListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout's root, which bind needs, while
    // parent can still supply layout params.
    View root = inflater.inflate(R.layout.draw_bill_list_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree shaped like draw_bill_list_layout. It throws a ClassCastException if the
   * root is not a LinearLayout, and a NullPointerException for the first id it cannot resolve.
   */
  @NonNull
  public static DrawBillListLayoutBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order, so with both cb_bill_select_all and error_layout absent, only
      // cb_bill_select_all is reported.
      id = R.id.cb_bill_select_all;
      CheckBox cbBillSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbBillSelectAll == null) {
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

      id = R.id.ll_bill_details;
      LinearLayout llBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBillDetails == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      LinearLayout rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.rl_select_all;
      FrameLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.slv_bill_list;
      SuperManListView slvBillList = ViewBindings.findChildViewById(rootView, id);
      if (slvBillList == null) {
        break missingId;
      }

      id = R.id.tv_bill_ele_cost;
      TextView tvBillEleCost = ViewBindings.findChildViewById(rootView, id);
      if (tvBillEleCost == null) {
        break missingId;
      }

      id = R.id.tv_bill_next;
      TextView tvBillNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNext == null) {
        break missingId;
      }

      id = R.id.tv_bill_service_cost;
      TextView tvBillServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvBillServiceCost == null) {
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

      id = R.id.wtv_bill_num;
      WaldTextView wtvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (wtvBillNum == null) {
        break missingId;
      }

      id = R.id.wtv_bill_total_amounts;
      WaldTextView wtvBillTotalAmounts = ViewBindings.findChildViewById(rootView, id);
      if (wtvBillTotalAmounts == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded, so no argument is null.
      return new DrawBillListLayoutBinding((LinearLayout) rootView, cbBillSelectAll, errorLayout,
          imgErrorLayout, llBillDetails, rlNoLocation, rlSelectAll, slvBillList, tvBillEleCost,
          tvBillNext, tvBillServiceCost, tvErrorClick, tvErrorLayout, tvSelectAll, wtvBillNum,
          wtvBillTotalAmounts);
    }
    // id is the last value assigned before the break, so it names exactly the view whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
