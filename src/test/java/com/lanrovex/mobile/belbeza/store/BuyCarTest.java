package com.lanrovex.mobile.belbeza.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.shop.activity.CarTypeDetailActivity;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import android.widget.TextView;
import android.os.Looper;
import androidx.viewpager2.widget.ViewPager2;
import app.model.CityChangeEvent;
import com.lanrovex.mobile.belbeza.module.store.StoreFragment;
import com.lanrovex.mobile.belbeza.module.storebyconfig.StoreByConfigFragment;
import com.lanrovex.mobile.belbeza.module.shop.fragment.GoodsPhotoFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J44: buying a car — the hot models of the chosen city on the shop-mall tab, a model's detail, the nearby dealers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BuyCarTest {

    @Test
    public void hotModelsOfTheCityOpenTheirDetail() throws Exception {
        HostSession.signIn();
        MmkvStore.getInstance().put("select_city_code", "330100"); // 杭州, as CitySelectActivity saves it
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_know).performClick(); // the newbie guide over the tabs: 知道了
        home.findViewById(R.id.llayout_car_rental).performClick();
        assertTrue(HostSession.until(() -> StoreViews.withText(StoreViews.laidOut(home), "4.2米纯电轻卡") != null, 5000));
        assertEquals(Arrays.asList("热门车型", "服务商家", "4.2米纯电轻卡", "2800/月/台", "纯电微面", "1900/月/台"), StoreViews.texts(StoreViews.laidOut(home), new ArrayList<>()));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StoreViews.tap(StoreViews.laidOut(home), "4.2米纯电轻卡");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarTypeDetailActivity.class.getName(), detail.getComponent().getClassName());
        CarTypeDetailActivity car = Robolectric.buildActivity(CarTypeDetailActivity.class, detail).setup().get();
        assertTrue(HostSession.until(() -> "4.2米纯电轻卡".contentEquals(((TextView) car.findViewById(R.id.tv_car_type)).getText()), 5000));
        List<String> shown = StoreViews.texts(StoreViews.laidOut(car), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("续航：260km", "载重：1.5吨", "2800", "1", "/2")));
        // the photo pager: one GoodsPhotoFragment per photo
        assertEquals(2, ((ViewPager2) car.findViewById(R.id.viewPager2)).getAdapter().getItemCount());
        assertTrue(car.getSupportFragmentManager().getFragments().get(0) instanceof GoodsPhotoFragment);
    }

    @Test
    public void storeTabListsTheNearestDealersFirst() throws Exception {
        HostSession.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_know).performClick();
        home.findViewById(R.id.llayout_find).performClick();
        assertTrue(HostSession.until(() -> StoreViews.withText(StoreViews.laidOut(home), "城西服务网点") != null, 5000));
        // no location cached: the fragment asks from 北京's centre; distances come in metres and show in 公里
        assertEquals(Arrays.asList("附近门店", "北京", "杭州市西湖区文一西路", "1122.0公里", "城西服务网点",
                "杭州市钱塘区下沙路", "1126.9公里", "下沙服务网点"), StoreViews.texts(StoreViews.laidOut(home), new ArrayList<>()));
    }

    /** Picking a city whose store switch is on rebuilds the store tab as its configured stores, nearest first. */
    @Test
    public void aCityWithTheStoreSwitchOnListsItsStores() throws Exception {
        HostSession.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_know).performClick();
        home.findViewById(R.id.llayout_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.currentFragment instanceof StoreFragment);

        // CitySelectActivity, 杭州 tapped: saved, then announced
        MmkvStore.getInstance().put("select_city", "杭州");
        MmkvStore.getInstance().put("select_city_code", "330100");
        CityChangeEvent picked = new CityChangeEvent();
        picked.setCityName("杭州");
        picked.setCityCode("330100");
        home.onEventMainThread(picked); // as EventBus delivers it (its default bus still holds earlier tests' screens)
        assertTrue(HostSession.until(() -> StoreViews.withText(StoreViews.laidOut(home), "杭州下沙服务店") != null, 5000));
        assertTrue(home.currentFragment instanceof StoreByConfigFragment);
        assertEquals(Arrays.asList("全部门店", "杭州", "新能源专营", "可预约", "杭州市西湖区文一西路100号", "1122.0km", "杭州城西提车点",
                "杭州市钱塘区下沙路88号", "1126.9km", "杭州下沙服务店"), StoreViews.texts(StoreViews.laidOut(home), new ArrayList<>()));
    }

    /** A city with no model on sale shows the empty view instead of the list. */
    @Test
    public void aCityWithoutModelsShowsTheEmptyView() throws Exception {
        HostSession.signIn();
        MmkvStore.getInstance().put("select_city_code", "440100");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_know).performClick();
        home.findViewById(R.id.llayout_car_rental).performClick();
        assertTrue(HostSession.until(() -> StoreViews.laidOut(home).findViewById(R.id.ll_null) != null
                && home.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.slv_hot_car).getVisibility() == View.GONE, 5000));
    }
}
