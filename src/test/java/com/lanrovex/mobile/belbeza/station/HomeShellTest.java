package com.lanrovex.mobile.belbeza.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.draleno.module.common.base.dialog.LoadingDialog;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.host.Views;
import androidx.viewpager.widget.ViewPager;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.WebViewActivity;
import com.lanrovex.mobile.belbeza.activity.collection.NewRouteActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.home.activity.AllApplicationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J07: the home shell — the advert popup of a signed-in customer, a home tile opening its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class HomeShellTest {

    @Test
    public void signedInHomeShowsTheCitysAdvertsAndTheMoreTileOpensAllApps() throws Exception {
        HostSession.signIn(); // a customer of 杭州
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bgv_ad) != null, 5000));
        Dialog ads = ShadowDialog.getLatestDialog();
        // the popups in force for 杭州: not the one that has ended, not another city's
        assertEquals(2, ((ViewPager) ads.findViewById(R.id.bgv_ad)).getAdapter().getCount());
        ads.findViewById(R.id.img_close).performClick();
        assertTrue(!ads.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.tap(home.getWindow().getDecorView(), "更多");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AllApplicationActivity.class.getName(), next.getComponent().getClassName());

        // all apps: 充电规划 opens the route planner
        AllApplicationActivity all = Robolectric.buildActivity(AllApplicationActivity.class, next).setup().get();
        Views.tap(all.getWindow().getDecorView(), "充电规划");
        assertEquals(NewRouteActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A popup whose link only contains peaceSharkIndex opens the app's own page with the token, not the link's host. */
    @Test
    public void aPeaceSharkPopupOpensTheAppsOwnPageNotTheLinksHost() throws Exception {
        HostSession.signIn();
        HostSession.row("stationPopups", "hoPopupsId", "12").addProperty("h5Url", "http://ads.other.example/peaceSharkIndex");
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bgv_ad) != null, 5000));
        ViewPager pager = (ViewPager) Views.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()).findViewById(R.id.bgv_ad);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        pager.getChildAt(0).performClick(); // the first popup (sort 1)
        String url = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL);
        assertTrue(url, url.startsWith("https://www.service-portal.example/payment/#/peaceSharkIndex?app_stoken="));
    }

    /**
     * The pending authorisation prompt: the cars the server lists as authorised to the customer, those before the first
     * unconfirmed one are dropped, that one is shown (and confirmed), and "我知道了" shows the next unconfirmed one.
     */
    @Test
    public void pendingAuthorisationsArePromptedOneAfterAnother() throws Exception {
        HostSession.signIn();
        String[][] granted = {{"A1", "浙A10001", "1"}, {"A2", "浙A10002", "0"}, {"A3", "浙A10003", "0"}};
        for (String[] g : granted) { // granted to P1001 by P1002 (the seed's two confirmed ones come first)
            JsonObject row = HostSession.row("vehicleAuths", "carAuthManageId", "CA3").deepCopy();
            row.addProperty("carAuthManageId", g[0]);
            row.addProperty("carPlateNumber", g[1]);
            row.addProperty("confirmFlag", g[2]);
            HostSession.backend().list("vehicleAuths").add(row);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(HostSession.until(() -> home.alertDialog != null && home.alertDialog.isShowing(), 5000));
        assertEquals("已被授权绑定车辆浙A10002", ((TextView) home.alertDialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(1, home.authorizeEntries.size());

        home.alertDialog.findViewById(R.id.tvRight).performClick();
        assertEquals("已被授权绑定车辆浙A10003", ((TextView) home.alertDialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(0, home.authorizeEntries.size());
        // the confirmations' (and the resume's customer-ability) loading dialogs close with their replies
        assertTrue(HostSession.until(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof LoadingDialog && d.isShowing()), 5000));
    }

    /** 安全培训 in all apps, tapped as the screen opens: a customer with authorised cars gets 云教育, not the bind prompt. */
    @Test
    public void safetyTrainingOpensTheEducationPageForACustomerWithCars() throws Exception {
        HostSession.signIn(); // P1001: 浙B55555, 浙A88888 and 浙D13579 authorised to him
        ActivityController<AllApplicationActivity> all = Robolectric.buildActivity(AllApplicationActivity.class,
                new Intent().putExtra("latitude", "").putExtra("longitude", "")).create().start().postCreate(null).visible();
        Views.laidOut(all.get());
        all.resume();
        Views.tap(all.get().getWindow().getDecorView(), "安全培训"); // at once, before any reply comes in
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("云教育", next.getStringExtra(WebViewActivity.EXTRA_TITLE));
    }
}
