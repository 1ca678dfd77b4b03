/*
 * Binds the views of the draw_bill_item_layout layout to typed final fields: a check box,
 * containers, text views for time, amounts and costs, and a WaldTextView. inflate creates the
 * layout and passes its root to bind; bind can also be called alone on a root inflated elsewhere.
 * bind resolves thirteen children in a fixed order and constructs the binding only when all of
 * them are found. If any is missing it throws and names the first absent ID. The root itself must
 * be a LinearLayout.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.WaldTextView;

public final class DrawBillItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBillItem;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout rlBillItem;

  @NonNull
  public final TextView servicePlace;

  @NonNull
  public final TextView tvBillItemEleCost;

  @NonNull
  public final TextView tvBillItemEleDegree;

  @NonNull
  public final TextView tvBillItemServiceCost;

  @NonNull
  public final TextView tvBillItemTime;

  @NonNull
  public final TextView tvSubAccount;

  @NonNull
  public final View viewDash;

  @NonNull
  public final WaldTextView wtvBillItemAmounts;

  /**
   * Only stores the given views; it does no lookups or checks, so calling it directly bypasses the
   * presence checks in bind.
   */
  public DrawBillItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBillItem,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull RelativeLayout rlBillItem, @NonNull TextView servicePlace,
      @NonNull TextView tvBillItemEleCost, @NonNull TextView tvBillItemEleDegree,
      @NonNull TextView tvBillItemServiceCost, @NonNull TextView tvBillItemTime,
      @NonNull TextView tvSubAccount, @NonNull View viewDash,
      @NonNull WaldTextView wtvBillItemAmounts) {
    this.rootView = rootView;
    this.cbBillItem = cbBillItem;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rlBillItem = rlBillItem;
    this.servicePlace = servicePlace;
    this.tvBillItemEleCost = tvBillItemEleCost;
    this.tvBillItemEleDegree = tvBillItemEleDegree;
    this.tvBillItemServiceCost = tvBillItemServiceCost;
    this.tvBillItemTime = tvBillItemTime;
    this.tvSubAccount = tvSubAccount;
    this.viewDash = viewDash;
    this.wtvBillItemAmounts = wtvBillItemAmounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawBillItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller has to place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawBillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not the parent; the
    // parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.draw_bill_item_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent; with null this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawBillItemLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the ID of the first view not found.
    int id;
    // Any break exits this labelled block, skips the constructor and reaches the exception below;
    // only a complete run of lookups returns.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself. Its result is cast to the declared type, so a view of another class with this ID
      // throws ClassCastException instead of breaking.
      id = R.id.cb_bill_item;
      CheckBox cbBillItem = ViewBindings.findChildViewById(rootView, id);
      if (cbBillItem == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.rl_bill_item;
      RelativeLayout rlBillItem = ViewBindings.findChildViewById(rootView, id);
      if (rlBillItem == null) {
        break missingId;
      }

      id = R.id.service_place;
      TextView servicePlace = ViewBindings.findChildViewById(rootView, id);
      if (servicePlace == null) {
        break missingId;
      }

      id = R.id.tv_bill_item_ele_cost;
      TextView tvBillItemEleCost = ViewBindings.findChildViewById(rootView, id);
      if (tvBillItemEleCost == null) {
        break missingId;
      }

      id = R.id.tv_bill_item_ele_degree;
      TextView tvBillItemEleDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvBillItemEleDegree == null) {
        break missingId;
      }

      id = R.id.tv_bill_item_service_cost;
      TextView tvBillItemServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvBillItemServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_bill_item_time;
      TextView tvBillItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillItemTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_account;
      TextView tvSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAccount == null) {
        break missingId;
      }

      // Kept as a plain View, so any view class with this ID satisfies the lookup.
      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // The last required lookup; the result is cast to the project's WaldTextView, so a view of
      // another class with this ID throws ClassCastException.
      id = R.id.wtv_bill_item_amounts;
      WaldTextView wtvBillItemAmounts = ViewBindings.findChildViewById(rootView, id);
      if (wtvBillItemAmounts == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another class throws ClassCastException.
      return new DrawBillItemLayoutBinding((LinearLayout) rootView, cbBillItem, ll1, ll2, ll3,
          rlBillItem, servicePlace, tvBillItemEleCost, tvBillItemEleDegree, tvBillItemServiceCost,
          tvBillItemTime, tvSubAccount, viewDash, wtvBillItemAmounts);
    }
    // Example: if cb_bill_item, ll_1 and ll_2 are found but ll_3 is not, id holds R.id.ll_3, and
    // the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
