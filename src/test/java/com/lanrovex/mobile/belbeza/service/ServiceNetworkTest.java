/*
 * Tests the service network screens: a city's branch list and a branch's favourite state, a second
 * city picked while the first is loading, a city picked on the list, and two store lists ordered
 * by a saved location. Each test signs in first, and the last two also write the saved place to
 * shared preferences before building a screen. Asynchronous loads are awaited with
 * HostSession.until. shown() and Views.texts read on-screen texts so their order can be compared.
 */
package com.lanrovex.mobile.belbeza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import com.draleno.module.rpc.response.huilianapi.NetListEntry;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.module.supplierbranch.activity.NetListActivity;
import com.lanrovex.mobile.belbeza.module.supplierbranch.activity.SupplierBranchDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J41: the service network of a city from the home tile, a branch's detail and keeping it as a favourite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ServiceNetworkTest {

    /**
     * Builds the branch detail from a given intent. It is called twice with the same intent, so
     * the second instance shows whether the favourite state outlived the first one.
     */
    static SupplierBranchDetailActivity detail(Intent intent) {
        return Robolectric.buildActivity(SupplierBranchDetailActivity.class, intent).setup().get();
    }

    @Test
    public void maintenanceBranchesNearestFirstThenFavouriteOne() throws Exception {
        HostSession.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetListActivity.class)
                .putExtra("city", "杭州市").putExtra("lat", "30.2900").putExtra("lon", "120.1000");
        NetListActivity net = Robolectric.buildActivity(NetListActivity.class, intent).setup().get();
        // A one-element array lets the polling lambda hand back the ListView it finds, since a
        // lambda can only capture effectively final locals.
        ListView[] list = new ListView[1];
        assertTrue(HostSession.until(() -> {
            Fragment f = net.maintainFragment;
            // Before the fragment creates its view, getView() is not a ListView, so the result is
            // null and the poll simply tries again.
            list[0] = f.getView() instanceof ListView ? (ListView) f.getView() : null;
            return list[0] != null && list[0].getAdapter().getCount() == 2;
        }, 5000));
        // SB1 must come before SB2 for the nearest-first order the test name describes.
        NetListEntry first = (NetListEntry) list[0].getAdapter().getItem(0);
        assertEquals("SB1", first.getSupplierBranchCode());
        assertEquals("SB2", ((NetListEntry) list[0].getAdapter().getItem(1)).getSupplierBranchCode());

        // getView builds a fresh row outside the list, and its click handler is expected to start
        // the detail screen.
        list[0].getAdapter().getView(0, null, list[0]).performClick();
        Intent open = shadowOf(net).getNextStartedActivity();
        // The start is recorded on the activity's shadow or on the application's, depending on the
        // context the handler uses, so both are checked.
        if (open == null) open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SupplierBranchDetailActivity d = detail(open);
        assertTrue(HostSession.until(() -> d.netListEntry != null, 5000));
        assertEquals("收藏", d.tvCollect.getText().toString());
        // Views.texts collects the tag texts into the list, whose toString gives the bracketed,
        // comma-separated form compared here.
        assertEquals("[三电维修, 钣金喷漆, 快速保养, 五星网点, 好评率98%]", Views.texts(d.flexboxTags, new java.util.ArrayList<>()).toString());
        d.findViewById(R.id.llayout_collect).performClick();
        // After the tap, collectState must become 1, and the label switches from 收藏 to 已收藏.
        assertTrue(HostSession.until(() -> d.collectState == 1, 5000));
        assertEquals("已收藏", d.tvCollect.getText().toString());

        // A fresh instance from the same intent reports collectState 1 with no tap of its own, so
        // the favourite was kept beyond the first instance's fields.
        SupplierBranchDetailActivity again = detail(open);
        assertTrue(HostSession.until(() -> again.netListEntry != null, 5000));
        assertEquals(1, again.collectState);
    }

    /** A second city picked while the first one's branches are still loading: only the second city's branches are listed. */
    @Test
    public void branchesOfTheLastPickedCityOnly() throws Exception {
        HostSession.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetListActivity.class)
                .putExtra("city", "杭州市").putExtra("lat", "30.2900").putExtra("lon", "120.1000");
        NetListActivity net = Robolectric.buildActivity(NetListActivity.class, intent).setup().get();
        // The first 杭州 load of two rows must finish before the two quick updates, so that it
        // cannot be the reply that lands last.
        assertTrue(HostSession.until(() -> net.maintainFragment.getView() != null
                && ((ListView) net.maintainFragment.getView()).getAdapter().getCount() == 2, 5000));
        net.maintainFragment.updateLocation("120.1000", "30.2900", "杭州市");
        // The 北京 update follows straight after the 杭州 one, so both requests are in flight
        // together.
        net.maintainFragment.updateLocation("116.5000", "39.8000", "北京市");
        ListView list = (ListView) net.maintainFragment.getView();
        // This condition is never true, so the call just waits the full 1000 ms and lets both
        // replies arrive before the list is checked.
        HostSession.until(() -> false, 1000);
        // Only 北京's single branch SB4 may remain, even if the 杭州 reply came back after it.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("SB4", ((NetListEntry) list.getAdapter().getItem(0)).getSupplierBranchCode());
    }

    /** A city picked on the branch list before the map's privacy consent was given: the screen stays up with the new city. */
    @Test
    public void pickingACityOnTheBranchListDoesNotCrash() throws Exception {
        HostSession.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetListActivity.class)
                .putExtra("city", "杭州市").putExtra("lat", "30.2900").putExtra("lon", "120.1000");
        NetListActivity net = Robolectric.buildActivity(NetListActivity.class, intent).setup().get();
        // The picker's reply is delivered straight to onActivityResult with result code 2 and the
        // cityName and cityCode extras. The test passes if no exception is thrown and the label
        // shows the new city.
        net.onActivityResult(NetListActivity.REQUEST_CODE_CITY, 2,
                new Intent().putExtra("cityName", "北京市").putExtra("cityCode", "110100"));
        assertEquals("北京市", net.cityText.getText().toString());
    }

    @Test
    public void nearbyStoresListNearestToTheSavedLocationFirst() throws Exception {
        HostSession.signIn();
        // The saved place must be written before the activity is built, so that the activity's
        // first load sees it.
        savedPlaceNearXiasha();
        com.lanrovex.mobile.belbeza.activity.NearbyStoreListActivity a = Robolectric.buildActivity(
                com.lanrovex.mobile.belbeza.activity.NearbyStoreListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        com.lanrovex.mobile.belbeza.activity.NearbyStoreListActivity.class)).setup().get();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.recyclerView);
        com.lanrovex.mobile.belbeza.module.store.adapter.NearbyStoreListAdapter stores =
                (com.lanrovex.mobile.belbeza.module.store.adapter.NearbyStoreListAdapter) list.getAdapter();
        assertTrue(HostSession.until(() -> stores.getData().size() == 2, 5000));
        // Of the two stores, the one at 下沙 sorts first because the saved place lies next to it.
        assertEquals("下沙服务网点", stores.getData().get(0).getStationName());
    }

    /** 服务商家 with two points in the city: 综合 keeps their stored order, 距离优先 puts the one nearest the saved place (下沙) first. */
    @Test
    public void serviceMerchantsInStoredOrderOrNearestFirst() throws Exception {
        HostSession.signIn();
        savedPlaceNearXiasha();
        // A bare FragmentActivity hosts the fragment, and commitNow adds it synchronously, so its
        // view exists before polling starts.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                com.lanrovex.mobile.belbeza.module.shop.fragment.ServiceMerchantsFragment.FACTORY.newInstance("shopMall")).commitNow();
        java.util.List<String> shown = new java.util.ArrayList<>();
        assertTrue(HostSession.until(() -> shown(host, shown).contains("杭州下沙服务店"), 5000));
        // In 综合 order the stored order holds, with 城西 listed ahead of 下沙.
        assertTrue(shown.indexOf("杭州城西提车点") < shown.indexOf("杭州下沙服务店"));
        Views.tap(host.getWindow().getDecorView(), "距离优先");
        // After 距离优先 the order must flip, and both names must be on screen for indexOf to compare
        // real positions.
        assertTrue(HostSession.until(() -> shown(host, shown).contains("杭州城西提车点") && shown.indexOf("杭州下沙服务店") < shown.indexOf("杭州城西提车点"), 5000));
    }

    /** The place the app saved from its last location fix: near 下沙 in 杭州. */
    static void savedPlaceNearXiasha() {
        // cityCode 330100 is the same code the other tests use for 杭州, and the coordinates are
        // stored as strings.
        com.draleno.module.common.SharedPrefUtil.putString("cityCode", "330100");
        com.draleno.module.common.SharedPrefUtil.putString("latitude", "30.3000");
        com.draleno.module.common.SharedPrefUtil.putString("longitude", "120.3300");
    }

    static java.util.List<String> shown(android.app.Activity a, java.util.List<String> out) {
        // The list is cleared first, so each poll compares only the texts shown at that moment.
        out.clear();
        return Views.texts(Views.laidOut(a), out);
    }
}
