/*
 * Tests bound vehicles. photographLicence() feeds a photo into the add screen, which fills the
 * plate and VIN from its upload and OCR. The tests then bind the car with a name or, when another
 * customer holds it, file an appeal. They also open a bound or authorised car from the list and
 * search, and unbind a car from its detail. Results are checked both on screen and in the backend
 * rows read with HostSession.row.
 */
package com.lanrovex.mobile.belbeza.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.vehicle.AddBoundVehicleActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.AppealActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarDetailActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarListActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarSearchActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J30: bound vehicles — bind by driving-licence OCR, the list, the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BoundVehicleTest {

    /** Takes a licence photo through the picker, waits for upload and OCR, and confirms the name. */
    static AddBoundVehicleActivity photographLicence() throws Exception {
        // The add screen is built with an explicit Intent and fully set up before any click.
        AddBoundVehicleActivity a = Robolectric.buildActivity(AddBoundVehicleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddBoundVehicleActivity.class)).setup().get();
        // The camera permission is granted before the click, so the photograph option can start a
        // capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a.findViewById(R.id.llayout_take_picture).performClick();
        // The picture button opens a dialog; ll_photograph is its camera choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_photograph).performClick();
        // A condition that never holds makes until() a plain 200 ms wait that lets pending work
        // run. Its result is ignored.
        HostSession.until(() -> false, 200);
        // The capture request is taken so that its result can be delivered back by hand.
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = new File(a.getCacheDir(), "licence.png");
        try (FileOutputStream os = new FileOutputStream(photo)) {
            // The photo is a blank 40×30 bitmap saved as PNG, so the plate and VIN asserted later
            // cannot come from its pixels.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // The screen reads the photo's location from the photoFile extra of a RESULT_OK result.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("photoFile", photo.getPath()));
        return a;
    }

    @Test
    public void bindsTheCarReadFromTheLicencePhoto() throws Exception {
        HostSession.signIn();
        AddBoundVehicleActivity a = photographLicence();
        TextView plate = a.findViewById(R.id.tv_car_plate_number);
        // The plate label stays empty until the upload and OCR reply arrive, so its length is
        // polled.
        assertTrue(HostSession.until(() -> plate.getText().length() > 0, 5000));
        assertEquals("浙C24680", plate.getText().toString());
        assertEquals("LVBV24680C0000001", ((TextView) a.findViewById(R.id.tv_vin)).getText().toString());

        // tv_next opens a dialog that asks for the owner's name.
        a.findViewById(R.id.tv_next).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edtName)).setText("张明");
        name.findViewById(R.id.btn_positive).performClick();
        // The screen finishes only once binding succeeds.
        assertTrue(HostSession.until(a::isFinishing, 5000));

        // The new row is found by plate. It is stored for the signed-in party P1001, with type "2"
        // and the name typed in the dialog.
        JsonObject bound = HostSession.row("vehicleAuths", "carPlateNumber", "浙C24680");
        assertNotNull(bound);
        assertEquals("P1001", bound.get("toPartyId").getAsString());
        assertEquals("2", bound.get("type").getAsString());
        assertEquals("张明", bound.get("toCustomerName").getAsString());
    }

    @Test
    public void aCarBoundByAnotherCustomerShowsWhyAndGoesToAppeal() throws Exception {
        // The second customer is signed in, so binding the car is refused.
        HostSession.signIn("13800000002", "P1002");
        AddBoundVehicleActivity a = photographLicence();
        TextView plate = a.findViewById(R.id.tv_car_plate_number);
        assertTrue(HostSession.until(() -> plate.getText().length() > 0, 5000));
        a.findViewById(R.id.tv_next).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edtName)).setText("李华");
        name.findViewById(R.id.btn_positive).performClick();
        // The refusal shows the server's message as a toast and keeps the screen open.
        assertTrue(HostSession.until(() -> "该车辆已被其他用户绑定，如有疑问请申诉".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(!a.isFinishing());

        a.findViewById(R.id.llayout_appeal).performClick();
        Intent appealIntent = shadowOf(a).getNextStartedActivity();
        // The appeal Intent carries the plate under the key carPlateName, and the expected plate
        // is 浙B55555.
        assertEquals("浙B55555", appealIntent.getStringExtra("carPlateName"));
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, appealIntent).setup().get();
        ((EditText) appeal.findViewById(R.id.edt_telephone)).setText("13800000002");
        appeal.findViewById(R.id.tv_submit).performClick();
        assertTrue(HostSession.until(appeal::isFinishing, 5000));
        // The appeal is stored under the appealing party and the name given when binding was
        // tried.
        JsonObject allege = HostSession.row("vehicleAlleges", "carPlateNumber", "浙B55555");
        assertEquals("P1002", allege.get("partyId").getAsString());
        assertEquals("李华", allege.get("customerName").getAsString());
    }

    @Test
    public void listOpensAnAuthorisedCarInAuthorizeModeShowingItsGrantDate() throws Exception {
        HostSession.signIn();
        BindCarListActivity list = Robolectric.buildActivity(BindCarListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindCarListActivity.class)).setup().get();
        // The list loads asynchronously; the wait also guarantees that the scan below stops at a
        // real row.
        assertTrue(HostSession.until(() -> list.adapter.getCars().stream().anyMatch(c -> "浙A88888".equals(c.getCarPlateNumber())), 5000));
        int row = 0;
        while (!"浙A88888".equals(list.adapter.getItem(row).getCarPlateNumber())) row++;
        // getView builds the row with no recycled view; clicking it must start the detail by
        // itself.
        list.adapter.getView(row, null, list.listView).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        // An authorised car opens its detail with type "authorize".
        assertEquals("authorize", detailIntent.getStringExtra("type"));

        BindCarDetailActivity detail = Robolectric.buildActivity(BindCarDetailActivity.class, detailIntent).setup().get();
        TextView time = detail.findViewById(R.id.tv_time);
        // The time label fills after the detail's request, so it is polled before the value is
        // compared.
        assertTrue(HostSession.until(() -> time.getText().length() > 0, 5000));
        assertEquals("2026-09-10 14:00:00", time.getText().toString());
        // In authorize mode, the time row is labelled 授权时间 and shows the grant time.
        assertEquals("授权时间", ((TextView) detail.findViewById(R.id.label_time)).getText().toString());
        assertEquals("浙A88888", ((TextView) detail.findViewById(R.id.tv_car_plate_number)).getText().toString());
    }

    @Test
    public void searchFindsTheCarByPartOfItsPlate() throws Exception {
        HostSession.signIn();
        // the extra the bound-car list's search button puts
        BindCarSearchActivity s = Robolectric.buildActivity(BindCarSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindCarSearchActivity.class).putExtra("type", "1,2,3")).setup().get();
        s.searchEdit.setText("88888");
        // The search runs on the IME search action, not on each text change.
        s.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(HostSession.until(() -> s.adapter.getCount() > 0, 5000));
        // A partial plate, 88888, matches exactly one car.
        assertEquals(1, s.adapter.getCount());
        assertEquals("浙A88888", s.adapter.getItem(0).getCarPlateNumber());
    }

    @Test
    public void ownBoundCarWithoutTrackerShowsTheLicenceRowAndUnbindsClosingTheScreen() throws Exception {
        HostSession.signIn();
        // An own bound car is opened with type "bound" and its plate as extras.
        BindCarDetailActivity d = Robolectric.buildActivity(BindCarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindCarDetailActivity.class)
                        .putExtra("carPlateNumber", "浙D13579").putExtra("type", "bound")).setup().get();
        // carEntry is set once the car's data arrives; the visibility checks are only valid after
        // that.
        assertTrue(HostSession.until(() -> d.carEntry != null, 5000));
        assertEquals(View.VISIBLE, d.findViewById(R.id.rlayout_vehicleLicense).getVisibility());
        // This car has no tracker, so its violation row is hidden while its licence row shows.
        assertEquals(View.GONE, d.findViewById(R.id.llayout_violation).getVisibility());

        d.findViewById(R.id.rlayout_unbind).performClick();
        assertTrue(HostSession.until(d::isFinishing, 5000));
        // Unbinding sets row CA5's status to "31" and closes the detail.
        assertEquals("31", HostSession.row("vehicleAuths", "carAuthManageId", "CA5").get("status").getAsString());
    }
}
