package com.draleno.module.rpc.response;

/**
 * The outcome of a call as the wallet screens read it from a reply envelope: the result
 * ("success" or an error), the server's message and the data.
 */
public interface ApiResult<T> {

    String getStatus();

    String getMessage();

    T getData();
}
