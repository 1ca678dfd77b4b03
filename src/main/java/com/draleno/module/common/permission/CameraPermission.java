package com.draleno.module.common.permission;

import android.Manifest;

/**
 * The permissions the camera screens need.
 */
public class CameraPermission {

    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
}
