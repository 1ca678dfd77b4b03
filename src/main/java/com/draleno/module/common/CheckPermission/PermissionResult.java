/*
 * PermissionReq fires one of these callbacks for each completed request.
 */
package com.draleno.module.common.CheckPermission;

public interface PermissionResult {

    /**
     * 被拒绝
     */
    void onDenied();

    /**
     * 已授予
     */
    void onGranted();
}
