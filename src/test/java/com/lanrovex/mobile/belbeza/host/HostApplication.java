package com.lanrovex.mobile.belbeza.host;

import com.lanrovex.mobile.belbeza.BelbezaApplication;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import backend.BackendStub;

/**
 * The app's own Application as the host starts it: the backend stub runs on this machine, and the setting the app
 * already reads in a debuggable build (lanrovex_RPC_dir/RPC_TEST_FILE.txt = "custom", with the host and port as
 * system properties) points it there before {@link BelbezaApplication#onCreate} registers its APIs.
 */
public class HostApplication extends BelbezaApplication {
    static BackendStub backend;

    @Override
    public void onCreate() {
        // a new process: no login or party info held in memory yet (the app's statics outlive a test under Robolectric)
        com.lanrovex.mobile.belbeza.utils.CacheHelper.cachedResult = null;
        com.lanrovex.mobile.belbeza.utils.CacheHelper.cachedPartyInfo = null;
        try {
            synchronized (HostApplication.class) {
                // a fresh server (seed data only) for each application, so no test sees another one's changes
                if (backend != null) backend.stop();
                backend = BackendStub.start(0);
            }
            // a fresh default event bus too: an earlier test's screens, never destroyed, stay subscribed to the old one
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // and the app's double-tap guard forgets the last test's taps (its clock starts anew with each test)
            java.lang.reflect.Field tap = com.draleno.module.common.utils.AppHelper.class.getDeclaredField("lastClickTime");
            tap.setAccessible(true);
            tap.setLong(null, -1000);
            System.setProperty("belbeza.custom.host", "127.0.0.1");
            System.setProperty("belbeza.custom.port", String.valueOf(backend.port()));
            File dir = new File(getExternalFilesDir(null), "lanrovex_RPC_dir");
            dir.mkdirs();
            try (FileOutputStream os = new FileOutputStream(new File(dir, "RPC_TEST_FILE.txt"))) {
                os.write("custom".getBytes(StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * Robolectric ends each test here. Replies still on their way belong to this test: let them arrive and run their
     * callbacks now, or they reach the main looper after the reset and run in the next test's setup (no application
     * yet: a toast there fails that test).
     */
    @Override
    public void onTerminate() {
        okhttp3.Dispatcher calls = api.RpcManager.httpClient == null ? null : api.RpcManager.httpClient.dispatcher();
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            boolean quiet = calls == null || calls.runningCallsCount() + calls.queuedCallsCount() == 0;
            org.robolectric.Shadows.shadowOf(getMainLooper()).idle();
            if (quiet && (calls == null || calls.runningCallsCount() + calls.queuedCallsCount() == 0)
                    || System.currentTimeMillis() > end) break;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        super.onTerminate();
    }
}
