package com.lanrovex.mobile.belbeza.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.draleno.module.common.SharedPrefUtil;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.fragment.CarTypeFragment;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J44: a car type page (CarTypeFragment, one per car type on the plain CarRentalFragment of tab 1, which the app
 * shows once a config_flag "0" city replaces CarRentalFragment3) is put straight on HomeActivity, whose car lists it reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BuyCarTest {

    @Test
    public void carTypePageShowsTheNearestDealer() throws Exception {
        HostSession.signIn();
        SharedPrefUtil.putString("cityCode", "330100");
        SharedPrefUtil.putString("latitude", "30.30");
        SharedPrefUtil.putString("longitude", "120.33");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CarTypeFragment.newInstance("轻卡"), "carType").commitNow();
        CarTypeFragment page = (CarTypeFragment) home.getSupportFragmentManager().findFragmentByTag("carType");
        assertTrue(HostSession.until(() -> page.storeAdapter != null, 5000));
        ListView stores = page.storeList;
        assertEquals(View.VISIBLE, page.storeLayout.getVisibility());
        TextView name = stores.getAdapter().getView(0, null, stores).findViewById(R.id.tv_item_station_name);
        assertEquals("下沙服务网点", name.getText().toString());
    }
}
