package com.draleno.module.common.permission;

import com.draleno.module.common.CheckPermission.PermissionResult;

/**
 * Result of a permission request: onGranted when every permission is granted, else onDenied.
 */
public interface PermissionCallback extends PermissionResult {
}
