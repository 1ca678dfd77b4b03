package com.lanrovex.mobile.belbeza.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeFinishedActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStartingActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargingActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J14: a charging session from the starting screen to the settled order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ChargingSessionTest {

    @Test
    public void startedOrderChargesStopsAndSettles() throws Exception {
        ChargingListEntity entry = Charging.start("3301000001", "PERSONAL");
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        Robolectric.buildActivity(ChargeStartingActivity.class, ChargeStartingActivity.createIntent(starter, entry)).setup();
        Intent charging = Charging.next(6000);
        assertNotNull(charging);
        assertEquals(ChargingActivity.class.getName(), charging.getComponent().getClassName());
        ChargingActivity a = Robolectric.buildActivity(ChargingActivity.class, charging).setup().get();
        HostSession.until(() -> a.chargeStatusEntry != null, 5000);
        HostSession.until(() -> false, 2000);
        System.out.println("amount " + ((TextView) a.findViewById(R.id.tv_amount)).getText() + " time " + ((TextView) a.findViewById(R.id.tv_charge_time)).getText());
        a.findViewById(R.id.btn_stop).performClick();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        p.getContentView().findViewById(R.id.tv_stop).performClick();
        Intent fin = Charging.next(9000);
        System.out.println("fin " + fin + " toast " + ShadowToast.getTextOfLatestToast());
        ChargeFinishedActivity f = Robolectric.buildActivity(ChargeFinishedActivity.class, fin).setup().get();
        HostSession.until(() -> false, 1500);
        System.out.println(((TextView) f.findViewById(R.id.tv_ordernumber)).getText() + " " + ((TextView) f.findViewById(R.id.tv_electricityfeetotal)).getText()+ " kwh " + ((TextView) f.findViewById(R.id.tv_chargekwh)).getText());
    }
}
