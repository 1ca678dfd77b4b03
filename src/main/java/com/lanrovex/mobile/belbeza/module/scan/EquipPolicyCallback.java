/*
 * Receives the equipment-policy response for one scanned code and turns it into the scan screen's
 * next step. On success with data, it attaches the request's connector, operator and QR code to
 * the returned entry and passes it to QRCodeScanActivity.handleChargeEntry. One specific error
 * code opens a bottom-anchored pile error dialog. Other errors with a message open the activity's
 * result dialog with options.
 */
package com.lanrovex.mobile.belbeza.module.scan;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeEquipBusinessPolicyEntry;

import dialog.QueryPileErrorDialog;

import callback.ApiCallback;

import retrofit2.Call;

public class EquipPolicyCallback extends ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> {
    /**
     * Public so that PolicyRetryListener can read the owner, connector id and QR code when the
     * error dialog's feedback action fires.
     */
    public final QRCodeScanActivity owner;
    public final String connectorId;
    public final String operatorId;
    public final String qrCode;

    public EquipPolicyCallback(QRCodeScanActivity owner, Activity activity, String connectorId, String operatorId,
                               String qrCode) {
        super(activity);
        this.owner = owner;
        this.connectorId = connectorId;
        this.operatorId = operatorId;
        this.qrCode = qrCode;
    }

    @Override
    public void onComplete(Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> call, boolean isEmpty) {
        // Hides the loading dialog that queryEquipPolicy showed before it queued this request.
        super.onComplete(call, isEmpty);
        owner.dismissLoading();
    }

    @Override
    public void onSuccess(@NonNull LanrovexApiBase<ChargeEquipBusinessPolicyEntry> baseEntity) {
        super.onSuccess(baseEntity);
        if (!baseEntity.isError() && baseEntity.getData() != null) {
            ChargeEquipBusinessPolicyEntry entry = baseEntity.getData();
            ChargeEquipBusinessPolicyEntry.ParamEntry paramEntry =
                    new ChargeEquipBusinessPolicyEntry.ParamEntry();
            // Empty ids are left unset, so the blank connector id that handleScanResult passes is
            // not copied, while the QR code is always copied.
            if (!TextUtils.isEmpty(connectorId)) {
                paramEntry.ConnectorID = connectorId;
            }
            if (!TextUtils.isEmpty(operatorId)) {
                paramEntry.OperatorID = operatorId;
            }
            paramEntry.QRCode = qrCode;
            entry.paramEntry = paramEntry;
            owner.handleChargeEntry(entry);
        } else if (baseEntity.isError() && "HCH003010000010".equals(baseEntity.getCode())) {
            // Show error dialog
            QueryPileErrorDialog dialog = new QueryPileErrorDialog(owner);
            dialog.setListener(new PolicyRetryListener(this));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        } else if (baseEntity.isError() && !TextUtils.isEmpty(baseEntity.getMessage())) {
            // Show the result dialog with options
            owner.showResultDialog(baseEntity.getMessage(), null, connectorId, qrCode, true);
        }
    }
}
