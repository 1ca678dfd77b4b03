package com.lanrovex.mobile.belbeza.activity.wallet;

import com.draleno.module.rpc.response.ApiResponse;
import com.lanrovex.mobile.belbeza.event.ResponseEvent;

import retrofit2.Response;

/**
 * Outcome of the "is a trade password set" query, posted on EventBus by RpcCallbacks for PaymentSecurity.
 */
public class TradePwdResponse extends ResponseEvent {

    public TradePwdResponse(Response<?> response) {
        super(response);
    }

    public TradePwdResponse(Throwable error) {
        super(error);
    }

    public boolean isSuccessful() {
        return isSuccess();
    }

    @SuppressWarnings("unchecked")
    public ApiResponse<String> getBody() {
        return (ApiResponse<String>) getData();
    }
}
