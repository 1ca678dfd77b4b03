/*
 * Polls for the device id. Each run reads it, and while it is empty or "0" the task re-posts
 * itself after the period; once a real id appears it is passed to the receiver and the task stops
 * rescheduling.
 */
package app.task;

import android.os.Handler;
import android.text.TextUtils;

import log.LogUtils;
import sdk.VatDetailRefreshEvent;

public class DeviceIdTask extends HandlerTask{
    public DeviceIdTask(Handler handler, long delayMillis, long periodMillis) {
        super(handler, delayMillis, periodMillis);
    }

    @Override
    public void run() {
        String did = VatDetailRefreshEvent.getDeviceSource().getDeviceId();
        if(TextUtils.isEmpty(did) || "0".equals(did)){
            scheduleAfter(getPeriodMillis());
            LogUtils.debug("[DeviceIdTask] did is null, continue check.");
            return;
        } else {
            VatDetailRefreshEvent.getDeviceIdReceiver().setDeviceId(did);
            LogUtils.debug("[DeviceIdTask] did is " + did);
        }
    }
}
