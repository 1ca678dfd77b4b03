package com.lanrovex.mobile.belbeza.store;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Not a test: steps the store tests share. */
final class Steps {
    private Steps() {
    }

    /**
     * The home screen, its newbie guide closed (知道了), with the city at {@code row} of the city list
     * picked from the home tab's city label (HostSession.pickCity).
     */
    static HomeActivity homeInCity(int row) throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.tv_know).performClick();
        HostSession.pickCity(controller, row);
        return controller.get();
    }
}
