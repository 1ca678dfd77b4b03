/*
 * Binds the purchase-detail layout: two inner LinearLayouts and five TextViews, all required. It
 * also exposes the root a second time as parentView. Both inflate methods hand the inflated root
 * to bind. bind checks each child in turn and throws a NullPointerException naming the first
 * missing id. The root must be a LinearLayout, both for the parentView cast and for the final
 * construction.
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

public final class ActivityPurchaseDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyAmountText;

  @NonNull
  public final TextView buyTimeText;

  @NonNull
  public final TextView channelNameText;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutRefundInfo;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView useTypeNameText;

  public ActivityPurchaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutRefundInfo,
      @NonNull LinearLayout parentView, @NonNull TextView buyAmountText,
      @NonNull TextView buyTimeText, @NonNull TextView channelNameText,
      @NonNull TextView orderNumberText, @NonNull TextView useTypeNameText) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutRefundInfo = layoutRefundInfo;
    this.parentView = parentView;
    this.buyAmountText = buyAmountText;
    this.buyTimeText = buyTimeText;
    this.channelNameText = channelNameText;
    this.orderNumberText = orderNumberText;
    this.useTypeNameText = useTypeNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching waits for attachToParent, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_refund_info;
      LinearLayout layoutRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundInfo == null) {
        break missingId;
      }

      // The cast comes after the two layout lookups, so a non-LinearLayout root throws
      // ClassCastException only once those are found. A missing layout_bottom or
      // layout_refund_info is reported first. This step leaves id unchanged, because nothing here
      // can be missing.
      LinearLayout parentView = (LinearLayout) rootView;

      // The five TextView lookups follow. In a layout where, say, tv_buy_time is absent, id ends
      // as R.id.tv_buy_time and the exception names it.
      id = R.id.tv_buy_amount;
      TextView buyAmountText = ViewBindings.findChildViewById(rootView, id);
      if (buyAmountText == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView buyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (buyTimeText == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView channelNameText = ViewBindings.findChildViewById(rootView, id);
      if (channelNameText == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_use_type_name;
      TextView useTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (useTypeNameText == null) {
        break missingId;
      }

      // parentView and the cast rootView are the same instance, so both fields end up referring to
      // one view.
      return new ActivityPurchaseDetailBinding((LinearLayout) rootView, layoutBottom,
          layoutRefundInfo, parentView, buyAmountText, buyTimeText, channelNameText,
          orderNumberText, useTypeNameText);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
