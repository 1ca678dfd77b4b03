/*
 * Walks the maintenance-booking flow under Robolectric. The booking form loads the signed-in
 * customer's car and branch. Sub-screens for time, car and branch are opened from the intents the
 * form starts, and their choices are checked back on the form. Intents are caught either with
 * next(), which reads the application's queue, or with shadowOf(activity), and each target
 * activity is built from its intent with setup(). Loading is awaited with HostSession.until before
 * any view is read. The tests also cover the QR entry, the booking list, and a car's maintenance
 * records reached from a completed booking.
 */
package com.lanrovex.mobile.belbeza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentDateActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentDetailActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentSucceedActivity;
import com.lanrovex.mobile.belbeza.activity.maintenance.SelectBranchActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J37: maintenance booking from the home tile: last booking preloaded, a branch or slot picked, booked, shown in its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AppointmentTest {

    /**
     * Builds and fully sets up an activity from an intent caught elsewhere, keeping its type so
     * tests can read its fields directly.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Takes and removes the next intent started in the application, so each call returns a
     * different intent and the order of clicks and calls matters.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * With "fromActivity" set to "HomeFragment", the form preloads the last booking's car and
     * branch. The slot chosen is the first morning tag of tomorrow, and the form then shows that
     * date with 09:00:00.
     */
    @Test
    public void bookMaintenanceForTomorrowAndSeeItInTheDetail() throws Exception {
        HostSession.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class);
        intent.putExtra("fromActivity", "HomeFragment");
        AppointmentActivity form = open(AppointmentActivity.class, intent);
        assertTrue(HostSession.until(() -> "浙A12345".equals(form.carPlateView.getText().toString()), 5000));
        assertEquals("贝尔汽服城西店", form.serviceNetView.getText().toString());

        form.findViewById(R.id.rlayout_time).performClick();
        AppointmentDateActivity date = open(AppointmentDateActivity.class, next());
        // The first child of the scroll container holds one view per day. Index 1 is tomorrow, as
        // the wait on the slot start dates below confirms.
        ViewGroup days = (ViewGroup) ((ViewGroup) date.findViewById(R.id.scroll_number)).getChildAt(0);
        ListView morning = date.findViewById(R.id.lvForenoon);
        assertTrue(HostSession.until(() -> morning.getAdapter().getCount() > 0, 5000)); // today's slots first, as a person waits
        days.getChildAt(1).performClick();
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        // Switching day reloads the slots. The wait therefore holds until the first segment starts
        // on tomorrow's ISO date, for example 2026-11-21 when today is 2026-11-20, and not merely
        // until the list is non-empty.
        assertTrue(HostSession.until(() -> morning.getAdapter().getCount() > 0 && ((app.charge.model.SegmentSelection) morning
                .getAdapter().getItem(0)).getSegments().get(0).getServeStartTime().startsWith(tomorrow), 5000));
        // The row is built anew by getView rather than taken from the list on screen; clicking its
        // first tag picks the earliest morning slot.
        ViewGroup tags = morning.getAdapter().getView(0, null, morning).findViewById(R.id.flowlayout);
        tags.getChildAt(0).performClick();
        date.findViewById(R.id.tv_confirm).performClick();
        assertTrue(HostSession.until(() -> form.timeView.getText().toString().equals(tomorrow + " 09:00:00"), 2000));

        // Booking finishes the form and starts AppointmentSucceedActivity with the new order code,
        // which the detail later loads.
        form.findViewById(R.id.tv_appointment).performClick();
        assertTrue(HostSession.until(form::isFinishing, 5000));
        Intent done = next();
        assertEquals(AppointmentSucceedActivity.class.getName(), done.getComponent().getClassName());
        String code = done.getStringExtra("reservationOrderCode");
        assertNotNull(code);

        open(AppointmentSucceedActivity.class, done).findViewById(R.id.tv_look).performClick(); // 查看详情
        AppointmentDetailActivity detail = open(AppointmentDetailActivity.class, next());
        // The detail loads by itself, so its status is awaited before the plate and the service
        // type are compared.
        assertTrue(HostSession.until(() -> "预约成功".equals(detail.statusText.getText().toString()), 5000));
        assertEquals("浙A12345", detail.plateNumberText.getText().toString());
        assertEquals("保养", detail.serviceDetailText.getText().toString());
    }

    /**
     * A slot picked for tomorrow must not carry over. After switching to the day after and
     * confirming with nothing picked there, a toast asks for a time and the picker stays open.
     */
    @Test
    public void aSlotPickedForTomorrowIsNotBookedAfterSwitchingToAnotherDay() throws Exception {
        HostSession.signIn();
        AppointmentActivity form = open(AppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtra("fromActivity", "HomeFragment"));
        // Waiting for supplierBranchCode to become SB1 shows the preload has finished before the
        // time picker is opened.
        assertTrue(HostSession.until(() -> "SB1".equals(form.supplierBranchCode), 5000));
        form.findViewById(R.id.rlayout_time).performClick();
        AppointmentDateActivity date = open(AppointmentDateActivity.class, next());
        ViewGroup days = (ViewGroup) ((ViewGroup) date.findViewById(R.id.scroll_number)).getChildAt(0);
        ListView morning = date.findViewById(R.id.lvForenoon);
        assertTrue(HostSession.until(() -> morning.getAdapter().getCount() > 0, 5000));
        days.getChildAt(1).performClick();
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        assertTrue(HostSession.until(() -> morning.getAdapter().getCount() > 0 && ((app.charge.model.SegmentSelection) morning
                .getAdapter().getItem(0)).getSegments().get(0).getServeStartTime().startsWith(tomorrow), 5000));
        ((ViewGroup) morning.getAdapter().getView(0, null, morning).findViewById(R.id.flowlayout)).getChildAt(0).performClick();
        days.getChildAt(2).performClick(); // the day after: no slot of it is picked
        String later = java.time.LocalDate.now().plusDays(2).toString();
        assertTrue(HostSession.until(() -> morning.getAdapter().getCount() > 0 && ((app.charge.model.SegmentSelection) morning
                .getAdapter().getItem(0)).getSegments().get(0).getServeStartTime().startsWith(later), 5000));
        date.findViewById(R.id.tv_confirm).performClick();
        // getTextOfLatestToast gives the last toast shown. The check on isFinishing shows that
        // confirm did not close the picker.
        assertEquals("请选择时间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!date.isFinishing());
    }

    /**
     * A repair booking on another car: the car picker sets 浙B55555, tv_repair switches the type,
     * and the typed fault text must come back as the detail's memo.
     */
    @Test
    public void aRepairBookingCarriesTheTypedFaultDescription() throws Exception {
        HostSession.signIn();
        AppointmentActivity form = open(AppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtra("fromActivity", "HomeFragment"));
        assertTrue(HostSession.until(() -> "SB1".equals(form.supplierBranchCode), 5000));
        // a car the vehicle part lists (bound by its licence), picked in the car picker
        form.findViewById(R.id.rlayout_carplatenuber).performClick();
        Activity cars = open(com.lanrovex.mobile.belbeza.module.myAllCar.activity.SelectCarActivity.class, next());
        assertTrue(HostSession.until(() -> Views.withText(Views.laidOut(cars), "浙B55555") != null, 5000));
        // The tap on the row with that plate is what puts 浙B55555 on the booking, as the detail's
        // plate at the end checks.
        Views.tap(cars.getWindow().getDecorView(), "浙B55555");
        form.findViewById(R.id.tv_repair).performClick();
        form.describeEdit.inputField.setText("刹车异响");
        form.findViewById(R.id.rlayout_time).performClick();
        AppointmentDateActivity date = open(AppointmentDateActivity.class, next());
        ListView morning = date.findViewById(R.id.lvForenoon);
        assertTrue(HostSession.until(() -> morning.getAdapter().getCount() > 0, 5000));
        ((ViewGroup) ((ViewGroup) date.findViewById(R.id.scroll_number)).getChildAt(0)).getChildAt(1).performClick();
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        assertTrue(HostSession.until(() -> morning.getAdapter().getCount() > 0 && ((app.charge.model.SegmentSelection) morning
                .getAdapter().getItem(0)).getSegments().get(0).getServeStartTime().startsWith(tomorrow), 5000));
        ((ViewGroup) morning.getAdapter().getView(0, null, morning).findViewById(R.id.flowlayout)).getChildAt(0).performClick();
        date.findViewById(R.id.tv_confirm).performClick();
        assertTrue(HostSession.until(() -> form.timeView.getText().toString().startsWith(tomorrow), 2000));

        form.findViewById(R.id.tv_appointment).performClick();
        assertTrue(HostSession.until(form::isFinishing, 5000));
        // The detail is opened directly from the order code on the next started intent, which
        // after the form finishes is the success screen's, with serviceType "maintain"; the
        // success screen itself is never built here.
        AppointmentDetailActivity detail = open(AppointmentDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AppointmentDetailActivity.class).putExtra("reservationOrderCode", next().getStringExtra("reservationOrderCode")).putExtra("serviceType", "maintain"));
        assertTrue(HostSession.until(() -> "刹车异响".equals(detail.memoText.getText().toString()), 5000));
        assertEquals("浙B55555", detail.plateNumberText.getText().toString());
    }

    /**
     * Without location permission the picker lists a single branch, SB4. Picking it and confirming
     * finishes the picker and puts its code and name on the form.
     */
    @Test
    public void theBranchPickerListsTheBranchesAndThePickedOneReturnsToTheBooking() throws Exception {
        HostSession.signIn();
        // the map privacy consent given at first start (PermissionsActivity.updateAmapPrivacy)
        com.amap.api.location.AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        AppointmentActivity form = open(AppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtra("fromActivity", "HomeFragment"));
        assertTrue(HostSession.until(() -> "SB1".equals(form.supplierBranchCode), 5000));
        form.findViewById(R.id.rlayout_net).performClick();
        SelectBranchActivity picker = open(SelectBranchActivity.class, shadowOf(form).getNextStartedActivity());
        // no location permission: the branches of 北京, the last booking's branch (城西店) above them
        assertTrue(HostSession.until(() -> picker.supplierAdapter.getCount() == 1, 5000));
        assertEquals("SB4", picker.supplierAdapter.getItem(0).getSupplierBranchCode());
        // getView needs a parent for inflation, so a bare FrameLayout is passed; the click on the
        // returned row selects SB4 in the adapter.
        picker.supplierAdapter.getView(0, null, new android.widget.FrameLayout(picker)).performClick();
        picker.findViewById(R.id.tv_confirm).performClick();
        assertTrue(picker.isFinishing());
        // Idling the main looper runs what the confirm posted, and only after that does the form
        // show SB4 and its name.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("SB4", form.supplierBranchCode);
        assertEquals("京贝汽服亦庄店", form.serviceNetView.getText().toString());
    }

    /**
     * Depth-first search for a TextView whose text contains the given string. It stops at the
     * first match and returns false for any other leaf view.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Opened by a branch QR with only "supplierBranchCode", the form labels its button 自助下单 and
     * still loads a car, 浙A67890. For this car the click shows MaintainTipsDialog with the
     * no-pending-order text and leaves the form open.
     */
    @Test
    public void selfServiceOrderByBranchQrForACarWithoutMaintenanceDueShowsTheHotline() throws Exception {
        HostSession.signIn();
        // the QR code of a branch (transferQr MAINTENANCE_BOOKINGS) opens the form with the branch only
        Intent qr = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtra("supplierBranchCode", "SB4");
        AppointmentActivity form = open(AppointmentActivity.class, qr);
        assertEquals("自助下单", form.appointmentButton.getText().toString());
        assertTrue(HostSession.until(() -> "浙A67890".equals(form.carPlateView.getText().toString()), 5000));
        form.appointmentButton.performClick();
        // getLatestDialog returns the most recently shown dialog, so the wait holds until the
        // dialog raised by the button has appeared.
        assertTrue(HostSession.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof
                com.draleno.module.common.base.dialog.MaintainTipsDialog, 5000));
        assertTrue(shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "系统内暂无保养待办订单"));
        assertTrue(!form.isFinishing());
    }

    /**
     * Same tab lookup as in the annual test: fragments are tagged "f" plus the position, and the
     * result is an empty list until the tab's fragment has a view.
     */
    static java.util.List<com.draleno.module.rpc.response.huilianapi.MaintainAppointEntry> rowsOfTab(
            com.lanrovex.mobile.belbeza.activity.maintenance.MyAppointmentActivity a, int tab) {
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + tab);
        if (f == null || f.getView() == null) return java.util.Collections.emptyList();
        androidx.recyclerview.widget.RecyclerView list = f.getView().findViewById(R.id.slv_appointment);
        return ((com.lanrovex.mobile.belbeza.adapter.AppointmentListAdapter) list.getAdapter()).getData();
    }

    /**
     * The title bar's right text opens the booking list, whose tab 3 holds two bookings with
     * RO20261101001 first. That booking's detail is opened directly, and its operate button leads
     * to the car's maintenance records.
     */
    @Test
    public void myCompletedBookingLeadsToTheCarsMaintenanceRecords() throws Exception {
        HostSession.signIn();
        AppointmentActivity form = open(AppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtra("fromActivity", "HomeFragment"));
        form.getTitleBar().getRightTextView().performClick();
        com.lanrovex.mobile.belbeza.activity.maintenance.MyAppointmentActivity mine =
                open(com.lanrovex.mobile.belbeza.activity.maintenance.MyAppointmentActivity.class, shadowOf(form).getNextStartedActivity());
        ((androidx.viewpager2.widget.ViewPager2) mine.findViewById(R.id.vp_appointment)).setCurrentItem(3, false);
        assertTrue(HostSession.until(() -> rowsOfTab(mine, 3).size() == 2, 5000));
        assertEquals("RO20261101001", rowsOfTab(mine, 3).get(0).getReservationOrderCode());

        AppointmentDetailActivity detail = open(AppointmentDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AppointmentDetailActivity.class).putExtra("reservationOrderCode", "RO20261101001").putExtra("serviceType", "maintain"));
        assertTrue(HostSession.until(() -> "已完成".equals(detail.statusText.getText().toString()), 5000));
        detail.operateText.performClick();
        com.lanrovex.mobile.belbeza.activity.maintenance.MaintenanceRecordActivity records =
                open(com.lanrovex.mobile.belbeza.activity.maintenance.MaintenanceRecordActivity.class, shadowOf(detail).getNextStartedActivity());
        // Records arrive asynchronously. Once two are loaded, the first, M1, is rendered through
        // getView into a throwaway parent so its texts can be checked.
        assertTrue(HostSession.until(() -> records.adapter.getRecords().size() == 2, 5000));
        assertEquals("M1", records.adapter.getRecords().get(0).getBelbezaCarMaintenanceInfoId());
        View row = records.adapter.getView(0, null, new android.widget.FrameLayout(records));
        // The title joins the date and the service type with an underscore; the mileage and
        // settlement rows carry their labels.
        assertEquals("2026-11-01_保养", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("维保实时里程：12000km", ((TextView) row.findViewById(R.id.tv_actual_miles)).getText().toString());
        assertEquals("结算方式：租金包含", ((TextView) row.findViewById(R.id.tv_settle_method)).getText().toString());
    }
}
