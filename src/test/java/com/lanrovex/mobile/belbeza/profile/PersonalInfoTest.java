/*
 * Robolectric tests of the profile screens: changing the nickname from the user info screen, the
 * length rule on it, the rejected-certification path through phone verification, the Mine tab
 * header, the account info screen and the personal certification screen once its info request is
 * refused. Each test signs in through ProfileSteps, which resets the backend first. It then builds
 * each screen from the intent the previous one started and checks the outcome both on screen and
 * in the backend snapshot. Results that arrive from background requests are polled with
 * HostSession.until.
 */
package com.lanrovex.mobile.belbeza.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import backend.AccountEndpoints;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.rpc.response.loginapi.Result;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.RealNameAuth;
import com.lanrovex.mobile.belbeza.activity.SelectBusinessActivity;
import com.lanrovex.mobile.belbeza.activity.user.AccountInfoActivity;
import com.lanrovex.mobile.belbeza.activity.user.ModifyNickNameActivity;
import com.lanrovex.mobile.belbeza.activity.user.PersonalInfoManageActivity;
import com.lanrovex.mobile.belbeza.activity.user.TelephoneVerificationActivity;
import com.lanrovex.mobile.belbeza.activity.user.UserInfoActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.widget.picker.ImagePreviewDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J46: personal information, the nickname and the certification entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PersonalInfoTest {

    /**
     * An explicit intent with no extras, as the Mine tab header sends it.
     */
    private static Intent userInfoIntent() {
        // as MineFragment's header (rl_login) builds it
        return new Intent().setClass(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
    }

    @Test
    public void nicknameChangedFromUserInfoIsSavedAndShownOnReturn() throws Exception {
        ProfileSteps.signIn();
        // The name as the server holds it, used to prove the screen shows the server's value and
        // the edit screen is handed it.
        String before = ProfileSteps.backendProfile().get("accountName").getAsString();
        ActivityController<UserInfoActivity> info = Robolectric.buildActivity(UserInfoActivity.class, userInfoIntent()).setup();
        TextView name = info.get().findViewById(ProfileSteps.id("tv_realname"));
        // The profile loads in the background, so the shown name is polled.
        assertTrue(HostSession.until(() -> before.equals(name.getText().toString()), 5000));

        info.get().findViewById(ProfileSteps.id("real_name")).performClick();
        Intent edit = shadowOf(info.get()).getNextStartedActivity();
        // The edit screen receives the current name in the "account_name" extra.
        assertEquals(before, edit.getStringExtra("account_name"));
        ModifyNickNameActivity nick = Robolectric.buildActivity(ModifyNickNameActivity.class, edit).setup().get();
        // A four-digit suffix keeps the new name apart from earlier ones: a nanoTime of 123456789
        // leaves 3789 after % 9000, plus 1000 gives 4789. Counting each Chinese character as two,
        // "绿行4789" measures 8, inside the 4 to 16 range.
        String wanted = "绿行" + (System.nanoTime() % 9000 + 1000);
        ((EditText) nick.findViewById(ProfileSteps.id("edt_nickname"))).setText(wanted);
        // The title bar's right-hand text submits the name.
        nick.getTitleBar().getRightTextView().performClick();
        // The edit screen closes once the server has taken the name, so finishing is the sign the
        // save went through.
        assertTrue(HostSession.until(nick::isFinishing, 5000));
        assertEquals(wanted, ProfileSteps.backendProfile().get("accountName").getAsString());

        // Pausing and resuming the info screen makes it show the name again; the wait covers the
        // reload.
        info.pause().resume();
        assertTrue(HostSession.until(() -> wanted.equals(name.getText().toString()), 5000));
    }

    @Test
    public void nicknameOutsideFourToSixteenIsNotSent() throws Exception {
        ProfileSteps.signIn();
        String before = ProfileSteps.backendProfile().get("accountName").getAsString();
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ModifyNickNameActivity.class).putExtra("account_name", before);
        ModifyNickNameActivity nick = Robolectric.buildActivity(ModifyNickNameActivity.class, edit).setup().get();
        // three characters; a Chinese character counts two: "明abc" (5) would pass, "abc" (3) does not
        ((EditText) nick.findViewById(ProfileSteps.id("edt_nickname"))).setText("abc");
        nick.getTitleBar().getRightTextView().performClick();
        // The condition never holds, so this call only lets half a second pass for anything the
        // click started before the checks below.
        HostSession.until(() -> false, 500);
        assertEquals("请输入正确格式的昵称", ShadowToast.getTextOfLatestToast());
        // The screen stays open and the backend keeps the old name, so the length check stopped
        // the request.
        assertFalse(nick.isFinishing());
        assertEquals(before, ProfileSteps.backendProfile().get("accountName").getAsString());
    }

    @Test
    public void aRejectedCertificationIsExplainedOnceThePhoneIsVerified() throws Exception {
        // the second seeded customer's authorisation book was rejected (status "3")
        ProfileSteps.signIn("13800000002", "P1002");
        ActivityController<UserInfoActivity> info = Robolectric.buildActivity(UserInfoActivity.class, userInfoIntent()).setup();
        // Lets the info screen's requests settle before the certification row is tapped.
        HostSession.until(() -> false, 500);
        info.get().findViewById(ProfileSteps.id("real_name_auth")).performClick();
        Intent[] next = new Intent[1];
        assertTrue(HostSession.until(() -> (next[0] = shadowOf(info.get()).getNextStartedActivity()) != null, 5000));
        assertEquals(TelephoneVerificationActivity.class.getName(), next[0].getComponent().getClassName());
        // The extra marks this verification as the certificate check.
        assertEquals("CHECK_CERTIFICATE_REQUIRED", next[0].getStringExtra("businessType"));
        // Pausing and stopping the info screen here lets start and resume later replay its return
        // from verification.
        info.pause().stop();

        TelephoneVerificationActivity verify = Robolectric.buildActivity(TelephoneVerificationActivity.class, next[0]).setup().get();
        verify.findViewById(ProfileSteps.id("action_get_verify_code")).performClick();
        TextView record = verify.findViewById(ProfileSteps.id("tv_record_code"));
        // The record line gains "编号" once the code request is answered, so the code is read only
        // after that.
        assertTrue(HostSession.until(() -> record.getText().toString().contains("编号"), 5000));
        // Reads the code the backend issued for this phone, as the customer would from the SMS.
        String code = AccountEndpoints.smsCode("13800000002");
        ((EditText) verify.findViewById(ProfileSteps.id("edt_verify_code"))).setText(code);
        verify.findViewById(ProfileSteps.id("tv_next")).performClick();
        // The verification screen closes once the code is accepted.
        assertTrue(HostSession.until(verify::isFinishing, 5000));

        info.start().resume();
        // On return, the info screen shows a dialog with the rejection and its reason as the
        // backend records them.
        TextView content = ShadowDialog.getLatestDialog().findViewById(ProfileSteps.id("tvContent"));
        assertEquals("您提交的授权书认证信息因【授权书照片不清晰】原因不通过，请重新认证", content.getText().toString());
    }

    @Test
    public void mineTabHeaderShowsTheProfileAndOpensTheEnterpriseSwitch() throws Exception {
        ProfileSteps.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches to the Mine tab; its views may not exist yet while the fragment loads, hence
        // the null check and the longer wait.
        home.findViewById(ProfileSteps.id("rl_mine")).performClick();
        assertTrue(HostSession.until(() -> {
            TextView nickname = home.findViewById(ProfileSteps.id("tv_powerstationname"));
            return nickname != null && "小明车主".equals(nickname.getText().toString());
        }, 8000));
        assertEquals("已实名", ((TextView) home.findViewById(ProfileSteps.id("tv_realname_certification"))).getText().toString());
        TextView business = home.findViewById(ProfileSteps.id("tv_current_business"));
        assertEquals("关联商家：杭州绿行出行", business.getText().toString());
        // Each call pops one started intent, so the empty loop drains the queue and the next read
        // sees only what the business click starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen itself started
        }
        business.performClick();
        assertEquals(SelectBusinessActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountInfoFromPrivacyManagementShowsTheMaskedPhoneAndSince() throws Exception {
        ProfileSteps.signIn();
        PersonalInfoManageActivity manage = Robolectric.buildActivity(PersonalInfoManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalInfoManageActivity.class)).setup().get();
        // The account row starts the account info screen, which is built here from that started
        // intent.
        manage.findViewById(ProfileSteps.id("rlayout_account")).performClick();
        AccountInfoActivity a = Robolectric.buildActivity(AccountInfoActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        // The phone 13800000001 keeps its first three and last four digits, 138 and 0001, with the
        // middle four replaced by asterisks.
        assertEquals("138****0001", a.phoneView.getText().toString());
        assertEquals("2023-05-12 10:20:30", a.dateView.getText().toString());
        assertEquals("张明", a.nameView.getText().toString());
    }

    /** The personal certification screen as UserInfoActivity opens it, once its review info request was refused. */
    private static RealNameAuth realNameAuthWithoutInfo() throws Exception {
        ProfileSteps.signIn();
        // the session ended on the server (e.g. signed out on another device)
        Result login = HostSession.signIn(ProfileSteps.PHONE, ProfileSteps.PARTY);
        // Saved under the login cache key, the unknown token is what the screen's next request
        // sends.
        login.setApp_stoken("expired");
        CacheUtil.saveObject(RuntimeEnvironment.getApplication(), "resultkey", login);
        RealNameAuth auth = Robolectric.buildActivity(RealNameAuth.class,
                new Intent().setClass(RuntimeEnvironment.getApplication(), RealNameAuth.class)).setup().get();
        // The lapsed-session toast shows the review info request was refused before the callers
        // act.
        assertTrue(HostSession.until(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()), 5000));
        return auth;
    }

    @Test
    public void submitWithoutTheReviewInfoAsksForTheIdCardPhotos() throws Exception {
        RealNameAuth auth = realNameAuthWithoutInfo();
        auth.findViewById(ProfileSteps.id("realname_finish_btn")).performClick();
        // Without the review info, submitting asks for the ID card photos again and keeps the
        // screen open.
        assertTrue(HostSession.until(() -> "请重新上传身份证".equals(ShadowToast.getTextOfLatestToast()), 1000));
        assertFalse(auth.isFinishing());
    }

    @Test
    public void tappingThePhotosWithoutTheReviewInfoShowsNoPreview() throws Exception {
        RealNameAuth auth = realNameAuthWithoutInfo();
        auth.findViewById(ProfileSteps.id("real_bigpic")).performClick();
        auth.findViewById(ProfileSteps.id("real_bigpic_fm")).performClick();
        // Neither photo tap leaves a preview dialog as the latest dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ImagePreviewDialog);
        assertFalse(auth.isFinishing());
    }

    @Test
    public void typingTheNameAndIdWithoutTheReviewInfoKeepsTheScreen() throws Exception {
        RealNameAuth auth = realNameAuthWithoutInfo();
        EditText name = auth.findViewById(ProfileSteps.id("auth_realname"));
        EditText number = auth.findViewById(ProfileSteps.id("idcard_number"));
        name.setText("张明");
        number.setText("330106199001011234");
        assertEquals("张明", name.getText().toString());
        assertEquals("330106199001011234", number.getText().toString());
        // Typing into both fields keeps the text and does not close the screen.
        assertFalse(auth.isFinishing());
    }
}
