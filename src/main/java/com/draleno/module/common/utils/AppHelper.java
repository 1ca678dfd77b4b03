/*
 * Answers questions about the installed package and the device: version, debug flag, channel
 * meta-data, process, device id, locale, root files, network, APK digest. It also throttles
 * clicks. Most lookups catch failures or null system services and return a fallback such as "", 0,
 * null, true or "NONE" instead of throwing. The device id falls back from IMEI to ANDROID_ID to a
 * random UUID stored in preferences. isFastClick shares one static timestamp across all callers.
 */
package com.draleno.module.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.draleno.module.common.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Facts about the app and the device: package, version, channel, device ids, network, debug
 * state.
 */
public class AppHelper {

    /**
     * Holds the backend environment name (test, online, dev, custom...) chosen in debuggable builds.
     */
    public static final File RPC_TEST_FILE = new File(new File(BaseApplication.getInstance() == null ? null
            : BaseApplication.getInstance().getExternalFilesDir(null), "lanrovex_RPC_dir"), "RPC_TEST_FILE.txt");

    /**
     * The minimum gap between accepted clicks, in milliseconds.
     */
    private static final long MIN_CLICK_INTERVAL = 1000;
    /**
     * Starts at minus the interval, so the first click always passes: elapsedRealtime is at least
     * 0, and 0 - (-1000) = 1000 ≥ 1000.
     */
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Null when the package manager cannot find the app's own package. Callers turn that into ""
     * or 0.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * With onlyDigits, drops any suffix after the dotted numbers ("3.2.1-debug" gives "3.2.1").
     */
    public static String getVersionName(Context context, boolean onlyDigits) {
        String name = getVersionName(context);
        if (onlyDigits) {
            // The group keeps the leading digits and dots only. For example, "v1.0" starts with a
            // letter, so the group is empty and the result is "".
            name = name.replaceAll("^([0-9.]*).*$", "$1");
        }
        return name;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 when the package info is missing.
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isApkDebugable(Context context) {
        try {
            // Reads the FLAG_DEBUGGABLE bit of the application's flags. Any exception counts as
            // not debuggable.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isDebugable(Context context) {
        return isApkDebugable(context);
    }

    public static String getMetaDataByKey(Context context, String key) {
        try {
            // GET_META_DATA is needed for metaData to be filled in.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null && ai.metaData.get(key) != null) {
                // String.valueOf also turns non-string meta-data into text; a number 100 gives
                // "100". A missing key, or a missing bundle, gives null.
                return String.valueOf(ai.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    /**
     * The distribution channel from the UMENG_CHANNEL meta-data; "official" when none is set.
     */
    public static String getChannel(Context context) {
        String channel = getMetaDataByKey(context, "UMENG_CHANNEL");
        return channel == null || channel.isEmpty() ? "official" : channel;
    }

    public static boolean isMainProcess(Context context) {
        // If the system cannot tell (no service, no process list, or this pid not listed), the
        // method answers true.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                // The process counts as main only when its name equals the package name. A process
                // named "pkg:push", for example, gives false.
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    /**
     * A random id made on first use and kept in the app's preferences, so it stays the same for
     * this installation.
     */
    public static String getUUID(Context context) {
        // apply() writes the new id asynchronously. Later calls in this process read the same id
        // from the cached preferences.
        SharedPreferences sp = context.getSharedPreferences("app_helper", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    /**
     * The device id: IMEI where the system still gives it, else the ANDROID_ID, else the
     * installation UUID.
     */
    @SuppressWarnings({"MissingPermission", "deprecation"})
    public static String getIMEI(Context context) {
        String id = null;
        try {
            // The IMEI is tried only below Android Q. Any exception from the telephony call is
            // swallowed, and the ANDROID_ID is tried next.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                id = tm == null ? null : tm.getDeviceId();
            }
        } catch (Exception e) {
            id = null;
        }
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (id == null || id.isEmpty()) {
            // The last fallback, so the result is never null or empty.
            id = getUUID(context);
        }
        return id;
    }

    public static String getDeviceName(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getRomVersion() {
        return Build.DISPLAY;
    }

    public static String languageEnvironment(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Language and country joined by a dash, such as "zh-CN". An empty country gives "en-".
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static boolean isRootSystem() {
        String[] dirs = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        for (String dir : dirs) {
            // Reports root when an "su" file exists in any of the listed folders.
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, or no active network, counts as not available.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * "WIFI", "2G", "3G", "4G", "5G", "MOBILE" or "NONE".
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // A connection that is neither Wi-Fi nor mobile, such as Ethernet, is reported as "MOBILE"
        // by this branch.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "MOBILE";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            // Any mobile subtype not listed above, including unknown ones, is reported as "3G".
            default:
                return "3G";
        }
    }

    /**
     * MD5 (lower-case hex) of the installed APK file; "" when it cannot be read.
     */
    public static String getAppMD5(Context context) {
        // sourceDir is the path of the installed APK. Try-with-resources closes the stream on
        // every path.
        try (InputStream in = new FileInputStream(context.getApplicationInfo().sourceDir)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of file, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                // Two hex digits per byte, so the 16-byte digest becomes 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * True when the last accepted click was at least a second ago (the click may go on); false
     * for a repeated click within that second.
     */
    public static synchronized boolean isFastClick() {
        // elapsedRealtime does not change when the wall clock is set, so the gap is measured
        // reliably.
        long now = SystemClock.elapsedRealtime();
        // With the last accepted click at 5000 ms, a click at 5600 gives 600 < 1000, so false. A
        // click at 6000 gives 1000, so true, and 6000 is recorded.
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
