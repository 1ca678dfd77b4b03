/*
 * Follows customer feedback through the feedback module's screens against the test backend.
 * openHome starts the home screen the way the app does and builds it from the caught Intent.
 * openInput goes on from home to the input screen and waits until the server's problem types are
 * loaded, so a category can be chosen. Reports filed through the screen or straight through
 * BelbeZaNewApi are read back from the backend's feedback array or from the list screen. The
 * paging test makes the second page fail by ending the session on the server, then checks that the
 * next load-more fetches it.
 */
package com.lanrovex.mobile.belbeza.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import api.RpcManager;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackDetailActivity;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackHomeActivity;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackInputActivity;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackListActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.widget.view.LimitEditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J54: customer problem feedback, from the FAQ home to a submitted report, and the customer's own reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FeedbackTest {

    /**
     * Starts the home screen from a throwaway activity. The started Intent is read from the
     * application's shadow, which records starts made from any context.
     */
    private static FeedBackHomeActivity openHome() throws Exception {
        // as MineFragment's 客户问题反馈 row starts it
        FeedBackHomeActivity.Companion.start(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        return Robolectric.buildActivity(FeedBackHomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static FeedBackInputActivity openInput() throws Exception {
        ProfileSteps.signIn();
        FeedBackHomeActivity home = openHome();
        RecyclerView faq = home.findViewById(ProfileSteps.id("recyclerView"));
        // At least 3 FAQ entries mean the home has loaded before the feedback button is tapped.
        assertTrue(HostSession.until(() -> faq.getAdapter().getItemCount() >= 3, 5000));
        home.findViewById(ProfileSteps.id("tv_feedback")).performClick();
        Intent input = shadowOf(home).getNextStartedActivity();
        // This source extra is what later comes back as the report's ticketSource.
        assertEquals("feedbackHome", input.getStringExtra(FeedBackInputActivity.EXTRA_SOURCE));
        FeedBackInputActivity a = Robolectric.buildActivity(FeedBackInputActivity.class, input).setup().get();
        // the problem types come from the server; until they are in, a tap on the type row only asks again
        java.lang.reflect.Field types = FeedBackInputActivity.class.getDeclaredField("categories");
        types.setAccessible(true);
        java.util.List<?> categories = (java.util.List<?>) types.get(a);
        assertTrue(HostSession.until(() -> !categories.isEmpty(), 5000));
        return a;
    }

    /**
     * Taps the type row, which opens a list dialog, and picks the item at the given position. The
     * short pause lets the choice reach the screen. Position 0 shows the charging type and files
     * as CHARGE.
     */
    private static void chooseCategory(FeedBackInputActivity a, int which) throws Exception {
        a.findViewById(ProfileSteps.id("rlayout_type")).performClick();
        ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(items).performItemClick(which);
        HostSession.until(() -> false, 100);
    }

    @Test
    public void aReportWithTypeAndDescriptionIsFiled() throws Exception {
        FeedBackInputActivity a = openInput();
        chooseCategory(a, 0);
        assertEquals("充电问题", ((TextView) a.findViewById(ProfileSteps.id("tv_type"))).getText().toString());
        ((LimitEditText) a.findViewById(ProfileSteps.id("edt_question_desc"))).inputField.setText("扫码后充电桩没有反应");
        // The contact number is filled in from the signed-in account's phone.
        assertEquals(ProfileSteps.PHONE, ((EditText) a.findViewById(ProfileSteps.id("edt_telephone"))).getText().toString());
        a.findViewById(ProfileSteps.id("tv_commit")).performClick();
        assertTrue(HostSession.until(a::isFinishing, 5000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject filed = ProfileSteps.backendProfile().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("CHARGE", filed.get("categoryCode").getAsString());
        assertEquals("扫码后充电桩没有反应", filed.get("content").getAsString());
        assertEquals("feedbackHome", filed.get("ticketSource").getAsString());
        // With no attachments, the accessory field is the JSON text of an empty array.
        assertEquals("[]", filed.get("accessory").getAsString());
    }

    /** 反馈记录 on the feedback home lists the customer's own reports; a row opens its detail. */
    @Test
    public void theFeedbackHomeListsTheCustomersOwnReportsEachOpeningItsDetail() throws Exception {
        ProfileSteps.signIn();
        // Files a report straight through the API with the cached session token. The returned data
        // is the report's id, which the detail screen must receive.
        String filed = RpcManager.getApi(BelbeZaNewApi.class).createFeedback(CacheHelper.getCachedResult().getApp_stoken(),
                "CHARGE", "充电问题", "扫码后充电桩没有反应", "", "", "", "[]", "feedbackHome").execute().body().getData();
        FeedBackHomeActivity home = openHome();
        // The screen is laid out first so its views have sizes. The tap then climbs from the text
        // to the nearest view that has a click listener.
        Views.tap(Views.laidOut(home), "反馈记录");
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(ProfileSteps.id("recyclerView"));
        assertTrue(HostSession.until(() -> rows.getAdapter().getItemCount() == 1, 5000));
        // A row shows the description behind a label, so the full text is matched.
        Views.tap(Views.laidOut(list), "问题描述：扫码后充电桩没有反应");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedBackDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(filed, detail.getStringExtra(FeedBackDetailActivity.EXTRA_ID));
    }

    /** 反馈记录 shows 20 reports a page; a page the server answers with an error is asked for again on the next load-more. */
    @Test
    public void aFeedbackPageTheServerFailsToGiveComesOnTheNextLoadMore() throws Exception {
        ProfileSteps.signIn();
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // 25 reports make one full page of 20 plus a second page of 5.
        for (int i = 1; i <= 25; i++) {
            RpcManager.getApi(BelbeZaNewApi.class).createFeedback(token, "CHARGE", "充电问题", "扫码后充电桩没有反应 " + i, "", "", "", "[]",
                    "feedbackHome").execute();
        }
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ProfileSteps.id("recyclerView"));
        assertTrue(HostSession.until(() -> rows.getAdapter().getItemCount() == 20, 5000));
        // the session has ended on the server when the customer scrolls on: the second page is answered with an error
        RpcManager.getApi(BelbeZaNewApi.class).loginOut(token).execute();
        scrollToEnd(rows);
        okhttp3.Dispatcher calls = RpcManager.httpClient.dispatcher();
        // Waits until OkHttp has no running or queued calls, so the failed page request has
        // finished. The pause after it lets its answer be handled before the count is checked.
        assertTrue(HostSession.until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0, 5000));
        HostSession.until(() -> false, 100);
        assertEquals(20, rows.getAdapter().getItemCount());
        // signed in again, the next scroll brings the page that did not come
        HostSession.signIn(ProfileSteps.PHONE, ProfileSteps.PARTY);
        scrollToEnd(rows);
        // 20 rows plus the 5 on the page that failed gives 25.
        assertTrue(HostSession.until(() -> rows.getAdapter().getItemCount() == 25, 5000));
    }

    /**
     * Scrolls the list to its end so it asks for the next page. Scrolling needs a size, so it is
     * measured and laid out by hand, and RecyclerView stops the large scroll at the last row.
     */
    private static void scrollToEnd(RecyclerView rows) {
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 400); // a short window, so the rows overflow it
        rows.scrollBy(0, -400); // back up a little first, as a finger does, when the list is at its end already
        rows.scrollBy(0, 100000);
    }

    @Test
    public void aReportNeedsATypeAndTheServerRefusesABadContactNumber() throws Exception {
        FeedBackInputActivity a = openInput();
        ((LimitEditText) a.findViewById(ProfileSteps.id("edt_question_desc"))).inputField.setText("账单金额不对");
        a.findViewById(ProfileSteps.id("tv_commit")).performClick();
        // With no type chosen, the toast shows at once and nothing is sent.
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        chooseCategory(a, 1);
        ((EditText) a.findViewById(ProfileSteps.id("edt_telephone"))).setText("12345");
        a.findViewById(ProfileSteps.id("tv_commit")).performClick();
        // The bad number is turned down by the server, not the screen, so the toast comes
        // asynchronously. The screen stays open, and the backend's feedback array stays empty.
        assertTrue(HostSession.until(() -> "联系电话格式不正确".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(a.isFinishing());
        assertEquals(0, ProfileSteps.backendProfile().getAsJsonArray("feedback").size());
    }
}
