/*
 * Holds typed references to the views of the draw-bill top layout: the root, three RelativeLayout
 * sections and twelve TextViews. inflate creates the layout and passes its root to bind; bind can
 * also be called directly on a root built elsewhere. bind checks each required child by id in a
 * fixed order and throws on the first missing one; only when every lookup succeeds does it call
 * the constructor. Fields are final, so a binding always points at the one view tree it was built
 * from.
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

public final class LayoutDrawBillTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root into it instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout parentView;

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
  public final TextView tvToast;

  @NonNull
  public final TextView tvTotalStay;

  /**
   * Stores the views as given with no checks; the non-null guarantee for every field comes from
   * bind, which calls this only after all lookups succeed.
   */
  public LayoutDrawBillTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull RelativeLayout rlayoutFreeTicket,
      @NonNull RelativeLayout rlayoutNotInvoice, @NonNull RelativeLayout rlayoutStay,
      @NonNull TextView tvAmount, @NonNull TextView tvDegrees, @NonNull TextView tvDrawBill,
      @NonNull TextView tvElectricFees, @NonNull TextView tvFreeTicketAmount,
      @NonNull TextView tvMonth, @NonNull TextView tvNonInvoicedAmount,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvServiceFees,
      @NonNull TextView tvSupplement, @NonNull TextView tvToast, @NonNull TextView tvTotalStay) {
    this.rootView = rootView;
    this.parentView = parentView;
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
    this.tvToast = tvToast;
    this.tvTotalStay = tvTotalStay;
  }

  /**
   * Returns the LinearLayout root, the same object held in parentView when the binding comes from
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawBillTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawBillTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params during inflation; attaching
    // happens in the addView call below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_draw_bill_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawBillTopBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Lookups run from rlayout_free_ticket through tv_total_stay in the order written, so when
    // several views are absent the error names the earliest one, for example rlayout_stay before
    // tv_toast.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-view error.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.rlayout_free_ticket;
      // A null result means the tree lacks this view; id already holds its value, which the error
      // path reads after the break.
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

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_total_stay;
      TextView tvTotalStay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; rootView and parentView receive
      // the same object.
      return new LayoutDrawBillTopBinding((LinearLayout) rootView, parentView, rlayoutFreeTicket,
          rlayoutNotInvoice, rlayoutStay, tvAmount, tvDegrees, tvDrawBill, tvElectricFees,
          tvFreeTicketAmount, tvMonth, tvNonInvoicedAmount, tvOrderNumber, tvServiceFees,
          tvSupplement, tvToast, tvTotalStay);
    }
    // getResourceName maps the numeric id to its full resource name so the exception message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
