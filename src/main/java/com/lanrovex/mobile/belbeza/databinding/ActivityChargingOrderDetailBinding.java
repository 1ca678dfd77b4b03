/*
 * Holds direct references to the root and five child views of the charging-order-detail layout, so
 * callers skip repeated view lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds each child by id in a fixed order, then either builds the binding or
 * throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityChargingOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final TextView tvConnectorid;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPowerstationname;

  public ActivityChargingOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llDate, @NonNull TextView tvConnectorid,
      @NonNull TextView tvCreateDate, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPowerstationname) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.tvConnectorid = tvConnectorid;
    this.tvCreateDate = tvCreateDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPowerstationname = tvPowerstationname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still lets parent supply
    // layout params. parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_charging_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if ll_date is found but tv_connectorid is not, the exception names
    // tv_connectorid and the later views go unchecked.
    missingId: {
      id = R.id.ll_date;
      RelativeLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_connectorid;
      TextView tvConnectorid = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectorid == null) {
        break missingId;
      }

      id = R.id.tv_CreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_orderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_powerstationname;
      TextView tvPowerstationname = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerstationname == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityChargingOrderDetailBinding((LinearLayout) rootView, llDate, tvConnectorid,
          tvCreateDate, tvOrderNumber, tvPowerstationname);
    }
    // getResourceName turns the int id into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
