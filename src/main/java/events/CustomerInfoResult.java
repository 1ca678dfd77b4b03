package events;

import android.content.Context;

import app.toast.ToastUtils;

/**
 * Posted on the EventBus by a CallbackFactory callback when the customer info call ends: the
 * response on success, else the failure.
 */
public class CustomerInfoResult {

    public Object response;
    public Throwable error;
    public int httpCode;

    public boolean isSuccess() {
        return response != null;
    }

    public Object getResponse() {
        return response;
    }

    public String getErrorMessage(Context context) {
        if (error != null) {
            return ToastUtils.NETWORK_ERROR;
        }
        return "请求失败（" + httpCode + "）";
    }
}
