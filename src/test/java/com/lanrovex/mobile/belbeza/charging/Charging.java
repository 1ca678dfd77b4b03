package com.lanrovex.mobile.belbeza.charging;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.robolectric.RuntimeEnvironment;

/** Test helpers of the charging area. */
final class Charging {
    private Charging() {
    }

    /**
     * Clears the app's guard against double taps (AppHelper.isFastClick): its last tap time is a static that outlives a
     * test, while each test's clock starts again from the same time.
     */
    static void pastClickGuard() throws Exception {
        java.lang.reflect.Field f = com.draleno.module.common.utils.AppHelper.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, -1000);
    }

    /** The next activity the app starts within {@code ms}, or null. */
    static Intent next(long ms) throws InterruptedException {
        Intent[] n = new Intent[1];
        HostSession.until(() -> (n[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, ms);
        return n[0];
    }
}
