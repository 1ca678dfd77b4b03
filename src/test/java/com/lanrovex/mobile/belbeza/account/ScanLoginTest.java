/*
 * Robolectric tests of logging a web terminal in by QR code. The scanner screen is handed a
 * decoded result as the camera library would pass it, then the test follows the started activities
 * and checks the stub backend's QR record. A valid code must open ScanLoginActivity, whose login
 * button marks the record as logged in with a session for the signed-in customer. An expired code
 * must bring up a dialog at the scanner and leave the record unchanged.
 */
package com.lanrovex.mobile.belbeza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.AccountEndpoints;
import com.google.gson.JsonObject;
import com.king.camera.scan.AnalyzeResult;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.ScanLoginActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.scan.QRCodeScanActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J16: scanning a web terminal's login QR code and confirming logs that terminal in as the customer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ScanLoginTest {

    static QRCodeScanActivity scanner() {
        // An explicit intent with no extras starts the scanner.
        return Robolectric.buildActivity(QRCodeScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QRCodeScanActivity.class)).setup().get();
    }

    @Test
    public void scannedCodeConfirmedLogsTheTerminalIn() throws Exception {
        HostSession.signIn();
        QRCodeScanActivity scan = scanner();
        // the camera's frame decoded by the scanner library, as it hands the code to the screen
        scan.onScanResultCallback(new AnalyzeResult<>(java.util.Collections.singletonList("https://www.web-portal.example/#/login?qrCode=CustomerLogInQrCode7f3a91"), 640, 480));
        // A one-element array lets the lambda store the intent it polled, because locals used in a
        // lambda must be effectively final.
        Intent[] next = new Intent[1];
        // Each poll pops one intent, so intents for other activities are consumed and skipped
        // until ScanLoginActivity's appears or the time runs out.
        assertTrue(HostSession.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(ScanLoginActivity.class.getName()), 5000));

        ScanLoginActivity a = Robolectric.buildActivity(ScanLoginActivity.class, next[0]).setup().get();
        // btn_login confirms the terminal's login.
        a.findViewById(R.id.btn_login).performClick();

        assertTrue(HostSession.until(a::isFinishing, 5000));
        JsonObject qr = AccountEndpoints.loginQr(HostSession.backend(), "CustomerLogInQrCode7f3a91");
        // The record's status moves to LOGIN, and its sessionKey must resolve to the phone of the
        // account that signIn() with no arguments uses.
        assertEquals("LOGIN", qr.get("status").getAsString());
        assertEquals("13800000001", AccountEndpoints.sessionPhone(HostSession.backend(), qr.get("sessionKey").getAsString()));
    }

    @Test
    public void expiredCodeIsReportedAtTheScanner() throws Exception {
        HostSession.signIn();
        QRCodeScanActivity scan = scanner();
        scan.onScanResultCallback(new AnalyzeResult<>(java.util.Collections.singletonList("https://www.web-portal.example/#/login?qrCode=CustomerLogInQrCode0c55e2"), 640, 480));

        // The dialog's decor view is searched for the expired-code text rather than a view id.
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已失效"), 5000));
        // WAITING means that scanning an expired code left the record unchanged.
        assertEquals("WAITING", AccountEndpoints.loginQr(HostSession.backend(), "CustomerLogInQrCode0c55e2").get("status").getAsString());
    }

    /**
     * Walks the view tree depth-first and returns true at the first TextView whose text equals the
     * given string.
     */
    static boolean shows(View v, String text) {
        // contentEquals compares characters, so styled or non-String text still matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        // Views that are neither a TextView nor a ViewGroup, and groups with no matching child,
        // end here as false.
        return false;
    }
}
