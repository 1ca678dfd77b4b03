package util;

import android.provider.Settings;

import com.draleno.module.common.base.BaseApplication;

/**
 * Identity of this device.
 */
public class DeviceUtils {

    /** The Android id of this device for this app's signing key. */
    public static String getDeviceId() {
        return Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
