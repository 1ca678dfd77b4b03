/*
 * Maps Android permission names to the Chinese message shown to the user when that permission is
 * missing. Related permissions share one message constant: contacts, phone, calendar, camera,
 * sensors, location, storage, audio and SMS.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限工具类
 */
public class PermissionUtil {
    /**
     * These texts are shown to users. Several permissions point at the same constant, so editing
     * one changes the message for its whole group.
     */
    public static final String noContactsMessage = "没有联系人权限，将无法正常使用通讯录等功能。";
    public static final String noPhoneMessage = "没有电话权限，将无法正常使用电话等功能。";
    public static final String phoneInfoFailedMessage = "读取设备IMEI、IMSI等信息失败，将无法使用部分功能。";
    public static final String noCalendarMessage = "没有日历权限，无法正常使用日历等功能。";
    public static final String noCameraMessage = "没有相机权限，无法正常使用扫一扫、拍照等功能。";
    public static final String noSensorMessage = "没有传感器权限，无法正常使用心率等功能。";
    public static final String noLocationMessage = "没有定位权限，无法正常使用位置、地图等功能。";
    public static final String noStorageMessage = "没有存储权限，将无法正常使用下载、拍照、相册等功能。";
    public static final String noRecordAudioMessage = "没有录音权限，无法正常使用录音、语音播报等功能。";
    public static final String noSmsMessage = "没有短信权限，无法正常使用短信相关功能。";

    /**
     * Double-brace initialization creates an anonymous HashMap subclass, filled once when the
     * class loads. The field is public, static and not final, so any caller can modify the map.
     * Looking up a permission that is not listed returns null. All 24 keys are distinct, so none
     * of the puts overwrites another.
     */
    public static Map<String, String> messagesByPermission = new HashMap<String, String>() {
        {
            put(Manifest.permission.WRITE_CONTACTS, noContactsMessage);
            put(Manifest.permission.GET_ACCOUNTS, noContactsMessage);
            put(Manifest.permission.READ_CONTACTS, noContactsMessage);
            put(Manifest.permission.READ_CALL_LOG, noPhoneMessage);
            // READ_PHONE_STATE alone gets the device-information message rather than the general
            // phone message.
            put(Manifest.permission.READ_PHONE_STATE, phoneInfoFailedMessage);
            put(Manifest.permission.CALL_PHONE, noPhoneMessage);
            put(Manifest.permission.WRITE_CALL_LOG, noPhoneMessage);
            put(Manifest.permission.USE_SIP, noPhoneMessage);
            put(Manifest.permission.PROCESS_OUTGOING_CALLS, noPhoneMessage);
            // The voicemail permission is given as a literal string instead of a Manifest
            // constant.
            put("com.android.voicemail.permission.ADD_VOICEMAIL", noPhoneMessage);
            put(Manifest.permission.READ_CALENDAR, noCalendarMessage);
            put(Manifest.permission.WRITE_CALENDAR, noCalendarMessage);
            put(Manifest.permission.CAMERA, noCameraMessage);
            put(Manifest.permission.BODY_SENSORS, noSensorMessage);
            put(Manifest.permission.ACCESS_FINE_LOCATION, noLocationMessage);
            put(Manifest.permission.ACCESS_COARSE_LOCATION, noLocationMessage);
            put(Manifest.permission.READ_EXTERNAL_STORAGE, noStorageMessage);
            put(Manifest.permission.WRITE_EXTERNAL_STORAGE, noStorageMessage);
            put(Manifest.permission.RECORD_AUDIO, noRecordAudioMessage);
            put(Manifest.permission.READ_SMS, noSmsMessage);
            put(Manifest.permission.RECEIVE_WAP_PUSH, noSmsMessage);
            put(Manifest.permission.RECEIVE_MMS, noSmsMessage);
            put(Manifest.permission.RECEIVE_SMS, noSmsMessage);
            put(Manifest.permission.SEND_SMS, noSmsMessage);
        }
    };

}
