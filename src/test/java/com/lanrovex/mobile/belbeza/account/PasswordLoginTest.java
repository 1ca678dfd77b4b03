/*
 * Robolectric tests of password login. passwordView switches the SMS login screen to its password
 * view and waits until the stub backend has issued an image code for this device's id. submit
 * fills in phone, password and image code, ticks the agreement and taps login. One test checks the
 * cached login and the backend session after correct credentials; the other checks the server's
 * toast and that a new image code replaced the one used.
 */
package com.lanrovex.mobile.belbeza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import backend.AccountEndpoints;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.loginmodule.ui.view.PassWordLoginView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.VCodeLoginActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J04: login by password (the SMS screen's switch to the password view), with the device's image code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PasswordLoginTest {

    /** The login screen switched to its password view, the device's image code shown. */
    static PassWordLoginView passwordView(VCodeLoginActivity a) throws Exception {
        // Clicking the switch shows the password view, which the activity keeps in a field.
        a.findViewById(R.id.action_login_by_password).performClick();
        PassWordLoginView v = a.passWordLoginView;
        assertEquals(View.VISIBLE, v.getVisibility());
        // Image codes are keyed by the device id that AppHelper reports, so the test reads the
        // same code the screen asked for.
        String device = AppHelper.getUUID(a);
        // the stub answers one request at a time, and the run's first picture loads ImageIO (seconds on a slow machine):
        // the requests after it wait longer than usual
        assertTrue(HostSession.until(() -> AccountEndpoints.imageCode(device) != null, 15000));
        return v;
    }

    static void submit(PassWordLoginView v, String phone, String password, String imageCode) {
        v.nameEdit.setText(phone);
        v.passwordEdit.setText(password);
        v.graphicEdit.setText(imageCode);
        // performClick toggles the checkbox, so this relies on it starting unticked; a second
        // submit on the same view would untick it.
        v.agreementCheckBox.performClick();
        // Login completes asynchronously, so callers wait on its effects.
        v.loginButton.performClick();
    }

    @Test
    public void passwordAndImageCodeLogTheCustomerIn() throws Exception {
        VCodeLoginActivity a = SmsLoginTest.open();
        PassWordLoginView v = passwordView(a);
        // The code typed is read from the stub, so it matches what the backend expects.
        submit(v, "13900000103", "Jing$2026ab", AccountEndpoints.imageCode(AppHelper.getUUID(a)));

        assertTrue(HostSession.until(a::isFinishing, 15000));
        assertTrue(LoginChecker.isLoggedIn());
        // The cached result holds the party id of the account that logged in.
        assertEquals("P1103", CacheHelper.getCachedResult().getPartyid());
        assertEquals("13900000103", AccountEndpoints.sessionPhone(HostSession.backend(), CacheHelper.getCachedResult().getApp_stoken()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndANewImageCode() throws Exception {
        VCodeLoginActivity a = SmsLoginTest.open();
        PassWordLoginView v = passwordView(a);
        String device = AppHelper.getUUID(a);
        // The code in force before the attempt, kept for comparison.
        String shown = AccountEndpoints.imageCode(device);
        submit(v, "13900000103", "Wrong#2026x", shown);

        assertTrue(HostSession.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // A failed login must make the screen request a fresh image code, which shows as a
        // different value for the same device.
        assertTrue(HostSession.until(() -> AccountEndpoints.imageCode(device) != null
                && !AccountEndpoints.imageCode(device).equals(shown), 15000));
        // On failure the activity does not finish and no login is recorded.
        assertFalse(a.isFinishing());
        assertFalse(LoginChecker.isLoggedIn());
    }
}
