package com.draleno.module.common.permission;

import android.Manifest;

/**
 * Runtime permissions the app asks for.
 */
public class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;
}
