/*
 * Gives typed access to the activity_modify_qualification layout, whose root is a RelativeLayout.
 * The root holds a Button, a CheckBox, six EditTexts, a FrameLayout and a TextView. inflate
 * creates the tree and passes it to bind. bind resolves each of the ten children by id, in a fixed
 * order, before calling the constructor. The first missing id stops the lookups and raises
 * NullPointerException with that id's resource name. A root of any type other than RelativeLayout
 * causes ClassCastException.
 */
package com.lanrovex.mobile.belbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrovex.mobile.belbeza.R;

public final class ActivityModifyQualificationBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, and getRoot returns it with that type. Callers that expect
   * a LinearLayout root would need a cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final EditText edtBank;

  @NonNull
  public final EditText edtBankNumber;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtRegisterAddress;

  @NonNull
  public final EditText edtRegisterTelephone;

  @NonNull
  public final EditText edtTaxpayerIdentityNumber;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Takes the root and ten children in the same order bind finds them. It performs no checks of
   * its own.
   */
  public ActivityModifyQualificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull CheckBox ckAgreement, @NonNull EditText edtBank,
      @NonNull EditText edtBankNumber, @NonNull EditText edtCompanyName,
      @NonNull EditText edtRegisterAddress, @NonNull EditText edtRegisterTelephone,
      @NonNull EditText edtTaxpayerIdentityNumber, @NonNull FrameLayout flBottom,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ckAgreement = ckAgreement;
    this.edtBank = edtBank;
    this.edtBankNumber = edtBankNumber;
    this.edtCompanyName = edtCompanyName;
    this.edtRegisterAddress = edtRegisterAddress;
    this.edtRegisterTelephone = edtRegisterTelephone;
    this.edtTaxpayerIdentityNumber = edtTaxpayerIdentityNumber;
    this.flBottom = flBottom;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the layout's root, not the parent. When
    // attachToParent is true, the root is then added to the parent by the following addView call,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_modify_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyQualificationBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with its id on the first one missing.
    int id;
    missingId: {
      // The ten lookups run top to bottom. For example, if btn_commit is present but edt_bank and
      // tv_agreement are both missing, the exception names edt_bank and the later ids are never
      // checked.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast is where a layout whose root
      // is no longer a RelativeLayout would fail.
      return new ActivityModifyQualificationBinding((RelativeLayout) rootView, btnCommit,
          ckAgreement, edtBank, edtBankNumber, edtCompanyName, edtRegisterAddress,
          edtRegisterTelephone, edtTaxpayerIdentityNumber, flBottom, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its resource name only here, so a successful bind never calls
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
