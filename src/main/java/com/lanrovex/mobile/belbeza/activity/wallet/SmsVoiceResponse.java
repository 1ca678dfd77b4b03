package com.lanrovex.mobile.belbeza.activity.wallet;

import com.lanrovex.mobile.belbeza.event.ResponseEvent;

import retrofit2.Response;

/**
 * Outcome of the voice code request, posted on EventBus by RpcCallbacks for Setmobilepaymentpassword.
 */
public class SmsVoiceResponse extends ResponseEvent {

    public SmsVoiceResponse(Response<?> response) {
        super(response);
    }

    public SmsVoiceResponse(Throwable error) {
        super(error);
    }

    public boolean isSuccessful() {
        return isSuccess();
    }

    public Object getBody() {
        return getData();
    }
}
