/*
 * Exposes the views of the telephone verification layout as final typed fields: a LinearLayout
 * root holding an EditText and several TextViews. Callers either inflate the layout or bind an
 * existing root. Bind checks six ids in a fixed order and builds the instance only if all are
 * present; otherwise it throws, naming the first one missing.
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

public final class ActivityTelephoneVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionGetVerifyCode;

  @NonNull
  public final TextView actionResendVerifyCode;

  @NonNull
  public final EditText edtVerifyCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRecordCode;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Keeps the views without checks; bind guarantees none is null before calling.
   */
  public ActivityTelephoneVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionGetVerifyCode, @NonNull TextView actionResendVerifyCode,
      @NonNull EditText edtVerifyCode, @NonNull TextView tvNext, @NonNull TextView tvRecordCode,
      @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.actionGetVerifyCode = actionGetVerifyCode;
    this.actionResendVerifyCode = actionResendVerifyCode;
    this.edtVerifyCode = edtVerifyCode;
    this.tvNext = tvNext;
    this.tvRecordCode = tvRecordCode;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelephoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is a separate step, so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.activity_telephone_verification, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephoneVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are tried in field order. If, say, edt_verify_code is absent, the two action views
    // before it are found but never used, and the message names edt_verify_code.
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      // The root is cast to LinearLayout here, so a root of another type fails with a
      // ClassCastException after all lookups have passed.
      return new ActivityTelephoneVerificationBinding((LinearLayout) rootView, actionGetVerifyCode,
          actionResendVerifyCode, edtVerifyCode, tvNext, tvRecordCode, tvTelephone);
    }
    // Maps the integer id kept at the break to its resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
