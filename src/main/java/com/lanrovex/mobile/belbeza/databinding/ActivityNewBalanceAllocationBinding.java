/*
 * Holds typed references to the views of the activity_new_balance_allocation layout, so callers
 * reach them through fields instead of repeated ID lookups. Callers get an instance by inflating
 * the layout through either inflate overload, both of which end in bind, or by passing an already
 * inflated view straight to bind. bind resolves each child view by ID in a fixed order and either
 * builds the binding or throws on the first view that is absent, so a binding it returns never has
 * a null field. getRoot then returns the LinearLayout at the top of the layout, for example to
 * hand to setContentView.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the one view
 * tree it was built from; inflating again yields a new binding rather than updating this one.
 */
public final class ActivityNewBalanceAllocationBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it receives to LinearLayout, so the layout's
   * root element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtMemo;

  @NonNull
  public final CircleImage imgHead;

  @NonNull
  public final LinearLayout llayoutEmpty;

  /**
   * Typed as RelativeLayout, so the view under R.id.llayout_person must be a RelativeLayout or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llayoutPerson;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChargeAmount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvMemoName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNotEnough;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Stores the views without checking them; only bind guarantees that each argument is non-null.
   */
  public ActivityNewBalanceAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAmount, @NonNull EditText edtMemo, @NonNull CircleImage imgHead,
      @NonNull LinearLayout llayoutEmpty, @NonNull RelativeLayout llayoutPerson,
      @NonNull TextView tvChange, @NonNull TextView tvChargeAmount,
      @NonNull TextView tvCustomerName, @NonNull TextView tvMemoName, @NonNull TextView tvNext,
      @NonNull TextView tvNotEnough, @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.edtMemo = edtMemo;
    this.imgHead = imgHead;
    this.llayoutEmpty = llayoutEmpty;
    this.llayoutPerson = llayoutPerson;
    this.tvChange = tvChange;
    this.tvChargeAmount = tvChargeAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvMemoName = tvMemoName;
    this.tvNext = tvNext;
    this.tvNotEnough = tvNotEnough;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBalanceAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBalanceAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // it from attaching, so it returns the inflated root itself rather than parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_new_balance_allocation, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the new
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewBalanceAllocationBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the code after it only when a view is missing, with id still holding that view's ID. The 12
    // lookups run in declaration order and stop at the first miss: if both tv_next and
    // tv_telephone are absent, only tv_next is reported.
    missingId: {
      id = R.id.edt_amount;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view of another class under this ID throws a ClassCastException instead of
      // reaching the missing-view error.
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_memo;
      EditText edtMemo = ViewBindings.findChildViewById(rootView, id);
      if (edtMemo == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImage imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.llayout_empty;
      LinearLayout llayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llayoutEmpty == null) {
        break missingId;
      }

      id = R.id.llayout_person;
      RelativeLayout llayoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPerson == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_charge_amount;
      TextView tvChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAmount == null) {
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_not_enough;
      TextView tvNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnough == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // Reached only when all 12 lookups found a view.
      return new ActivityNewBalanceAllocationBinding((LinearLayout) rootView, edtAmount, edtMemo,
          imgHead, llayoutEmpty, llayoutPerson, tvChange, tvChargeAmount, tvCustomerName,
          tvMemoName, tvNext, tvNotEnough, tvTelephone);
    }
    // Turns the numeric ID into its package:type/entry resource name, so a missing tv_memo_name is
    // reported by its id/tv_memo_name entry rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
