/*
 * Binds the authentication layout to typed fields for the verify-code screen. inflate expands
 * R.layout.activity_authentication and hands the tree to bind, which looks up six child views by
 * id. bind returns them with the root in one holder, and the root is stored twice, as rootView and
 * parentView. A missing required view stops the lookups and raises an exception naming its id.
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

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView getVerifyCodeView;

  @NonNull
  public final TextView resendVerifyCodeView;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView recordCodeView;

  @NonNull
  public final TextView telephoneView;

  public ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionGetVerifyCode, @NonNull TextView actionResendVerifyCode,
      @NonNull EditText edtVerifyCode, @NonNull LinearLayout parentView,
      @NonNull TextView tvConfirm, @NonNull TextView tvRecordCode, @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    // getVerifyCodeView and resendVerifyCodeView come from the action_get_verify_code and
    // action_resend_verify_code ids. verifyCodeEdit comes from edt_verify_code, and the remaining
    // TextViews come from their tv_ ids.
    this.getVerifyCodeView = actionGetVerifyCode;
    this.resendVerifyCodeView = actionResendVerifyCode;
    this.verifyCodeEdit = edtVerifyCode;
    // parentView is not looked up by id; bind passes the same root object here, so parentView and
    // rootView refer to one view.
    this.parentView = parentView;
    this.confirmView = tvConfirm;
    this.recordCodeView = tvRecordCode;
    this.telephoneView = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching happens afterwards
    // through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing leaves the block with its id.
    int id;
    // The order of checks decides which id is reported. If edt_verify_code and tv_telephone are
    // both missing, the block breaks at edt_verify_code and tv_telephone is never searched.
    missingId: {
      id = R.id.action_get_verify_code;
      TextView actionGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (actionGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.action_resend_verify_code;
      TextView actionResendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (actionResendVerifyCode == null) {
        break missingId;
      }

      id = R.id.edt_verify_code;
      EditText edtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      // The root itself becomes parentView without a lookup, so this step cannot break out of the
      // block. The cast still needs the layout root to be a LinearLayout.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_record_code;
      TextView tvRecordCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCode == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      return new ActivityAuthenticationBinding((LinearLayout) rootView, actionGetVerifyCode,
          actionResendVerifyCode, edtVerifyCode, parentView, tvConfirm, tvRecordCode, tvTelephone);
    }
    // Converts the stored id to its resource name, so the exception names the layout id instead of
    // its integer value; the exception then propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
