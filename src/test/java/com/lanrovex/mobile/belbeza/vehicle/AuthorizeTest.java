/*
 * Tests vehicle authorisation. An owner grants a driver a car, a granted driver confirms by
 * opening his home screen, a duplicate grant is refused, and a grant is revoked in the management
 * list. authorise() runs the whole grant form, including the car picker. Robolectric does not
 * deliver activity results, so the picker's result is handed back through the shadow by hand. The
 * backend rows are then read with HostSession.row. allTab() and row() force a fixed 1080×1920
 * layout on the RecyclerView, so that its row views exist and can be searched by plate.
 */
package com.lanrovex.mobile.belbeza.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CarSearchActivity;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.shouquan.AuthorizeActivity;
import com.lanrovex.mobile.belbeza.module.shouquan.NewAuthorizeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J31: the owner authorises a driver for a rented car; the driver confirms on his home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AuthorizeTest {

    /** New authorisation, the car picked in CarSearchActivity. */
    static NewAuthorizeActivity authorise(String plate, String phone, String name) throws Exception {
        // The activity gets an explicit Intent and runs its full lifecycle through setup().
        NewAuthorizeActivity a = Robolectric.buildActivity(NewAuthorizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewAuthorizeActivity.class)).setup().get();
        a.findViewById(R.id.rlayout_car).performClick();
        // getNextStartedActivityForResult returns both the Intent and its request; the Intent is
        // needed again to deliver the result.
        ShadowActivity.IntentForResult search = shadowOf(a).getNextStartedActivityForResult();
        CarSearchActivity s = Robolectric.buildActivity(CarSearchActivity.class, search.intent).setup().get();
        // The picker is expected to list exactly two cars. The row is 0 when the first car has the
        // plate, and 1 otherwise, so any plate not first is taken to be second.
        assertTrue(HostSession.until(() -> s.cars.size() == 2, 5000));
        int row = plate.equals(s.cars.get(0).getCarplatenumber()) ? 0 : 1;
        // A null view is passed, so the item listener must not rely on its view argument.
        s.resultList.performItemClick(null, row, row);
        // 22 is the result code the search screen sets on a pick. It is forwarded with the result
        // Intent to stand in for the framework's delivery.
        assertEquals(22, shadowOf(s).getResultCode());
        shadowOf(a).receiveResult(search.intent, 22, shadowOf(s).getResultIntent());
        assertEquals(plate, ((TextView) a.findViewById(R.id.tv_car_plate_number)).getText().toString());

        ((EditText) a.findViewById(R.id.edt_telephone)).setText(phone);
        ((EditText) a.findViewById(R.id.edt_name)).setText(name);
        a.findViewById(R.id.tv_submit).performClick();
        // Submitting opens a confirmation dialog; its positive button sends the grant.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        return a;
    }

    @Test
    public void ownerAuthorisesACustomerWhoConfirmsOnHisHomeScreen() throws Exception {
        HostSession.signIn();
        NewAuthorizeActivity a = authorise("浙A67890", "13800000002", "李华");
        // The form finishes only after the backend accepts the grant.
        assertTrue(HostSession.until(a::isFinishing, 5000));
        // The row is found by the driver's phone and the plate. toPartyId is the driver's party,
        // partyId the signed-in owner, and confirmFlag starts at "0".
        JsonObject grant = HostSession.row("vehicleAuths", "toMobileNumber", "13800000002", "carPlateNumber", "浙A67890");
        assertEquals("P1002", grant.get("toPartyId").getAsString());
        assertEquals("P1001", grant.get("partyId").getAsString());
        assertEquals("0", grant.get("confirmFlag").getAsString());

        HostSession.signIn("13800000002", "P1002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The poll rereads the grant object fetched above. It sees "1" only if that object is the
        // backend's own row, updated in place when the driver's home screen confirms.
        assertTrue(HostSession.until(() -> "1".equals(grant.get("confirmFlag").getAsString()), 5000));
        assertNotNull(home);
    }

    @Test
    public void aDriverAlreadyAuthorisedForTheCarShowsTheServerMessageAndStays() throws Exception {
        HostSession.signIn();
        // The grant count is taken before submitting; an equal count afterwards proves the refused
        // grant added no row.
        int grants = HostSession.backend().list("vehicleAuths").size();
        // 13900000009 waits to confirm 浙A67890 (seeded)
        NewAuthorizeActivity a = authorise("浙A67890", "13900000009", "王强");
        assertTrue(HostSession.until(() -> "该司机已获得此车辆授权".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A refused grant shows the server's message as a toast and leaves the form open for
        // another try.
        assertTrue(!a.isFinishing());
        assertEquals(grants, HostSession.backend().list("vehicleAuths").size());
    }

    @Test
    public void revokingAnAuthorisationInAuthorisationManagementShowsItCancelled() throws Exception {
        HostSession.signIn();
        AuthorizeActivity a = Robolectric.buildActivity(AuthorizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthorizeActivity.class)).setup().get();
        // A one-slot array lets the polling lambda store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        // Both must hold: the 全部 fragment has a view, and its rows include the plate.
        assertTrue(HostSession.until(() -> (list[0] = allTab(a)) != null && row(list[0], "浙A12345") != null, 5000));
        TextView operate = row(list[0], "浙A12345").findViewById(R.id.tv_operate);
        assertEquals("解除授权", operate.getText().toString());
        operate.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // Revoking sets row CA1's status to "8" in the backend.
        assertTrue(HostSession.until(() -> "8".equals(HostSession.row("vehicleAuths", "carAuthManageId", "CA1")
                .get("status").getAsString()), 5000));
        // row() lays the list out again on each poll, so the rebound row shows the new status
        // text.
        assertTrue(HostSession.until(() -> row(list[0], "浙A12345") != null
                && "已取消授权".equals(((TextView) row(list[0], "浙A12345").findViewById(R.id.tv_status)).getText().toString()), 5000));
    }

    /** The list of the "全部" tab, laid out. */
    static RecyclerView allTab(AuthorizeActivity a) {
        // The 全部 fragment is the one whose arguments carry no "status" entry. Fragments without a
        // view or without arguments are skipped, and null is returned when none matches.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getArguments() != null && f.getArguments().getString("status") == null) {
                RecyclerView rv = f.getView().findViewById(R.id.slv_authorize);
                // Measuring and laying out at an exact 1080×1920 makes the RecyclerView create its
                // visible rows outside a window.
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 1920);
                return rv;
            }
        }
        return null;
    }

    /** The laid-out row showing this plate. */
    static View row(RecyclerView rv, String plate) {
        // Each call re-lays out the list, so adapter changes since the last call show up. Only
        // rows within the 1920-pixel height exist as children, so a row further down is reported
        // as null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_car_plate_number);
            if (t != null && plate.equals(t.getText().toString())) return rv.getChildAt(i);
        }
        return null;
    }
}
