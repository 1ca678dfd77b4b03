/*
 * Tests contract signing: the signed list and a PDF preview whose download is queued under the
 * file's own name, the to-sign tab for a tenant of type HGC, and the hand-signature pad.
 * SignManageActivity loads its tab lists asynchronously, so each tab change waits for the
 * adapter's entries. The signature test needs no sign-in and checks that saving works only after a
 * stroke has been drawn on a pad given an explicit size.
 */
package com.lanrovex.mobile.belbeza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.draleno.module.rpc.response.ehuodiapi.SignManageEntry;
import com.draleno.signatureview.SignatureActivity;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.SignManageActivity;
import com.lanrovex.mobile.belbeza.activity.WebViewActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J50: signed and to-sign contracts from 签约管理, an agreement's preview; the hand signature of the H5 sign page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SignManageTest {

    @Test
    public void signedAgreementOpensItsPreviewAndToSignTabListsTheRest() throws Exception {
        HostSession.signIn();
        SignManageActivity a = Robolectric.buildActivity(SignManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignManageActivity.class)).setup().get();
        // The signed tab must hold two entries, and the first one is the 车辆变更协议 used below.
        assertTrue(HostSession.until(() -> a.adapter.getSigns() != null && a.adapter.getSigns().size() == 2, 5000));
        SignManageEntry agreement = a.adapter.getSigns().get(0);
        assertEquals("车辆变更协议", agreement.getSignType());

        // rows sit under the list's header: the first row is position 1
        a.listView.performItemClick(a.listView, 1, 1);
        // The start happens after an asynchronous step, so peek polls without using up the intent,
        // and the next line then takes it.
        assertTrue(HostSession.until(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains("HT20260701001-BC2026001.pdf"));
        // the preview page's download button hands the pdf to the download manager, kept under its own name
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // downloadFile expects a JSON string whose dataImg field holds the address; the test sends
        // the preview's own EXTRA_URL.
        page.jsReceiver.downloadFile("{\"dataImg\":\"" + web.getStringExtra(WebViewActivity.EXTRA_URL) + "\"}");
        DownloadManager dm = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        // The first queued request must target a path ending in the PDF's name, so the file keeps
        // the name it had in the preview address.
        assertTrue(shadowOf(shadowOf(dm).getRequest(0)).getDestination().getPath().endsWith("/HT20260701001-BC2026001.pdf"));

        ((ViewGroup) a.tabView).getChildAt(1).performClick();
        // The second tab must show only the one unsigned contract, T1002.
        assertTrue(HostSession.until(() -> a.adapter.getSigns().size() == 1
                && "T1002".equals(a.adapter.getSigns().get(0).getThirdContractId()), 5000));
    }

    @Test
    public void dealerTenantSignsAContractOnItsESignPage() throws Exception {
        HostSession.signIn();
        // the customer of an HGC tenant, as the app keeps the party info it loaded
        com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity party = new com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity();
        com.draleno.module.rpc.response.ehuodiapi.DefaultTenant tenant = new com.draleno.module.rpc.response.ehuodiapi.DefaultTenant();
        tenant.setTenantType("HGC");
        tenant.setTenantName("贝尔贝扎");
        party.setDefaultTenant(tenant);
        // The static party cache is set before the activity is built, so the screen sees an HGC
        // tenant when it creates its rows.
        com.lanrovex.mobile.belbeza.utils.CacheHelper.cachedPartyInfo = party;
        SignManageActivity a = Robolectric.buildActivity(SignManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignManageActivity.class)).setup().get();
        // a person taps the tab once the first tab's list is in (its loading dialog covers the screen till then; a late reply would replace the tab's list)
        assertTrue(HostSession.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
        ((ViewGroup) a.tabView).getChildAt(1).performClick();
        // For this tenant the to-sign tab holds one contract, D1.
        assertTrue(HostSession.until(() -> a.adapter.getSigns() != null && a.adapter.getSigns().size() == 1
                && "D1".equals(a.adapter.getSigns().get(0).getContractUuid()), 5000));
        // The row is built straight from the adapter to reach its btn_sign, which must be visible
        // for this tenant.
        View row = a.adapter.getView(0, null, a.listView);
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_sign).getVisibility());
        row.findViewById(R.id.btn_sign).performClick();
        assertTrue(HostSession.until(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
        // The sign button opens a page whose extras carry D1's sign path with a token query.
        assertTrue(shadowOf(a).getNextStartedActivity().getExtras().toString().contains("/sign/D1?token="));
    }

    @Test
    public void signatureIsSavedOnlyAfterSomethingWasDrawn() throws Exception {
        SignatureActivity s = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        // Saving with nothing drawn must only show the 请先签名 toast.
        s.saveButton.performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());

        View pad = s.signatureView;
        // Measuring and laying out the pad at 600 by 300 gives it bounds, so the stroke below
        // falls inside it.
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        // One stroke is drawn: down at (50,50), a move to (200,120) after 20 ms, and up at
        // (300,160) after 40 ms, all within 600 by 300.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300, 160, 0));
        s.saveButton.performClick();
        assertTrue(s.isFinishing());
        // After a stroke, saving finishes the screen with result code 8888 and a non-empty image
        // file at the signaturePath extra.
        assertEquals(8888, shadowOf(s).getResultCode());
        assertTrue(new File(shadowOf(s).getResultIntent().getStringExtra("signaturePath")).length() > 0);
    }
}
