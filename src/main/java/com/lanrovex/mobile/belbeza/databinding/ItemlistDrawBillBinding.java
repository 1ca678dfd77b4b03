/*
 * Holds typed references to every view in the bill list item inflated from
 * R.layout.itemlist_draw_bill: a LinearLayout root, three RelativeLayout containers and eleven
 * TextViews. inflate creates the tree and delegates to bind, which resolves all fourteen children
 * by id before calling the constructor, so a binding from bind has no null field. The constructor
 * itself does no checking, so code calling it directly must pass non-null views.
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

public final class ItemlistDrawBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three RelativeLayout fields are looked up and required just like the TextViews. A hidden
   * view still counts as present, so only removing it from the layout makes bind fail.
   */
  @NonNull
  public final RelativeLayout rlayoutFreeTicket;

  @NonNull
  public final RelativeLayout rlayoutNotInvoice;

  @NonNull
  public final RelativeLayout rlayoutStay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDegrees;

  @NonNull
  public final TextView tvDrawBill;

  @NonNull
  public final TextView tvElectricFees;

  @NonNull
  public final TextView tvFreeTicketAmount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNonInvoicedAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvServiceFees;

  @NonNull
  public final TextView tvSupplement;

  @NonNull
  public final TextView tvTotalStay;

  /**
   * Takes the views in the same order as bind passes them; each argument is stored as given, with
   * no check.
   */
  public ItemlistDrawBillBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlayoutFreeTicket, @NonNull RelativeLayout rlayoutNotInvoice,
      @NonNull RelativeLayout rlayoutStay, @NonNull TextView tvAmount,
      @NonNull TextView tvDegrees, @NonNull TextView tvDrawBill,
      @NonNull TextView tvElectricFees, @NonNull TextView tvFreeTicketAmount,
      @NonNull TextView tvMonth, @NonNull TextView tvNonInvoicedAmount,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvServiceFees,
      @NonNull TextView tvSupplement, @NonNull TextView tvTotalStay) {
    this.rootView = rootView;
    this.rlayoutFreeTicket = rlayoutFreeTicket;
    this.rlayoutNotInvoice = rlayoutNotInvoice;
    this.rlayoutStay = rlayoutStay;
    this.tvAmount = tvAmount;
    this.tvDegrees = tvDegrees;
    this.tvDrawBill = tvDrawBill;
    this.tvElectricFees = tvElectricFees;
    this.tvFreeTicketAmount = tvFreeTicketAmount;
    this.tvMonth = tvMonth;
    this.tvNonInvoicedAmount = tvNonInvoicedAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvServiceFees = tvServiceFees;
    this.tvSupplement = tvSupplement;
    this.tvTotalStay = tvTotalStay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistDrawBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached item: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistDrawBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach by itself here. When attachToParent is true, the root is added
    // with addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.itemlist_draw_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistDrawBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each of the fourteen steps sets id, looks the view up and breaks on null. Views found
    // earlier are dropped when a later one is missing, so bind yields either a complete binding or
    // none.
    missingId: {
      id = R.id.rlayout_free_ticket;
      RelativeLayout rlayoutFreeTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutFreeTicket == null) {
        break missingId;
      }

      id = R.id.rlayout_not_invoice;
      RelativeLayout rlayoutNotInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutNotInvoice == null) {
        break missingId;
      }

      id = R.id.rlayout_stay;
      RelativeLayout rlayoutStay = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutStay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_degrees;
      TextView tvDegrees = ViewBindings.findChildViewById(rootView, id);
      if (tvDegrees == null) {
        break missingId;
      }

      id = R.id.tv_draw_bill;
      TextView tvDrawBill = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawBill == null) {
        break missingId;
      }

      id = R.id.tv_electric_fees;
      TextView tvElectricFees = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricFees == null) {
        break missingId;
      }

      id = R.id.tv_free_ticket_amount;
      TextView tvFreeTicketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTicketAmount == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_non_invoiced_amount;
      TextView tvNonInvoicedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNonInvoicedAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_fees;
      TextView tvServiceFees = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFees == null) {
        break missingId;
      }

      id = R.id.tv_supplement;
      TextView tvSupplement = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplement == null) {
        break missingId;
      }

      id = R.id.tv_total_stay;
      TextView tvTotalStay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStay == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view; the cast needs the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ItemlistDrawBillBinding((LinearLayout) rootView, rlayoutFreeTicket,
          rlayoutNotInvoice, rlayoutStay, tvAmount, tvDegrees, tvDrawBill, tvElectricFees,
          tvFreeTicketAmount, tvMonth, tvNonInvoicedAmount, tvOrderNumber, tvServiceFees,
          tvSupplement, tvTotalStay);
    }
    // For example, if tv_free_ticket_amount is missing, the first seven lookups pass and the
    // eighth breaks. getResourceName then turns its id into a full name such as
    // package:id/tv_free_ticket_amount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
