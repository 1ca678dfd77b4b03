/*
 * Opens first-generation screens straight from Intents built the way their callers would fill
 * them, after HostSession.signIn(). Robolectric runs each activity with HostApplication, and each
 * test then checks only what the screen does on its own. The network-list test polls until the
 * branch list has data rows. The two policy-page tests hand the page a URL: one sends a foreign
 * link through the page's WebViewClient, and the other points the page at a local PdfHost server
 * and checks the saved file and the end of the download thread.
 */
package com.lanrovex.mobile.belbeza.legacy;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.webkit.WebView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CheckInsuranceActivity;
import com.lanrovex.mobile.belbeza.activity.NetListActivity;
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

/** J56: the first-generation screens, which nothing in the program starts, opened with their callers' extras. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class LegacyScreensTest {

    @Test
    public void theFirstServiceNetworkListsTheBranchesAroundThePoint() throws Exception {
        HostSession.signIn();
        // The coordinates go in as strings, not doubles, so they match the extra types the screen
        // reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetListActivity.class)
                .putExtra("city", "杭州市").putExtra("lat", "30.2900").putExtra("lon", "120.1000");
        NetListActivity a = Robolectric.buildActivity(NetListActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.slv_station_list);
        // The list fills after an asynchronous request, so the check polls for up to 5 s instead
        // of reading the count once.
        assertTrue(HostSession.until(() -> rows(list) > 0, 5000));
    }

    /**
     * Counts only the data rows. A ListView with header or footer views wraps its adapter in a
     * HeaderViewListAdapter, whose count adds those views: 1 header and 0 branches would give 1
     * instead of 0. A missing adapter gives 0, so the poll keeps waiting rather than throwing.
     */
    static int rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /** A link in the first policy page to another site opens in the browser, not in the view with the app's JS interface. */
    @Test
    public void aLinkInTheFirstPolicyPageToAnotherSiteOpensInTheBrowser() throws Exception {
        HostSession.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInsuranceActivity.class)
                .putExtra(CheckInsuranceActivity.EXTRA_HTML_CODE, "https://files.belbeza.test/policy/PDAA202607010002.pdf");
        CheckInsuranceActivity a = Robolectric.buildActivity(CheckInsuranceActivity.class, intent).setup().get();
        WebView web = a.findViewById(R.id.scheme_webView);
        // The URL loaded at start is kept so the check after the navigation can show that the view
        // did not move off it.
        String start = shadowOf(web).getLastLoadedUrl();
        // Calls the client the way the WebView would on a link tap, with a URL on a different host
        // from the policy file.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/x");
        assertEquals(start, shadowOf(web).getLastLoadedUrl());
        // An ACTION_VIEW intent was started instead, which hands the link to whatever app views
        // it.
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    /** The download button of the first policy page saves the PDF, says where, and its download thread then ends. */
    @Test
    public void theFirstPolicyPageDownloadsThePdfAndItsThreadEnds() throws Exception {
        HostSession.signIn();
        HttpServer host = PdfHost.start();
        try {
            // The last path segment is the same file name that assertSavedAndDone looks for under
            // Download.
            String url = "http://127.0.0.1:" + host.getAddress().getPort() + "/policy/PDAA202607010002.pdf";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInsuranceActivity.class)
                    .putExtra(CheckInsuranceActivity.EXTRA_HTML_CODE, url);
            CheckInsuranceActivity a = Robolectric.buildActivity(CheckInsuranceActivity.class, intent).setup().get();
            a.findViewById(R.id.tv_download).performClick();
            PdfHost.assertSavedAndDone("PDAA202607010002.pdf");
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails; 0 means it
            // does not wait for open exchanges.
            host.stop(0);
        }
    }
}
