/*
 * Exercises the methanol station screens: the map opened with a saved and granted location, the
 * nearest station's card and detail, the station list, and the list started with an explicit
 * position. openMap prepares the location before starting the map, because the map is built from
 * the intent that start2 produced.
 */
package com.lanrovex.mobile.belbeza.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.draleno.module.common.SharedPrefUtil;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.methanol.activity.MethanolDetailActivity;
import com.lanrovex.mobile.belbeza.module.methanol.activity.MethanolListActivity;
import com.lanrovex.mobile.belbeza.module.methanol.activity.MethanolMapActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J42: methanol stations on the map (home tile 慧加醇), the nearest one's card, its detail, the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MethanolStationsTest {

    /** The map as the home tile opens it, with the phone located in Xiaoshan (location granted and saved). */
    static MethanolMapActivity openMap() throws Exception {
        HostSession.signIn();
        // Grants fine location to the test application, so the map does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Saved position matching the one passed to start2 below.
        SharedPrefUtil.putString("locationLat", "30.17");
        SharedPrefUtil.putString("locationLon", "120.26");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MethanolMapActivity.start2(home, "30.17", "120.26");
        // Charging.next returns null if nothing starts within 1000 ms, and building the activity
        // from null would then fail.
        return Robolectric.buildActivity(MethanolMapActivity.class, Charging.next(1000)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mapShowsTheNearestStationItsDetailAndTheList() throws Exception {
        MethanolMapActivity map = openMap();
        // An empty name means the nearest station has not loaded yet, so the wait ends on the
        // first non-empty name.
        assertTrue(HostSession.until(() -> !text(map, R.id.tv_station_name).isEmpty(), 5000));
        assertEquals(View.VISIBLE, map.findViewById(R.id.layout_detail).getVisibility());
        assertEquals("萧山甲醇加注站", text(map, R.id.tv_station_name));

        map.findViewById(R.id.layout_detail).performClick();
        Intent detail = Charging.next(1000);
        // Tapping the card starts the detail screen with the station's code in the intent; seeded
        // station MS001 is the one nearest the saved position.
        assertEquals("MS001", detail.getStringExtra(MethanolDetailActivity.STATION_CODE_EXTRA));
        MethanolDetailActivity d = Robolectric.buildActivity(MethanolDetailActivity.class, detail).setup().get();
        assertTrue(HostSession.until(() -> "萧山甲醇加注站".equals(text(d, R.id.tv_station_name)), 5000));
        // Only the prefix is checked, so anything after the two opening-hour ranges is ignored.
        assertTrue(text(d, R.id.tv_time).startsWith("营业时间：06:00-22:00, 06:00-22:00"));
        assertEquals("是否需要电联：需要", text(d, R.id.tv_callBack)); // MS001's callBack 0

        map.findViewById(R.id.tv_list_model).performClick();
        MethanolListActivity list = Robolectric.buildActivity(MethanolListActivity.class, Charging.next(1000)).setup().get();
        // The list screen loads all three seeded stations.
        assertTrue(HostSession.until(() -> list.adapter.getCount() == 3, 5000));
    }

    /** The list opened with a position searches around that position, not the saved or default one. */
    @Test
    public void listLaunchedWithAPositionSearchesAroundIt() throws Exception {
        HostSession.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // This test writes no saved location first, so the presenter's coordinates can only come
        // from the launch arguments.
        MethanolListActivity.launch(home, "30.17", "120.26");
        MethanolListActivity list = Robolectric.buildActivity(MethanolListActivity.class, Charging.next(1000)).setup().get();
        // The presenter keeps the coordinates as the same strings that were passed in, checked by
        // exact equality.
        assertEquals("30.17", list.presenter.latitude);
        assertEquals("120.26", list.presenter.longitude);
    }
}
