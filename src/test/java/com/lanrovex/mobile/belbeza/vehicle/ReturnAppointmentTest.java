/*
 * Robolectric tests book a return-car appointment and check how the host backend and the screens
 * respond. The shared bookTomorrow helper goes from BindCarDetailActivity through
 * ReturnCarAppointmentActivity and SelectAppointmentDataActivity. It picks tomorrow's first
 * morning or afternoon slot, fills the form and confirms, then returns the booking screen for the
 * test to inspect. Expected times are built from LocalDate.now(), so they are always relative to
 * the day of the run. Rows in the backend's vehicleReservations list are added or read through
 * HostSession to set up a full slot or an existing booking.
 */
package com.lanrovex.mobile.belbeza.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.vehicle.AppointmentReturnDetailActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.AppointmentReturnSuccessActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarDetailActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.ReturnCarAppointmentActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.SelectAppointmentDataActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.lanrovex.mobile.belbeza.host.HostSession;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J34: return-car appointment from a car's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ReturnAppointmentTest {

    @Test
    public void booksTomorrowsFirstSlotForTheCarAndShowsTheBooking() throws Exception {
        // LocalDate prints ISO yyyy-MM-dd. With " 09:00:00" appended, that is the format the time
        // field and the backend row are expected to hold.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        ReturnCarAppointmentActivity book = bookTomorrow(true);
        // The first morning slot is expected to start at 09:00.
        assertEquals(tomorrow + " 09:00:00", ((TextView) book.findViewById(R.id.tv_time)).getText().toString());
        // The screen finishes once the booking succeeds, so polling for that also waits for the
        // request to complete.
        assertTrue(HostSession.until(book::isFinishing, 5000));

        // The car booked in bookTomorrow has device LVD1004, so the new reservation is found by
        // that deviceId.
        JsonObject booking = HostSession.row("vehicleReservations", "deviceId", "LVD1004");
        assertNotNull(booking);
        assertEquals(tomorrow + " 09:00:00", booking.get("returnTime").getAsString());
        Intent success = shadowOf(book).getNextStartedActivity();
        assertEquals(AppointmentReturnSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen receives the same reservation code the backend stored.
        assertEquals(booking.get("carReservationCode").getAsString(), success.getStringExtra("carReservationCode"));
        AppointmentReturnSuccessActivity done = Robolectric.buildActivity(AppointmentReturnSuccessActivity.class, success).setup().get();
        DetailItemView address = done.findViewById(R.id.tv_return_address);
        // The address typed into the form is read back on the success screen once it has loaded.
        assertTrue(HostSession.until(() -> "杭州市西湖区文三路还车点".equals(address.getContentText()), 5000));
    }

    /**
     * From the detail of the car authorised to the first customer, books tomorrow's first morning (or afternoon) slot
     * and confirms.
     */
    static ReturnCarAppointmentActivity bookTomorrow(boolean morning) throws Exception {
        HostSession.signIn();
        // as the bound-car list opens an authorised car
        BindCarDetailActivity.launch(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "浙A88888", "authorize");
        // launch was called on a throwaway activity, and its intent is read from the application's
        // shadow.
        BindCarDetailActivity detail = Robolectric.buildActivity(BindCarDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // carEntry is set once the authorised car has loaded.
        assertTrue(HostSession.until(() -> detail.carEntry != null, 5000));
        // The condition here never holds, so the call only lets up to 300 ms pass for the screen's
        // other loads to settle before the return-time row is tapped. Its result is ignored.
        HostSession.until(() -> false, 300);
        detail.findViewById(R.id.rlayout_return_time).performClick();
        ReturnCarAppointmentActivity book = Robolectric.buildActivity(ReturnCarAppointmentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        // The time row starts the date and slot picker.
        book.findViewById(R.id.rlayout_time).performClick();
        SelectAppointmentDataActivity s = Robolectric.buildActivity(SelectAppointmentDataActivity.class,
                shadowOf(book).getNextStartedActivity()).setup().get();
        String tomorrow = LocalDate.now().plusDays(1).toString();
        assertTrue(HostSession.until(() -> s.forenoonGroups.size() > 0, 5000)); // today's slots first
        ((ViewGroup) s.dateScrollView.getChildAt(0)).getChildAt(1).performClick();
        // Tapping the second date reloads both lists. The wait requires both halves to be
        // non-empty and the first morning segment to start with tomorrow's date, so rows left from
        // the first day aren't picked.
        assertTrue(HostSession.until(() -> s.forenoonGroups.size() > 0 && s.afternoonGroups.size() > 0
                && s.forenoonGroups.get(0).getSegments().get(0).getServeStartTime().startsWith(tomorrow), 5000));
        // Row 0 of the chosen half is bound via getView, and the first child of its flow layout is
        // that half's earliest slot.
        View row = morning ? s.forenoonAdapter.getView(0, null, s.forenoonList) : s.afternoonAdapter.getView(0, null, s.afternoonList);
        ((ViewGroup) row.findViewById(R.id.flowlayout)).getChildAt(0).performClick();
        // Confirming passes the chosen slot back to the booking screen.
        s.findViewById(R.id.tv_confirm).performClick();
        // A short wait with a never-true condition lets the result reach the booking screen before
        // the form is filled.
        HostSession.until(() -> false, 100);

        ((EditText) book.findViewById(R.id.edt_return_place)).setText("杭州市西湖区文三路还车点");
        ((EditText) book.findViewById(R.id.edt_contact)).setText("张明");
        ((EditText) book.findViewById(R.id.tv_contract_phone)).setText("13800000001");
        // Submitting opens a confirmation dialog, and its positive button sends the booking.
        book.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // The booking screen is returned so callers can check its time field, whether it finished,
        // or the latest toast.
        return book;
    }

    @Test
    public void aFullSlotShowsTheServersMessageAndKeepsTheForm() throws Exception {
        // Tomorrow's 13:00 slot is the one the afternoon branch of bookTomorrow is expected to
        // pick.
        String slot = LocalDate.now().plusDays(1) + " 13:00:00";
        // The test expects two bookings by other cars at that slot, both with status "1", to make
        // it full.
        for (String device : new String[] {"LVD9001", "LVD9002"}) { // other customers' cars
            JsonObject other = new JsonObject();
            other.addProperty("deviceId", device);
            other.addProperty("returnTime", slot);
            other.addProperty("status", "1");
            // Rows are appended straight to the backend's vehicleReservations list before any
            // screen opens.
            HostSession.backend().list("vehicleReservations").add(other);
        }
        ReturnCarAppointmentActivity book = bookTomorrow(false);
        assertEquals(slot, ((TextView) book.findViewById(R.id.tv_time)).getText().toString());
        // The server's refusal comes back as a toast with its message.
        assertTrue(HostSession.until(() -> "该时段已约满，请选择其他时间".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The booking screen stays open with the form still filled.
        assertTrue(!book.isFinishing());
    }

    @Test
    public void aCarWithABookingOpensTheBookingInsteadOfANewOne() throws Exception {
        // A reservation for device LVD1001, two days ahead, is seeded before sign-in so the detail
        // screen finds it when it loads.
        JsonObject booked = new JsonObject();
        booked.addProperty("carReservationCode", "RV9001");
        booked.addProperty("partyId", "P1001");
        booked.addProperty("deviceId", "LVD1001");
        booked.addProperty("carPlateNumber", "浙A12345");
        booked.addProperty("returnTime", LocalDate.now().plusDays(2) + " 10:00:00");
        booked.addProperty("returnLocationAddress", "杭州市滨江区还车点");
        booked.addProperty("returnPersonName", "张明");
        booked.addProperty("returnPersonMobile", "13800000001");
        booked.addProperty("status", "1");
        HostSession.backend().list("vehicleReservations").add(booked);

        // the driver 李华 holds an authorisation for 浙A12345; his phone is cached at login
        HostSession.signIn("13800000002", "P1002");
        BindCarDetailActivity detail = Robolectric.buildActivity(BindCarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindCarDetailActivity.class)
                        .putExtra("carPlateNumber", "浙A12345").putExtra("type", "authorize")).setup().get();
        // reservationEntry is set when the car's booking has been found.
        assertTrue(HostSession.until(() -> detail.reservationEntry != null, 5000));
        // The return-time row shows the seeded returnTime.
        assertEquals(booked.get("returnTime").getAsString(), ((TextView) detail.findViewById(R.id.tv_return_time)).getText().toString());
        detail.findViewById(R.id.rlayout_return_time).performClick();

        Intent next = shadowOf(detail).getNextStartedActivity();
        // Because a booking exists, the row opens AppointmentReturnDetailActivity rather than a
        // new booking form.
        assertEquals(AppointmentReturnDetailActivity.class.getName(), next.getComponent().getClassName());
        AppointmentReturnDetailActivity shown = Robolectric.buildActivity(AppointmentReturnDetailActivity.class, next).setup().get();
        // The detail screen shows the seeded return address.
        assertEquals("杭州市滨江区还车点", ((DetailItemView) shown.findViewById(R.id.edt_return_place)).getContentText());
    }
}
