/*
 * Wraps the itemlist_shop_order layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout, a plain View and eleven TextViews. Callers reach it through inflate, which builds
 * the tree and passes it to bind, or through bind directly on an existing view. bind looks up all
 * thirteen children in a fixed order and returns a binding only when each is present; otherwise it
 * throws, naming the first missing one.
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

public final class ItemlistShopOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Declared as a plain View, so any widget carrying this ID in the layout binds without a class
   * mismatch.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAfterSaleContent;

  @NonNull
  public final TextView tvAfterSaleDetail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvFirstPeriodAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStatus;

  /**
   * Fourteen references, root first, in the same order bind passes them; the constructor copies
   * them into fields and checks none.
   */
  public ItemlistShopOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layoutBottom, @NonNull View line, @NonNull TextView tvAfterSale,
      @NonNull TextView tvAfterSaleContent, @NonNull TextView tvAfterSaleDetail,
      @NonNull TextView tvCancel, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvFirstPeriodAmount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderType, @NonNull TextView tvPay, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.img = img;
    this.layoutBottom = layoutBottom;
    this.line = line;
    this.tvAfterSale = tvAfterSale;
    this.tvAfterSaleContent = tvAfterSaleContent;
    this.tvAfterSaleDetail = tvAfterSaleDetail;
    this.tvCancel = tvCancel;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvFirstPeriodAmount = tvFirstPeriodAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout
    // parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate always returns the layout's own root rather than
    // parent, which is what bind needs. The branch below then adds it to parent, which must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.itemlist_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistShopOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every lookup below assigns id before searching, so when a break leaves the block, id names
    // exactly the child that came back null. If only tv_pay and tv_status are missing, the
    // exception names tv_pay, the earlier of the two.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.line;
      // The result is assigned to View, so this lookup can only fail by returning null, never by a
      // type cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_content;
      TextView tvAfterSaleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleContent == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_detail;
      TextView tvAfterSaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleDetail == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_first_period_amount;
      TextView tvFirstPeriodAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPeriodAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast then requires the root itself to
      // be a LinearLayout.
      return new ItemlistShopOrderBinding((LinearLayout) rootView, img, layoutBottom, line,
          tvAfterSale, tvAfterSaleContent, tvAfterSaleDetail, tvCancel, tvCarPlateNumber,
          tvFirstPeriodAmount, tvGoodsName, tvOrderType, tvPay, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception type callers see for a layout that lacks any of the
    // thirteen IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
