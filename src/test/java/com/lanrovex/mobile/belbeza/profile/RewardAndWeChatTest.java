/*
 * Robolectric tests of the ad-video reward on the points web page and of the WeChat callback
 * screen. The tests call the JavaScript bridge and the callback methods directly, then read the
 * backend snapshot to check points, ad-video counts and WeChat bindings.
 */
package com.lanrovex.mobile.belbeza.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.activity.WebViewActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * J52: the points page's ad-video task and the WeChat callback. The ad SDK and WeChat are stand-ins: the tests call
 * what they would call back (the reward, the auth result after the token exchange).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class RewardAndWeChatTest {

    @Test
    public void aWatchedAdVideoOnThePointsPageCreditsPoints() throws Exception {
        ProfileSteps.signIn();
        // The points before the video, so the credit is checked as a difference.
        int before = ProfileSteps.backendProfile().get("integral").getAsInt();
        // A plain activity to build the web screen's intent from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // the points page as the message centre opens it (CLOUD_CONTROL_INTEGRAL_REWARD)
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.newIntent(caller, "",
                "https://www.app-host.example/hich5/#/UserIntegralIndex?app_stoken="
                        + CacheHelper.getCachedResult().getApp_stoken())).setup().get();
        // the page's window.belbeza.rewardVideo(): no ad cached yet, so one is loaded
        web.jsReceiver.rewardVideo("");
        // Read without waiting: the toast is already shown when rewardVideo returns.
        assertEquals("开始加载广告", ShadowToast.getTextOfLatestToast());
        // the ad SDK's reward callback
        web.jsReceiver.onRewardCompleted();
        // One completed video adds 10 points, credited in the background.
        assertTrue(HostSession.until(() -> ProfileSteps.backendProfile().get("integral").getAsInt() == before + 10, 5000));
        // The backend also counts the video, once.
        assertEquals(1, ProfileSteps.backendProfile().get("adVideos").getAsInt());
    }

    @Test
    public void weChatAuthIsBoundToTheSignedInCustomer() throws Exception {
        ProfileSteps.signIn();
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // after the code was exchanged for openid / unionid
        wx.bindWxAuth("activity-42", "o-ming", "u-ming");
        // The callback screen closes once the binding is accepted.
        assertTrue(HostSession.until(wx::isFinishing, 5000));
        // The first WeChat auth in the customer's profile must hold the three values passed in.
        JsonObject auth = ProfileSteps.backendProfile().getAsJsonArray("wxAuths").get(0).getAsJsonObject();
        assertEquals("activity-42", auth.get("authToken").getAsString());
        assertEquals("o-ming", auth.get("openid").getAsString());
        assertEquals("u-ming", auth.get("unionid").getAsString());
    }

    @Test
    public void aWeChatAccountBoundElsewhereIsRefusedAndANonAuthReplyJustCloses() throws Exception {
        ProfileSteps.signIn("13800000002", "P1002");
        WXEntryActivity other = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // The second seeded customer binds the shared ids first.
        other.bindWxAuth("activity-42", "o-shared", "u-shared");
        assertTrue(HostSession.until(other::isFinishing, 5000));

        // This sign-in does not go through ProfileSteps, and the test relies on the binding above
        // still being held for the next attempt.
        HostSession.signIn();
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        wx.bindWxAuth("activity-42", "o-shared", "u-shared");
        assertTrue(HostSession.until(() -> "该微信已授权其他账号".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A refused binding leaves the screen open.
        assertFalse(wx.isFinishing());

        // a share result (not an auth) closes the callback screen
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        // errCode 0 means success, yet a share reply still closes the screen because it is not an
        // auth reply.
        share.errCode = 0;
        wx.onResp(share);
        assertTrue(wx.isFinishing());
    }

    @Test
    public void cancellingTheWeChatLoginClosesTheCallbackScreen() throws Exception {
        ProfileSteps.signIn();
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp cancel = new SendAuth.Resp();
        // A cancelled login closes the screen at once, with no wait.
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wx.onResp(cancel);
        assertTrue(wx.isFinishing());
    }
}
