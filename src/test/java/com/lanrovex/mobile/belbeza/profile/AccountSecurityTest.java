/*
 * Walks the account-security screens one at a time. When a screen starts the next one, the test
 * catches the started Intent and builds that activity from it by hand. SMS codes are read from the
 * test backend with AccountEndpoints.smsCode, and outcomes are checked in
 * ProfileSteps.backendProfile(). A code can only be read after requestCode has asked for one and
 * the screen shows the record number. For that reason every flow goes sign in, open the screen,
 * request the code, type it in, then tap next. The helpers started, requestCode,
 * verifyCurrentPhone and applyForCancellation carry those steps for the phone-change, login-device
 * and cancellation tests.
 */
package com.lanrovex.mobile.belbeza.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import backend.AccountEndpoints;
import android.widget.CheckBox;
import com.lanrovex.mobile.belbeza.activity.user.CancellationApplySuccessActivity;
import com.lanrovex.mobile.belbeza.activity.user.ChangePhoneActivity;
import com.lanrovex.mobile.belbeza.activity.user.LogoutActivity;
import com.lanrovex.mobile.belbeza.activity.user.LoginDeviceActivity;
import com.lanrovex.mobile.belbeza.activity.user.SecurityActivity;
import com.lanrovex.mobile.belbeza.activity.user.TelephoneVerificationActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J49: account security: changing the phone number after verifying the current one, and login devices. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AccountSecurityTest {
    /**
     * The number the phone is changed to. Its code is read from the backend under this number, so
     * the code goes to the number typed on the change screen.
     */
    private static final String NEW_PHONE = "13900000009";

    /**
     * Waits up to 5 s for the activity the screen starts next, and fails if none comes.
     * getNextStartedActivity removes the Intent it returns, so the lambda keeps it in a
     * one-element array on the same poll that found it. An effectively final local cannot be
     * assigned from inside the lambda.
     */
    private static Intent started(android.app.Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(HostSession.until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 5000));
        return next[0];
    }

    /** Asks for a code on the screen and waits until the record number of the sent SMS shows. */
    private static void requestCode(android.app.Activity a) throws InterruptedException {
        a.findViewById(ProfileSteps.id("action_get_verify_code")).performClick();
        TextView record = a.findViewById(ProfileSteps.id("tv_record_code"));
        // The record number only shows once the send has been answered, so waiting for it makes
        // sure the backend has a code to read.
        assertTrue(HostSession.until(() -> record.getText().toString().contains("编号"), 5000));
    }

    private static TelephoneVerificationActivity verifyCurrentPhone() throws Exception {
        ProfileSteps.signIn();
        ActivityController<SecurityActivity> security = Robolectric.buildActivity(SecurityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecurityActivity.class)).setup();
        TextView bind = security.get().findViewById(ProfileSteps.id("tv_bind_status"));
        // The phone row is tapped only after the bind-status text has its loaded value, so the
        // screen's account data is in first.
        assertTrue(HostSession.until(() -> "更换".equals(bind.getText().toString()), 5000));
        security.get().findViewById(ProfileSteps.id("llayout_phone")).performClick();
        // Built from the Intent the security screen started, so it gets exactly the extras that
        // screen put in.
        TelephoneVerificationActivity verify = Robolectric.buildActivity(TelephoneVerificationActivity.class,
                started(security.get())).setup().get();
        requestCode(verify);
        return verify;
    }

    @Test
    public void phoneIsChangedAfterBothNumbersAreVerifiedBySms() throws Exception {
        TelephoneVerificationActivity verify = verifyCurrentPhone();
        // The code for the current phone, which verifyCurrentPhone has just asked for.
        String code = AccountEndpoints.smsCode(ProfileSteps.PHONE);
        ((EditText) verify.findViewById(ProfileSteps.id("edt_verify_code"))).setText(code);
        verify.findViewById(ProfileSteps.id("tv_next")).performClick();
        Intent change = started(verify);
        assertEquals(ChangePhoneActivity.class.getName(), change.getComponent().getClassName());

        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class, change).setup().get();
        ((EditText) a.findViewById(ProfileSteps.id("edt_telephone"))).setText(NEW_PHONE);
        // The code is requested only after the new number is typed, because the send uses the
        // number in the field.
        requestCode(a);
        String code2 = AccountEndpoints.smsCode(NEW_PHONE);
        ((EditText) a.findViewById(ProfileSteps.id("edt_verify_code"))).setText(code2);
        a.findViewById(ProfileSteps.id("tv_confirm")).performClick();
        // The screen finishes once the change is accepted, so polling isFinishing waits for the
        // server's answer before the backend is read.
        assertTrue(HostSession.until(a::isFinishing, 5000));
        assertEquals(NEW_PHONE, ProfileSteps.backendProfile().get("phone").getAsString());
        // the verification screen behind closes on the phone-changed event
        assertTrue(verify.isFinishing());
    }

    @Test
    public void aWrongSmsCodeKeepsTheUserOnTheVerification() throws Exception {
        TelephoneVerificationActivity verify = verifyCurrentPhone();
        String code = AccountEndpoints.smsCode(ProfileSteps.PHONE);
        // Picks a code that cannot match the real one. If the real code is 000000, it uses 111111;
        // otherwise it uses 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) verify.findViewById(ProfileSteps.id("edt_verify_code"))).setText(wrong);
        verify.findViewById(ProfileSteps.id("tv_next")).performClick();
        assertTrue(HostSession.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // No screen was started and the backend profile has no phone key, so a wrong code changes
        // nothing.
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertFalse(ProfileSteps.backendProfile().has("phone"));
    }

    @Test
    public void aLoginDeviceIsRemovedAfterConfirming() throws Exception {
        ProfileSteps.signIn();
        LoginDeviceActivity a = Robolectric.buildActivity(LoginDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginDeviceActivity.class)).setup().get();
        // The device list fills asynchronously; three devices are expected from the backend.
        assertTrue(HostSession.until(() -> a.deviceAdapter.getCount() == 3, 5000));
        // Builds row 1 through the adapter with no view to reuse, so the row has the status text
        // and click handler the adapter binds.
        View row = a.deviceAdapter.getView(1, null, a.listView);
        assertEquals("删除", ((TextView) row.findViewById(ProfileSteps.id("tv_status"))).getText().toString());
        row.performClick();
        // The dialog's positive button confirms the removal; nothing is removed before it.
        ShadowDialog.getLatestDialog().findViewById(ProfileSteps.id("btn_positive")).performClick();
        // Both the list and the backend drop to 2. The remaining names in order show which row
        // went.
        assertTrue(HostSession.until(() -> a.deviceAdapter.getCount() == 2, 5000));
        assertEquals(2, ProfileSteps.backendProfile().getAsJsonArray("devices").size());
        assertEquals("HUAWEI Mate 60", a.deviceAdapter.getItem(0).getDeviceName());
        assertEquals("iPad Air", a.deviceAdapter.getItem(1).getDeviceName());
    }

    @Test
    public void accountCancellationIsAppliedForAfterAgreeingAndVerifyingThePhone() throws Exception {
        ProfileSteps.signIn();
        // The success screen is caught on the cancellation screen, not on the verification screen
        // whose next button was tapped.
        Intent done = started(applyForCancellation(ProfileSteps.PHONE));
        assertEquals(CancellationApplySuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("applying", ProfileSteps.backendProfile().get("cancellation").getAsString());
    }

    @Test
    public void anAccountStillHoldingProductsIsRefusedCancellation() throws Exception {
        // Signs in as a second account. The refusal expected below depends on the backend's data
        // for that account.
        ProfileSteps.signIn("13800000002", "P1002");
        LogoutActivity a = applyForCancellation("13800000002");
        assertTrue(HostSession.until(() -> "账户尚有未结清的产品，暂不能注销".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After the refusal the cancellation screen starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** 申请注销 with the terms agreed to, the phone verified by the code it got: the cancellation screen. */
    private static LogoutActivity applyForCancellation(String phone) throws Exception {
        // Steps through the cancellation screen for the signed-in account and returns it without
        // waiting. Callers poll it for whatever follows the tap on next.
        LogoutActivity a = Robolectric.buildActivity(LogoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogoutActivity.class)).setup().get();
        // The condition never holds, so this call only lets up to 300 ms pass, and its result is
        // ignored.
        HostSession.until(() -> false, 300);
        a.findViewById(ProfileSteps.id("tv_apply")).performClick();
        // Without the agreement checked, the tap only shows this toast, and it shows at once, so
        // the check needs no poll.
        assertEquals("请阅读并同意示例应用账号注销须知", ShadowToast.getTextOfLatestToast());

        ((CheckBox) a.findViewById(ProfileSteps.id("ck_agreement"))).setChecked(true);
        a.findViewById(ProfileSteps.id("tv_apply")).performClick();
        // On this dialog the button that goes on is btn_negative. Its text is checked so the test
        // taps the right one.
        TextView goOn = ShadowDialog.getLatestDialog().findViewById(ProfileSteps.id("btn_negative"));
        assertEquals("确认", goOn.getText().toString());
        goOn.performClick();
        Intent verifyIntent = started(a);
        // The verification screen is told it is verifying for a cancellation, not for a phone
        // change.
        assertEquals("CANCELLATION", verifyIntent.getStringExtra("businessType"));
        TelephoneVerificationActivity verify = Robolectric.buildActivity(TelephoneVerificationActivity.class, verifyIntent)
                .setup().get();
        requestCode(verify);
        String code = AccountEndpoints.smsCode(phone);
        ((EditText) verify.findViewById(ProfileSteps.id("edt_verify_code"))).setText(code);
        verify.findViewById(ProfileSteps.id("tv_next")).performClick();
        return a;
    }
}
