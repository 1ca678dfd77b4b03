package com.lanrovex.mobile.belbeza.charging;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import api.RpcManager;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeEquipBusinessPolicyEntry;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.robolectric.RuntimeEnvironment;

/** Test helpers of the charging area. */
final class Charging {
    private Charging() {
    }

    /** Starts a charging order on the connector through the app's own API, as ScanResultActivity does; its entry. */
    static ChargingListEntity start(String connectorId, String verifyType) throws Exception {
        String token = HostSession.signIn().getApp_stoken();
        LanrovexApiBase<ChargeEquipBusinessPolicyEntry> r = RpcManager.getApi(BelbeZaNewApi.class)
                .queryStartCharge("OP1", connectorId, null, token, null, verifyType, "浙A12345", null, null, "Android")
                .execute().body();
        if (r.isError()) throw new AssertionError(r.getMessage());
        ChargingListEntity e = new ChargingListEntity();
        e.setOrderNumber(r.getData().getOrderNumber());
        e.setStatus(r.getData().getOrderState());
        e.setConnectorId(connectorId);
        return e;
    }

    /**
     * Clears the app's guard against double taps (AppHelper.isFastClick): its last tap time is a static that outlives a
     * test, while each test's clock starts again from the same time.
     */
    static void pastClickGuard() throws Exception {
        java.lang.reflect.Field f = com.draleno.module.common.utils.AppHelper.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, -1000);
    }

    /** The next activity the app starts within {@code ms}, or null. */
    static Intent next(long ms) throws InterruptedException {
        Intent[] n = new Intent[1];
        HostSession.until(() -> (n[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, ms);
        return n[0];
    }
}
