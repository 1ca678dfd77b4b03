/*
 * Exercises the coupon screens against the fake backend, whose walletCoupons and walletCouponsAuto
 * lists the tests both seed and read back. Most tests start from openList, which signs in, resets
 * coupon CP0001 to status "0" and waits for the list to load. They then find a coupon's row with
 * row and click its give or use control. Each started intent is used to build the next screen by
 * hand, so every hop is checked for its extras or result. After an action, the backend records are
 * inspected through coupon to confirm what the screen sent.
 */
package com.lanrovex.mobile.belbeza.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.draleno.module.common.SharedPrefUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponGiftActivity;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponListActivity;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponsCanUseBranchListActivity;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponsCanUseStationListActivity;
import com.lanrovex.mobile.belbeza.module.coupons.activity.GiftResultActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J23: the coupon list, giving a coupon to a friend, the auto-use switch and where a coupon is usable. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CouponTest {

    @Test
    public void givingACouponMovesItToTheFriend() throws Exception {
        // CP0001 must be giveable here; openList guarantees that by putting its status back to "0"
        // after an earlier give left it at "3".
        CouponListActivity list = openList();
        View row = row(list, "CP0001");
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_give).getVisibility());
        row.findViewById(R.id.tv_give).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("CP0001", intent.getStringExtra("couponsCode"));

        // The give screen is built from the very intent the list started, so it sees the coupon
        // code the list passed.
        CouponGiftActivity gift = Robolectric.buildActivity(CouponGiftActivity.class, intent).setup().get();
        ((EditText) gift.findViewById(R.id.edt_telephone)).setText("13800000002");
        ((EditText) gift.findViewById(R.id.edt_telephone_confirm)).setText("13800000002");
        gift.findViewById(R.id.tv_confirm).performClick();
        // Confirming opens a dialog, and only its positive button sends the gift; without this
        // click nothing reaches the backend.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(HostSession.until(gift::isFinishing, 5000));
        assertEquals(GiftResultActivity.class.getName(), shadowOf(gift).getNextStartedActivity().getComponent().getClassName());
        // The giver's own record stays in the list with status "3" instead of being removed.
        assertEquals("3", coupon("CP0001").get("status").getAsString());
        boolean received = false;
        for (JsonElement e : HostSession.backend().list("walletCoupons")) {
            JsonObject c = e.getAsJsonObject();
            // The friend's copy is matched by prefix, since its code only has to begin with
            // CP0001; any one such record for P1002 is enough.
            received |= "P1002".equals(c.get("partyId").getAsString()) && c.get("couponsCode").getAsString().startsWith("CP0001");
        }
        assertTrue(received);
    }

    @Test
    public void aCouponThatMayNotBeGivenIsRefused() throws Exception {
        HostSession.signIn();
        CouponGiftActivity gift = Robolectric.buildActivity(CouponGiftActivity.class, giftIntent("CP0003")).setup().get();
        ((EditText) gift.findViewById(R.id.edt_telephone)).setText("13800000002");
        ((EditText) gift.findViewById(R.id.edt_telephone_confirm)).setText("13800000002");
        gift.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // The refusal shows as a toast, and the screen stays open while CP0003 keeps status "0",
        // so nothing was given.
        assertTrue(HostSession.until(() -> "该优惠券不可转赠".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(gift.isFinishing());
        assertEquals("0", coupon("CP0003").get("status").getAsString());
    }

    @Test
    public void autoUseSwitchIsSaved() throws Exception {
        // The saved setting is set to 1 before the list opens, so the switch must start checked;
        // clicking it must then write 0 back.
        HostSession.backend().list("walletCouponsAuto").get(0).getAsJsonObject().addProperty("couponsAuto", 1);
        CouponListActivity list = openList();
        assertTrue(HostSession.until(() -> list.autoSwitch.isChecked(), 5000));
        list.autoSwitch.performClick();
        assertTrue(HostSession.until(() -> HostSession.backend().list("walletCouponsAuto").get(0).getAsJsonObject().get("couponsAuto").getAsInt() == 0, 5000));
        assertFalse(list.autoSwitch.isChecked());
    }

    /** The list is of the city chosen on the home tab (上海: none of the coupon's stations); 杭州 picked in it shows its one. */
    @Test
    public void aStationCouponListsItsStationsInTheCity() throws Exception {
        CouponListActivity list = openList();
        // Index 1 of the home tab's city picker is 上海, and the station list opens in that city
        // even though the coupon's stations lie elsewhere.
        HostSession.pickCity(Robolectric.buildActivity(HomeActivity.class).setup(), 1); // 上海
        row(list, "CP0001").findViewById(R.id.tv_use).performClick();
        CouponsCanUseStationListActivity stations = Robolectric.buildActivity(CouponsCanUseStationListActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("上海", Screens.text(stations, R.id.tv_city));

        stations.findViewById(R.id.layout_city).performClick();
        // The city screen is built from the intent passed to startActivityForResult, and its
        // result is handed back with receiveResult, which is how separately built Robolectric
        // activities exchange results.
        Intent pick = shadowOf(stations).getNextStartedActivityForResult().intent;
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, pick).setup().get();
        ListView rows = cities.findViewById(R.id.lv_city);
        // More than two rows must be loaded before row 2, 杭州, can be clicked.
        assertTrue(HostSession.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2, 5000));
        rows.performItemClick(rows.getChildAt(2), 2, 2); // 杭州
        shadowOf(stations).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // After the city changes, the list must reload to exactly the one station the coupon has
        // in 杭州.
        assertTrue(HostSession.until(() -> stations.adapter.getItemCount() == 1
                && "西湖文化广场充电站".equals(stations.adapter.getData().get(0).getStationName()), 5000));
    }

    @Test
    public void aServiceCouponListsItsBranchesNearestFirst() throws Exception {
        // The city and a position of 30.21, 120.21 are put in shared preferences before the list
        // opens, so the branches can be ordered by distance from that point.
        SharedPrefUtil.putString("cityCode", "330100");
        SharedPrefUtil.putString("cityName", "杭州市");
        SharedPrefUtil.putString("latitude", "30.2100");
        SharedPrefUtil.putString("longitude", "120.2100");
        CouponListActivity list = openList();
        row(list, "CP0003").findViewById(R.id.tv_use).performClick();
        CouponsCanUseBranchListActivity branches = Robolectric.buildActivity(CouponsCanUseBranchListActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = branches.findViewById(R.id.recyclerView);
        assertTrue(HostSession.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 5000));
        // The heading states the coupon's terms: 20% off, usable from 100, and at most 50 off.
        assertEquals("8折折扣券(满100可用，最多减50元)", Screens.text(branches, R.id.tv_coupon_type));
        com.lanrovex.mobile.belbeza.module.coupons.adapter.CouponsCanUseBranchListAdapter adapter =
                (com.lanrovex.mobile.belbeza.module.coupons.adapter.CouponsCanUseBranchListAdapter) rows.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Of the two branches, the one nearest the seeded position must come first.
        assertEquals("速修汽修滨江店", adapter.getData().get(0).getBranchName());
    }

    private static CouponListActivity openList() throws Exception {
        HostSession.signIn();
        // Writes straight into the backend record, since coupon returns the object held in the
        // list.
        coupon("CP0001").addProperty("status", "0");
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class,
                new Intent(Screens.caller(), CouponListActivity.class)).setup().get();
        assertTrue(HostSession.until(() -> list.couponAdapter.getCount() == 3, 5000)); // issued and in date
        return list;
    }

    /** The list's row of this coupon as the list shows it (after its headers). */
    private static View row(CouponListActivity list, String code) {
        ListView rows = list.couponListView;
        // Forces a layout so the ListView has child views; getChildAt has nothing to return before
        // that.
        com.lanrovex.mobile.belbeza.host.Views.laidOut(list);
        for (int i = 0; i < list.couponAdapter.getCount(); i++) {
            // The ListView's children start with its header views, so adapter item i sits at child
            // i plus the header count while the list is at its top.
            if (code.equals(list.couponAdapter.getItem(i).getCouponsCode())) return rows.getChildAt(i + rows.getHeaderViewsCount());
        }
        // A coupon missing from the list fails the test with its code as the message.
        throw new AssertionError(code);
    }

    private static Intent giftIntent(String code) {
        android.app.Activity caller = Screens.caller();
        // Uses the gift screen's own launch helper and captures the intent it starts, so the test
        // gets the same extras a real caller would send.
        CouponGiftActivity.launch(caller, "保养折扣券", code);
        return shadowOf(caller).getNextStartedActivity();
    }

    private static JsonObject coupon(String code) {
        for (JsonElement e : HostSession.backend().list("walletCoupons")) {
            // Gson's getAsJsonObject returns the element itself, so callers that change the result
            // change the backend's data.
            if (code.equals(e.getAsJsonObject().get("couponsCode").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(code);
    }
}
