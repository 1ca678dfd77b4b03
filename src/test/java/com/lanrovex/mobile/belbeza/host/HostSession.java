package com.lanrovex.mobile.belbeza.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import backend.BackendStub;

/**
 * Not a test (no *Test name): the Android session that HostMain runs. Starts the backend stub, points the app's
 * {@code custom} environment at it, opens the launcher activity (or {@code host.activity}) and follows each screen
 * the app starts, tapping the view that {@code host.clicks} names for a screen that waits for the user, and saves a
 * screenshot of every screen under {@code target/host/}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {
    static BackendStub backend;

    /** Runs before Robolectric creates the app's Application, so that its onCreate already reaches the backend. */
    @BeforeClass
    public static synchronized void startBackend() {
        if (backend != null) return;
        try {
            backend = BackendStub.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("belbeza.env", "custom");
        System.setProperty("belbeza.custom.host", "127.0.0.1");
        System.setProperty("belbeza.custom.port", String.valueOf(backend.port()));
    }

    @Test
    public void run() throws Exception {
        String first = System.getProperty("host.activity", "");
        List<Activity> shown = drive(first.isEmpty() ? null : first,
                System.getProperty("host.clicks", "PermissionsActivity:tv_confirm,FirstStartActivity:first_click"), 8);
        System.out.println("screens: " + shown.size());
    }

    /** Opens {@code first} (null: the manifest's launcher) and follows the chain of started activities. */
    public static List<Activity> drive(String first, String clicks, int max) throws Exception {
        Intent intent = first != null ? new Intent().setClassName(pkg(), first) : launcher();
        List<Activity> shown = new ArrayList<>();
        for (int n = 0; intent != null && n < max; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            Activity a = c.get();
            shown.add(a);
            Intent next = settle(a, 4000);
            screenshot(a, String.format("%02d-%s", n, cls.getSimpleName()));
            if (next == null) {
                String id = clickFor(cls.getSimpleName(), clicks);
                if (id == null) break;
                View v = a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
                v.performClick();
                next = settle(a, 4000);
            }
            intent = next;
        }
        return shown;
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
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo info = pm.queryIntentActivities(main, 0).get(0).activityInfo;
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
