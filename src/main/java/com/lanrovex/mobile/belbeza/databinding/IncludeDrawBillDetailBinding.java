/*
 * Gives typed access to the views of the include_draw_bill_detail layout: two edit texts, a plain
 * View, nested layouts, two radio groups, four radio buttons and seven text views. The inflate
 * overloads build the tree from the layout resource and pass its root to bind, which can also be
 * given a root inflated elsewhere. bind looks up each child id in turn and turns the first missing
 * one into a NullPointerException that names it, so a returned binding has every field set. Unlike
 * the other children, llayoutBillDetails is not looked up: it is the root itself, so that field
 * and rootView hold the same LinearLayout.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * {@link ViewBinding} class for <code>include_draw_bill_detail.xml</code>.
 */
public final class IncludeDrawBillDetailBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind. The same object is also stored in llayoutBillDetails.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etBillName;

  @NonNull
  public final EditText etBillNum;

  /**
   * Typed as a plain View, so any view class at R.id.line_for_bill_num passes the lookup, and
   * callers get only the methods of View without a cast.
   */
  @NonNull
  public final View lineForBillNum;

  @NonNull
  public final LinearLayout llBillNum;

  /**
   * Bound from R.id.ll_more_message and typed RelativeLayout. The lookup casts to that class, so
   * the view at that id must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout llMoreMessage;

  /**
   * Same object as rootView. bind fills it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout llayoutBillDetails;

  @NonNull
  public final LinearLayout llayoutEditDetail;

  @NonNull
  public final LinearLayout llayoutShowDetail;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbElectric;

  @NonNull
  public final RadioButton rbPaper;

  @NonNull
  public final RadioButton rbPerson;

  /**
   * rgBill and rgBillType are separate groups. The binding does not record which of the four radio
   * buttons sits in which group, so callers use either the button fields or the checked-id methods
   * of each group.
   */
  @NonNull
  public final RadioGroup rgBill;

  @NonNull
  public final RadioGroup rgBillType;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBillMoreMessage;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvRegisterTelephone;

  @NonNull
  public final TextView tvTaxpayerIdentityNumber;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Stores each view unchanged. bind passes the root twice: once as rootView and once as
   * llayoutBillDetails.
   */
  public IncludeDrawBillDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etBillName,
      @NonNull EditText etBillNum, @NonNull View lineForBillNum, @NonNull LinearLayout llBillNum,
      @NonNull RelativeLayout llMoreMessage, @NonNull LinearLayout llayoutBillDetails,
      @NonNull LinearLayout llayoutEditDetail, @NonNull LinearLayout llayoutShowDetail,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbElectric, @NonNull RadioButton rbPaper,
      @NonNull RadioButton rbPerson, @NonNull RadioGroup rgBill, @NonNull RadioGroup rgBillType,
      @NonNull TextView tvBank, @NonNull TextView tvBankNumber, @NonNull TextView tvBillMoreMessage,
      @NonNull TextView tvRegisterAddress, @NonNull TextView tvRegisterTelephone,
      @NonNull TextView tvTaxpayerIdentityNumber, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.etBillName = etBillName;
    this.etBillNum = etBillNum;
    this.lineForBillNum = lineForBillNum;
    this.llBillNum = llBillNum;
    this.llMoreMessage = llMoreMessage;
    this.llayoutBillDetails = llayoutBillDetails;
    this.llayoutEditDetail = llayoutEditDetail;
    this.llayoutShowDetail = llayoutShowDetail;
    this.rbCompany = rbCompany;
    this.rbElectric = rbElectric;
    this.rbPaper = rbPaper;
    this.rbPerson = rbPerson;
    this.rgBill = rgBill;
    this.rgBillType = rgBillType;
    this.tvBank = tvBank;
    this.tvBankNumber = tvBankNumber;
    this.tvBillMoreMessage = tvBillMoreMessage;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterTelephone = tvRegisterTelephone;
    this.tvTaxpayerIdentityNumber = tvTaxpayerIdentityNumber;
    this.tvUnitName = tvUnitName;
  }

  @NonNull
  public static IncludeDrawBillDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, so after a break id names the view that was absent. For example,
    // if et_bill_name and et_bill_num resolve but line_for_bill_num does not, the exception names
    // line_for_bill_num and the seventeen later lookups are skipped.
    missingId: {
      id = R.id.et_bill_name;
      // The lookup searches below rootView and casts to the type of the variable. A view at
      // et_bill_name of another class throws ClassCastException instead of reaching the null
      // check.
      EditText etBillName = ViewBindings.findChildViewById(rootView, id);
      if (etBillName == null) {
        break missingId;
      }

      id = R.id.et_bill_num;
      EditText etBillNum = ViewBindings.findChildViewById(rootView, id);
      if (etBillNum == null) {
        break missingId;
      }

      id = R.id.line_for_bill_num;
      View lineForBillNum = ViewBindings.findChildViewById(rootView, id);
      if (lineForBillNum == null) {
        break missingId;
      }

      id = R.id.ll_bill_num;
      LinearLayout llBillNum = ViewBindings.findChildViewById(rootView, id);
      if (llBillNum == null) {
        break missingId;
      }

      id = R.id.ll_more_message;
      RelativeLayout llMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMoreMessage == null) {
        break missingId;
      }

      // There is no lookup and no update of id here: the root itself is taken as this view, so
      // this step cannot be the one a later break reports. The cast needs the root to be a
      // LinearLayout, or it throws ClassCastException before the remaining lookups run.
      LinearLayout llayoutBillDetails = (LinearLayout) rootView;

      id = R.id.llayout_edit_detail;
      LinearLayout llayoutEditDetail = ViewBindings.findChildViewById(rootView, id);
      if (llayoutEditDetail == null) {
        break missingId;
      }

      id = R.id.llayout_show_detail;
      LinearLayout llayoutShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (llayoutShowDetail == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_electric;
      RadioButton rbElectric = ViewBindings.findChildViewById(rootView, id);
      if (rbElectric == null) {
        break missingId;
      }

      id = R.id.rb_paper;
      RadioButton rbPaper = ViewBindings.findChildViewById(rootView, id);
      if (rbPaper == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.rg_bill;
      RadioGroup rgBill = ViewBindings.findChildViewById(rootView, id);
      if (rgBill == null) {
        break missingId;
      }

      id = R.id.rg_bill_type;
      RadioGroup rgBillType = ViewBindings.findChildViewById(rootView, id);
      if (rgBillType == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_bill_more_message;
      TextView tvBillMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoreMessage == null) {
        break missingId;
      }

      id = R.id.tv_register_address;
      TextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_register_telephone;
      TextView tvRegisterTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTelephone == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_identity_number;
      TextView tvTaxpayerIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayerIdentityNumber == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Reached only when all twenty id lookups succeeded. The root appears twice in the argument
      // list, as rootView and as llayoutBillDetails.
      return new IncludeDrawBillDetailBinding((LinearLayout) rootView, etBillName, etBillNum,
          lineForBillNum, llBillNum, llMoreMessage, llayoutBillDetails, llayoutEditDetail,
          llayoutShowDetail, rbCompany, rbElectric, rbPaper, rbPerson, rgBill, rgBillType, tvBank,
          tvBankNumber, tvBillMoreMessage, tvRegisterAddress, tvRegisterTelephone,
          tvTaxpayerIdentityNumber, tvUnitName);
    }
    // Resolves the failed id to its package:type/entry name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeDrawBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDrawBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself, which bind needs. The
    // parent, when given, still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.include_draw_bill_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view raises its exception with the
    // root already inside the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
