/*
 * Robolectric tests that sign in through HostSession, reach the app's web screen (WebViewActivity)
 * from the 开通会员 home tile, the member-level screen or the points link, and check what the page
 * loads and how it answers. Each test signs in first, then follows the app by taking the next
 * started intent with Screens.started and building it with Screens.open, so every tap must be
 * followed by its own started call, or a later call returns the earlier intent. No real page runs:
 * web behaviour is driven by calling the shadow WebView's client, chrome client and JS bridge
 * directly, and dialogs and toasts are read back through ShadowDialog and ShadowToast.
 */
package com.lanrovex.mobile.belbeza.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.model.LoginEvent2;
import com.draleno.module.rpc.response.loginapi.Result;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.PermissionCheckActivity;
import com.lanrovex.mobile.belbeza.activity.WebViewActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.membership.activity.MemberShipActivity;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.wxapi.CashierActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J29: membership and the other H5 services, opened in the web screen with the session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MembershipTest {

    /**
     * Reads the URL the shadow WebView recorded for the latest loadUrl call, so javascript: calls
     * made by the page count too, not only navigations.
     */
    static String loadedUrl(WebViewActivity page) {
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    @Test
    public void homeTileOpensTheVipPageWithTheSessionToken() throws Exception {
        // The returned Result holds the session token that the expected URLs below are built from.
        Result session = HostSession.signIn();
        Screens.homeTile("开通会员");
        WebViewActivity page = Screens.open(Screens.started());
        // The whole URL is compared, so the token must be the last and only query parameter after
        // the route.
        assertEquals("https://www.service-portal.example/hich5/#/PlatformVIP?app_stoken=" + session.getApp_stoken(), loadedUrl(page));
    }

    @Test
    public void memberLevelsShowTheInterestsInForceAndOpenTheirPage() throws Exception {
        Result session = HostSession.signIn();
        // Companion.start is given a built Activity as caller rather than the application context.
        MemberShipActivity.Companion.start(Screens.caller());
        MemberShipActivity levels = Screens.open(Screens.started());
        RecyclerView interests = levels.findViewById(R.id.recyclerView);
        // The first level's page shows one interest; the test waits because the list fills only
        // after the server replies.
        assertTrue(HostSession.until(() -> interests.getAdapter().getItemCount() == 1, 5000));

        ((ViewPager2) levels.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The pager was moved to the second level without smooth scrolling, and the same
        // RecyclerView now holds that level's two interests, checked with no wait.
        assertEquals(2, interests.getAdapter().getItemCount());
        // tapRow lays the list out at 1080 by 1920 first, since a pager page's row may have no
        // view holder yet.
        Screens.tapRow(interests, 0);
        WebViewActivity page = Screens.open(Screens.started());
        // Only the tail is checked: the first interest of the second level, IN02, then the session
        // token.
        assertTrue(loadedUrl(page).endsWith("?interestsCode=IN02&app_stoken=" + session.getApp_stoken()));
    }

    @Test
    public void vipBoughtFromThePageGoesThroughTheCashierAndStaysUnpaid() throws Exception {
        HostSession.signIn();
        Screens.homeTile("开通会员");
        WebViewActivity page = Screens.open(Screens.started());
        // The page's script call is made straight on the JS bridge object, with amount 199.00,
        // type VIP, period YEAR and null for the last argument.
        page.jsReceiver.buyMember("199.00", "VIP", "YEAR", null);
        CashierActivity cashier = Screens.open(Screens.started());
        // The pay-method list exists only after the cashier's reply, and payWith would find no
        // rows before that.
        assertTrue(HostSession.until(() -> cashier.payMethodAdapter != null, 5000));
        Screens.payWith(cashier, 1);
        cashier.tvConfirm.performClick();
        // Both the pre-pay number and the dialog must be present before the dialog's button is
        // pressed.
        assertTrue(HostSession.until(() -> cashier.prePayNumber != null && ShadowDialog.getLatestDialog() != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // The 未完成支付 toast shows the order stays unpaid after the dialog's positive button.
        assertTrue(HostSession.until(() -> "未完成支付".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void pointsMallLinkInAPageSignsTheCustomerIn() throws Exception {
        HostSession.signIn();
        NavigationUtils.openIntegralPage(Screens.caller(), "积分");
        WebViewActivity page = Screens.open(Screens.started());
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView,
                "belbeza://duiba?redirect=https%3A%2F%2Fwww.points-mall.example%2Fgoods%3Fid%3D7");
        // Handling the link starts a second web screen rather than loading the mall in the first.
        WebViewActivity mall = Screens.open(Screens.started());
        Uri url = Uri.parse(loadedUrl(mall));
        // P1001 is the customer signed in by default, sent as uid; getQueryParameter decodes
        // redirect back to the original mall address.
        assertEquals("P1001", url.getQueryParameter("uid"));
        assertEquals("https://www.points-mall.example/goods?id=7", url.getQueryParameter("redirect"));
    }

    /** A page's photo upload: the camera refused, then granted in the settings that 去设置 opens, goes on to the picker. */
    @Test
    public void cameraGrantedInTheSettingsGoesOnToThePagesPhotoPicker() throws Exception {
        HostSession.signIn();
        Screens.homeTile("开通会员");
        WebViewActivity page = Screens.open(Screens.started());
        // A no-op callback and null parameters are enough for the chrome client to start the
        // permission screen.
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, uris -> { }, null);
        PermissionCheckActivity ask = Screens.open(Screens.started());
        // The camera refusal is delivered straight to the permission screen, since Robolectric
        // shows no system prompt.
        ask.onRequestPermissionsResult(32, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 去设置
        // The camera is granted only after 去设置 was tapped, so the permission screen can see the
        // grant only once settings return.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Lets any work posted to the main looper run before the settings result is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // Settings answer RESULT_CANCELED with no data; the test expects the screen to go on
        // anyway because the permission is now held.
        shadowOf(ask).receiveResult(shadowOf(ask).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(ask.isFinishing());
        // The page keeps the callback passed to onShowFileChooser, which is what the picker later
        // answers.
        assertTrue(page.filePathCallback != null); // the picker got the page's callback
    }

    /** A link in a page to another site opens in the browser, not in the view that holds the app's JS interface. */
    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        HostSession.signIn();
        Screens.homeTile("开通会员");
        WebViewActivity page = Screens.open(Screens.started());
        // The first URL is kept to prove the view did not navigate away.
        String start = loadedUrl(page);
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://other.example/x");
        assertEquals(start, loadedUrl(page));
        // The browser intent is read from the page's own shadow, not from the application queue
        // Screens.started reads.
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/x", browser.getDataString());
    }

    /** A sign-in hands the token to the page the app opened, not to another site the view went on to. */
    @Test
    public void aSignInGivesTheTokenOnlyToThePagesOwnSite() throws Exception {
        HostSession.signIn();
        Screens.homeTile("开通会员");
        WebViewActivity page = Screens.open(Screens.started());
        // While the view is still on the site the app opened, a LoginEvent2 makes the page load a
        // javascript:didLogin( call.
        EventBus.getDefault().post(new LoginEvent2());
        assertTrue(loadedUrl(page).startsWith("javascript:didLogin("));
        // The view is moved to another host directly; a second LoginEvent2 must then load nothing,
        // leaving that URL as the last one.
        page.webView.loadUrl("https://other.example/x");
        EventBus.getDefault().post(new LoginEvent2());
        assertEquals("https://other.example/x", loadedUrl(page));
    }

    /** A large photo picked for a page is decoded scaled down, not at full size. */
    @Test
    public void aLargePhotoForAPageIsDecodedScaledDown() throws Exception {
        HostSession.signIn();
        Screens.homeTile("开通会员");
        WebViewActivity page = Screens.open(Screens.started());
        // A real JPEG is written with java.awt so the app's decoder reads actual image bounds from
        // the file.
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3000, 2000, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // A width of 3000 meets the bound of 1440 (2 × 720) only if decoding scaled it to less
        // than half.
        assertTrue(page.decodeScaledBitmap(photo.getPath()).getWidth() <= 2 * 720);
        // The same file is rewritten at 3000 by 3000, so the bound must hold when neither side is
        // the longer one.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3000, 3000, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        assertTrue(page.decodeScaledBitmap(photo.getPath()).getWidth() <= 2 * 720); // a square one too
    }

    /** A picked photo that is no longer on the phone still answers the page, so its file input does not wait for ever. */
    @Test
    public void aPickedPhotoThatIsGoneStillAnswersThePage() throws Exception {
        HostSession.signIn();
        Screens.homeTile("开通会员");
        WebViewActivity page = Screens.open(Screens.started());
        // Both permissions are granted first, so the chooser goes straight to its option dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // A one-element array lets the callback lambda count how many times the page is answered.
        int[] answers = {0};
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, uris -> answers[0]++, null);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // 选择图片
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        // The file is never created, and nanoTime keeps its name from matching any existing file.
        java.io.File gone = new java.io.File(System.getProperty("java.io.tmpdir"), "gone-" + System.nanoTime() + ".jpg");
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        // Exactly one answer: the callback must fire even though the picked file cannot be read.
        assertEquals(1, answers[0]);
    }
}
