/*
 * Binds the mine-service layout, whose root is a FlexboxLayout holding eleven LinearLayout
 * entries, each looked up by id and kept in a final field. inflate builds the tree from
 * layout_mine_service and passes its root to bind. bind checks the ids one at a time in a fixed
 * order and either builds the instance or throws with the first id it could not find. Because
 * every child shares the type LinearLayout, a wrong id or argument order compiles without error,
 * so the constructor's parameter order is what links each field to its view.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * A view binding class for the {@code layout_mine_service.xml} layout file.
 */
public final class LayoutMineServiceBinding implements ViewBinding {

  /**
   * Typed as FlexboxLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  public final FlexboxLayout root;

  /**
   * layout_coupon_exchange
   */
  @NonNull
  public final LinearLayout couponExchange;

  /**
   * layout_find
   */
  @NonNull
  public final LinearLayout find;

  /**
   * layout_with_hold
   */
  @NonNull
  public final LinearLayout withHold;

  /**
   * llayout_charge_carrier
   */
  @NonNull
  public final LinearLayout chargeCarrier;

  /**
   * llayout_collect
   */
  @NonNull
  public final LinearLayout collect;

  /**
   * llayout_help
   */
  @NonNull
  public final LinearLayout help;

  /**
   * llayout_new_route
   */
  @NonNull
  public final LinearLayout newRoute;

  /**
   * llayout_pingan
   */
  @NonNull
  public final LinearLayout pingan;

  /**
   * llayout_set_bill
   */
  @NonNull
  public final LinearLayout setBill;

  /**
   * rl_invitation
   */
  @NonNull
  public final LinearLayout invitation;

  /**
   * rl_phone
   */
  @NonNull
  public final LinearLayout phone;

  /**
   * No validation is done; all eleven child parameters are LinearLayout, so swapping two compiles
   * and silently binds a field to the wrong view.
   */
  public LayoutMineServiceBinding(@NonNull FlexboxLayout rootView,
      @NonNull LinearLayout layoutCouponExchange, @NonNull LinearLayout layoutFind,
      @NonNull LinearLayout layoutWithHold, @NonNull LinearLayout llayoutChargeCarrier,
      @NonNull LinearLayout llayoutCollect, @NonNull LinearLayout llayoutHelp,
      @NonNull LinearLayout llayoutNewRoute, @NonNull LinearLayout llayoutPingan,
      @NonNull LinearLayout llayoutSetBill, @NonNull LinearLayout rlInvitation,
      @NonNull LinearLayout rlPhone) {
    this.root = rootView;
    this.couponExchange = layoutCouponExchange;
    this.find = layoutFind;
    this.withHold = layoutWithHold;
    this.chargeCarrier = llayoutChargeCarrier;
    this.collect = llayoutCollect;
    this.help = llayoutHelp;
    this.newRoute = llayoutNewRoute;
    this.pingan = llayoutPingan;
    this.setBill = llayoutSetBill;
    this.invitation = rlInvitation;
    this.phone = rlPhone;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into layout params; the
    // caller supplies them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent instead of the FlexboxLayout root, so
    // it stays false and addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_mine_service, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, with layout_find and rl_phone both missing,
      // the search breaks at the second step and the exception names layout_find.
      id = R.id.layout_coupon_exchange;
      LinearLayout layoutCouponExchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponExchange == null) {
        break missingId;
      }

      id = R.id.layout_find;
      LinearLayout layoutFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutFind == null) {
        break missingId;
      }

      id = R.id.layout_with_hold;
      LinearLayout layoutWithHold = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithHold == null) {
        break missingId;
      }

      id = R.id.llayout_charge_carrier;
      LinearLayout llayoutChargeCarrier = ViewBindings.findChildViewById(rootView, id);
      if (llayoutChargeCarrier == null) {
        break missingId;
      }

      id = R.id.llayout_collect;
      LinearLayout llayoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCollect == null) {
        break missingId;
      }

      id = R.id.llayout_help;
      LinearLayout llayoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (llayoutHelp == null) {
        break missingId;
      }

      id = R.id.llayout_new_route;
      LinearLayout llayoutNewRoute = ViewBindings.findChildViewById(rootView, id);
      if (llayoutNewRoute == null) {
        break missingId;
      }

      id = R.id.llayout_pingan;
      LinearLayout llayoutPingan = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPingan == null) {
        break missingId;
      }

      id = R.id.llayout_set_bill;
      LinearLayout llayoutSetBill = ViewBindings.findChildViewById(rootView, id);
      if (llayoutSetBill == null) {
        break missingId;
      }

      id = R.id.rl_invitation;
      LinearLayout rlInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitation == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      LinearLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root view is not a FlexboxLayout.
      return new LayoutMineServiceBinding((FlexboxLayout) rootView, layoutCouponExchange,
          layoutFind, layoutWithHold, llayoutChargeCarrier, llayoutCollect, llayoutHelp,
          llayoutNewRoute, llayoutPingan, llayoutSetBill, rlInvitation, rlPhone);
    }
    // getResourceName gives the failing id as a package:type/entry string for the message, and
    // throws Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
