/*
 * Builds a runtime permission request through a fluent chain over a PermissionReq. Each call
 * records its part on that PermissionReq, and request() starts it. The system's reply comes back
 * through the static onRequestPermissionsResult, which passes it straight to PermissionReq.
 */
package com.draleno.module.common.permission;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.draleno.module.common.CheckPermission.PermissionReq;

/**
 * Fluent permission request over PermissionReq: with(activity).permissions(...).callback(...)
 * .request(). The activity forwards its onRequestPermissionsResult to onRequestPermissionsResult.
 */
public class PermissionHelper {

    /**
     * Each helper owns one PermissionReq. The builder methods change it in place and return this
     * for chaining.
     */
    private final PermissionReq req;

    /**
     * Package-private, so code in this package, such as PermissionRequest, can extend the class.
     */
    PermissionHelper(PermissionReq req) {
        this.req = req;
    }

    public static PermissionHelper with(@NonNull Activity activity) {
        return new PermissionHelper(PermissionReq.with(activity));
    }

    public PermissionHelper permissions(@NonNull String... permissions) {
        req.permissions(permissions);
        return this;
    }

    /**
     * PermissionCallback extends PermissionResult, so it is passed on unchanged.
     */
    public PermissionHelper callback(PermissionCallback callback) {
        req.result(callback);
        return this;
    }

    public void request() {
        req.request();
    }

    /**
     * Static, so an activity can forward its results without keeping the helper instance.
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionReq.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
