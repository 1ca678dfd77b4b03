/*
 * Answers whether a package is known to the package manager by asking for its PackageInfo: success
 * means true, and a NameNotFoundException means false.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

/**
 * 检测应用安装状态的工具类
 */
public class PackageUtil {

    public static List<String> cachedPackages = null;
    public static boolean checked = false;

    /**
     * 检查指定包名是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null context or package name gives false without calling the package manager.
        if (context == null || packageName == null) return false;
        PackageManager pm = context.getPackageManager();
        try {
            // On Android R and above, MATCH_UNINSTALLED_PACKAGES also counts packages that were
            // removed but kept their data, so those report true here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pm.getPackageInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            } else {
                pm.getPackageInfo(packageName, 0);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

}
