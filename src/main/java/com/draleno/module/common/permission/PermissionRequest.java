package com.draleno.module.common.permission;

/**
 * The same fluent permission request as PermissionHelper, under the name some screens use:
 * with(activity).permissions(...).callback(...).request().
 */
public class PermissionRequest extends PermissionHelper {

    private PermissionRequest() {
        super(null);
    }
}
