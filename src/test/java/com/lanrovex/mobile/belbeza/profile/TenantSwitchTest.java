/*
 * Robolectric tests of choosing the associated tenant: switching to another one, picking a first
 * one when the home screen asks, and leaving without any. The test object registers itself on the
 * default EventBus around the switching tests, so onSwitch records into switched the tenant code
 * of each TenantSwitchEvent posted meanwhile. The tests then compare that list with the backend's
 * default tenant and the cached party info.
 */
package com.lanrovex.mobile.belbeza.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.draleno.module.common.utils.CacheUtil;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.SelectBusinessActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tenant.TenantSwitchEvent;

/** J47: switching the associated enterprise (tenant). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class TenantSwitchTest {
    /**
     * Filled by onSwitch in the order events arrive; a fresh instance per test starts it empty.
     */
    public final List<String> switched = new ArrayList<>();

    @Subscribe
    public void onSwitch(TenantSwitchEvent e) {
        switched.add(e.getTenantCode());
    }

    /**
     * Starts the screen from a plain activity, builds it from the started intent and runs the main
     * looper so its tenant list is in place before returning.
     */
    private static SelectBusinessActivity open() {
        // as MineFragment's 关联商家 text starts it
        SelectBusinessActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        SelectBusinessActivity a = Robolectric.buildActivity(SelectBusinessActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void pickingTheOtherTenantSwitchesItOnTheServer() throws Exception {
        ProfileSteps.signIn();
        // Registered before any action so no event is missed; the finally block unregisters so the
        // default bus keeps no reference to this test.
        EventBus.getDefault().register(this);
        try {
            SelectBusinessActivity a = open();
            // Two tenants, with T01 selected as the current one.
            assertEquals(2, a.listView.getCount());
            assertEquals("T01", a.selectedTenantCode);
            // Builds row 1's view from the adapter and clicks it, picking T02.
            a.listView.getAdapter().getView(1, null, a.listView).performClick();
            assertTrue(HostSession.until(a::isFinishing, 5000));
            assertEquals("T02", ProfileSteps.backendProfile().get("defaultTenant").getAsString());
            // Exactly one switch event, carrying T02.
            assertEquals(List.of("T02"), switched);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /** A customer with no tenant yet is asked for one by the home screen; the pick closes the screen and keeps it. */
    @Test
    public void aCustomerWithNoTenantYetPicksOneFromTheHomeScreen() throws Exception {
        ProfileSteps.signIn("13800000002", "P1002");
        EventBus.getDefault().register(this);
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            Intent[] ask = new Intent[1];
            // The home screen may start other screens first; polling skips them until the tenant
            // picker's intent appears.
            assertTrue(HostSession.until(() -> {
                Intent next = shadowOf(home).getNextStartedActivity();
                if (next != null && SelectBusinessActivity.class.getName().equals(next.getComponent().getClassName())) ask[0] = next;
                return ask[0] != null;
            }, 5000));
            SelectBusinessActivity a = Robolectric.buildActivity(SelectBusinessActivity.class, ask[0]).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            a.listView.getAdapter().getView(0, null, a.listView).performClick();
            assertTrue(HostSession.until(a::isFinishing, 5000));
            assertEquals(1, switched.size());
            // The picked tenant is kept as the cached party's default.
            assertEquals(switched.get(0), CacheHelper.getCachedPartyInfo().getDefaultTenant().getTenantCode());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void leavingWithoutAnyTenantSignsOut() throws Exception {
        // the second seeded customer belongs to two tenants and has none chosen yet
        ProfileSteps.signIn("13800000002", "P1002");
        SelectBusinessActivity a = open();
        // No tenant is selected for this customer.
        assertNull(a.selectedTenantCode);
        a.onBackPressed();
        // Going back with none chosen clears the cached login and starts the home screen.
        assertNull(CacheUtil.readObject(a, "resultkey"));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
