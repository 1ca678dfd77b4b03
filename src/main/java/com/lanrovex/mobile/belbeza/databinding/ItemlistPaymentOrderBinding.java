/*
 * Binds the itemlist_payment_order layout. bind looks up a CheckBox, a LinearLayout and six
 * TextViews by id below the root. It either builds an instance holding them with the root cast to
 * LinearLayout, or throws naming the first id it could not find. inflate inflates the same layout
 * and passes its root to bind, attaching it to a parent only when asked.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ItemlistPaymentOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBillSelect;

  /**
   * Declared as TextView, so the view under img_due must be a TextView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView imgDue;

  @NonNull
  public final LinearLayout llayoutSelect;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvRepaymentDeadline;

  @NonNull
  public final TextView tvStatus;

  /**
   * Order matters: six of the eight view parameters are TextViews and are matched to fields by
   * position alone, so a swapped pair compiles but binds the wrong views.
   */
  public ItemlistPaymentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBillSelect, @NonNull TextView imgDue,
      @NonNull LinearLayout llayoutSelect, @NonNull TextView tvBillMoney,
      @NonNull TextView tvCarPlate, @NonNull TextView tvProperty,
      @NonNull TextView tvRepaymentDeadline, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cbBillSelect = cbBillSelect;
    this.imgDue = imgDue;
    this.llayoutSelect = llayoutSelect;
    this.tvBillMoney = tvBillMoney;
    this.tvCarPlate = tvCarPlate;
    this.tvProperty = tvProperty;
    this.tvRepaymentDeadline = tvRepaymentDeadline;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): returns an unattached tree whose root has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's root; attaching is done by hand
    // below, so bind always receives that root.
    View root = inflater.inflate(R.layout.itemlist_payment_order, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistPaymentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_bill_select;
      // The lookup result is cast to CheckBox on assignment, so a view of another type under
      // cb_bill_select throws ClassCastException instead of being reported as missing.
      CheckBox cbBillSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbBillSelect == null) {
        break missingId;
      }

      id = R.id.img_due;
      // The same rule applies to img_due: any view that is not a TextView fails here with
      // ClassCastException.
      TextView imgDue = ViewBindings.findChildViewById(rootView, id);
      if (imgDue == null) {
        break missingId;
      }

      id = R.id.llayout_select;
      LinearLayout llayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (llayoutSelect == null) {
        break missingId;
      }

      id = R.id.tv_bill_money;
      TextView tvBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_car_plate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_repayment_deadline;
      TextView tvRepaymentDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentDeadline == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemlistPaymentOrderBinding((LinearLayout) rootView, cbBillSelect, imgDue,
          llayoutSelect, tvBillMoney, tvCarPlate, tvProperty, tvRepaymentDeadline, tvStatus);
    }
    // For example, with cb_bill_select present but img_due absent, id holds R.id.img_due and the
    // message names that resource; later ids such as tv_status are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
