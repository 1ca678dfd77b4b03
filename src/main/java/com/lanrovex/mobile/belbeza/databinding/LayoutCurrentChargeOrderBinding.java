/*
 * Binds the current charge order layout, whose LinearLayout root also serves as
 * currentOrderLayout, alongside a TextView for the order count and a plain logo view. The inflate
 * overloads build the tree from the layout resource and pass its root to bind, which checks
 * tv_order_count and then view_logo and throws a NullPointerException naming the first one absent.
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

public final class LayoutCurrentChargeOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root instead of looking this one up by id.
   */
  @NonNull
  public final LinearLayout currentOrderLayout;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final View logo;

  public LayoutCurrentChargeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentOrderLayout, @NonNull TextView orderCount, @NonNull View logo) {
    this.rootView = rootView;
    this.currentOrderLayout = currentOrderLayout;
    this.orderCount = orderCount;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentChargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentChargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_current_charge_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentChargeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root needs no lookup and cannot reach the break, so id stays unassigned here
      // until the first lookup below sets it.
      LinearLayout currentOrderLayout = (LinearLayout) rootView;

      id = R.id.tv_order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.view_logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for currentOrderLayout.
      return new LayoutCurrentChargeOrderBinding(currentOrderLayout, currentOrderLayout,
          orderCount, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
