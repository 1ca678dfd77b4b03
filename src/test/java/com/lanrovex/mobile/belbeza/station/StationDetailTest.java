/*
 * Tests ChargeStationDetailActivity, which loads a station and fills public fields and views that
 * the tests read directly. open builds the screen from createIntent with a blank caller and fixed
 * coordinate strings; MyCollectionTest reuses it. Some tests edit the fake backend through the
 * live row HostSession.row returns, so a later request sees the change. rows counts a list's data
 * rows without its header and footer views. Several tests run without signing in, so the detail
 * load, price periods and review screen need no signed-in customer.
 */
package com.lanrovex.mobile.belbeza.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.draleno.module.rpc.response.ehuodiapi.ChargePolicyInfosEntry;
import com.google.android.material.tabs.TabLayout;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStationDetailActivity;
import com.lanrovex.mobile.belbeza.activity.charge.PriceDetailActivity;
import com.lanrovex.mobile.belbeza.activity.charge.StationEvalutionActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.module.scan.QRCodeScanActivity;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J10: a charging station's detail, its connector tabs, its price periods and the favourite toggle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class StationDetailTest {

    static ChargeStationDetailActivity open(String operatorId, String stationId) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The coordinate strings are fixed, so each test opens the station from the same point.
        Intent intent = ChargeStationDetailActivity.createIntent(caller, operatorId, stationId, "120.16", "30.27");
        return Robolectric.buildActivity(ChargeStationDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheStationWithItsConnectorTabsAndFavouritesIt() throws Exception {
        HostSession.signIn();
        ChargeStationDetailActivity a = open("OP1", "ST1");
        // Polling on the name waits for the detail reply, which also builds the connector tabs
        // checked next.
        assertTrue(HostSession.until(() -> "西湖文化广场充电站".equals(a.tvStationName.getText().toString()), 5000));
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Only tabs 1 and 2 are checked below; the counts in brackets are the fast and slow
        // connector counts.
        assertEquals(3, tabs.getTabCount());
        assertEquals("快充(6)", tabs.getTabAt(1).getText().toString());
        assertEquals("慢充(2)", tabs.getTabAt(2).getText().toString());
        // Before the tap the label reads 收藏; after the server accepts, it becomes 已收藏.
        assertEquals("收藏", a.tvCollect.getText().toString());

        a.findViewById(R.id.llayout_collect).performClick();
        assertTrue(HostSession.until(() -> "已收藏".equals(a.tvCollect.getText().toString()), 5000));
        // the server keeps it: the detail opened again shows it as a favourite
        ChargeStationDetailActivity again = open("OP1", "ST1");
        assertTrue(HostSession.until(() -> "已收藏".equals(again.tvCollect.getText().toString()), 5000));

        // 扫码充电 with the camera allowed: the scanner, told the station's operator
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Clearing the queue makes getNextStartedActivity below return the scanner's intent and
        // not one queued earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        again.findViewById(R.id.rl_scan).performClick();
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QRCodeScanActivity.class.getName(), scan.getComponent().getClassName());
        // The operator id of the opened station goes to the scanner under the extra key
        // "OperatorID".
        assertEquals("OP1", scan.getStringExtra("OperatorID"));
    }

    @Test
    public void theFastTabListsTheStationsFastConnectors() throws Exception {
        HostSession.signIn();
        ChargeStationDetailActivity a = open("OP1", "ST1");
        // The three tab fragments exist only once the detail has loaded.
        assertTrue(HostSession.until(() -> a.tabFragments.size() == 3, 5000));
        a.viewPager.setCurrentItem(1, false);
        // The pager creates a fragment's view only when its page is shown, so the view is polled.
        assertTrue(HostSession.until(() -> a.tabFragments.get(1).getView() != null, 3000));
        ListView connectors = a.tabFragments.get(1).getView().findViewById(R.id.slv_connector);
        // The count of 6 matches the 快充(6) tab title checked in the first test.
        assertTrue(HostSession.until(() -> rows(connectors) == 6, 5000));
    }

    @Test
    public void theFastTabsErrorGoesOnceAPullToRefreshLoads() throws Exception {
        HostSession.signIn();
        ChargeStationDetailActivity a = open("OP1", "ST1");
        assertTrue(HostSession.until(() -> a.tabFragments.size() == 3, 5000));
        // The returned object is the backend's own row, so renaming its id makes the next station
        // request miss it.
        com.google.gson.JsonObject station = HostSession.row("stations", "stationID", "ST1");
        station.addProperty("stationID", "ST1-gone"); // the first load of the fast tab fails
        a.viewPager.setCurrentItem(1, false);
        assertTrue(HostSession.until(() -> a.tabFragments.get(1).getView() != null, 3000));
        android.view.View error = a.tabFragments.get(1).getView().findViewById(R.id.error_layout);
        assertTrue(HostSession.until(() -> error.getVisibility() == android.view.View.VISIBLE, 5000));
        // The id is restored before the refresh, so only the first load fails.
        station.addProperty("stationID", "ST1");
        ListView connectors = a.tabFragments.get(1).getView().findViewById(R.id.slv_connector);
        ((com.draleno.module.transferview.ui.view.SuperManListView) connectors).setState(
                com.draleno.module.transferview.ui.view.base.PullToRefreshView.REFRESHING); // pulled down
        // Setting the list's state to REFRESHING runs the same reload a pull-down would, and the
        // restored row makes it succeed.
        assertTrue(HostSession.until(() -> rows(connectors) == 6, 5000));
        // A successful reload hides the error layout again.
        assertEquals(android.view.View.GONE, error.getVisibility());
    }

    @Test
    public void theRatingRowOpensTheStationsReviews() throws Exception {
        // Opened without a sign-in, so loading the detail and its reviews needs no customer.
        ChargeStationDetailActivity a = open("OP2", "ST3");
        assertTrue(HostSession.until(() -> a.stationDetail != null, 5000));
        a.findViewById(R.id.layout_star).performClick();
        StationEvalutionActivity reviews = Robolectric.buildActivity(StationEvalutionActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView score = reviews.findViewById(R.id.tv_review_scope);
        // The review screen loads its own data, so score and review text are both polled.
        assertTrue(HostSession.until(() -> "4.0".equals(score.getText().toString()), 5000));
        assertTrue(HostSession.until(() -> Views.withText(Views.laidOut(reviews), "场站难找") != null, 5000));
    }

    /** The rows of a list, less its header and footer views. */
    static int rows(ListView list) {
        // A ListView with headers or footers wraps its adapter, so getCount includes them. For
        // example, a count of 8 with one header and one footer gives 6 rows; no adapter gives 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void priceDetailFlagsOnlyTheCheapestPeriods() throws Exception {
        ChargeStationDetailActivity a = open("OP1", "ST1");
        assertTrue(HostSession.until(() -> a.stationDetail != null, 5000));
        // The result is unchecked; the poll only gives the price row time to appear before it is
        // clicked.
        HostSession.until(() -> a.findViewById(R.id.tv_price_detail) != null, 2000);
        a.findViewById(R.id.tv_price_detail).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PriceDetailActivity.class.getName(), next.getComponent().getClassName());

        PriceDetailActivity prices = Robolectric.buildActivity(PriceDetailActivity.class, next).setup().get();
        ListView list = (ListView) prices.findViewById(R.id.lv_price);
        // getItem(0) is read as a price entry, so this list has no header and its three items are
        // the three periods.
        assertEquals(3, list.getAdapter().getCount());
        // Two of the three periods carry the flag, so more than one period can be marked lowest.
        assertTrue(((ChargePolicyInfosEntry) list.getAdapter().getItem(0)).isLowest());
        assertFalse(((ChargePolicyInfosEntry) list.getAdapter().getItem(1)).isLowest());
        assertTrue(((ChargePolicyInfosEntry) list.getAdapter().getItem(2)).isLowest());
    }

    @Test
    public void aFleetDriverLimitedToOtherOperatorsIsToldAndLeaves() throws Exception {
        // This fleet account may charge only at other operators' stations, so the warning dialog
        // appears once ST2's detail is checked against it.
        HostSession.signIn("13800003001", "P3001");
        ChargeStationDetailActivity a = open("OP1", "ST2");
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("该电站目前不在允许的充电范围内", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        d.findViewById(R.id.btn_positive).performClick(); // the one button of a single-button dialog
        // The screen starts finishing on the tap itself, so no polling is needed.
        assertTrue(a.isFinishing());
    }

    /** ST1 works (status 50) with one connector off line and one faulted: its detail, once loaded, warns of them. */
    @Test
    public void aWorkingStationWithBrokenConnectorsWarnsOfThem() throws Exception {
        ChargeStationDetailActivity a = open("OP1", "ST1");
        // The banner can show only after the detail has loaded and the connector states are known,
        // so both are polled together.
        assertTrue(HostSession.until(() -> a.stationDetail != null
                && a.layUnavailable.getVisibility() == android.view.View.VISIBLE, 3000));
        assertEquals("该场站有部分电桩停用/故障，请在电桩列表中查看对应枪口状态。", a.tvCopyWrite.getText().toString());
    }

    /** The warning banner: a working station warns of broken connectors only; a closed or serviced one always warns. */
    @Test
    public void theUnavailableBannerFollowsTheStationStatus() throws Exception {
        ChargeStationDetailActivity a = open("OP1", "ST1");
        // Status and broken-connector count are set directly here, so the banner rule is tested
        // without any server reply.
        a.stationStatus = "50";
        // With status "50" and 0 broken connectors the banner hides. With 2 it shows the
        // partial-fault text.
        a.updateUnavailableBanner(0);
        assertEquals(android.view.View.GONE, a.layUnavailable.getVisibility());
        a.updateUnavailableBanner(2);
        assertEquals(android.view.View.VISIBLE, a.layUnavailable.getVisibility());
        assertEquals("该场站有部分电桩停用/故障，请在电桩列表中查看对应枪口状态。", a.tvCopyWrite.getText().toString());
        a.stationStatus = "5";
        // With status "5" the banner shows the closed text even with 0 broken connectors.
        a.updateUnavailableBanner(0);
        assertEquals(android.view.View.VISIBLE, a.layUnavailable.getVisibility());
        assertEquals("电站已关闭,不可用", a.tvCopyWrite.getText().toString());
    }
}
