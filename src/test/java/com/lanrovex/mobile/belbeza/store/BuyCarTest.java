package com.lanrovex.mobile.belbeza.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.draleno.module.common.SharedPrefUtil;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.module.shop.activity.CarTypeDetailActivity;
import com.lanrovex.mobile.belbeza.module.store.StoreFragment;
import com.lanrovex.mobile.belbeza.module.storebyconfig.StoreByConfigFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J44: buying a car — the hot models of the chosen city on the shop-mall tab, a model's detail, the stores tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BuyCarTest {

    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_know).performClick(); // the newbie guide over the tabs: 知道了
        return home;
    }

    @Test
    public void hotModelsOfTheCityOpenTheirDetail() throws Exception {
        HostSession.signIn();
        HomeActivity home = Steps.homeInCity(2); // 杭州
        home.findViewById(R.id.llayout_car_rental).performClick();
        assertTrue(HostSession.until(() -> Views.withText(Views.laidOut(home), "4.2米纯电轻卡") != null, 5000));
        List<String> shown = Views.texts(Views.laidOut(home), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("2800/月/台") && shown.contains("纯电微面"));
        assertFalse(shown.contains("纯电厢式物流车")); // off sale

        Views.tap(Views.laidOut(home), "4.2米纯电轻卡");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarTypeDetailActivity.class.getName(), detail.getComponent().getClassName());
        CarTypeDetailActivity car = Robolectric.buildActivity(CarTypeDetailActivity.class, detail).setup().get();
        assertTrue(HostSession.until(() -> "4.2米纯电轻卡".contentEquals(((TextView) car.findViewById(R.id.tv_car_type)).getText()), 5000));
        shown = Views.texts(Views.laidOut(car), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("续航：260km") && shown.contains("载重：1.5吨"));
        assertEquals(2, ((ViewPager2) car.findViewById(R.id.viewPager2)).getAdapter().getItemCount()); // its two photos
    }

    /** The stores tab with the store switch off: the dealers around the cached location, their metres in 米 or 公里. */
    @Test
    public void storeTabShowsTheDealersDistanceInMetresOrKilometres() throws Exception {
        HostSession.signIn();
        SharedPrefUtil.putString("locationLat", "30.30");
        SharedPrefUtil.putString("locationLon", "120.33");
        HomeActivity home = home();
        home.findViewById(R.id.llayout_find).performClick();
        assertTrue(HostSession.until(() -> Views.withText(Views.laidOut(home), "城西服务网点") != null, 5000));
        List<String> shown = Views.texts(Views.laidOut(home), new ArrayList<>());
        assertEquals(shown.toString(), "950.0米", shown.get(shown.indexOf("下沙服务网点") + 2));
        assertEquals(shown.toString(), "22.2公里", shown.get(shown.indexOf("城西服务网点") + 2));
    }

    /** Picking a city whose store switch is on rebuilds the stores tab as the city's configured stores. */
    @Test
    public void aCityWithTheStoreSwitchOnListsItsStores() throws Exception {
        HostSession.signIn();
        SharedPrefUtil.putString("latitude", "30.30");
        SharedPrefUtil.putString("longitude", "120.33");
        HomeActivity home = home();
        home.findViewById(R.id.llayout_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.currentFragment instanceof StoreFragment);

        Views.laidOut(home).findViewById(R.id.layout_city_click).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, pick).setup().get();
        ListView list = cities.findViewById(R.id.lv_city);
        assertTrue(HostSession.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2, 5000));
        list.performItemClick(list.getChildAt(2), 2, 2); // 杭州
        assertTrue(HostSession.until(() -> Views.withText(Views.laidOut(home), "杭州城西提车点") != null, 5000));
        assertTrue(home.currentFragment instanceof StoreByConfigFragment);
        List<String> shown = Views.texts(Views.laidOut(home), new ArrayList<>());
        assertTrue(shown.toString(), shown.indexOf("杭州下沙服务店") < shown.indexOf("杭州城西提车点"));
        assertFalse(shown.contains("北京亦庄提车点"));
    }
}
