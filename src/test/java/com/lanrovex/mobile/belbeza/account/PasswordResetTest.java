/*
 * Robolectric tests of resetting a forgotten password from the password-login view and of changing
 * it while signed in, both through the login activity's modify-password view. resetWithCode types
 * the phone and requests a code. It waits until the stub backend holds that code and the view
 * shows its record-code text, then enters the code with the new password and submits. The tests
 * then read the current password back from the backend. The last test checks that a new password
 * failing the strength rule gets a toast and leaves the stored password as it was.
 */
package com.lanrovex.mobile.belbeza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import backend.AccountEndpoints;
import com.draleno.module.common.SaveData;
import com.draleno.module.loginmodule.ui.view.ModifyPasswordView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.VCodeLoginActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import config.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J05: forgotten password (the password view's link) and changing it (SecurityActivity's row). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PasswordResetTest {

    /** Asks for the code, waits for the SMS, types it and the new password and submits. */
    static void resetWithCode(ModifyPasswordView v, String phone, String newPassword) throws Exception {
        v.accountNameEdit.setText(phone);
        // This is the SMS request; voiceCodeButton is the other way to ask for a code.
        v.getCodeButton.performClick();
        // It first waits for the stub to hold the code, then for recordCodeText to become visible,
        // and only then types the code.
        assertTrue(HostSession.until(() -> AccountEndpoints.smsCode(phone) != null, 5000));
        assertTrue(HostSession.until(() -> v.recordCodeText.getVisibility() == View.VISIBLE, 5000));
        // The received code goes into passwordEdit; the new password goes into newPasswordEdit.
        v.passwordEdit.setText(AccountEndpoints.smsCode(phone));
        v.newPasswordEdit.setText(newPassword);
        v.nextButton.performClick();
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeThenLoginByPasswordShowsThePhone() throws Exception {
        VCodeLoginActivity a = SmsLoginTest.open();
        a.findViewById(R.id.action_login_by_password).performClick();
        // The verify_voice_code view on the password screen opens the forgotten-password form,
        // whose title is checked below.
        a.passWordLoginView.findViewById(R.id.verify_voice_code).performClick();
        ModifyPasswordView v = a.modifyPasswordView;
        assertEquals(View.VISIBLE, v.getVisibility());
        assertEquals("忘记密码", v.titleText.getText().toString());

        resetWithCode(v, "13900000102", "NewMin#2027");

        // After the reset the screen returns to the password view with the phone already filled
        // in.
        assertTrue(HostSession.until(() -> a.passWordLoginView.getVisibility() == View.VISIBLE, 5000));
        assertEquals("13900000102", a.passWordLoginView.nameEdit.getText().toString());
        // AccountEndpoints.password reads the backend's current password for the phone.
        assertEquals("NewMin#2027", AccountEndpoints.password(HostSession.backend(), "13900000102"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheVoiceCode() throws Exception {
        VCodeLoginActivity a = SmsLoginTest.open();
        a.findViewById(R.id.action_login_by_password).performClick();
        a.passWordLoginView.findViewById(R.id.verify_voice_code).performClick(); // 忘记密码
        ModifyPasswordView v = a.modifyPasswordView;
        v.accountNameEdit.setText("13900000102");
        // Same flow as resetWithCode, but the code is requested by voice; the stub keeps it where
        // smsCode finds it.
        v.voiceCodeButton.performClick();
        assertTrue(HostSession.until(() -> AccountEndpoints.smsCode("13900000102") != null, 5000));
        assertTrue(HostSession.until(() -> v.recordCodeText.getVisibility() == View.VISIBLE, 5000));
        v.passwordEdit.setText(AccountEndpoints.smsCode("13900000102"));
        v.newPasswordEdit.setText("Voice#2027a");
        v.nextButton.performClick();

        // The reset completes asynchronously, so the stored password is polled rather than checked
        // once.
        assertTrue(HostSession.until(() -> "Voice#2027a".equals(AccountEndpoints.password(HostSession.backend(), "13900000102")), 5000));
    }

    @Test
    public void signedInCustomerChangesItsPassword() throws Exception {
        HostSession.signIn("13900000101", "P1101");
        // The saved account key supplies the form's phone, which getMobileNum checks below.
        SaveData.putString(AppConfig.KEY_ACCOUNT, "13900000101");
        VCodeLoginActivity a = Robolectric.buildActivity(VCodeLoginActivity.class,
                VCodeLoginActivity.createHomeLoginIntent(RuntimeEnvironment.getApplication())).setup().get();
        ModifyPasswordView v = a.modifyPasswordView;
        assertEquals("修改登录密码", v.titleText.getText().toString());
        assertEquals("13900000101", v.getMobileNum());

        resetWithCode(v, "13900000101", "Qiang#2027b");

        assertTrue(HostSession.until(() -> "Qiang#2027b".equals(AccountEndpoints.password(HostSession.backend(), "13900000101")), 5000));
    }

    @Test
    public void weakPasswordIsRefusedBeforeAnythingIsSent() throws Exception {
        VCodeLoginActivity a = SmsLoginTest.open();
        a.findViewById(R.id.action_login_by_password).performClick();
        a.passWordLoginView.findViewById(R.id.verify_voice_code).performClick(); // 忘记密码
        ModifyPasswordView v = a.modifyPasswordView;
        v.accountNameEdit.setText("13900000103");
        // The code field holds a value although no code was requested; the check must fail on the
        // new password before any request is sent.
        v.passwordEdit.setText("123456");
        v.newPasswordEdit.setText("password1");
        v.nextButton.performClick();

        // The rule is checked on the device, so the toast is expected within two seconds.
        assertTrue(HostSession.until(() -> "密码必须包含数字、小写字母、大写字母和特殊字符，且长度为8-16位！"
                .equals(ShadowToast.getTextOfLatestToast()), 2000));
        // The stored password is still the one seeded for that account.
        assertEquals("Jing$2026ab", AccountEndpoints.password(HostSession.backend(), "13900000103"));
    }
}
