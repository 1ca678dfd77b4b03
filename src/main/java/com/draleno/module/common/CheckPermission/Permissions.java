/*
 * Named permission groups to pass to PermissionReq.permissions() or PermissionsChecker; each
 * constant is an implicitly public static final array of Manifest permission names.
 */
package com.draleno.module.common.CheckPermission;

import android.Manifest;

public interface Permissions {

    String[] StartPage_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Holds the same two storage permissions as StartPage_PERMISSIONS, in swapped order, plus
     * CAMERA.
     */
    String[] CAMERA = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    String[] LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Has the same two entries as LOCATION, so the two constants are interchangeable as they
     * stand.
     */
    String[] LOCATIONONLY = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    String[] CONTACTS = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS
    };

    String[] PHOTO = {
            Manifest.permission.CAMERA
    };

    String[] SHAKE = {
            Manifest.permission.BODY_SENSORS
    };

    String[] NOTICE = {
            Manifest.permission.BROADCAST_WAP_PUSH,
            Manifest.permission.RECEIVE_WAP_PUSH
    };


    String[] SMS = {
            Manifest.permission.READ_SMS
    };

    /**
     * The READ_MEDIA_ permissions exist from Android 13 on; READCAMERA below puts CAMERA in front
     * of the same three.
     */
    String[] READ = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
    };

    String[] READCAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
    };

}
