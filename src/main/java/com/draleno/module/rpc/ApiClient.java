package com.draleno.module.rpc;

import api.RpcManager;

/**
 * Retrofit services of the app's servers, for the current environment (see RpcManager).
 */
public class ApiClient {

    public static <T> T create(Class<T> service) {
        return RpcManager.getApi(service);
    }

    public static <T> T createService(Class<T> service) {
        return RpcManager.getApi(service);
    }
}
