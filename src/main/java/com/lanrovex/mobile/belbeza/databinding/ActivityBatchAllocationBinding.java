/*
 * Binds the batch allocation layout. inflate expands R.layout.activity_batch_allocation, and bind
 * fetches an amount EditText and five TextViews by id, then wraps them with the root LinearLayout.
 * If any of the six is missing, bind throws a NullPointerException whose message carries the
 * resource name of the first one not found.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityBatchAllocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final TextView allocationAmountView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView notEnoughView;

  @NonNull
  public final TextView totalAmountView;

  public ActivityBatchAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAmount, @NonNull TextView tvAllocationAmount,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvNotEnough,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    // amountEdit is bound from edt_amount. The TextViews come from tv_allocation_amount,
    // tv_confirm, tv_count, tv_not_enough and tv_total_amount, in the same order as the fields.
    this.amountEdit = edtAmount;
    this.allocationAmountView = tvAllocationAmount;
    this.confirmView = tvConfirm;
    this.countView = tvCount;
    this.notEnoughView = tvNotEnough;
    this.totalAmountView = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. Attaching is done by the explicit addView, so
    // callers passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_batch_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchAllocationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing leaves the block with its id.
    int id;
    // The search order is fixed. With tv_count and tv_total_amount both missing, edt_amount,
    // tv_allocation_amount and tv_confirm are found, and the failure names tv_count.
    missingId: {
      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.tv_allocation_amount;
      TextView tvAllocationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_not_enough;
      TextView tvNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnough == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; all six children are non-null by this
      // point.
      return new ActivityBatchAllocationBinding((LinearLayout) rootView, edtAmount,
          tvAllocationAmount, tvConfirm, tvCount, tvNotEnough, tvTotalAmount);
    }
    // Turns the stored id into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
