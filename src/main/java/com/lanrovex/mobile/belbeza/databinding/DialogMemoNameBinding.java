/*
 * Gives typed access to the dialog_memo_name layout: an edit field, an image, four text views and
 * the LinearLayout root. inflate builds the layout and passes the root to bind. bind looks up each
 * child by id in a fixed order and throws NullPointerException naming the first id it cannot find.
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
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;

public final class DialogMemoNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText edtMemo;

  @NonNull
  public final CircleImage imgHead;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTelephone;

  public DialogMemoNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMemo,
      @NonNull CircleImage imgHead, @NonNull TextView tvCustomerName, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTelephone) {
    this.root = rootView;
    this.edtMemo = edtMemo;
    this.imgHead = imgHead;
    this.tvCustomerName = tvCustomerName;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMemoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_memo_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemoNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only the first missing view is reported. If both tvLeft and tvRight are absent, id holds
    // R.id.tvLeft at the break.
    missingId: {
      id = R.id.edtMemo;
      EditText edtMemo = ViewBindings.findChildViewById(rootView, id);
      if (edtMemo == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The variable has the app's CircleImage type, so the view under img_head must be that class
      // or a subclass. Any other view there fails this assignment with ClassCastException.
      CircleImage imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The root cast still fails with
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogMemoNameBinding((LinearLayout) rootView, edtMemo, imgHead, tvCustomerName,
          tvLeft, tvRight, tvTelephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
