/*
 * Robolectric tests drive the message centre against the test backend. Every test but the last
 * reaches the screen through open(), which signs in, lets the home screen count the unread
 * messages, taps its bell and builds the activity from the intent that tap started. hasRead then
 * reads a message's read flag back from the backend snapshot, so a test checks both the list and
 * the server. The last test instead feeds a published payload to the push receiver and inspects
 * the notification it posts.
 */
package com.lanrovex.mobile.belbeza.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.view.View;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.rpc.response.loginapi.Result;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.activity.MessageCenterActivity;
import com.lanrovex.mobile.belbeza.activity.WebViewActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponListActivity;
import com.mqttclient.core.ReceiverProxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J45: the message centre lists the customer's messages, a tap marks one read and opens its screen; a push shows a notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MessageCenterTest {

    /**
     * Returns the backend's hasRead value for the message with this guid as a string (the tests
     * expect "0" or "1"), or null when no message has that guid; it takes a fresh snapshot on each
     * call, so polling it sees server changes.
     */
    private static String hasRead(long guid) {
        for (JsonElement e : ProfileSteps.backendProfile().getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("guid").getAsLong() == guid) return m.get("hasRead").getAsString();
        }
        return null;
    }

    /**
     * Returns with four messages loaded; the tests index the adapter from 0 and the list from 1,
     * because the list has one header row.
     */
    private static MessageCenterActivity open() throws Exception {
        ProfileSteps.signIn();
        // the home screen counts the unread messages as it resumes; its home tab's bell opens the message centre
        com.lanrovex.mobile.belbeza.activity.HomeActivity home =
                Robolectric.buildActivity(com.lanrovex.mobile.belbeza.activity.HomeActivity.class).setup().get();
        // Three of the four seeded messages start unread; waiting for the cached count shows the
        // home screen's request came back before the bell is tapped.
        assertTrue(HostSession.until(() -> CacheUtil.getInt(home, "my_message_unread", 0) == 3, 5000));
        // Dropping what the home screen started on its own leaves the bell's intent as the next
        // started activity.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.lanrovex.mobile.belbeza.host.Views.laidOut(home).findViewById(ProfileSteps.id("img_message")).performClick();
        MessageCenterActivity a = Robolectric.buildActivity(MessageCenterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The messages load in the background, so the count is polled rather than read once.
        assertTrue(HostSession.until(() -> a.messageAdapter.getCount() == 4, 5000));
        return a;
    }

    @Test
    public void tappingACouponMessageMarksItReadAndOpensTheCoupons() throws Exception {
        MessageCenterActivity a = open();
        // newest first; the list's leading row puts the first message at position 1
        assertEquals(9001L, a.messageAdapter.getItem(0).getGuid());
        assertEquals("优惠券到账", a.messageAdapter.getItem(0).getContent().getNotifyTitle());
        ListView list = a.refreshView;
        assertEquals(1, list.getHeaderViewsCount());
        // Clicks list position 1 with id 1, the first message once the header row is counted.
        list.performItemClick(null, 1, 1);
        // Read straight after the tap with no wait: the cached unread count falls from 3 to 2 on
        // the tap itself.
        assertEquals(2, CacheUtil.getInt(a, "my_message_unread", 0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CouponListActivity.class.getName(), next.getComponent().getClassName());
        // The row's own flag is polled, unlike the cached count.
        assertTrue(HostSession.until(() -> "1".equals(a.messageAdapter.getItem(0).getHasRead()), 5000));
        assertEquals("1", hasRead(9001));
        assertEquals("0", hasRead(9002));
    }

    @Test
    public void markAllReadAfterConfirmingMarksEveryMessage() throws Exception {
        MessageCenterActivity a = open();
        // The title bar's right-hand text starts mark-all; it asks first in a dialog, whose
        // positive button confirms.
        a.getTitleBar().getRightTextView().performClick();
        ShadowDialog.getLatestDialog().findViewById(ProfileSteps.id("btn_positive")).performClick();
        // Both messages start unread after the reset in signIn; once 9002 has flipped, 9001 is
        // expected to have flipped too.
        assertTrue(HostSession.until(() -> "1".equals(hasRead(9002)), 5000));
        assertEquals("1", hasRead(9001));
        assertTrue(HostSession.until(() -> "已标记全部消息为已读".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(HostSession.until(() -> "1".equals(a.messageAdapter.getItem(1).getHasRead()), 5000));
    }

    @Test
    public void aPointsMallMessageOpensTheMallSignedIn() throws Exception {
        MessageCenterActivity a = open();
        assertEquals("H5", a.messageAdapter.getItem(3).getMessageType());
        a.refreshView.performItemClick(null, 4, 4);
        // A one-slot array lets the polling lambda hand the started intent back, since a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        assertTrue(HostSession.until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 5000));
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        // The uid and credits query values carry the signed-in party and its points ahead of the
        // redirect target.
        assertTrue(next[0].getStringExtra(WebViewActivity.EXTRA_URL)
                .startsWith("https://activity.dexfu.cn/autoLogin/autologin?uid=P1001&credits=120&redirect="));
    }

    @Test
    public void aPeaceSharkMessageOpensTheAppsOwnPageNotTheLinksHost() throws Exception {
        MessageCenterActivity a = open();
        // Points the message at a foreign host; the started URL must keep the path name but use
        // the app's own host and add the session token.
        a.messageAdapter.getItem(3).setH5Url("http://ads.other.example/peaceSharkIndex");
        a.refreshView.performItemClick(null, 4, 4);
        String url = shadowOf(a).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL);
        assertTrue(url, url.startsWith("https://www.service-portal.example/payment/#/peaceSharkIndex?app_stoken="));
    }

    @Test
    public void aRefusedListShowsTheNoMessageHint() throws Exception {
        ProfileSteps.signIn();
        // the session ended on the server (e.g. signed out on another device)
        Result login = HostSession.signIn(ProfileSteps.PHONE, ProfileSteps.PARTY);
        // An unknown token saved under the login cache key makes the screen's list request fail
        // the way a lapsed session would.
        login.setApp_stoken("expired");
        CacheUtil.saveObject(RuntimeEnvironment.getApplication(), "resultkey", login);
        MessageCenterActivity a = Robolectric.buildActivity(MessageCenterActivity.class,
                MessageCenterActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // A refused list request ends like an empty list: the no-message layout shows and the
        // adapter holds nothing.
        assertTrue(HostSession.until(() -> a.noMessageLayout.getVisibility() == View.VISIBLE, 5000));
        assertEquals(0, a.messageAdapter.getCount());
    }

    /** A message the push service publishes shows as a notification; tapping it opens the message centre. */
    @Test
    public void aPublishedMessageShowsANotificationThatOpensTheMessageCentre() throws Exception {
        String message = "{\"guid\":9101,\"notifyTitle\":\"充电完成\",\"notifyContent\":\"本次充电已结束\"}";
        // as MqttService hands a published payload on: the text form of its bytes
        new ReceiverProxy(RuntimeEnvironment.getApplication(), null).onPublish("belbeza", Arrays.toString(message.getBytes(StandardCharsets.UTF_8)));
        // Runs what was queued on the main looper so the notification is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("充电完成", shadowOf(shown).getContentTitle());
        // The notification's content intent is a PendingIntent; its saved intent names the message
        // centre as the screen a tap opens.
        assertEquals(MessageCenterActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
