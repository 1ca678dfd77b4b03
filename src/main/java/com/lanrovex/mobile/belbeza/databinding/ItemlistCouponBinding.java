/*
 * Maps an itemlist_coupon row onto typed fields: two ImageViews, a nested LinearLayout, and
 * thirteen TextViews counting label. Both inflate overloads feed bind. bind checks sixteen child
 * ids one by one and reports the first that is absent. The root itself fills both rootView and
 * parentView. Adapters then set content through the final fields and place getRoot in the list.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llayoutUnuse;

  /**
   * This is the same object as rootView, because bind assigns it from the root instead of looking
   * it up. Changes made through either field affect the one view.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEfficientDate;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvRuleInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnuseReason;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUserType;

  /**
   * Parameter order must match the call in bind. Swapping two TextView arguments still compiles,
   * but the views end up in the wrong fields.
   */
  public ItemlistCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull ImageView ivExpand, @NonNull TextView label, @NonNull LinearLayout llayoutUnuse,
      @NonNull LinearLayout parentView, @NonNull TextView tvActivityType,
      @NonNull TextView tvAmount, @NonNull TextView tvDetail, @NonNull TextView tvEfficientDate,
      @NonNull TextView tvGive, @NonNull TextView tvLimit, @NonNull TextView tvRuleInfo,
      @NonNull TextView tvStatus, @NonNull TextView tvType, @NonNull TextView tvUnuseReason,
      @NonNull TextView tvUse, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.ivExpand = ivExpand;
    this.label = label;
    this.llayoutUnuse = llayoutUnuse;
    this.parentView = parentView;
    this.tvActivityType = tvActivityType;
    this.tvAmount = tvAmount;
    this.tvDetail = tvDetail;
    this.tvEfficientDate = tvEfficientDate;
    this.tvGive = tvGive;
    this.tvLimit = tvLimit;
    this.tvRuleInfo = tvRuleInfo;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUnuseReason = tvUnuseReason;
    this.tvUse = tvUse;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, addView below attaches
    // the row, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.itemlist_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which id is reported. With both tv_detail and tv_use missing, the
    // checks stop at tv_detail, and tv_use is never reached.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // This id and tv_userType use mixed case. They must be written exactly that way in the
      // layout XML for the R references to match.
      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.llayout_unuse;
      // The generic lookup casts on assignment, so any view under llayout_unuse that is not a
      // LinearLayout throws ClassCastException here rather than counting as missing.
      LinearLayout llayoutUnuse = ViewBindings.findChildViewById(rootView, id);
      if (llayoutUnuse == null) {
        break missingId;
      }

      // This step is not a lookup: the root is cast directly, so it can never cause the
      // missing-view error. If the root is not a LinearLayout, it throws ClassCastException before
      // any of the remaining twelve checks run.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.tv_activity_type;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_efficient_date;
      TextView tvEfficientDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficientDate == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_rule_info;
      TextView tvRuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unuse_reason;
      TextView tvUnuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUnuseReason == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_userType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      return new ItemlistCouponBinding((LinearLayout) rootView, imgSelected, ivExpand, label,
          llayoutUnuse, parentView, tvActivityType, tvAmount, tvDetail, tvEfficientDate, tvGive,
          tvLimit, tvRuleInfo, tvStatus, tvType, tvUnuseReason, tvUse, tvUserType);
    }
    // As in the other bindings, id names the lookup that failed. For example, a missing
    // tv_rule_info gives a message ending in ":id/tv_rule_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
