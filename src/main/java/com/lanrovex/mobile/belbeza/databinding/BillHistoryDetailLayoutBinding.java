/*
 * Holds typed references to thirty-six child views of the bill_history_detail_layout layout plus
 * its LinearLayout root: thirteen containers, two DetailPicListView lists and twenty-three
 * TextViews. The two inflate overloads build the view tree and pass it to bind. bind resolves
 * every child by ID in a fixed order and constructs the instance only if none is missing. A
 * missing view aborts binding with a NullPointerException naming the first absent ID, so callers
 * never get a partly filled binding. The fields are final and set once by the constructor.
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
import com.lanrovex.mobile.belbeza.widget.view.DetailPicListView;

public final class BillHistoryDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; its LinearLayout type is imposed by the cast
   * in bind, not by any check of the layout file.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each container field has the exact class bind assigns it to; if the layout uses another class
   * at that ID, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBackReason;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout llDutyparagraph;

  @NonNull
  public final LinearLayout llayoutPaper;

  @NonNull
  public final LinearLayout llayoutRegister;

  /**
   * Typed as DetailPicListView, so bind succeeds only if the view with ID lv_accessory is of that
   * class or a subclass; lvCancelAccessory below follows the same rule.
   */
  @NonNull
  public final DetailPicListView lvAccessory;

  @NonNull
  public final DetailPicListView lvCancelAccessory;

  @NonNull
  public final RelativeLayout rlBillCount;

  @NonNull
  public final RelativeLayout rlayoutBottom;

  @NonNull
  public final RelativeLayout rlayoutEmail;

  @NonNull
  public final RelativeLayout rlayoutTaitou;

  @NonNull
  public final RelativeLayout rlayoutTitleType;

  @NonNull
  public final RelativeLayout rlayoutUnit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvBackReason;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBillContentDetail;

  @NonNull
  public final TextView tvBillCount;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvoiceFormName;

  @NonNull
  public final TextView tvInvoiceTypeName;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReciverConnectPhone;

  @NonNull
  public final TextView tvReciverDetailAddress;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvRegisterPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTypeName;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Assigns the views without checks, so calling it directly can store nulls that bind would
   * reject; many parameters share a type, so a swapped argument in bind's call would still compile
   * and silently bind the wrong view.
   */
  public BillHistoryDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBackReason, @NonNull LinearLayout layoutTop,
      @NonNull RelativeLayout llDutyparagraph, @NonNull LinearLayout llayoutPaper,
      @NonNull LinearLayout llayoutRegister, @NonNull DetailPicListView lvAccessory,
      @NonNull DetailPicListView lvCancelAccessory, @NonNull RelativeLayout rlBillCount,
      @NonNull RelativeLayout rlayoutBottom, @NonNull RelativeLayout rlayoutEmail,
      @NonNull RelativeLayout rlayoutTaitou, @NonNull RelativeLayout rlayoutTitleType,
      @NonNull RelativeLayout rlayoutUnit, @NonNull TextView tvAddress,
      @NonNull TextView tvAmountDetail, @NonNull TextView tvBackReason,
      @NonNull TextView tvBankAccount, @NonNull TextView tvBankName,
      @NonNull TextView tvBillContentDetail, @NonNull TextView tvBillCount,
      @NonNull TextView tvBillMoney, @NonNull TextView tvBillName, @NonNull TextView tvBillNum,
      @NonNull TextView tvEmail, @NonNull TextView tvInvoiceFormName,
      @NonNull TextView tvInvoiceTypeName, @NonNull TextView tvModify,
      @NonNull TextView tvReceiver, @NonNull TextView tvReciverConnectPhone,
      @NonNull TextView tvReciverDetailAddress, @NonNull TextView tvRegisterAddress,
      @NonNull TextView tvRegisterPhone, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitleTypeName, @NonNull TextView tvUnitName) {
    // Each field is written exactly once here, and final keeps it from being rebound for the life
    // of the instance.
    this.rootView = rootView;
    this.layoutBackReason = layoutBackReason;
    this.layoutTop = layoutTop;
    this.llDutyparagraph = llDutyparagraph;
    this.llayoutPaper = llayoutPaper;
    this.llayoutRegister = llayoutRegister;
    this.lvAccessory = lvAccessory;
    this.lvCancelAccessory = lvCancelAccessory;
    this.rlBillCount = rlBillCount;
    this.rlayoutBottom = rlayoutBottom;
    this.rlayoutEmail = rlayoutEmail;
    this.rlayoutTaitou = rlayoutTaitou;
    this.rlayoutTitleType = rlayoutTitleType;
    this.rlayoutUnit = rlayoutUnit;
    this.tvAddress = tvAddress;
    this.tvAmountDetail = tvAmountDetail;
    this.tvBackReason = tvBackReason;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvBillContentDetail = tvBillContentDetail;
    this.tvBillCount = tvBillCount;
    this.tvBillMoney = tvBillMoney;
    this.tvBillName = tvBillName;
    this.tvBillNum = tvBillNum;
    this.tvEmail = tvEmail;
    this.tvInvoiceFormName = tvInvoiceFormName;
    this.tvInvoiceTypeName = tvInvoiceTypeName;
    this.tvModify = tvModify;
    this.tvReceiver = tvReceiver;
    this.tvReciverConnectPhone = tvReciverConnectPhone;
    this.tvReciverDetailAddress = tvReciverDetailAddress;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterPhone = tvRegisterPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitleTypeName = tvTitleTypeName;
    this.tvUnitName = tvUnitName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not converted into LayoutParams, since
    // there is no parent to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; a non-null
    // parent is still used to create that root's LayoutParams.
    View root = inflater.inflate(R.layout.bill_history_detail_layout, parent, false);
    if (attachToParent) {
      // Manual attach; attachToParent true with a null parent throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillHistoryDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block; the block's last statement returns, so leaving
    // it early is the only way to reach the throw below.
    missingId: {
      // The lookup order decides which ID gets reported: if both layout_back_reason and
      // tv_unit_name are missing, only layout_back_reason appears in the message.
      id = R.id.layout_back_reason;
      // findChildViewById searches below rootView, so an ID carried by the root itself would not
      // match; a non-null result of the wrong class fails the implicit cast at this assignment.
      LinearLayout layoutBackReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackReason == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_dutyparagraph;
      // Declared RelativeLayout although its name starts with ll; the class used in the layout
      // must match this type, whatever the prefix.
      RelativeLayout llDutyparagraph = ViewBindings.findChildViewById(rootView, id);
      if (llDutyparagraph == null) {
        break missingId;
      }

      id = R.id.llayout_paper;
      LinearLayout llayoutPaper = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPaper == null) {
        break missingId;
      }

      id = R.id.llayout_register;
      LinearLayout llayoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (llayoutRegister == null) {
        break missingId;
      }

      id = R.id.lv_accessory;
      // The cast to DetailPicListView happens at this assignment, so a plain list or other view at
      // lv_accessory throws ClassCastException rather than breaking to the throw.
      DetailPicListView lvAccessory = ViewBindings.findChildViewById(rootView, id);
      if (lvAccessory == null) {
        break missingId;
      }

      id = R.id.lv_cancel_accessory;
      DetailPicListView lvCancelAccessory = ViewBindings.findChildViewById(rootView, id);
      if (lvCancelAccessory == null) {
        break missingId;
      }

      id = R.id.rl_bill_count;
      RelativeLayout rlBillCount = ViewBindings.findChildViewById(rootView, id);
      if (rlBillCount == null) {
        break missingId;
      }

      id = R.id.rlayout_bottom;
      RelativeLayout rlayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutBottom == null) {
        break missingId;
      }

      id = R.id.rlayout_email;
      RelativeLayout rlayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutEmail == null) {
        break missingId;
      }

      id = R.id.rlayout_taitou;
      RelativeLayout rlayoutTaitou = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTaitou == null) {
        break missingId;
      }

      // IDs are matched exactly as declared, mixed case included, so rlayout_titleType here and
      // tv_bankAccount, tv_invoiceFormName and the other camel-case IDs below must keep that
      // spelling in the layout.
      id = R.id.rlayout_titleType;
      RelativeLayout rlayoutTitleType = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTitleType == null) {
        break missingId;
      }

      id = R.id.rlayout_unit;
      RelativeLayout rlayoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutUnit == null) {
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

      id = R.id.tv_back_reason;
      TextView tvBackReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBackReason == null) {
        break missingId;
      }

      id = R.id.tv_bankAccount;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bill_content_detail;
      TextView tvBillContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillContentDetail == null) {
        break missingId;
      }

      id = R.id.tv_bill_count;
      TextView tvBillCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCount == null) {
        break missingId;
      }

      id = R.id.tv_bill_money;
      TextView tvBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_name;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tv_bill_num;
      TextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoiceFormName;
      TextView tvInvoiceFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceFormName == null) {
        break missingId;
      }

      id = R.id.tv_invoiceTypeName;
      TextView tvInvoiceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeName == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_reciverConnectPhone;
      TextView tvReciverConnectPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReciverConnectPhone == null) {
        break missingId;
      }

      id = R.id.tv_reciverDetailAddress;
      TextView tvReciverDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReciverDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_registerAddress;
      TextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_registerPhone;
      TextView tvRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_titleTypeName;
      TextView tvTitleTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTypeName == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed; rootView is cast last, so a root that
      // is not a LinearLayout throws ClassCastException even when every child was found.
      return new BillHistoryDetailLayoutBinding((LinearLayout) rootView, layoutBackReason,
          layoutTop, llDutyparagraph, llayoutPaper, llayoutRegister, lvAccessory,
          lvCancelAccessory, rlBillCount, rlayoutBottom, rlayoutEmail, rlayoutTaitou,
          rlayoutTitleType, rlayoutUnit, tvAddress, tvAmountDetail, tvBackReason, tvBankAccount,
          tvBankName, tvBillContentDetail, tvBillCount, tvBillMoney, tvBillName, tvBillNum,
          tvEmail, tvInvoiceFormName, tvInvoiceTypeName, tvModify, tvReceiver,
          tvReciverConnectPhone, tvReciverDetailAddress, tvRegisterAddress, tvRegisterPhone,
          tvStatus, tvTime, tvTitleTypeName, tvUnitName);
    }
    // getResourceName yields the package:type/entry form of the failed ID; with tv_status missing,
    // for example, the message ends in :id/tv_status. Views found before the failure are
    // discarded, and the error type is NullPointerException, so code that handles a failed bind
    // has to catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
