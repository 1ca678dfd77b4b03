package com.lanrovex.mobile.belbeza.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import org.robolectric.shadows.ShadowDialog;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.charge.InputNumberActivity;
import com.lanrovex.mobile.belbeza.activity.charge.TakePhotoActivity;
import com.lanrovex.mobile.belbeza.fragment.CarRentalFragment3;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.shop.activity.PlaceOrderActivity;
import com.lanrovex.mobile.belbeza.module.shop.activity.RecognitionResultActivity;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** J43: the rental tab of a city whose config_flag is "1" (CarRentalFragment3): 立即下单 by plate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShopOrderByPlateTest {

    /** The customer's home in a city whose organization's config_flag is "1" (上海), on the rental tab, 立即下单 → the menu item tapped. */
    static HomeActivity orderBy(String phone, String party, String item) throws Exception {
        HostSession.signIn(phone, party);
        HomeActivity home = Steps.homeInCity(1); // 上海
        // the home tab hands the city on, HomeActivity fetches its organization's config_flag
        assertTrue(HostSession.until(() -> "1".equals(MmkvStore.getInstance().getString("config_flag")), 5000));
        home.findViewById(R.id.rl_mine).performClick(); // the 我的 tab loads the customer's party info
        assertTrue(HostSession.until(() -> CacheHelper.getCachedPartyInfo() != null, 5000));
        home.findViewById(R.id.llayout_car_rental).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.currentFragment instanceof CarRentalFragment3);
        Views.laidOut(home).findViewById(R.id.tv_order_now).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.tap(Views.laidOut(menu.getContentView()), item);
        return home;
    }

    @Test
    public void rentalTabOfAConfiguredCityOrdersByPlate() throws Exception {
        orderBy("13800000001", "P1001", "输入车牌号下单");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InputNumberActivity.class.getName(), next.getComponent().getClassName());
    }

    /** 扫车牌下单 with the camera allowed: the camera opens, its photo is uploaded and read, and 确认 takes the plate to the order form. */
    @Test
    public void aPlatePhotoIsReadIntoTheOrder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        orderBy("13800000001", "P1001", "扫车牌下单");
        TakePhotoActivity camera = Robolectric.buildActivity(TakePhotoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        camera.findViewById(R.id.img_take_photo).performClick();
        Intent[] read = new Intent[1];
        assertTrue(HostSession.until(() -> (read[0] = shadowOf(camera).getNextStartedActivity()) != null, 5000));
        assertEquals(RecognitionResultActivity.class.getName(), read[0].getComponent().getClassName());
        assertEquals("浙C24680", read[0].getStringExtra("carPlateNumber"));
        RecognitionResultActivity result = Robolectric.buildActivity(RecognitionResultActivity.class, read[0]).setup().get();
        result.findViewById(R.id.tv_confirm).performClick();
        Intent[] form = new Intent[1];
        assertTrue(HostSession.until(() -> (form[0] = shadowOf(result).getNextStartedActivity()) != null, 5000));
        assertEquals(PlaceOrderActivity.class.getName(), form[0].getComponent().getClassName());
        assertEquals("浙C24680", form[0].getStringExtra("carPlateNumber"));
    }

    /** The rental banner's first reply comes while the tab is paused, the tab is resumed: paused again, no banner loop is left running. */
    @Test
    public void bannerLoopStopsWhenTheTabIsPausedAgain() throws Exception {
        com.google.gson.JsonObject banner = HostSession.backend().list("banners").get(0).getAsJsonObject().deepCopy();
        banner.addProperty("bannerType", "APP_RENTAL");
        HostSession.backend().list("banners").add(banner);
        HostSession.signIn();
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        c.get().findViewById(R.id.tv_know).performClick();
        HostSession.pickCity(c, 1); // 上海
        assertTrue(HostSession.until(() -> "1".equals(MmkvStore.getInstance().getString("config_flag")), 5000));
        c.get().findViewById(R.id.llayout_car_rental).performClick();
        c.get().getSupportFragmentManager().executePendingTransactions(); // the tab resumes and asks for its banner
        c.pause();
        HostSession.until(() -> false, 500); // the reply, while paused
        c.resume();
        HostSession.until(() -> false, 500); // the reply to the resumed tab
        c.pause();
        Handler loop = ReflectionHelpers.getField(c.get().currentFragment, "handler"); // the tab's banner loop runs on it
        assertFalse(ReflectionHelpers.callInstanceMethod(loop, "hasMessagesOrCallbacks"));
    }

    /** A customer without real-name certification is asked to certify first: no camera opens. */
    @Test
    public void uncertifiedCustomerIsSentToCertifyInstead() throws Exception {
        orderBy("13800000002", "P1002", "扫车牌下单");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您暂未实名认证", ((TextView) ask.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("去认证", ((TextView) ask.findViewById(R.id.btn_positive)).getText().toString());
    }
}
