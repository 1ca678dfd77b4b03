package com.lanrovex.mobile.belbeza.store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Not a test: steps the store tests share. */
final class Steps {
    private Steps() {
    }

    /**
     * The home screen, its newbie guide closed (知道了), with the city at {@code row} of the city list
     * (0 北京, 1 上海, 2 杭州) picked from the home tab's city label; home resumed as the picker closes.
     */
    static HomeActivity homeInCity(int row) throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.tv_know).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.laidOut(home).findViewById(R.id.layout_city_click).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, pick).setup().get();
        ListView list = cities.findViewById(R.id.lv_city);
        assertTrue(HostSession.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > row, 5000));
        list.performItemClick(list.getChildAt(row), row, row);
        controller.pause().resume();
        return home;
    }
}
