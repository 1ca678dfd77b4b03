package com.lanrovex.mobile.belbeza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.lanrovex.mobile.belbeza.activity.SchemeActivity;
import com.lanrovex.mobile.belbeza.activity.VCodeLoginActivity;
import com.lanrovex.mobile.belbeza.activity.WebViewActivity;
import com.lanrovex.mobile.belbeza.activity.WelcomeActvity;
import com.lanrovex.mobile.belbeza.activity.bill.IssueInvoiceActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.etc.activity.ETCHomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J02: belbeza:// links from outside open the screen their host names (SchemeActivity, as the manifest routes them). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SchemeLinkTest {

    /** The link screen {@link #follow} opened last. */
    static ActivityController<SchemeActivity> link;

    /** Opens the link as the system delivers it and returns the screen the app starts from it. */
    static Intent follow(String link) throws Exception {
        // The parsed URI is both the data the activity routes on and what the manifest's intent
        // filters match by scheme and host.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Setting the package limits resolution to this app's own activities.
        view.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity with flags 0 goes through the manifest's filters. If nothing matched,
        // the null result would throw here rather than fail the assertion below.
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(SchemeActivity.class.getName(), target);
        // The resolved class is set explicitly, so the controller builds exactly that activity
        // with the link as its data. setup runs create, start and resume, which is where the link
        // screen picks its target.
        SchemeLinkTest.link = Robolectric.buildActivity(SchemeActivity.class, view.setClassName(view.getPackage(), target)).setup();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it pops, because a lambda can only
        // capture effectively final locals. getNextStartedActivity removes what it returns, so the
        // value has to be stored when it is read.
        assertTrue(HostSession.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        return next[0];
    }

    @Test
    public void invoiceLinkOpensIssueInvoiceForASignedInCustomer() throws Exception {
        // Signing in first lets the invoice link go straight to its screen.
        HostSession.signIn();
        assertEquals(IssueInvoiceActivity.class.getName(), follow("belbeza://invoice").getComponent().getClassName());
    }

    @Test
    public void linkNeedingLoginOpensTheLoginScreenWhenSignedOut() throws Exception {
        // With no signIn, the customer is signed out, so a link that needs an account is sent to
        // the SMS login screen.
        assertEquals(VCodeLoginActivity.class.getName(), follow("belbeza://boundcars").getComponent().getClassName());
    }

    /** Leaving the login screen without signing in goes back out of the link instead of into the login again. */
    @Test
    public void backingOutOfTheLoginALinkOpenedLeavesTheLink() throws Exception {
        assertEquals(VCodeLoginActivity.class.getName(), follow("belbeza://boundcars").getComponent().getClassName());
        // Replays what the link screen gets while login sits above it and then closes: pause and
        // stop when login opened, then restart through resume when it goes away.
        link.pause().stop().restart().start().resume();
        assertTrue(link.get().isFinishing());
        // Null means nothing was queued after the login intent that follow already took off the
        // queue.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The ETC link leaves no link screen behind, so going back from the ETC home leaves the link. */
    @Test
    public void etcLinkOpensTheEtcHomeAndClosesTheLink() throws Exception {
        HostSession.signIn();
        assertEquals(ETCHomeActivity.class.getName(), follow("belbeza://etc").getComponent().getClassName());
        assertTrue(link.get().isFinishing());
    }

    @Test
    public void pointsMallLinkOpensTheServersAutoLoginAddressForTheRedirect() throws Exception {
        HostSession.signIn();
        // The redirect value is URL-encoded, so the whole target, including its own query, travels
        // as one parameter.
        Intent web = follow("belbeza://duiba?redirect=https%3A%2F%2Fwww.duiba.example%2Fmall%2Fitem%3Fid%3D7");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra(WebViewActivity.EXTRA_URL);
        // The address handed to the WebView carries a uid and the redirect as query parameters.
        // getQueryParameter returns the redirect decoded, equal to the original target.
        assertEquals("P1001", Uri.parse(url).getQueryParameter("uid"));
        assertEquals("https://www.duiba.example/mall/item?id=7", Uri.parse(url).getQueryParameter("redirect"));
    }

    @Test
    public void chargingLinkRestartsTheAppFromTheSplashTowardsTheChargeTab() throws Exception {
        // This test does not sign in.
        Intent welcome = follow("belbeza://charging");
        assertEquals(WelcomeActvity.class.getName(), welcome.getComponent().getClassName());
        assertEquals("SchemeActivity", welcome.getStringExtra("fromScheme"));
    }
}
