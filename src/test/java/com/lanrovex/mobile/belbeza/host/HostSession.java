package com.lanrovex.mobile.belbeza.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import api.RpcManager;
import backend.BackendStub;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.draleno.module.rpc.response.loginapi.Result;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (no *Test name): the Android session that HostMain runs. {@link HostApplication} starts the backend stub
 * and points the app at it; this opens the launcher activity from the manifest (or {@code host.activity}), follows
 * each screen the app starts, taps the views that {@code host.clicks} names for a screen (one after another, e.g.
 * the home screen's tabs), and saves a screenshot of every screen under {@code target/host/}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostApplication.class)
public class HostSession {
    /** J01: consent, first start, then the home screen's five tabs. */
    public static final String START_CLICKS = "PermissionsActivity:tv_confirm,FirstStartActivity:first_click,"
            + "HomeActivity:tv_know+llayout_car_rental+llayout_charge+llayout_find+rl_mine+rl_homepage";

    @Test
    public void run() throws Exception {
        String first = System.getProperty("host.activity", "");
        String clicks = System.getProperty("host.clicks", "");
        List<Activity> shown = drive(first.isEmpty() ? null : first, clicks.isEmpty() ? START_CLICKS : clicks, 8);
        System.out.println("screens: " + shown.size());
    }

    /**
     * A logged-in session of the seeded customer with this phone, saved as the login screen saves its result
     * ("resultkey" in CacheUtil and MMKV, CacheHelper in memory), with a token the backend stub knows; then the
     * party info loaded through the app's API and kept as the home screen keeps it once logged in
     * (MineFragment.loadOwnerInfo: "authkey" in CacheUtil and MMKV, CacheHelper in memory).
     */
    public static Result signIn(String phone, String partyId) throws java.io.IOException {
        Result result = new Result();
        result.setApp_stoken(HostApplication.backend.openSession(phone));
        result.setPartyid(partyId);
        result.setMobilenumber(phone);
        result.setAccountNumber(phone);
        CacheUtil.saveObject(RuntimeEnvironment.getApplication(), "resultkey", result);
        MmkvStore.getInstance().putObject("resultkey", result);
        CacheHelper.cachedResult = result;
        NewPartyInfoEntity party = RpcManager.getApi(BelbeZaNewApi.class).getOwnerInfo(result.getApp_stoken()).execute().body().getData();
        CacheHelper.cachedPartyInfo = party;
        CacheUtil.saveObject(RuntimeEnvironment.getApplication(), "authkey", party);
        MmkvStore.getInstance().putObject("authkey", party);
        return result;
    }

    /** The first seeded customer (13800000001, P1001) signed in. */
    public static Result signIn() throws java.io.IOException {
        return signIn("13800000001", "P1001");
    }

    /** The backend stub the host application started. */
    public static BackendStub backend() {
        return HostApplication.backend;
    }

    /**
     * On the home tab: the city label opens CitySelectActivity (home paused under it), the city at {@code row} is
     * tapped (0 北京, 1 上海, 2 杭州) and the picker closes; home resumes.
     */
    public static void pickCity(org.robolectric.android.controller.ActivityController<com.lanrovex.mobile.belbeza.activity.HomeActivity> home,
            int row) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Views.laidOut(home.get()).findViewById(com.lanrovex.mobile.belbeza.R.id.layout_city_click).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        home.pause();
        Activity cities = Robolectric.buildActivity(com.lanrovex.mobile.belbeza.activity.CitySelectActivity.class, pick).setup().get();
        android.widget.ListView list = cities.findViewById(com.lanrovex.mobile.belbeza.R.id.lv_city);
        org.junit.Assert.assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getCount() > row, 5000));
        list.performItemClick(list.getChildAt(row), row, row);
        org.junit.Assert.assertTrue(cities.isFinishing());
        home.resume();
    }

    /** The first row of the backend's list with these values (key, value, key, value...), or null. */
    public static JsonObject row(String list, String... keyValues) {
        rows:
        for (JsonElement e : backend().list(list)) {
            for (int i = 0; i < keyValues.length; i += 2) {
                JsonElement v = e.getAsJsonObject().get(keyValues[i]);
                if (v == null || !keyValues[i + 1].equals(v.getAsString())) continue rows;
            }
            return e.getAsJsonObject();
        }
        return null;
    }

    /** Opens {@code first} (null: the manifest's launcher) and follows the chain of started activities. */
    public static List<Activity> drive(String first, String clicks, int max) throws Exception {
        Intent intent = first != null ? new Intent().setClassName(pkg(), first) : launcher();
        List<Activity> shown = new ArrayList<>();
        for (int n = 0; intent != null && n < max; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            shown.add(a);
            String name = String.format("%02d-%s", n, cls.getSimpleName());
            // the first screen (the splash) moves on by itself after a server reply and a 1.5 s timer: room for a slow machine
            Intent next = settle(a, n == 0 ? 10000 : 4000);
            screenshot(a, name);
            String ids = clickFor(cls.getSimpleName(), clicks);
            if (next == null && ids != null) {
                for (String id : ids.split("\\+")) {
                    a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())).performClick();
                    next = settle(a, 1500);
                    screenshot(a, name + "-" + id);
                    if (next != null) break;
                }
            }
            intent = next;
        }
        return shown;
    }

    /**
     * Idles the main looper (server replies arrive on OkHttp's threads and post back to it) until {@code done} holds,
     * for up to three times {@code ms}: a busy machine answers slower.
     */
    public static boolean until(java.util.function.BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + 3 * ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Idles the main looper (the app's own timers run on real threads) until the app starts an activity. */
    static Intent settle(Activity a, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    static String clickFor(String screen, String clicks) {
        for (String pair : clicks.split(",")) {
            String[] kv = pair.split(":");
            if (kv.length == 2 && kv[0].equals(screen)) return kv[1];
        }
        return null;
    }

    static String pkg() {
        return RuntimeEnvironment.getApplication().getPackageName();
    }

    static Intent launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        return new Intent(main).setClassName(info.packageName, info.name);
    }

    static void screenshot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("host.out", "target/host"), name + ".png");
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getPath());
    }
}
