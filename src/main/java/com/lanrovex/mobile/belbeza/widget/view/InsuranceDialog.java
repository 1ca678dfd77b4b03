package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;

import app.address.InsuranceAttachPopup;

/**
 * The policy / endorsement attachment popup (InsuranceAttachPopup) under the name the older
 * insurance list uses.
 */
public class InsuranceDialog extends InsuranceAttachPopup {

    public InsuranceDialog(Context context, String policyUrl, String endorsementUrl) {
        super(context, policyUrl, endorsementUrl);
    }
}
