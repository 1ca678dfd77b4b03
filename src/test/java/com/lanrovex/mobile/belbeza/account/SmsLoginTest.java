/*
 * Drives the SMS-code login screen through its public view fields, reading issued codes and the
 * slide-captcha gap back from AccountEndpoints. open builds VCodeLoginActivity from its plain
 * intent. requestCode fills the phone, ticks the agreement, asks for a code and returns the code
 * the backend sent, so tests type the real value. A login counts as successful when the activity
 * finishes and LoginChecker and CacheHelper hold the new session. A new phone also passes through
 * the invitation popup to choose a role, and a second request within the minute passes through the
 * slide-captcha popup first.
 */
package com.lanrovex.mobile.belbeza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import api.RpcManager;
import backend.AccountEndpoints;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.loginmodule.ui.view.VerifyLoginView;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.VCodeLoginActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J03: login by SMS code on the default login screen (LoginChecker.startLogin), a new phone choosing its role. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SmsLoginTest {

    static VCodeLoginActivity open() {
        return Robolectric.buildActivity(VCodeLoginActivity.class,
                VCodeLoginActivity.createPlainIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** Types the phone, agrees, asks for the code and waits for the SMS to arrive. */
    static String requestCode(VerifyLoginView v, String phone) throws Exception {
        v.accountNameEdit.setText(phone);
        // One click ticks the agreement box, so the code request is not held back by the
        // agreement; a later click in another test unticks it again.
        v.agreementCheckBox.performClick();
        v.getCodeView.performClick();
        // AccountEndpoints records the code it sends for each phone, so a non-null value means the
        // request reached the backend.
        assertTrue(HostSession.until(() -> AccountEndpoints.smsCode(phone) != null, 5000));
        // the app has taken the answer (its success closes a captcha pop-up that a later request opens)
        assertTrue(HostSession.until(() -> v.recordCodeView.getText().toString().contains("编号"), 5000));
        // Read again, since the poll above does not keep the value it saw.
        return AccountEndpoints.smsCode(phone);
    }

    @Test
    public void smsCodeLogsTheCustomerIn() throws Exception {
        VCodeLoginActivity a = open();
        VerifyLoginView v = a.verifyLoginView;
        String code = requestCode(v, "13900000101");

        v.verifyCodeEdit.setText(code);
        v.loginButton.performClick();

        assertTrue(HostSession.until(a::isFinishing, 5000));
        assertTrue(LoginChecker.isLoggedIn());
        // Phone 13900000101 is seeded as party P1101. The cached login result carries that party
        // plus a session token.
        assertEquals("P1101", CacheHelper.getCachedResult().getPartyid());
        // sessionPhone looks the cached token up on the backend, which shows the token is a live
        // session for this same phone.
        assertEquals("13900000101", AccountEndpoints.sessionPhone(HostSession.backend(), CacheHelper.getCachedResult().getApp_stoken()));
    }

    @Test
    public void loginTappedBeforeAgreeingLogsInOnceTheAgreementIsAccepted() throws Exception {
        VCodeLoginActivity a = open();
        VerifyLoginView v = a.verifyLoginView;
        String code = requestCode(v, "13900000101");
        v.agreementCheckBox.performClick(); // unticked again

        v.verifyCodeEdit.setText(code);
        v.loginButton.performClick();
        // With the box unticked, tapping login raises an AlertDialog instead of logging in.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick(); // 同意并继续

        assertTrue(HostSession.until(a::isFinishing, 5000));
        assertTrue(LoginChecker.isLoggedIn());
        assertEquals("P1101", CacheHelper.getCachedResult().getPartyid());
    }

    /** The relogin dialog's intent reaching the open login screen hands over to home. */
    @Test
    public void reloginIntentToTheOpenScreenHandsOverToHome() {
        // Kept as a controller, so a second intent can be delivered to the same screen after it
        // has already resumed.
        ActivityController<VCodeLoginActivity> c = Robolectric.buildActivity(VCodeLoginActivity.class,
                VCodeLoginActivity.createPlainIntent(RuntimeEnvironment.getApplication())).setup();
        // newIntent goes through onNewIntent rather than a fresh create, as for a screen already
        // on top of the stack.
        c.newIntent(VCodeLoginActivity.createPlainIntent(RuntimeEnvironment.getApplication())
                .putExtra(VCodeLoginActivity.EXTRA_FROM_HOME, true));
        assertTrue(c.get().isFinishing());
        // shadowOf on the activity reads the intents that activity itself started.
        assertEquals(HomeActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theClearEmptiesThePhoneFieldAndHides() {
        VerifyLoginView v = open().verifyLoginView;
        // Before any text is typed, passwordClearView is invisible.
        assertEquals(View.INVISIBLE, v.passwordClearView.getVisibility());
        v.accountNameEdit.setText("13900000101");
        assertEquals(View.VISIBLE, v.namedClearView.getVisibility());

        // Clicking the clear empties the field, and the empty text then hides the clear again.
        v.namedClearView.performClick();
        assertEquals("", v.accountNameEdit.getText().toString());
        assertEquals(View.INVISIBLE, v.namedClearView.getVisibility());
    }

    @Test
    public void newPhoneRegistersAndChoosesItsRole() throws Exception {
        VCodeLoginActivity a = open();
        VerifyLoginView v = a.verifyLoginView;
        // 13700000555 has no customer yet, so the code login registers it and asks for a role
        // instead of finishing.
        String code = requestCode(v, "13700000555");
        v.verifyCodeEdit.setText(code);
        v.loginButton.performClick();

        // The screen stays open while the invitation popup waits for a role to be confirmed.
        assertTrue(HostSession.until(() -> v.invitationCodePopup.isViewShowing(), 5000));
        assertFalse(a.isFinishing());
        // largeEnterpriseLayout is the role picked here; afterwards the party info reports
        // tiertype 3.
        v.invitationCodePopup.largeEnterpriseLayout.performClick();
        v.invitationCodePopup.actionConfirmView.performClick();

        assertTrue(HostSession.until(a::isFinishing, 5000));
        // Registration must have created a customer row for the phone, and the cached login must
        // carry that row's partyId.
        JsonObject c = HostSession.row("customers", "mobileNumber", "13700000555");
        assertNotNull(c);
        assertEquals(c.get("partyId").getAsString(), CacheHelper.getCachedResult().getPartyid());
        // the party info the Mine tab reads holds the role chosen
        assertEquals("3", RpcManager.getApi(BelbeZaNewApi.class).getOwnerInfo(CacheHelper.getCachedResult().getApp_stoken())
                .execute().body().getData().getTiertype());
    }

    @Test
    public void wrongCodeIsRefusedAndTheSentCodeStillWorks() throws Exception {
        VCodeLoginActivity a = open();
        VerifyLoginView v = a.verifyLoginView;
        String code = requestCode(v, "13900000102");
        // Picks whichever of 000000 and 111111 differs from the real code, so the wrong entry can
        // never match by chance.
        v.verifyCodeEdit.setText(code.equals("000000") ? "111111" : "000000");
        v.loginButton.performClick();
        assertTrue(HostSession.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(a.isFinishing());
        assertFalse(LoginChecker.isLoggedIn());

        // The same sent code still logs in after a refused try, so one wrong entry does not use it
        // up.
        v.verifyCodeEdit.setText(code);
        v.loginButton.performClick();
        assertTrue(HostSession.until(a::isFinishing, 5000));
        // 13900000102 is seeded as party P1102.
        assertEquals("P1102", CacheHelper.getCachedResult().getPartyid());
    }

    @Test
    public void askingAgainWithinAMinuteNeedsTheSlideCaptcha() throws Exception {
        VCodeLoginActivity a = open();
        VerifyLoginView v = a.verifyLoginView;
        String first = requestCode(v, "13900000103");
        // Enabled by hand, so the click goes through even if the screen still holds the button
        // disabled after the first request.
        v.resendCodeView.setEnabled(true);
        v.resendCodeView.performClick();

        // A repeat request within the minute opens the slide-captcha popup instead of sending
        // another SMS.
        assertTrue(HostSession.until(() -> v.photoVerifyPopup.isViewShowing(), 15000));
        // slideGap is the offset the backend expects for this phone's puzzle.
        Integer gap = AccountEndpoints.slideGap("13900000103");
        assertNotNull(gap);
        // The answer is gap + 2 rather than the exact gap; for a gap of 120 the test sends "122",
        // and the backend is expected to accept it and send a new SMS.
        v.photoVerifyPopup.callback.onVerify(v.photoVerifyPopup.getMessageMode(), String.valueOf(gap + 2));

        // A stored code different from the first means the captcha passed and a fresh SMS was
        // issued.
        assertTrue(HostSession.until(() -> !first.equals(AccountEndpoints.smsCode("13900000103")), 15000));
    }
}
