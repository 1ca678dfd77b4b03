package com.lanrovex.mobile.belbeza.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CarrierListActivity;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.SearchMappointActivity;
import com.draleno.module.rpc.response.huilianapi.RecommendCarrierEntry;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStationDetailActivity;
import com.lanrovex.mobile.belbeza.fragment.ChargeFragment;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import java.lang.reflect.Field;
import menu.DropDownMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J09: the charge tab's station map — a station's marker shows its card, the card opens the station's detail; its station search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ChargeTabTest {

    /** A tap on the marker: the map hands it to the marker click listener the app set (the cluster manager). */
    static void tap(AMap map, Marker marker) throws Exception {
        Field f = AMap.class.getDeclaredField("onMarkerClickListener");
        f.setAccessible(true);
        ((AMap.OnMarkerClickListener) f.get(map)).onMarkerClick(marker);
    }

    static Marker markerAt(AMap map, double lat, double lng) {
        for (Marker m : map.getMapScreenMarkers()) {
            if (Math.abs(m.getPosition().latitude - lat) < 1e-4 && Math.abs(m.getPosition().longitude - lng) < 1e-4) return m;
        }
        return null;
    }

    /** The charge tab of a new home, once its markers are in and no station list reply is still on its way (a late one hides the station card). */
    static ChargeFragment chargeTabWithMarkers() throws Exception {
        HostSession.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llayout_charge).performClick();
        HostSession.until(() -> home.getSupportFragmentManager().findFragmentByTag("2") != null, 2000);
        ChargeFragment charge = (ChargeFragment) home.getSupportFragmentManager().findFragmentByTag("2");
        assertTrue(HostSession.until(() -> charge.aMap != null && markerAt(charge.aMap, 39.9087, 116.4039) != null
                && api.RpcManager.httpClient.dispatcher().runningCallsCount() == 0, 15000));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the last reply's callback
        return charge;
    }

    /** With no location fix the charge tab shows the default city, Beijing. */
    @Test
    public void aStationMarkerShowsItsCardAndTheCardOpensTheStationDetail() throws Exception {
        ChargeFragment charge = chargeTabWithMarkers();

        tap(charge.aMap, markerAt(charge.aMap, 39.9087, 116.4039));
        assertTrue(HostSession.until(() -> "东长安街充电站".equals(charge.stationDetailName.getText().toString()), 5000));
        assertEquals(View.VISIBLE, charge.stationDetailLayout.getVisibility());
        assertEquals("1.4000", charge.costText.getText().toString()); // its price now

        charge.stationDetailLayout.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ChargeStationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ST3", next.getStringExtra(ChargeStationDetailActivity.STATION_ID_KEY));
    }

    /** A tap on the map right after a tap on a station's marker, before the marker turns yellow (200 ms): the tab goes on. */
    @Test
    public void aMapTapRightAfterAMarkerTapDoesNotCrashTheTab() throws Exception {
        ChargeFragment charge = chargeTabWithMarkers();

        tap(charge.aMap, markerAt(charge.aMap, 39.9087, 116.4039));
        Field f = AMap.class.getDeclaredField("onMapClickListener");
        f.setAccessible(true);
        ((AMap.OnMapClickListener) f.get(charge.aMap)).onMapClick(new com.amap.api.maps.model.LatLng(39.95, 116.45));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(null, charge.selectedMarker);
    }

    /** 智能推荐 in Hangzhou (the located city): the nearest station, the cheap ones within 3 km, then the farther ones. */
    @Test
    public void theRecommendedListShowsEachStationOnceWithItsPriceNow() throws Exception {
        HostSession.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llayout_charge).performClick();
        HostSession.until(() -> home.getSupportFragmentManager().findFragmentByTag("2") != null, 2000);
        ChargeFragment charge = (ChargeFragment) home.getSupportFragmentManager().findFragmentByTag("2");
        assertTrue(HostSession.until(() -> charge.stationAdapter != null && api.RpcManager.httpClient.dispatcher().runningCallsCount() == 0, 15000));
        // located in Hangzhou, as the location fix sets the tab
        charge.adCode = "330100";
        charge.latitude = "30.2741";
        charge.longitude = "120.1552";
        charge.userLatLng = new com.amap.api.maps.model.LatLng(30.2741, 120.1552);
        charge.stationAdapter.clearStations();
        charge.stationLoader.queryStations(home, charge.latitude, charge.longitude, charge.adCode, null, null, null, null, null, null);
        charge.stationLoader.loadStationsPage(home, 0, false, charge.latitude, charge.longitude, charge.adCode, "智能推荐", null, null, null, null, null, null, null, null);
        assertTrue(HostSession.until(() -> charge.stationAdapter.getStations().size() == 2
                && api.RpcManager.httpClient.dispatcher().runningCallsCount() == 0, 5000));
        HostSession.until(() -> false, 500);
        assertEquals(2, charge.stationAdapter.getStations().size());
        assertEquals("ST1", charge.stationAdapter.getStations().get(0).getStationID());
        assertEquals("ST2", charge.stationAdapter.getStations().get(1).getStationID());
        assertTrue(charge.stationAdapter.getStations().get(0).getHlChargePrice() > 0);
        assertNotNull(Views.withText(Views.laidOut(charge.stationList), "VIP价")); // ST2's price type
    }

    /** The search box's station search: a search that finds rows after one that found none shows them, not the empty view. */
    @Test
    public void aStationSearchShowsItsRowsAfterASearchThatFoundNone() throws Exception {
        HostSession.signIn();
        // as the charge tab's search box starts it, in the default city
        SearchMappointActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "39.9087", "116.4039", "北京", "110100");
        SearchMappointActivity a = Robolectric.buildActivity(SearchMappointActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        a.findViewById(R.id.llayout_type).performClick();
        ListView types = ((DropDownMenu) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).listView;
        types.performItemClick(types.getChildAt(1), 1, 1); // 电站
        EditText search = a.findViewById(R.id.edtSearch);
        search.setText("没有这个电站");
        assertTrue(HostSession.until(() -> a.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, 5000));
        search.setText("东长安");
        ListView rows = a.findViewById(R.id.lvStationList);
        assertTrue(HostSession.until(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getCount() == 1, 5000));
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());
    }

    /** The home tile 运营商列表 (when the city's organisation does not switch to the charge tab). */
    @Test
    public void theCarrierListShowsTheCitysOperatorsNearestFirst() throws Exception {
        HostSession.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarrierListActivity.class)
                .putExtra("cityCode", "330100").putExtra("lat", "30.2741").putExtra("lon", "120.1552");
        CarrierListActivity a = Robolectric.buildActivity(CarrierListActivity.class, intent).setup().get();
        assertTrue(HostSession.until(() -> a.adapter.getCount() == 2, 5000));
        assertEquals("西湖绿运物流", ((RecommendCarrierEntry) a.adapter.getItem(0)).getCustomerName());
    }
}
