/*
 * Static helpers that read app and device facts from the Context's PackageManager, system
 * services, Settings, Build and the file system, with no shared state. Package lookups go through
 * packageInfo, and network lookups go through activeNetwork; both turn the exception they catch
 * into null, which callers map to "", 0 or a fixed label. getNetwork builds on getNetworkType, and
 * getChannel builds on getMetaData.
 */
package com.midario;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.Locale;

/**
 * Device and app facts sent with logs and reports. Every lookup that fails (missing permission,
 * unknown package) gives "" (or 0), never an exception.
 */
public class DeviceInfo {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // versionName can be absent from the manifest, so a null is also mapped to "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Reads the int versionCode field. The value 0 means the package lookup failed.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Looks up this app's own package. Flags of 0 request no extra details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Name of the process this code runs in, "" when not found. */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, which skips the search.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            // Matches on this process's pid, so each process of a multi-process app gets its own
            // name.
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return "";
    }

    /** A meta-data string of the application's manifest entry, "" when absent. */
    public static String getMetaData(Context context, String key) {
        try {
            // GET_META_DATA is needed, because without it info.metaData stays null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // String.valueOf returns non-string meta-data as text: an integer value 5 comes back
            // as "5".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The market channel, from the UMENG_CHANNEL meta-data. */
    public static String getChannel(Context context) {
        return getMetaData(context, "UMENG_CHANNEL");
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Settings.Secure can return null for ANDROID_ID, which becomes "".
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId needs the phone-state permission. Without it, the SecurityException
            // below yields "".
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        try {
            // The Wi-Fi service is taken from the application context so that it does not hold on
            // to an Activity.
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager == null ? null : manager.getConnectionInfo();
            return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
        } catch (SecurityException e) {
            return "";
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, which callers
            // read as offline.
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Requires the network to be connected, not merely connecting.
        return info != null && info.isConnected();
    }

    /** "WIFI", "MOBILE" or "NONE". */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than Wi-Fi, such as Ethernet, is reported as "MOBILE".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    /** The network type, with the mobile subtype name (e.g. "MOBILE_LTE"). */
    public static String getNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        // getNetworkType looks up the network again, and the null check on info covers a change
        // between the two reads.
        String type = getNetworkType(context);
        if ("MOBILE".equals(type) && info != null && info.getSubtypeName() != null) {
            return type + "_" + info.getSubtypeName();
        }
        return type;
    }

    public static String getRomVersion() {
        // The manufacturer and the build display id, separated by a space.
        return Build.MANUFACTURER + " " + Build.DISPLAY;
    }

    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Locale.toString gives forms such as "en_US".
        return locale == null ? "" : locale.toString();
    }

    /** Whether an su binary is present in one of the usual places. */
    public static boolean isRoot() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su"};
        for (String path : paths) {
            // Checks only that the file exists, not that it can be run.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
