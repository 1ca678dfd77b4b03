package com.lanrovex.mobile.belbeza.activity.wallet;

import com.lanrovex.mobile.belbeza.event.ResponseEvent;

import retrofit2.Response;

/**
 * Outcome of the set / forget trade password request, posted on EventBus by RpcCallbacks for Setmobilepaymentpassword_two.
 */
public class ResultEvent extends ResponseEvent {

    public ResultEvent(Response<?> response) {
        super(response);
    }

    public ResultEvent(Throwable error) {
        super(error);
    }

    public Object getResult() {
        return getData();
    }
}
