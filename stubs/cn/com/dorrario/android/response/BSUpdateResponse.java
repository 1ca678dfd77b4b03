// Stand-in for the device-fingerprint SDK (cn.com.dorrario.android, not served): its update check, which finds no SDK to update.
package cn.com.dorrario.android.response;

import android.content.Context;

import cn.com.dorrario.android.log.LogUtil;

/**
 * The fingerprint SDK's update check. The SDK itself is not part of this build, so a check finds
 * nothing to update and says so in the log.
 */
public class BSUpdateResponse {

    private static final BSUpdateResponse INSTANCE = new BSUpdateResponse();

    public static BSUpdateResponse getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Context context) {
        LogUtil.info("Fingerprint SDK not present in " + context.getPackageName() + ", no update to apply");
    }
}
