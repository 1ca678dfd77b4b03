/*
 * Holds typed references to the views of the activity_add_qualification layout, 37 named views
 * under a root that bind requires to be a RelativeLayout. The inflate overloads build the view
 * tree from that layout and hand it to bind. bind looks up each id in a fixed order, stops at the
 * first one that is absent and throws, and otherwise passes every view to the constructor. A
 * caller keeps the returned binding and reads its public final fields instead of looking views up
 * again, and getRoot gives the top view to display or attach.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

/**
 * Exposes one public final field per bound view, each assigned once in the constructor, so a
 * binding stays tied to the single view tree it was built from; inflating again yields a separate
 * binding over new views.
 */
public final class ActivityAddQualificationBinding implements ViewBinding {
  /**
   * Same object bind was given, cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * None of the view fields below can be null when the object comes from bind or inflate, because
   * bind throws before calling the constructor if any lookup fails; a direct constructor call has
   * only the annotations to rely on.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final EditText edtBank;

  @NonNull
  public final EditText edtBankNumber;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtRegisterAddress;

  @NonNull
  public final EditText edtRegisterTelephone;

  @NonNull
  public final EditText edtTaxpayerIdentityNumber;

  @NonNull
  public final EditText etBillDetailAddress;

  @NonNull
  public final EditText etBillPhone;

  @NonNull
  public final EditText etBillReceiverName;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView labelAuto;

  @NonNull
  public final LinearLayout llDetailAddress;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llayoutAgreement;

  @NonNull
  public final LinearLayout llayoutCommit;

  @NonNull
  public final LinearLayout llayoutOperate;

  @NonNull
  public final LinearLayout llayoutPaper;

  @NonNull
  public final LinearLayout llayoutSpecialInvoice;

  @NonNull
  public final RadioButton rbElectric;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbPaper;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final RadioGroup rgBillType;

  @NonNull
  public final RadioGroup rgVatType;

  @NonNull
  public final RelativeLayout rlBillAddress;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvBillAddress;

  /**
   * Takes the root and the 37 views in the order the fields are declared, which is also the order
   * bind passes them. Adding a view means changing the field list, this parameter list, the
   * assignments and the call in bind together, or arguments of matching types shift onto the wrong
   * fields without a compile error.
   */
  public ActivityAddQualificationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnDelete, @NonNull Button btnModify, @NonNull CheckBox ckAgreement,
      @NonNull EditText edtBank, @NonNull EditText edtBankNumber, @NonNull EditText edtCompanyName,
      @NonNull EditText edtEmail, @NonNull EditText edtRegisterAddress,
      @NonNull EditText edtRegisterTelephone, @NonNull EditText edtTaxpayerIdentityNumber,
      @NonNull EditText etBillDetailAddress, @NonNull EditText etBillPhone,
      @NonNull EditText etBillReceiverName, @NonNull FrameLayout flBottom,
      @NonNull ImageView imgArrow, @NonNull TextView labelAuto,
      @NonNull LinearLayout llDetailAddress, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llayoutAgreement, @NonNull LinearLayout llayoutCommit,
      @NonNull LinearLayout llayoutOperate, @NonNull LinearLayout llayoutPaper,
      @NonNull LinearLayout llayoutSpecialInvoice, @NonNull RadioButton rbElectric,
      @NonNull RadioButton rbNormal, @NonNull RadioButton rbPaper, @NonNull RadioButton rbSpecial,
      @NonNull RadioGroup rgBillType, @NonNull RadioGroup rgVatType,
      @NonNull RelativeLayout rlBillAddress, @NonNull Switch switchDefault,
      @NonNull Switch switchPush, @NonNull TextView tvAddress, @NonNull TextView tvAgreement,
      @NonNull TextView tvAuto, @NonNull TextView tvBillAddress) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.ckAgreement = ckAgreement;
    this.edtBank = edtBank;
    this.edtBankNumber = edtBankNumber;
    this.edtCompanyName = edtCompanyName;
    this.edtEmail = edtEmail;
    this.edtRegisterAddress = edtRegisterAddress;
    this.edtRegisterTelephone = edtRegisterTelephone;
    this.edtTaxpayerIdentityNumber = edtTaxpayerIdentityNumber;
    this.etBillDetailAddress = etBillDetailAddress;
    this.etBillPhone = etBillPhone;
    this.etBillReceiverName = etBillReceiverName;
    this.flBottom = flBottom;
    this.imgArrow = imgArrow;
    this.labelAuto = labelAuto;
    this.llDetailAddress = llDetailAddress;
    this.llEmail = llEmail;
    this.llayoutAgreement = llayoutAgreement;
    this.llayoutCommit = llayoutCommit;
    this.llayoutOperate = llayoutOperate;
    this.llayoutPaper = llayoutPaper;
    this.llayoutSpecialInvoice = llayoutSpecialInvoice;
    this.rbElectric = rbElectric;
    this.rbNormal = rbNormal;
    this.rbPaper = rbPaper;
    this.rbSpecial = rbSpecial;
    this.rgBillType = rgBillType;
    this.rgVatType = rgVatType;
    this.rlBillAddress = rlBillAddress;
    this.switchDefault = switchDefault;
    this.switchPush = switchPush;
    this.tvAddress = tvAddress;
    this.tvAgreement = tvAgreement;
    this.tvAuto = tvAuto;
    this.tvBillAddress = tvBillAddress;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root's layout_
   * attributes are not turned into LayoutParams, since there is no parent type to build them for.
   */
  @NonNull
  public static ActivityAddQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns its binding; when attachToParent is true, parent must be
   * non-null, since it is used for addView without a null check.
   */
  @NonNull
  public static ActivityAddQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams of parent's type from the
    // root's layout attributes. The adding is left to the branch below, so the binding wraps the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_add_qualification, parent, false);
    // addView appends the root as the last child of parent; with parent null and attachToParent
    // true this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end here, so they fail the same way as a direct bind call when the layout
    // lacks a view.
    return bind(root);
  }

  /**
   * Looks up every expected view under rootView by id and builds the binding from them. It works
   * on any view tree, not only one made by inflate, as long as the tree contains all 37 ids with
   * matching view types and rootView is a RelativeLayout.
   */
  @NonNull
  public static ActivityAddQualificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block gives one exit for all 37 failure checks: a break skips the return and
    // falls to the exception code after the block, with id still holding the id that was just
    // looked up.
    missingId: {
      // Storing the id before each lookup is what lets the code after the block name the missing
      // view. The first null wins, so if both edt_bank and tv_auto are absent the block is left at
      // edt_bank and the message names edt_bank, not tv_auto.
      id = R.id.btn_commit;
      // findChildViewById is generic, so the assignment casts to the declared type. A view with
      // this id but of another class makes the call site throw ClassCastException rather than
      // break to the missing-id path.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.ck_agreement;
      CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.edt_bank;
      EditText edtBank = ViewBindings.findChildViewById(rootView, id);
      if (edtBank == null) {
        break missingId;
      }

      id = R.id.edt_bank_number;
      EditText edtBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBankNumber == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_register_address;
      EditText edtRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterAddress == null) {
        break missingId;
      }

      id = R.id.edt_register_telephone;
      EditText edtRegisterTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterTelephone == null) {
        break missingId;
      }

      id = R.id.edt_taxpayer_identity_number;
      EditText edtTaxpayerIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxpayerIdentityNumber == null) {
        break missingId;
      }

      id = R.id.et_bill_detail_address;
      EditText etBillDetailAddress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.label_auto;
      TextView labelAuto = ViewBindings.findChildViewById(rootView, id);
      if (labelAuto == null) {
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

      id = R.id.llayout_agreement;
      LinearLayout llayoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llayoutAgreement == null) {
        break missingId;
      }

      id = R.id.llayout_commit;
      LinearLayout llayoutCommit = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCommit == null) {
        break missingId;
      }

      id = R.id.llayout_operate;
      LinearLayout llayoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (llayoutOperate == null) {
        break missingId;
      }

      id = R.id.llayout_paper;
      LinearLayout llayoutPaper = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPaper == null) {
        break missingId;
      }

      id = R.id.llayout_special_invoice;
      LinearLayout llayoutSpecialInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llayoutSpecialInvoice == null) {
        break missingId;
      }

      id = R.id.rb_electric;
      RadioButton rbElectric = ViewBindings.findChildViewById(rootView, id);
      if (rbElectric == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_paper;
      RadioButton rbPaper = ViewBindings.findChildViewById(rootView, id);
      if (rbPaper == null) {
        break missingId;
      }

      id = R.id.rb_special;
      RadioButton rbSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecial == null) {
        break missingId;
      }

      id = R.id.rg_bill_type;
      RadioGroup rgBillType = ViewBindings.findChildViewById(rootView, id);
      if (rgBillType == null) {
        break missingId;
      }

      id = R.id.rg_vat_type;
      RadioGroup rgVatType = ViewBindings.findChildViewById(rootView, id);
      if (rgVatType == null) {
        break missingId;
      }

      id = R.id.rl_bill_address;
      RelativeLayout rlBillAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlBillAddress == null) {
        break missingId;
      }

      id = R.id.switch_default;
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_bill_address;
      TextView tvBillAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAddress == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout, and that is checked only after all children were found.
      return new ActivityAddQualificationBinding((RelativeLayout) rootView, btnCommit, btnDelete,
          btnModify, ckAgreement, edtBank, edtBankNumber, edtCompanyName, edtEmail,
          edtRegisterAddress, edtRegisterTelephone, edtTaxpayerIdentityNumber, etBillDetailAddress,
          etBillPhone, etBillReceiverName, flBottom, imgArrow, labelAuto, llDetailAddress, llEmail,
          llayoutAgreement, llayoutCommit, llayoutOperate, llayoutPaper, llayoutSpecialInvoice,
          rbElectric, rbNormal, rbPaper, rbSpecial, rgBillType, rgVatType, rlBillAddress,
          switchDefault, switchPush, tvAddress, tvAgreement, tvAuto, tvBillAddress);
    }
    // Turns the numeric id into its full resource name, package:type/entry, so the message points
    // at a layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, not returned as null, so callers of bind and inflate never get a
    // binding with holes; the text is the fixed prefix plus that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
