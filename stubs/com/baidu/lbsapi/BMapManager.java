// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi, not served, native upstream): the SDK manager an application keeps; its key check cannot reach Baidu's key server and reports failure.
package com.baidu.lbsapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BMapManager {

    private final Context context;

    public BMapManager(Context context) {
        this.context = context;
    }

    /** The key check needs Baidu's key server, which is not reachable here: it reports the check as failed. */
    public static final int PERMISSION_CHECK_FAILED = -300;

    public boolean init(MKGeneralListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onGetPermissionState(PERMISSION_CHECK_FAILED));
        }
        return true;
    }
}
