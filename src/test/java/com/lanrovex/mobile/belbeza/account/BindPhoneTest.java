/*
 * Robolectric tests of binding a phone to a signed-in account through the login screen's bind
 * view. They run against a local stub backend whose AccountEndpoints helpers expose the SMS codes
 * it issued and the rows it stores. Each test signs in, opens the view, types a phone and clicks.
 * HostSession.until waits for a condition up to a timeout in milliseconds because the HTTP
 * requests complete asynchronously.
 */
package com.lanrovex.mobile.belbeza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import backend.AccountEndpoints;
import com.draleno.module.loginmodule.ui.view.BindMobileView;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.VCodeLoginActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J06: binding a phone to the signed-in account (VCodeLoginActivity.createLoginIntent, SecurityActivity "去绑定"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BindPhoneTest {

    /**
     * createLoginIntent opens the login activity on its bind view; setup takes it through create,
     * start and resume.
     */
    static VCodeLoginActivity openBind() {
        return Robolectric.buildActivity(VCodeLoginActivity.class,
                VCodeLoginActivity.createLoginIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void codeSentToTheNewPhoneBindsItToTheAccount() throws Exception {
        HostSession.signIn("13900000104", "P1104");
        // The home screen is built first so that its own requests are sent before the bind flow
        // starts.
        Robolectric.buildActivity(HomeActivity.class).setup(); // the home screen the bind view was opened over
        // Waits until the shared OkHttp client has no calls in flight, so home's replies do not
        // arrive in the middle of the bind steps.
        HostSession.until(() -> api.RpcManager.httpClient.dispatcher().runningCallsCount() == 0, 5000); // its replies in
        VCodeLoginActivity a = openBind();
        BindMobileView v = a.bindMobileView;
        assertEquals(View.VISIBLE, v.getVisibility());

        v.mobileEdit.setText("13600000104");
        v.getCodeButton.performClick();
        // The stub records each code it issues; null means the request has not reached it yet.
        assertTrue(HostSession.until(() -> AccountEndpoints.smsCode("13600000104") != null, 5000));
        v.verifyCodeEdit.setText(AccountEndpoints.smsCode("13600000104"));
        v.bindButton.performClick();

        // Success shows as the activity finishing, followed by the toast.
        assertTrue(HostSession.until(a::isFinishing, 5000));
        assertTrue(ShadowToast.showedToast("绑定成功"));
        // The customers row for the new phone must belong to the party that signed in.
        assertEquals("P1104", HostSession.row("customers", "mobileNumber", "13600000104").get("partyId").getAsString());
        // The session token kept in the cache must now resolve on the backend to the new phone.
        assertEquals("13600000104", AccountEndpoints.sessionPhone(HostSession.backend(), CacheHelper.getCachedResult().getApp_stoken()));
        // the kept login has the new phone, so the next start does not open the bind view again
        assertTrue(HostSession.until(() -> "13600000104".equals(CacheHelper.getCachedResult().getMobilenumber()), 5000));
    }

    @Test
    public void phoneOfAnotherAccountIsRefusedWithTheServersMessage() throws Exception {
        HostSession.signIn("13800000002", "P1002");
        VCodeLoginActivity a = openBind();
        BindMobileView v = a.bindMobileView;
        v.mobileEdit.setText("13800000001");
        v.getCodeButton.performClick();

        // The refusal arrives as a toast carrying the server's own text, not a local message.
        assertTrue(HostSession.until(() -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // No code is issued for a phone that is already bound to another account, and the bind
        // view stays open.
        assertNull(AccountEndpoints.smsCode("13800000001"));
        assertFalse(a.isFinishing());
    }
}
