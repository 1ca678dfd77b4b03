package com.lanrovex.mobile.belbeza.utils;

import java.util.List;

/**
 * Holds the callback of the runtime-permission request in progress; PermissionCheckActivity
 * reports to it and clears it when it finishes.
 */
public class PermissionRequester {

    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> permissions);
    }

    private static PermissionCallback pendingCallback;

    public static PermissionCallback getPendingCallback() {
        return pendingCallback;
    }

    public static void setPendingCallback(PermissionCallback callback) {
        pendingCallback = callback;
    }
}
