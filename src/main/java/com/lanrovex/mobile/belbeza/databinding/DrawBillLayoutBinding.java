/*
 * Wraps the views of the draw_bill_layout resource in one object of typed, non-null fields, so
 * callers reach them without looking each one up. A caller gets an instance from inflate, which
 * builds the view tree and hands its root to bind, or by calling bind on a tree it already holds.
 * bind resolves nineteen child ids in a fixed order and constructs the binding only once all of
 * them are found. On the first id it cannot find, it throws a NullPointerException that names that
 * id, so a partly filled binding is never returned.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * Every field is final and set once by the constructor, so an instance keeps pointing at the same
 * views for its whole life.
 */
public final class DrawBillLayoutBinding implements ViewBinding {
  /**
   * Top of the tree; it must be a RelativeLayout, because bind casts the view it is given to that
   * type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view found under R.id.edt_email; the field name drops the edt prefix that both the
   * constructor parameter and the id keep.
   */
  @NonNull
  public final EditText email;

  /**
   * Typed as TextView rather than EditText, although it shares the et prefix of the editable
   * fields; the type matches the one bind asks findChildViewById for.
   */
  @NonNull
  public final TextView etBillDetailAddress;

  @NonNull
  public final EditText etBillPhone;

  @NonNull
  public final EditText etBillReceiverName;

  @NonNull
  public final FrameLayout flBillBottom;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llDetailAddress;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llayoutPaper;

  @NonNull
  public final RelativeLayout rlBillAddress;

  @NonNull
  public final RelativeLayout rlayoutInvoiceType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvBillAddress;

  @NonNull
  public final TextView tvBillAmounts;

  @NonNull
  public final TextView tvBillCommit;

  @NonNull
  public final TextView tvBillContent;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Stores each view as given and checks nothing. Non-null views are guaranteed only on the bind
   * path, so a direct caller must pass the matching views itself.
   */
  public DrawBillLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtEmail,
      @NonNull TextView etBillDetailAddress, @NonNull EditText etBillPhone,
      @NonNull EditText etBillReceiverName, @NonNull FrameLayout flBillBottom,
      @NonNull ImageView imgArrow, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llDetailAddress, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llayoutPaper, @NonNull RelativeLayout rlBillAddress,
      @NonNull RelativeLayout rlayoutInvoiceType, @NonNull TextView tvAddress,
      @NonNull TextView tvAmountDetail, @NonNull TextView tvBillAddress,
      @NonNull TextView tvBillAmounts, @NonNull TextView tvBillCommit,
      @NonNull TextView tvBillContent, @NonNull TextView tvInvoiceType) {
    this.rootView = rootView;
    this.email = edtEmail;
    this.etBillDetailAddress = etBillDetailAddress;
    this.etBillPhone = etBillPhone;
    this.etBillReceiverName = etBillReceiverName;
    this.flBillBottom = flBillBottom;
    this.imgArrow = imgArrow;
    this.ivArrow = ivArrow;
    this.llDetailAddress = llDetailAddress;
    this.llEmail = llEmail;
    this.llayoutPaper = llayoutPaper;
    this.rlBillAddress = rlBillAddress;
    this.rlayoutInvoiceType = rlayoutInvoiceType;
    this.tvAddress = tvAddress;
    this.tvAmountDetail = tvAmountDetail;
    this.tvBillAddress = tvBillAddress;
    this.tvBillAmounts = tvBillAmounts;
    this.tvBillCommit = tvBillCommit;
    this.tvBillContent = tvBillContent;
    this.tvInvoiceType = tvInvoiceType;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The returned tree is detached and gets no parent-derived layout
   * params, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DrawBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent; parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.draw_bill_layout, parent, false);
    // Attaching happens as a separate step, so root keeps pointing at the view bind needs. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree shaped like draw_bill_layout, not only on one built by inflate. It throws a
   * ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static DrawBillLayoutBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, if edt_email is
      // present but et_bill_detail_address is missing, id holds R.id.et_bill_detail_address when
      // the break runs. The message then names that id even if later ids are missing too.
      id = R.id.edt_email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.et_bill_detail_address;
      TextView etBillDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBillDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_bill_phone;
      EditText etBillPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBillPhone == null) {
        break missingId;
      }

      id = R.id.et_bill_receiver_name;
      EditText etBillReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (etBillReceiverName == null) {
        break missingId;
      }

      id = R.id.fl_bill_bottom;
      FrameLayout flBillBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBillBottom == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_detail_address;
      LinearLayout llDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDetailAddress == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llayout_paper;
      LinearLayout llayoutPaper = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPaper == null) {
        break missingId;
      }

      id = R.id.rl_bill_address;
      RelativeLayout rlBillAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlBillAddress == null) {
        break missingId;
      }

      id = R.id.rlayout_invoice_type;
      RelativeLayout rlayoutInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount_detail;
      TextView tvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tv_bill_address;
      TextView tvBillAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAddress == null) {
        break missingId;
      }

      id = R.id.tv_bill_amounts;
      TextView tvBillAmounts = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmounts == null) {
        break missingId;
      }

      id = R.id.tv_bill_commit;
      TextView tvBillCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCommit == null) {
        break missingId;
      }

      id = R.id.tv_bill_content;
      TextView tvBillContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every argument here is non-null.
      return new DrawBillLayoutBinding((RelativeLayout) rootView, email, etBillDetailAddress,
          etBillPhone, etBillReceiverName, flBillBottom, imgArrow, ivArrow, llDetailAddress,
          llEmail, llayoutPaper, rlBillAddress, rlayoutInvoiceType, tvAddress, tvAmountDetail,
          tvBillAddress, tvBillAmounts, tvBillCommit, tvBillContent, tvInvoiceType);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
