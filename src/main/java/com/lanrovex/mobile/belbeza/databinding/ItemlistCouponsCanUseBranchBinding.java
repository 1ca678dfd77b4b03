/*
 * Binds an itemlist_coupons_can_use_branch row: a RelativeLayout root holding a navigation
 * ImageView, a RelativeLayout with id rl_navigation, and three TextViews for branch name, address
 * and distance. inflate produces the tree, and bind checks each of the five children before
 * building the holder. Any missing id stops the process with an exception that names it. Callers
 * keep the binding for each row and reach the root through getRoot.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistCouponsCanUseBranchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  /**
   * This is a separate view found under the root by id rl_navigation, not the root itself. Its id
   * must resolve to a RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlNavigation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvDistance;

  public ItemlistCouponsCanUseBranchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull RelativeLayout rlNavigation,
      @NonNull TextView tvAddress, @NonNull TextView tvBranchName, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.rlNavigation = rlNavigation;
    this.tvAddress = tvAddress;
    this.tvBranchName = tvBranchName;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistCouponsCanUseBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistCouponsCanUseBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params. Attaching is left to
    // the addView call, which runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.itemlist_coupons_can_use_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistCouponsCanUseBranchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The five lookups run in field order, and the first null ends the block. For example, if
    // rl_navigation and tv_distance are both absent, only rl_navigation is reported.
    missingId: {
      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.rl_navigation;
      RelativeLayout rlNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other type throws ClassCastException here,
      // after all five children were found.
      return new ItemlistCouponsCanUseBranchBinding((RelativeLayout) rootView, ivNavigation,
          rlNavigation, tvAddress, tvBranchName, tvDistance);
    }
    // id keeps the last lookup attempted before the break, so the message gives that view's full
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
