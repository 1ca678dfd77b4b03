/*
 * Walks the violation hotspot map under Robolectric, from a signed-in session through picking a
 * city, turning on the 无通行证 filter and opening one hotspot's detail card. Each screen is built
 * from the intent the step before it recorded, so the steps must run in this order.
 * HostSession.until must see its condition hold within 5000 ms before each asynchronous result is
 * checked.
 */
package com.lanrovex.mobile.belbeza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.amap.api.maps.model.Marker;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.illegal.HotspotMapActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J40: the violation hotspot map from the home tile: a city picked, the 无通行证 filter, a hotspot's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class HotspotTest {

    @Test
    public void cityHotspotsFilterToNoPermitAndShowDetail() throws Exception {
        HostSession.signIn();
        // A plain throwaway Activity is the caller for HotspotMapActivity.start, and the intent it
        // fires is read back from the application's started-activity queue to build the real map.
        HotspotMapActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get()); // as the home tile 违章热点 does
        HotspotMapActivity map = Robolectric.buildActivity(HotspotMapActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        map.findViewById(R.id.tv_station_map_city).performClick();
        Intent pick = shadowOf(map).getNextStartedActivityForResult().intent;
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, pick).setup().get();
        ListView list = cities.findViewById(R.id.lv_city);
        // The list fills asynchronously and needs more than two rows, because the click on the
        // next line targets position 2.
        assertTrue(HostSession.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2, 5000));
        list.performItemClick(list.getChildAt(2), 2, 2); // 杭州
        // Separately built activities do not pass results to each other here, so the picker's
        // result code and intent are handed to the map by hand.
        shadowOf(map).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertTrue(HostSession.until(() -> map.markers.size() == 3, 5000));

        map.findViewById(R.id.llayout_traffic_permit).performClick();
        // The filter cuts the city's three hotspots down to one, and the markers must follow it to
        // a single entry.
        assertTrue(HostSession.until(() -> map.hotspots.size() == 1, 5000));
        assertEquals(1, map.markers.size());

        Marker marker = map.markers.get(0);
        map.onMarkerClick(marker);
        assertTrue(HostSession.until(() -> map.selectedHotspot != null, 5000));
        assertEquals(View.VISIBLE, map.detailLayout.getVisibility());
        assertEquals("违章", map.typeText.getText().toString());
        assertEquals("类型：无通行证", map.tagText.getText().toString());
        assertEquals("地址：杭州市上城区解放路与建国路口", map.addressText.getText().toString());
    }
}
