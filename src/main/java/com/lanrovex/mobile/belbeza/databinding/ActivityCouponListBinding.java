/*
 * Turns the activity_coupon_list layout into a set of typed view references. inflate builds the
 * view tree and passes its root to bind, which finds ten required children by id and hands them,
 * with the root, to the constructor. The fields are final and set once, so a binding keeps
 * pointing at the tree it was built from. A missing child makes bind throw NullPointerException,
 * and a root that is not a LinearLayout makes it throw ClassCastException.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.transferview.ui.view.SuperManListView;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout llayoutFailure;

  /**
   * Typed as EmptyView, so the view with id rl_no_location must be an EmptyView; any other class
   * throws ClassCastException at the assignment in bind instead of producing the missing-view
   * message.
   */
  @NonNull
  public final EmptyView rlNoLocation;

  @NonNull
  public final RelativeLayout rlayoutTitle;

  @NonNull
  public final SuperManListView slvCouponList;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvErrorClick;

  @NonNull
  public final TextView tvErrorLayout;

  public ActivityCouponListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorLayout,
      @NonNull ImageView imgErrorLayout, @NonNull LinearLayout llayoutFailure,
      @NonNull EmptyView rlNoLocation, @NonNull RelativeLayout rlayoutTitle,
      @NonNull SuperManListView slvCouponList, @NonNull Switch switchPush, @NonNull TextView tvAuto,
      @NonNull TextView tvErrorClick, @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgErrorLayout = imgErrorLayout;
    this.llayoutFailure = llayoutFailure;
    this.rlNoLocation = rlNoLocation;
    this.rlayoutTitle = rlayoutTitle;
    this.slvCouponList = slvCouponList;
    this.switchPush = switchPush;
    this.tvAuto = tvAuto;
    this.tvErrorClick = tvErrorClick;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout; this is the same object bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater build the root's layout params from
    // parent, while the returned view stays the layout root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The lookups stop at the first null, so a layout missing both img_error_layout and tv_auto
    // reports only img_error_layout. id is declared outside the labelled block, so the last id
    // tried is still set after the break.
    missingId: {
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

      id = R.id.llayout_failure;
      LinearLayout llayoutFailure = ViewBindings.findChildViewById(rootView, id);
      if (llayoutFailure == null) {
        break missingId;
      }

      id = R.id.rl_no_location;
      EmptyView rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.rlayout_title;
      RelativeLayout rlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTitle == null) {
        break missingId;
      }

      id = R.id.slv_coupon_list;
      SuperManListView slvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (slvCouponList == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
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

      // This point is reached only when all ten children were found; the cast then requires the
      // root to be a LinearLayout.
      return new ActivityCouponListBinding((LinearLayout) rootView, errorLayout, imgErrorLayout,
          llayoutFailure, rlNoLocation, rlayoutTitle, slvCouponList, switchPush, tvAuto,
          tvErrorClick, tvErrorLayout);
    }
    // Only a break reaches here. For example, if tv_error_click is absent, id holds
    // R.id.tv_error_click and the message ends with getResourceName's package:id/tv_error_click
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
