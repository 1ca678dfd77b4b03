package com.lanrovex.mobile.belbeza.activity.wallet;

import com.lanrovex.mobile.belbeza.event.ResponseEvent;

import retrofit2.Response;

/**
 * Outcome of the SMS code request, posted on EventBus by RpcCallbacks for Setmobilepaymentpassword.
 */
public class SmsSendResponse extends ResponseEvent {

    public SmsSendResponse(Response<?> response) {
        super(response);
    }

    public SmsSendResponse(Throwable error) {
        super(error);
    }

    public boolean isSuccessful() {
        return isSuccess();
    }

    public Object getBody() {
        return getData();
    }
}
