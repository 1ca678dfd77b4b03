/*
 * Binds the include_bill_details layout, a LinearLayout root containing edit fields, two divider
 * views, nested layouts, a radio group with two buttons and a set of text fields. inflate builds
 * the tree and hands it to bind. bind looks up twenty-one child views by ID in a fixed order and
 * takes the root itself as the bill details layout. It then passes all twenty-two views, plus the
 * root, to the constructor. The first view not found ends the lookups and throws a
 * NullPointerException that names its resource.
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

public final class IncludeBillDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText idcardEdit;

  @NonNull
  public final EditText billNameEdit;

  @NonNull
  public final EditText billNumEdit;

  /**
   * billNumLine and idcardLine are typed as plain View, so only View methods such as visibility
   * are available on them without a cast.
   */
  @NonNull
  public final View billNumLine;

  @NonNull
  public final View idcardLine;

  @NonNull
  public final LinearLayout billNumLayout;

  @NonNull
  public final RelativeLayout moreMessageLayout;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout billDetailsLayout;

  @NonNull
  public final LinearLayout editDetailLayout;

  @NonNull
  public final LinearLayout idcardLayout;

  @NonNull
  public final LinearLayout showDetailLayout;

  /**
   * companyRadio and personRadio are separate fields; which one is checked must be read from the
   * buttons or from billRadioGroup.
   */
  @NonNull
  public final RadioButton companyRadio;

  @NonNull
  public final RadioButton personRadio;

  @NonNull
  public final RadioGroup billRadioGroup;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView bankNumberText;

  @NonNull
  public final TextView billMoreMessageText;

  @NonNull
  public final TextView billTypeText;

  @NonNull
  public final TextView registerAddressText;

  @NonNull
  public final TextView registerTelephoneText;

  @NonNull
  public final TextView taxpayerIdentityNumberText;

  @NonNull
  public final TextView unitNameText;

  /**
   * Parameter order matches bind's lookup order, and the root in effect arrives twice: once as
   * rootView and once as llayoutBillDetails.
   */
  public IncludeBillDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText edtIdcard,
      @NonNull EditText etBillName, @NonNull EditText etBillNum, @NonNull View lineForBillNum,
      @NonNull View lineForIdcard, @NonNull LinearLayout llBillNum,
      @NonNull RelativeLayout llMoreMessage, @NonNull LinearLayout llayoutBillDetails,
      @NonNull LinearLayout llayoutEditDetail, @NonNull LinearLayout llayoutIdcard,
      @NonNull LinearLayout llayoutShowDetail, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbPerson, @NonNull RadioGroup rgBill, @NonNull TextView tvBank,
      @NonNull TextView tvBankNumber, @NonNull TextView tvBillMoreMessage,
      @NonNull TextView tvBillType, @NonNull TextView tvRegisterAddress,
      @NonNull TextView tvRegisterTelephone, @NonNull TextView tvTaxpayerIdentityNumber,
      @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.idcardEdit = edtIdcard;
    this.billNameEdit = etBillName;
    this.billNumEdit = etBillNum;
    this.billNumLine = lineForBillNum;
    this.idcardLine = lineForIdcard;
    this.billNumLayout = llBillNum;
    // moreMessageLayout is a RelativeLayout while the neighbouring layout fields are
    // LinearLayouts, so code that handles them together must use the ViewGroup type.
    this.moreMessageLayout = llMoreMessage;
    this.billDetailsLayout = llayoutBillDetails;
    this.editDetailLayout = llayoutEditDetail;
    this.idcardLayout = llayoutIdcard;
    this.showDetailLayout = llayoutShowDetail;
    this.companyRadio = rbCompany;
    this.personRadio = rbPerson;
    this.billRadioGroup = rgBill;
    this.bankText = tvBank;
    this.bankNumberText = tvBankNumber;
    this.billMoreMessageText = tvBillMoreMessage;
    this.billTypeText = tvBillType;
    this.registerAddressText = tvRegisterAddress;
    this.registerTelephoneText = tvRegisterTelephone;
    this.taxpayerIdentityNumberText = tvTaxpayerIdentityNumber;
    this.unitNameText = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller adds getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.include_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBillDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run through edit fields, divider lines, containers, radio views, then text views; a
    // break at any step jumps past the return to the error path.
    missingId: {
      id = R.id.edt_idcard;
      EditText edtIdcard = ViewBindings.findChildViewById(rootView, id);
      if (edtIdcard == null) {
        break missingId;
      }

      id = R.id.et_bill_name;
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

      id = R.id.line_for_idcard;
      View lineForIdcard = ViewBindings.findChildViewById(rootView, id);
      if (lineForIdcard == null) {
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

      // The root view itself is the bill details layout.
      LinearLayout llayoutBillDetails = (LinearLayout) rootView;

      // No lookup is needed for the root, so id still holds the ll_more_message ID here and is
      // overwritten before the next check can fail.
      id = R.id.llayout_edit_detail;
      LinearLayout llayoutEditDetail = ViewBindings.findChildViewById(rootView, id);
      if (llayoutEditDetail == null) {
        break missingId;
      }

      id = R.id.llayout_idcard;
      LinearLayout llayoutIdcard = ViewBindings.findChildViewById(rootView, id);
      if (llayoutIdcard == null) {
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

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      // The radio group is looked up after its two buttons; a binding exists only when the group
      // and both buttons are all found.
      id = R.id.rg_bill;
      RadioGroup rgBill = ViewBindings.findChildViewById(rootView, id);
      if (rgBill == null) {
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

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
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

      // The root is cast to LinearLayout twice, once here and once earlier; a root of another type
      // fails at the earlier cast, after the first seven lookups have succeeded.
      return new IncludeBillDetailsBinding((LinearLayout) rootView, edtIdcard, etBillName, etBillNum,
          lineForBillNum, lineForIdcard, llBillNum, llMoreMessage, llayoutBillDetails,
          llayoutEditDetail, llayoutIdcard, llayoutShowDetail, rbCompany, rbPerson, rgBill, tvBank,
          tvBankNumber, tvBillMoreMessage, tvBillType, tvRegisterAddress, tvRegisterTelephone,
          tvTaxpayerIdentityNumber, tvUnitName);
    }
    // id names the first absent view; later views are not checked, so fixing one missing ID may
    // reveal the next on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
