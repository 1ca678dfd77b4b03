package com.lanrovex.mobile.belbeza.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.draleno.module.common.SharedPrefUtil;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.fragment.CarRentalFragment3;
import com.lanrovex.mobile.belbeza.fragment.CarTypeFragment;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.module.shopmall.CarRentalFragment;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * J44: a car type page (CarTypeFragment, one per car type on the plain CarRentalFragment of tab 1). HomeActivity
 * shows that fragment when the rental tab was a CarRentalFragment3 (a config_flag "1" city: 上海) and the city
 * chosen since has config_flag "0" (杭州); both cities are picked on the home tab's city picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class, qualifiers = "w360dp-h640dp-xxhdpi") // the size Views.laidOut lays out
public class BuyCarTest {

    /** The city at {@code row} picked on the home tab (HostSession.pickCity); HomeActivity fetches its config_flag. */
    static void pickCity(ActivityController<HomeActivity> c, int row, String flag) throws Exception {
        HostSession.pickCity(c, row);
        assertTrue(HostSession.until(() -> flag.equals(MmkvStore.getInstance().getString("config_flag")), 5000));
    }

    /** The car type page on screen, if it is the one of this car type. */
    static CarTypeFragment shown(HomeActivity home, String carType) {
        Views.laidOut(home);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarTypeFragment && f.isResumed() && carType.equals(((CarTypeFragment) f).carTypeName)) return (CarTypeFragment) f;
        }
        return null;
    }

    @Test
    public void carTypePageShowsTheNearestDealer() throws Exception {
        HostSession.signIn();
        SharedPrefUtil.putString("cityCode", "330100"); // the charge map's last geocoded city and position, as it saves them
        SharedPrefUtil.putString("latitude", "30.30");
        SharedPrefUtil.putString("longitude", "120.33");
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        home.findViewById(R.id.tv_know).performClick(); // the newbie guide over the tabs: 知道了
        // the catalog is asked for again on each resume until its first models came in
        assertTrue(HostSession.until(() -> home.superVanCars.size() > 0, 5000));
        pickCity(c, 1, "1"); // 上海
        home.findViewById(R.id.llayout_car_rental).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.currentFragment instanceof CarRentalFragment3);
        home.findViewById(R.id.rl_homepage).performClick();
        pickCity(c, 2, "0"); // 杭州
        home.findViewById(R.id.llayout_car_rental).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CarRentalFragment.class, home.currentFragment.getClass());

        ((View) Views.withText(Views.laidOut(home), "轻卡").getParent()).performClick(); // its tab
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the pager scrolls to it
        // the page's nearest dealer to the located customer, shown in its store list
        CarTypeFragment[] page = new CarTypeFragment[1];
        assertTrue(HostSession.until(() -> (page[0] = shown(home, "轻卡")) != null
                && Views.withText(page[0].storeList, "下沙服务网点") != null, 5000));
        assertEquals(View.VISIBLE, page[0].storeLayout.getVisibility());
        assertEquals(2, page[0].carTypes.size()); // its models' pictures, from the car mall's tree
    }
}
