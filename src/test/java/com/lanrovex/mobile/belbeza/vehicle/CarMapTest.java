/*
 * Tests the vehicle monitoring map. CarMapActivity is started with the extras its two callers put:
 * an empty plate for all of the customer's cars, or one plate and deviceId for a single car. The
 * tests poll the activity's static accessors getCarEntries and getAMap until the cars load. They
 * then read the marker titles from the map and, for the full view, the popup that details the
 * first car.
 */
package com.lanrovex.mobile.belbeza.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.amap.api.maps.model.Marker;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CarMapActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J35: vehicle monitoring map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CarMapTest {

    @Test
    public void showsAMarkerPerUsableCarAndTheFirstCarsDetail() throws Exception {
        HostSession.signIn();
        // as the Mine tab's 车辆监控 row starts it
        CarMapActivity map = Robolectric.buildActivity(CarMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarMapActivity.class).putExtra("carPlateNumber", "")).setup().get();
        // getCarEntries fills only after the cars' reply, and the markers are read only then.
        assertTrue(HostSession.until(() -> CarMapActivity.getCarEntries(map).size() > 0, 5000));
        List<String> plates = new ArrayList<>();
        for (Marker m : CarMapActivity.getAMap(map).getMapScreenMarkers()) plates.add(m.getTitle());
        // rented (the first two), then authorised or bound to the customer
        assertEquals(List.of("浙A12345", "浙A67890"), plates.subList(0, 2));
        assertTrue(plates.contains("浙A88888"));

        // The latest popup window is the detail of the first car. Its address fills later than its
        // other fields, so it is polled.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView address = popup.getContentView().findViewById(R.id.tv_address);
        assertTrue(HostSession.until(() -> address.getText().toString().contains("文三路"), 5000));
        assertEquals("浙A12345", ((TextView) popup.getContentView().findViewById(R.id.tv_car_plate_number)).getText().toString());
        assertEquals("剩余电量 82%", ((TextView) popup.getContentView().findViewById(R.id.tv_battery)).getText().toString());
    }

    @Test
    public void fromACarsDetailTheMapShowsOnlyThatCar() throws Exception {
        HostSession.signIn();
        // the extras VehicleDetailsActivity's location row puts
        CarMapActivity map = Robolectric.buildActivity(CarMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarMapActivity.class)
                        .putExtra("carPlateNumber", "浙A67890").putExtra("deviceId", "LVD1002")).setup().get();
        // Polling stops at the first marker. The extra 200 ms wait below lets any further markers
        // be added before the count is checked.
        assertTrue(HostSession.until(() -> CarMapActivity.getAMap(map).getMapScreenMarkers().size() > 0, 5000));
        HostSession.until(() -> false, 200);
        List<Marker> markers = CarMapActivity.getAMap(map).getMapScreenMarkers();
        // With a plate and deviceId given, exactly one marker shows, titled with that plate.
        assertEquals(1, markers.size());
        assertEquals("浙A67890", markers.get(0).getTitle());
    }
}
