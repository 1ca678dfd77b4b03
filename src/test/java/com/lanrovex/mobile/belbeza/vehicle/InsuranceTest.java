/*
 * Robolectric tests drive the insurance screens against the app's host backend. Each test signs
 * in, builds an activity from the intent a caller would send, and polls with HostSession.until
 * until asynchronous data reaches a view or a public field. It then clicks through and builds the
 * next activity from the intent the previous one recorded. The two static helpers pull the policy
 * adapters out of whichever tab fragment has a view and return null until one exists, so they are
 * meant to be polled. The last two tests cover the policy web page: links to another host go out
 * as an ACTION_VIEW intent, and the download button fetches a PDF from a local HTTP server.
 */
package com.lanrovex.mobile.belbeza.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import app.adapter.InsuranceInfoAdapter;
import app.adapter.InsuranceInfoAdapter2;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.insurance.AdditionalInsuranceListFragment;
import com.lanrovex.mobile.belbeza.activity.insurance.CarInsuranceListFragment;
import com.lanrovex.mobile.belbeza.activity.insurance.CheckEndorsementActivity;
import com.lanrovex.mobile.belbeza.activity.insurance.CheckInsuranceActivity;
import com.lanrovex.mobile.belbeza.activity.insurance.InsuranceInfoActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.PdfHost;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J36: a car's insurance policies and a policy's endorsements. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class InsuranceTest {

    /** The policy list of the activity's first tab. */
    static InsuranceInfoAdapter2 policies(InsuranceInfoActivity a) {
        // The first CarInsuranceListFragment with a created view is used. A fragment whose view is
        // not yet inflated is passed over, so the helper keeps returning null until the tab is
        // laid out.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarInsuranceListFragment && f.getView() != null) {
                ListView lv = f.getView().findViewById(R.id.slv_insurance_list);
                // The list has header views, so its adapter is a HeaderViewListAdapter. Unwrapping
                // it gives the app's own adapter, whose counts and positions leave the headers
                // out.
                return (InsuranceInfoAdapter2) ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
            }
        }
        // Callers read null as "not loaded yet" while they poll.
        return null;
    }

    @Test
    public void policiesOfTheCarOpenTheEndorsementsOfOne() throws Exception {
        HostSession.signIn();
        // the extras VehicleDetailsActivity and BindCarDetailActivity put
        InsuranceInfoActivity a = Robolectric.buildActivity(InsuranceInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InsuranceInfoActivity.class)
                        .putExtra("carPlateNumber", "浙A12345").putExtra("deviceId", "LVD1001")).setup().get();
        // The list fills asynchronously. The poll waits up to 5000 ms for the tab's view to exist
        // and for the adapter to hold rows.
        assertTrue(HostSession.until(() -> policies(a) != null && policies(a).getCount() > 0, 5000));
        InsuranceInfoAdapter2 list = policies(a);
        assertEquals(2, list.getCount());
        // The order of the two policies isn't fixed, so the row is picked by type. Row 0 is used
        // if entry 0 is the 商业险 policy, otherwise row 1. This is right only because the count was
        // just checked to be 2.
        int row = "商业险".equals(list.getEntries().get(0).getInsuranceType()) ? 0 : 1;
        // Binding through getView with a throwaway ListView as parent builds the row as the list
        // would, without the list having to lay out.
        View item = list.getView(row, null, new ListView(a));
        assertEquals("生效中", ((TextView) item.findViewById(R.id.tv_status)).getText().toString());
        // The endorsement control starts CheckEndorsementActivity, and the intent is recorded on
        // the application's shadow rather than the activity's.
        item.findViewById(R.id.tv_pidan).performClick();

        Intent e = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The policy number travels to the endorsement screen as the insuranceNumber extra.
        assertEquals("PDAA202607010002", e.getStringExtra("insuranceNumber"));
        CheckEndorsementActivity c = Robolectric.buildActivity(CheckEndorsementActivity.class, e).setup().get();
        // Endorsement attachments arrive asynchronously into the public attachments field. Two are
        // expected, and the first is named 批单1.
        assertTrue(HostSession.until(() -> c.attachments != null && c.attachments.size() == 2, 5000));
        assertEquals("批单1", c.attachments.get(0).getImgName());
    }

    @Test
    public void additionalInsuranceTabListsTheCarsAdditionalPolicies() throws Exception {
        HostSession.signIn();
        InsuranceInfoActivity a = Robolectric.buildActivity(InsuranceInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InsuranceInfoActivity.class)
                        .putExtra("carPlateNumber", "浙A12345").putExtra("deviceId", "LVD1001")).setup().get();
        ((ViewPager2) a.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // A one-element array lets the polling lambda keep the adapter it found, because a lambda
        // can only capture effectively final locals.
        InsuranceInfoAdapter[] extra = new InsuranceInfoAdapter[1];
        // The additional tab's fragment exists only after the pager moves to item 1 without
        // animation. The helper is therefore polled until that fragment has a view and rows.
        assertTrue(HostSession.until(() -> (extra[0] = additional(a)) != null && extra[0].getCount() > 0, 5000));
        View item = extra[0].getView(0, null, new ListView(a));
        assertEquals("驾乘人员意外险", ((TextView) item.findViewById(R.id.tv_insurance_name)).getText().toString());
    }

    static InsuranceInfoAdapter additional(InsuranceInfoActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdditionalInsuranceListFragment && f.getView() != null) {
                ListView lv = f.getView().findViewById(R.id.slv_insurance_list);
                // This unwraps the same way as the policy list, but the additional tab's adapter
                // is an InsuranceInfoAdapter.
                return (InsuranceInfoAdapter) ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
            }
        }
        return null;
    }

    /** A link in the policy page to another site opens in the browser, not in the view that holds the app's JS interface. */
    @Test
    public void aLinkInThePolicyPageToAnotherSiteOpensInTheBrowser() throws Exception {
        HostSession.signIn();
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The static entry point starts CheckInsuranceActivity from the caller, and the page is
        // then built from that recorded intent.
        CheckInsuranceActivity.openInsurancePage(caller, "https://files.belbeza.test/policy/PDAA202607010002.pdf"); // as the policy popup does
        CheckInsuranceActivity page = Robolectric.buildActivity(CheckInsuranceActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The URL loaded when the page opened is kept so the test can show the view hasn't
        // navigated since.
        String start = shadowOf(page.webView).getLastLoadedUrl();
        // The WebViewClient is asked directly how it handles a link to another host, as the web
        // view would ask when the page follows such a link.
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://other.example/x");
        // An unchanged last-loaded URL shows the link was not loaded in the app's own view.
        assertEquals(start, shadowOf(page.webView).getLastLoadedUrl());
        // The ACTION_VIEW intent shows the link was handed to another app instead.
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
    }

    /** With storage allowed, the policy page's download button saves the PDF, says where, and its download thread then ends. */
    @Test
    public void thePolicyPageDownloadsThePdfAndItsThreadEnds() throws Exception {
        HostSession.signIn();
        // Storage permission is granted before the page is built, so the download path runs
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HttpServer host = PdfHost.start();
        try {
            // The URL uses whatever port the local server bound, read back from its address.
            String url = "http://127.0.0.1:" + host.getAddress().getPort() + "/policy/PDAA202607010002.pdf";
            CheckInsuranceActivity page = Robolectric.buildActivity(CheckInsuranceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CheckInsuranceActivity.class)
                            .putExtra(CheckInsuranceActivity.EXTRA_HTML_CODE, url)).setup().get();
            page.downloadButton.performClick();
            PdfHost.assertSavedAndDone("PDAA202607010002.pdf");
        } finally {
            // Stopping with zero delay in finally frees the server even when an assertion above
            // failed.
            host.stop(0);
        }
    }
}
