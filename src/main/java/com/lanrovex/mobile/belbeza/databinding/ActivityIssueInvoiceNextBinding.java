/*
 * Binds the views of the activity_issue_invoice_next layout to typed final fields: a root
 * LinearLayout and four TextViews. Callers either call inflate, which creates the tree from the
 * layout resource and hands it to bind, or call bind on a view they already hold. bind resolves
 * every child by ID before it constructs the holder, so an instance never exists with a missing
 * field. Any absent view ends in an exception that names its resource.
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

public final class ActivityIssueInvoiceNextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvInvoicedAmountTotal;

  @NonNull
  public final TextView tvRechargeAmountTotal;

  @NonNull
  public final TextView tvSurplusApplyAmount;

  public ActivityIssueInvoiceNextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBill,
      @NonNull TextView tvInvoicedAmountTotal, @NonNull TextView tvRechargeAmountTotal,
      @NonNull TextView tvSurplusApplyAmount) {
    this.rootView = rootView;
    this.tvBill = tvBill;
    this.tvInvoicedAmountTotal = tvInvoicedAmountTotal;
    this.tvRechargeAmountTotal = tvRechargeAmountTotal;
    this.tvSurplusApplyAmount = tvSurplusApplyAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueInvoiceNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached and without a parent to derive layout params from, so the caller
    // must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueInvoiceNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching is then done by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_issue_invoice_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueInvoiceNextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_invoicedAmountTotal;
      TextView tvInvoicedAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicedAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_rechargeAmountTotal;
      TextView tvRechargeAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_surplusApplyAmount;
      TextView tvSurplusApplyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusApplyAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ActivityIssueInvoiceNextBinding((LinearLayout) rootView, tvBill,
          tvInvoicedAmountTotal, tvRechargeAmountTotal, tvSurplusApplyAmount);
    }
    // This point is reached only through a break, so id still holds the ID that failed. For
    // example, if tv_bill is found but tv_invoicedAmountTotal is not, the message names
    // tv_invoicedAmountTotal in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
