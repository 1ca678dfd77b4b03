/*
 * Robolectric tests cover the rented-car list and its search, the all-car list under vehicle
 * management, and VehicleDetailsActivity. The detail screen includes a switch that marks a rental
 * as the customer's common car. Screens are built from the intents their callers recorded, and
 * public fields such as adapter and carEntry are polled with HostSession.until until loaded. The
 * common-car state is checked in the host backend's vehicleRentals rows, keyed by businessCode,
 * not only on screen.
 */
package com.lanrovex.mobile.belbeza.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.vehicle.MyCarListActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.MyCarSearchActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.VehicleDetailsActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.lanrovex.mobile.belbeza.module.myAllCar.activity.AllCarListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J32: my rented vehicles and the vehicle detail hub. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class RentedVehicleTest {

    @Test
    public void rentedCarOpensItsDetailAndBecomesTheCommonCar() throws Exception {
        HostSession.signIn();
        MyCarListActivity list = Robolectric.buildActivity(MyCarListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCarListActivity.class)).setup().get();
        // Two rentals are expected once the list has loaded.
        assertTrue(HostSession.until(() -> list.adapter.getCount() > 0, 5000));
        assertEquals(2, list.adapter.getCount());
        // Row order isn't relied on. Row 0 is used if it holds 浙A67890, else row 1, which is valid
        // because the count is 2.
        int row = "浙A67890".equals(list.adapter.getItem(0).getCarPlateNumber()) ? 0 : 1;
        // The bound row view itself is clicked, so the row's own click listener opens the detail
        // rather than the list's item-click path.
        list.adapter.getView(row, null, list.carListView).performClick();

        VehicleDetailsActivity d = Robolectric.buildActivity(VehicleDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView state = d.findViewById(R.id.tv_car_state);
        // carEntry is set once the car has loaded, and the label reads below depend on it.
        assertTrue(HostSession.until(() -> d.carEntry != null, 5000));
        assertEquals("浙A67890", ((TextView) d.findViewById(R.id.tv_car_plate_number)).getText().toString());
        assertEquals("电量 25%", state.getText().toString());
        assertEquals("启动", ((TextView) d.findViewById(R.id.tv_rent_status)).getText().toString());
        // its open violation and its latest inspection (due 2026-12-01, certificate refused) as the service part holds them
        assertEquals("1", ((TextView) d.findViewById(R.id.tv_violation)).getText().toString());
        assertEquals("已逾期", ((TextView) d.findViewById(R.id.tv_next_annual_inspection)).getText().toString());

        d.findViewById(R.id.switch_often).performClick();
        // The switch writes to the backend, so rental BC1002 is polled there until its isCommon
        // reads "1".
        assertTrue(HostSession.until(() -> "1".equals(HostSession.row("vehicleRentals", "businessCode", "BC1002").get("isCommon").getAsString()), 5000));
        // The other rental, BC1001, still reads "0", so the tap changed only the opened car's
        // rental.
        assertEquals("0", HostSession.row("vehicleRentals", "businessCode", "BC1001").get("isCommon").getAsString());
    }

    @Test
    public void tappingTheCommonCarSwitchAgainUnsetsIt() throws Exception {
        HostSession.signIn();
        // Here the detail is opened directly with the plate extra, not through the list.
        VehicleDetailsActivity d = Robolectric.buildActivity(VehicleDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VehicleDetailsActivity.class).putExtra("carPlateNumber", "浙A67890")).setup().get();
        assertTrue(HostSession.until(() -> d.carEntry != null, 5000));
        d.findViewById(R.id.switch_often).performClick();
        assertTrue(HostSession.until(() -> "1".equals(HostSession.row("vehicleRentals", "businessCode", "BC1002").get("isCommon").getAsString()), 5000));
        // The second tap waits until the screen's own carEntry reports isCommon "1", so that tap
        // is read as unsetting.
        HostSession.until(() -> "1".equals(d.carEntry.getIsCommon()), 5000);

        d.findViewById(R.id.switch_often).performClick();
        // The second tap turns the backend row back to "0".
        assertTrue(HostSession.until(() -> "0".equals(HostSession.row("vehicleRentals", "businessCode", "BC1002").get("isCommon").getAsString()), 5000));
    }

    /** Mine → 车辆管理: the rented cars, then those authorised or bound to the customer. */
    @Test
    public void vehicleManagementListsEveryCarTheCustomerMayUse() throws Exception {
        HostSession.signIn();
        AllCarListActivity a = Robolectric.buildActivity(AllCarListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllCarListActivity.class)).setup().get();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.recyclerView);
        // The recycler is polled until its adapter exists and holds all five cars.
        assertTrue(HostSession.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5, 5000));
        // The adapter is cast to the app's generic BaseAdapter to reach its data list. The first
        // entry is a rental, of type RENT.
        MyCarEntry first = ((com.lanrovex.mobile.belbeza.adapter.BaseAdapter<MyCarEntry>) list.getAdapter()).getData().get(0);
        assertEquals("浙A12345", first.getCarPlateNumber());
        assertEquals("RENT", first.getType());
    }

    @Test
    public void searchByPartOfThePlateFindsOnlyThatRentedCar() throws Exception {
        HostSession.signIn();
        MyCarSearchActivity s = Robolectric.buildActivity(MyCarSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCarSearchActivity.class)).setup().get();
        // A lowercase fragment of the plate is expected to match 浙A67890, so the search matches
        // part of the plate whatever its case.
        s.searchEdit.setText("a678");
        s.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(HostSession.until(() -> s.adapter.getCount() > 0, 5000));
        // Exactly one car comes back, which shows the other rental is not matched.
        assertEquals(1, s.adapter.getCount());
        assertEquals("浙A67890", s.adapter.getItem(0).getCarPlateNumber());
    }
}
