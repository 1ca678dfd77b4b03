/*
 * Gives typed access to the views of the itemlist_balance_allocation layout, including one
 * CircleImage and one TagTextView besides the plain text views. Callers either inflate through one
 * of the two inflate overloads or hand an existing root to bind. Both inflate paths end in bind.
 * bind looks up eleven required child ids one after another and builds the instance only if all
 * are found. Otherwise it throws for the first missing one, so the order of the lookups decides
 * which id appears in the error.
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
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;
import com.view.text.TagTextView;

public final class ItemlistBalanceAllocationBinding implements ViewBinding {
  /**
   * Outer view of the item; getRoot returns this same object, and bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CircleImage, so bind's assignment from the generic lookup casts; a view of another
   * class under img_head fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CircleImage imgHead;

  /**
   * Same cast rule as imgHead: the view under tag_memo_name must be a TagTextView.
   */
  @NonNull
  public final TagTextView tagMemoName;

  @NonNull
  public final TextView tvAllocation;

  @NonNull
  public final TextView tvAllocationRecord;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChargeRecord;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Assigns the twelve views as given without checking them; only bind guarantees that each was
   * actually found under its id.
   */
  public ItemlistBalanceAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImage imgHead, @NonNull TagTextView tagMemoName,
      @NonNull TextView tvAllocation, @NonNull TextView tvAllocationRecord,
      @NonNull TextView tvAmount, @NonNull TextView tvChargeRecord,
      @NonNull TextView tvCustomerName, @NonNull TextView tvGroup, @NonNull TextView tvMore,
      @NonNull TextView tvTelephone, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tagMemoName = tagMemoName;
    this.tvAllocation = tvAllocation;
    this.tvAllocationRecord = tvAllocationRecord;
    this.tvAmount = tvAmount;
    this.tvChargeRecord = tvChargeRecord;
    this.tvCustomerName = tvCustomerName;
    this.tvGroup = tvGroup;
    this.tvMore = tvMore;
    this.tvTelephone = tvTelephone;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching; the caller must add getRoot()
   * to a container itself.
   */
  @NonNull
  public static ItemlistBalanceAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistBalanceAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned View is always the item root; passing parent still lets
    // the inflater create layout params of the parent's type.
    View root = inflater.inflate(R.layout.itemlist_balance_allocation, parent, false);
    // parent is nullable in the signature, but this branch dereferences it, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistBalanceAllocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block is left either by the return below or by a break. For example, if img_head and
    // tag_memo_name resolve but tv_allocation does not, id holds R.id.tv_allocation when control
    // reaches the lookup of its name.
    missingId: {
      id = R.id.img_head;
      CircleImage imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tag_memo_name;
      TagTextView tagMemoName = ViewBindings.findChildViewById(rootView, id);
      if (tagMemoName == null) {
        break missingId;
      }

      id = R.id.tv_allocation;
      TextView tvAllocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocation == null) {
        break missingId;
      }

      id = R.id.tv_allocation_record;
      TextView tvAllocationRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationRecord == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_charge_record;
      TextView tvChargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecord == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ItemlistBalanceAllocationBinding((LinearLayout) rootView, imgHead, tagMemoName,
          tvAllocation, tvAllocationRecord, tvAmount, tvChargeRecord, tvCustomerName, tvGroup,
          tvMore, tvTelephone, tvUnbind);
    }
    // Turns the numeric id into its resource name for the message; an id unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
