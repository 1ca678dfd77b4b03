/*
 * Holds typed references to the views of one assign-person selection list item: a check box, a
 * CircleImage view, a nested LinearLayout and three text views. The inflate methods build
 * R.layout.itemlist_select_assign_person and pass its root to bind. bind finds six required
 * children by ID and throws with the resource name of the first missing one. Otherwise it wraps
 * them with the LinearLayout root.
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
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;

public final class ItemlistSelectAssignPersonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox billSelect;

  @NonNull
  public final CircleImage headImage;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView memoName;

  @NonNull
  public final TextView telephone;

  /**
   * Takes the views in bind's lookup order and keeps them without checks.
   */
  public ItemlistSelectAssignPersonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBillSelect, @NonNull CircleImage imgHead,
      @NonNull LinearLayout llayoutSelect, @NonNull TextView tvCustomerName,
      @NonNull TextView tvMemoName, @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.billSelect = cbBillSelect;
    this.headImage = imgHead;
    this.selectLayout = llayoutSelect;
    this.customerName = tvCustomerName;
    this.memoName = tvMemoName;
    this.telephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistSelectAssignPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistSelectAssignPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root for bind, while any parent still sets
    // its layout params; a true attachToParent calls addView and so needs parent non-null.
    View root = inflater.inflate(R.layout.itemlist_select_assign_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistSelectAssignPersonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns id, so a break leaves the ID that failed; if img_head and
    // tv_telephone are both missing, the message names img_head.
    missingId: {
      id = R.id.cb_bill_select;
      CheckBox cbBillSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbBillSelect == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The view under img_head must be a CircleImage or a subclass, since the result is assigned
      // to that type.
      CircleImage imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.llayout_select;
      LinearLayout llayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (llayoutSelect == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_memo_name;
      TextView tvMemoName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoName == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // Reached only once all six children exist; the cast requires a LinearLayout root.
      return new ItemlistSelectAssignPersonBinding((LinearLayout) rootView, cbBillSelect, imgHead,
          llayoutSelect, tvCustomerName, tvMemoName, tvTelephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
