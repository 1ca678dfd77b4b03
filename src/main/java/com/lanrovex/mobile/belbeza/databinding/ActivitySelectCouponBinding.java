/*
 * Binds the activity_select_coupon layout, whose root is a RelativeLayout, to final fields for the
 * bottom bar, the empty-state layout, the list and two text views. inflate creates the view tree
 * and hands it to bind, the single place where the fields are resolved. bind checks each of the
 * five ids in turn and either builds the full binding or throws, naming the first absent view.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivitySelectCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llayoutBottom;

  @NonNull
  public final LinearLayout llayoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUnuseCoupon;

  public ActivitySelectCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llayoutBottom, @NonNull LinearLayout llayoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvUnuseCoupon) {
    this.rootView = rootView;
    this.llayoutBottom = llayoutBottom;
    this.llayoutEmpty = llayoutEmpty;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvUnuseCoupon = tvUnuseCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater build layout params for the root, and the later
    // addView attaches it. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For a layout lacking both tv_confirm and tv_unuse_coupon, the
    // error names tv_confirm, since that is the id held when the block is left.
    missingId: {
      id = R.id.llayout_bottom;
      LinearLayout llayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBottom == null) {
        break missingId;
      }

      id = R.id.llayout_empty;
      LinearLayout llayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llayoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_unuse_coupon;
      TextView tvUnuseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnuseCoupon == null) {
        break missingId;
      }

      return new ActivitySelectCouponBinding((RelativeLayout) rootView, llayoutBottom, llayoutEmpty,
          recyclerView, tvConfirm, tvUnuseCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
