package com.lanrovex.mobile.belbeza.event;

import android.content.Context;

import retrofit2.Response;

/**
 * The outcome of a request posted on EventBus by RpcCallbacks: the reply, or the failure.
 */
public class ResponseEvent {

    public Response<?> response;
    public Throwable error;

    public ResponseEvent(Response<?> response) {
        this.response = response;
    }

    public ResponseEvent(Throwable error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return response != null && response.isSuccessful() && response.body() != null;
    }

    public Object getData() {
        return response != null ? response.body() : null;
    }

    /**
     * What to tell the user when the request did not succeed; null when it did.
     */
    public String getErrorMessage(Context context) {
        if (isSuccess()) {
            return null;
        }
        if (error != null) {
            return "网络连接失败，请检查网络";
        }
        return "服务器繁忙(" + response.code() + ")，请稍后重试";
    }
}
