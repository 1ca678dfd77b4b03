/*
 * Binds the activity_change_phone layout, a LinearLayout holding phone and verification-code
 * inputs with their action texts, into final typed fields. Inflation always goes through inflate,
 * which defers to bind. bind performs seven child lookups in a set order before building the
 * holder, and the first miss aborts with a NullPointerException carrying that view's resource
 * name. Holders are not cached, so each bind call repeats every lookup.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView actionGetVerifyCode;

    @NonNull
    public final TextView actionResendVerifyCode;

    @NonNull
    public final EditText edtTelephone;

    @NonNull
    public final EditText edtVerifyCode;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvRecordCode;

    @NonNull
    public final TextView tvTelephone;

    public ActivityChangePhoneBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView actionGetVerifyCode,
                                      @NonNull TextView actionResendVerifyCode, @NonNull EditText edtTelephone,
                                      @NonNull EditText edtVerifyCode, @NonNull TextView tvConfirm,
                                      @NonNull TextView tvRecordCode, @NonNull TextView tvTelephone) {
        this.rootView = rootView;
        this.actionGetVerifyCode = actionGetVerifyCode;
        this.actionResendVerifyCode = actionResendVerifyCode;
        this.edtTelephone = edtTelephone;
        this.edtVerifyCode = edtVerifyCode;
        this.tvConfirm = tvConfirm;
        this.tvRecordCode = tvRecordCode;
        this.tvTelephone = tvTelephone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the inflated root of activity_change_phone, with children found by id beneath it.
     * The root is cast to LinearLayout only in the final return, after every lookup has passed.
     */
    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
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
            id = R.id.edt_telephone;
            EditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
            if (edtTelephone == null) {
                break missingId;
            }
            id = R.id.edt_verify_code;
            EditText edtVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (edtVerifyCode == null) {
                break missingId;
            }
            // tv_confirm is the same resource id that ActivityCashierBinding binds. R ids are
            // shared across layouts, so each binding resolves it only within its own tree.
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
            // Constructor arguments must follow field order. Several of them share the TextView or
            // EditText type, so swapping two of the same type would still compile.
            return new ActivityChangePhoneBinding((LinearLayout) rootView,actionGetVerifyCode,actionResendVerifyCode,edtTelephone,edtVerifyCode,tvConfirm,tvRecordCode,tvTelephone);
        }
        // Example: with edt_telephone present but edt_verify_code absent, id was last set to
        // R.id.edt_verify_code, so the message names that entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams from it, while false keeps the
        // returned view the layout root, which bind needs.
        View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
