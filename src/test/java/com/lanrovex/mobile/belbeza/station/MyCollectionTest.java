/*
 * Tests the favourites screen, whose fragments list holds the stations tab at index 0, routes at 1
 * and service branches at 2. open starts the screen the way the Mine tab does. savedRoutes
 * switches to the routes tab and waits for its two rows. Each test signs in, opens the screen and
 * polls an adapter count before it acts. The price-tag test first favourites two stations through
 * StationDetailTest.open, so the list reflects what the detail screen stored.
 */
package com.lanrovex.mobile.belbeza.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStationDetailActivity;
import com.lanrovex.mobile.belbeza.activity.collection.BranchCollectFragment;
import com.lanrovex.mobile.belbeza.activity.collection.ChargeCollectFragment;
import com.lanrovex.mobile.belbeza.module.supplierbranch.activity.SupplierBranchDetailActivity;
import com.lanrovex.mobile.belbeza.activity.collection.MyCollectionActivity;
import com.lanrovex.mobile.belbeza.activity.collection.RouteCollectFragment;
import com.lanrovex.mobile.belbeza.activity.collection.RouteDetailActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import java.time.Duration;

/** J11: my favourites — stations (long press removes one) and saved routes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MyCollectionTest {

    /**
     * The screen is reached through MyCollectionActivity.start from a blank activity, so the
     * intent carries whatever start puts in it.
     */
    static MyCollectionActivity open() {
        MyCollectionActivity.start(Robolectric.buildActivity(Activity.class).setup().get()); // as the Mine tab does
        // This takes the next queued intent, which is the one start just launched as long as no
        // earlier start is left unread.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MyCollectionActivity.class, intent).setup().get();
    }

    /** The 路线 tab, once it lists the two routes that P3002 saved. */
    static RouteCollectFragment savedRoutes(MyCollectionActivity a) throws InterruptedException {
        // Passing false switches the page without scrolling. The routes fragment's view is created
        // only when its page comes up, hence the wait below.
        a.viewPager.setCurrentItem(1, false);
        // This result is not asserted, because the adapter wait that follows fails anyway if the
        // view never appears.
        HostSession.until(() -> a.fragments.get(1).getView() != null, 3000);
        RouteCollectFragment routes = (RouteCollectFragment) a.fragments.get(1);
        assertTrue(HostSession.until(() -> routes.adapter != null && routes.adapter.getCount() == 2, 5000));
        return routes;
    }

    @Test
    public void aFavouriteStationIsListedAndALongPressRemovesIt() throws Exception {
        HostSession.signIn("13800003002", "P3002");
        MyCollectionActivity a = open();
        ChargeCollectFragment stations = (ChargeCollectFragment) a.fragments.get(0);
        // This account has exactly one favourite station, so a count of 1 means the list has
        // loaded.
        assertTrue(HostSession.until(() -> stations.adapter != null && stations.adapter.getCount() == 1, 5000));

        // Laying out the screen gives the ListView real child rows. getChildAt sees only laid-out
        // children.
        Views.laidOut(a);
        // The index skips any header views, so it points at the first data row.
        View row = stations.listView.getChildAt(stations.listView.getHeaderViewsCount()); // the row shown
        assertNotNull(Views.withText(row, "地面  |  ")); // 滨江 is a ground-level station (停车免费 follows)
        // A long press only asks for confirmation; the row goes once the positive button is tapped
        // and the server replies.
        row.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // The empty view shows after the removal reply, so the test polls it before checking the
        // count is zero.
        assertTrue(HostSession.until(() -> stations.emptyView.getVisibility() == View.VISIBLE, 5000));
        assertEquals(0, stations.adapter.getCount());
    }

    @Test
    public void favouriteStationsShowTheirPriceTags() throws Exception {
        HostSession.signIn();
        for (String id : new String[]{"ST1", "ST2"}) { // favourited from the station's detail
            // Uses the station-detail test's opener with the same operator for both stations.
            ChargeStationDetailActivity d = StationDetailTest.open("OP1", id);
            assertTrue(HostSession.until(() -> d.stationDetail != null, 5000));
            d.findViewById(R.id.llayout_collect).performClick();
            // Each favourite is confirmed before the next is added, so both exist when the
            // favourites list loads.
            assertTrue(HostSession.until(() -> "已收藏".equals(d.tvCollect.getText().toString()), 5000));
        }
        MyCollectionActivity a = open();
        ChargeCollectFragment stations = (ChargeCollectFragment) a.fragments.get(0);
        assertTrue(HostSession.until(() -> stations.adapter != null && stations.adapter.getCount() == 2, 5000));
        // Text can be found only in laid-out rows, so the list is laid out before the searches.
        View list = Views.laidOut(stations.listView);
        assertNotNull(Views.withText(list, "专属优惠")); // ST1
        assertNotNull(Views.withText(list, "VIP价")); // ST2
        assertNotNull(Views.withText(list, "(原价1.5000元/度)"));
    }

    @Test
    public void savedRoutesAreListedNewestFirstAndOneOpensItsRouteDetail() throws Exception {
        HostSession.signIn("13800003002", "P3002");
        MyCollectionActivity a = open();
        RouteCollectFragment routes = savedRoutes(a);

        // getView with a null convertView builds a fresh row outside the list. Row 0 is the newest
        // route, since the list is newest first.
        View row = routes.adapter.getView(0, null, routes.listView);
        assertEquals("西湖文化广场", ((TextView) row.findViewById(R.id.tv_start_address)).getText().toString());
        // The row's own click handler opens the detail, so no list item click is needed.
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RouteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("330100", next.getStringExtra("cityCode"));
    }

    @Test
    public void holdingASavedRouteAsksToRemoveItAndOpensNoDetail() throws Exception {
        HostSession.signIn("13800003002", "P3002");
        MyCollectionActivity a = open();
        RouteCollectFragment routes = savedRoutes(a);

        Views.laidOut(a);
        View row = routes.listView.getChildAt(routes.listView.getHeaderViewsCount()); // the first route shown
        // Both events use the main looper's clock, so advancing the looper moves their timing too.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0)); // press and hold
        // Idling one second passes Android's default long-press timeout, so the press counts as
        // held before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ACTION_UP comes after the long press has fired. If the row still ran its click, a detail
        // activity would be queued and the null check below would fail.
        row.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20, 20, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // 你确定删除收藏的路线吗
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFavouriteServiceBranchOpensItsDetail() throws Exception {
        HostSession.signIn("13800003002", "P3002");
        MyCollectionActivity a = open();
        a.viewPager.setCurrentItem(2, false);
        HostSession.until(() -> a.fragments.get(2).getView() != null, 3000);
        BranchCollectFragment branches = (BranchCollectFragment) a.fragments.get(2);
        // This account has one favourite branch, so a count of 1 means the tab has loaded.
        assertTrue(HostSession.until(() -> branches.adapter != null && branches.adapter.getCount() == 1, 5000));

        // A fresh row from getView is clicked, as in the routes test.
        branches.adapter.getView(0, null, branches.listView).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SupplierBranchDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
