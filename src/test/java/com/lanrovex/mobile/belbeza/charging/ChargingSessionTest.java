package com.lanrovex.mobile.belbeza.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeDetailFragment;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeFinishedActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStationDetailActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStartingActivity;
import com.lanrovex.mobile.belbeza.module.scanresult.activity.ScanResultActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargingActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargingListActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.module.coupons.activity.SelectCouponActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J14: a charging session from the starting screen to the settled order; a coupon chosen while charging. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ChargingSessionTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The signed-in customer starts an order on the connector by its gun code (J13), paid by the personal card: the starting screen's intent. */
    static Intent start(String connectorId) throws Exception {
        HostSession.signIn();
        ScanResultActivity result = ScanToChargeTest.typeGunCode(connectorId);
        android.app.Dialog sheet = ScanToChargeTest.openPayMethods(result);
        Views.tap(Views.laidOut(sheet.getWindow().getDecorView()), "个人充电卡"); // the personal card, not the preselected company one
        sheet.findViewById(com.example.keyboard.R.id.tvRight).performClick();
        Intent starting = Charging.next(5000);
        assertEquals(ChargeStartingActivity.class.getName(), starting.getComponent().getClassName());
        return starting;
    }

    /** A new order on the connector started through the gun code (J13), the starting screen ScanResultActivity opens; the charging screen it leads to. */
    static ChargingActivity charging(String connectorId) throws Exception {
        Robolectric.buildActivity(ChargeStartingActivity.class, start(connectorId)).setup();
        Intent next = Charging.next(15000); // the starting screen asks every 3 s (real time) until the pile charges
        assertNotNull(next);
        assertEquals(ChargingActivity.class.getName(), next.getComponent().getClassName());
        ChargingActivity a = Robolectric.buildActivity(ChargingActivity.class, next).setup().get();
        assertTrue(HostSession.until(() -> a.chargeStatusEntry != null, 5000));
        return a;
    }

    /** Station ST2's detail (J10): its fast connectors' count line and the state its fast tab shows for the connector. */
    static String atStation(String connectorId) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChargeStationDetailActivity d = Robolectric.buildActivity(ChargeStationDetailActivity.class,
                ChargeStationDetailActivity.createIntent(caller, "OP1", "ST2", "120.16", "30.27")).setup().get();
        assertTrue(HostSession.until(() -> d.tabFragments.size() == 2, 5000));
        d.viewPager.setCurrentItem(1, false);
        assertTrue(HostSession.until(() -> d.tabFragments.get(1).getView() != null, 3000));
        ListView list = d.tabFragments.get(1).getView().findViewById(R.id.slv_connector);
        assertTrue(HostSession.until(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 10, 5000));
        String shown = ((ChargeDetailFragment) d.tabFragments.get(0)).fastNumText.getText().toString();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView code = row.findViewById(R.id.tv_code);
            if (code != null && connectorId.contentEquals(code.getText())) shown += " " + ((TextView) row.findViewById(R.id.tv_status)).getText();
        }
        return shown;
    }

    @Test
    public void startedOrderChargesStopsAndIsSettled() throws Exception {
        ChargingActivity a = charging("ST2C01");
        assertEquals("充电中", a.currentStatus);
        // the station shows the connector in use while it charges, free again once the order is settled
        assertEquals("6空闲/共10桩 占用", atStation("ST2C01"));
        assertTrue(text(a, R.id.tv_amount).startsWith("￥"));
        assertEquals("滨江物联网街充电站", text(a, R.id.tv_powerstationname));
        assertEquals(a.chargeStatusEntry.getOrderNumber(), text(a, R.id.tv_orderNumber));

        a.findViewById(R.id.btn_stop).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_stop).performClick();
        assertEquals("电桩关闭中，请耐心等待...", text(a, R.id.tv_stop));

        Intent finished = Charging.next(20000); // the charging screen asks every 3 s until the order is settled
        assertEquals(ChargeFinishedActivity.class.getName(), finished.getComponent().getClassName());
        ChargeFinishedActivity f = Robolectric.buildActivity(ChargeFinishedActivity.class, finished).setup().get();
        assertTrue(HostSession.until(() -> text(f, R.id.tv_ordernumber).equals(a.chargeStatusEntry.getOrderNumber()), 5000));
        assertEquals("7空闲/共10桩 空闲", atStation("ST2C01"));
        double kwh = Double.parseDouble(text(f, R.id.tv_chargekwh));
        assertTrue(kwh > 0);
        // the station's price of 0.75 yuan per kWh
        assertEquals(String.format("%.2f元", kwh * 0.75), text(f, R.id.tv_electricityfeetotal));
        // paid by the personal card from the wallet's charge balance (seeded 120.50)
        java.math.BigDecimal fees = new java.math.BigDecimal(text(f, R.id.tv_electricityfeetotal).replace("元", ""))
                .add(new java.math.BigDecimal(text(f, R.id.tv_servicefeetotal).replace("元", "")));
        assertEquals(new java.math.BigDecimal("120.50").subtract(fees).toPlainString(), HostSession.row("walletAccounts", "partyId", "P1001",
                "accountType", "CHARGE").get("amount").getAsString());
    }

    /** The stop request cannot reach the server (it is down): the charging view comes back and the stop can be tried again. */
    @Test
    public void stopThatFailsToBeSentCanBeTriedAgain() throws Exception {
        ChargingActivity a = charging("ST2C01");
        HostSession.backend().stop();
        a.findViewById(R.id.btn_stop).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_stop).performClick();
        assertTrue(HostSession.until(() -> "结束充电".equals(text(a, R.id.tv_stop)), 5000));
        assertTrue(a.findViewById(R.id.btn_stop).isClickable());
    }

    @Test
    public void couponChosenWhileChargingIsLockedToTheOrder() throws Exception {
        ChargingActivity a = charging("ST1C07");
        a.findViewById(R.id.rlayout_coupon).performClick();
        Intent select = Charging.next(5000);
        assertEquals(SelectCouponActivity.class.getName(), select.getComponent().getClassName());
        SelectCouponActivity s = Robolectric.buildActivity(SelectCouponActivity.class, select).setup().get();
        RecyclerView list = s.findViewById(R.id.recyclerView);
        assertTrue(HostSession.until(() -> list.getAdapter().getItemCount() > 1, 5000));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // row 0 heads the usable coupons, row 1 is the first of them
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parentView).performClick();
        s.findViewById(R.id.tv_confirm).performClick();
        assertTrue(s.isFinishing());

        // the wallet's coupon CP0002 (of the station's operator, no minimum)
        assertTrue(HostSession.until(() -> "新人充电券".equals(text(a, R.id.tv_coupon_name)), 5000));
    }

    @Test
    public void ongoingOrderInTheListReopensItsChargingScreen() throws Exception {
        ChargingListEntity started = (ChargingListEntity) start("ST2C02").getSerializableExtra(ChargingListEntity.class.getName());
        HostSession.until(() -> false, 1200);
        Activity scan = Robolectric.buildActivity(Activity.class).setup().get();
        scan.startActivity(new Intent(scan, ChargingListActivity.class));
        ChargingListActivity list = Robolectric.buildActivity(ChargingListActivity.class, Charging.next(1000)).setup().get();
        assertTrue(HostSession.until(() -> list.adapter.getCharges() != null && !list.adapter.getCharges().isEmpty(), 5000));
        int row = -1;
        for (int i = 0; i < list.adapter.getCharges().size(); i++) {
            if (started.getOrderNumber().equals(list.adapter.getCharges().get(i).getOrderNumber())) row = i;
        }
        assertTrue(row >= 0);
        Charging.pastClickGuard();
        // the list's row 0 is its header
        list.listView.performItemClick(null, row + 1, 0);
        Intent next = Charging.next(5000);
        assertEquals(ChargingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("充电中", ((ChargingListEntity) next.getSerializableExtra(ChargingListEntity.class.getName())).getStatus());
    }
}
