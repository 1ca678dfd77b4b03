/*
 * Opens the scan activity's feedback screen with the failed request's connector id and QR code
 * when the pile error dialog reports feedback.
 */
package com.lanrovex.mobile.belbeza.module.scan;

import dialog.QueryPileErrorDialog;

public class PolicyRetryListener implements QueryPileErrorDialog.ErrorDialogListener {
    private final EquipPolicyCallback callback;

    public PolicyRetryListener(EquipPolicyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFeedback() {
        callback.owner.openFeedback(null, callback.connectorId, callback.qrCode);
    }
}
