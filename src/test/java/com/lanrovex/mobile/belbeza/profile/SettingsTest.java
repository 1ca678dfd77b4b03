/*
 * Robolectric tests of the settings screens: logout with push unbinding, the personal-data
 * download by email, the update check, and the push switch when system notifications are off.
 * Screens are built from the intents their callers start or from explicit intents. Results are
 * checked on screen, in the login cache and in the backend snapshot, with HostSession.until
 * polling wherever a request answers in the background.
 */
package com.lanrovex.mobile.belbeza.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.belbeza.push.PushManager;
import com.draleno.module.common.utils.CacheUtil;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.user.AboutActivity;
import android.app.NotificationManager;
import com.lanrovex.mobile.belbeza.activity.user.DownloadSuccessActivity;
import com.lanrovex.mobile.belbeza.activity.user.MessageNotificationActivity;
import com.lanrovex.mobile.belbeza.frameworker.push.PushSettings;
import com.lanrovex.mobile.belbeza.activity.user.PersonInfoDownloadActivity;
import com.lanrovex.mobile.belbeza.activity.user.SettingsActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J48: settings: logout (with the push unbinding of J45), and the personal-data download by email. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SettingsTest {

    @Test
    public void logoutAfterConfirmingEndsTheSessionAndGoesHome() throws Exception {
        ProfileSteps.signIn();
        // the home screen loads the owner info as it resumes, and the push client then binds this device (OwnerInfoLoader)
        HomeActivity start = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One bound push device is the baseline that logout must remove.
        assertTrue(HostSession.until(() -> ProfileSteps.backendProfile().getAsJsonArray("pushDevices").size() == 1, 5000));
        // Open sessions before logout; logout must close exactly one.
        int open = ProfileSteps.backendProfile().get("sessionsOpen").getAsInt();
        // the Mine tab's settings icon
        start.findViewById(ProfileSteps.id("rl_mine")).performClick();
        // The Mine tab's views appear after it loads, so the icon is polled for.
        assertTrue(HostSession.until(() -> start.findViewById(ProfileSteps.id("img_setting")) != null, 2000));
        // Drops what the home screen started itself, so the next started activity is the settings
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.lanrovex.mobile.belbeza.host.Views.laidOut(start).findViewById(ProfileSteps.id("img_setting")).performClick();
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        a.findViewById(ProfileSteps.id("btn_logout")).performClick();
        // Logout asks first; the dialog's positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById(ProfileSteps.id("btn_positive")).performClick();
        Intent[] home = new Intent[1];
        assertTrue(HostSession.until(() -> (home[0] = shadowOf(a).getNextStartedActivity()) != null, 5000));
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // The cached login under "resultkey" is gone after logout.
        assertNull(CacheUtil.readObject(a, "resultkey"));
        assertEquals(open - 1, ProfileSteps.backendProfile().get("sessionsOpen").getAsInt());
        // Unbinding the device finishes in the background, so it is polled after the session count
        // is checked.
        assertTrue(HostSession.until(() -> ProfileSteps.backendProfile().getAsJsonArray("pushDevices").size() == 0, 5000));
    }

    /**
     * Builds the download screen, types the address and taps download; callers confirm the dialog
     * that follows when the address passes the screen's check.
     */
    private static PersonInfoDownloadActivity download(String email) {
        // as PrivacyManageActivity's 个人信息下载 row starts it
        PersonInfoDownloadActivity a = Robolectric.buildActivity(PersonInfoDownloadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonInfoDownloadActivity.class)).setup().get();
        ((EditText) a.findViewById(ProfileSteps.id("edt_email"))).setText(email);
        a.findViewById(ProfileSteps.id("tv_download")).performClick();
        return a;
    }

    @Test
    public void personalDataIsSentToTheConfirmedEmail() throws Exception {
        ProfileSteps.signIn();
        PersonInfoDownloadActivity a = download("ming@example.com");
        ShadowDialog.getLatestDialog().findViewById(ProfileSteps.id("btn_positive")).performClick();
        Intent[] next = new Intent[1];
        assertTrue(HostSession.until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 5000));
        assertEquals(DownloadSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        // The success screen is handed the address in the "email" extra.
        assertEquals("ming@example.com", next[0].getStringExtra("email"));
        // The backend records the request under the same address.
        assertEquals("ming@example.com", ProfileSteps.backendProfile().getAsJsonArray("emails").get(0)
                .getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void aMalformedEmailIsRefusedBeforeAskingAndAnEmptyOneByTheServer() throws Exception {
        ProfileSteps.signIn();
        // An address with no dot after the host is refused at once with a toast, read here without
        // waiting.
        download("ming@example");
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast());

        // an empty address passes the screen's own check and is refused by the server
        PersonInfoDownloadActivity a = download("");
        // The empty address reaches the confirm dialog, and confirming sends it.
        ShadowDialog.getLatestDialog().findViewById(ProfileSteps.id("btn_positive")).performClick();
        assertTrue(HostSession.until(() -> "请输入接收邮箱".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(a.isFinishing());
        // No address was recorded and the screen stays open.
        assertEquals(0, ProfileSteps.backendProfile().getAsJsonArray("emails").size());
    }

    @Test
    public void aboutsUpdateCheckSaysThisVersionIsTheNewest() throws Exception {
        ProfileSteps.signIn();
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();
        a.findViewById(ProfileSteps.id("rl_check_update")).performClick();
        // The expected text is the app's own string resource, looked up by name.
        String newest = a.getString(ProfileSteps.string("au_check_no_new_version"));
        assertTrue(HostSession.until(() -> newest.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void systemNotificationsOffTurnTheAppsPushOff() throws Exception {
        ProfileSteps.signIn();
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications are turned off before the screen is built, since the checks below expect
        // the screen to reflect them from setup on.
        shadowOf(nm).setNotificationsEnabled(false);
        MessageNotificationActivity a = Robolectric.buildActivity(MessageNotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageNotificationActivity.class)).setup().get();
        assertEquals("已关闭", a.pushSwitch.getText().toString());
        assertFalse(a.pushSwitch.isChecked());
        // The app's own push setting is switched off to match.
        assertFalse(PushSettings.getPushOpen());
    }
}
