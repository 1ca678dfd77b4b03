package com.draleno.module.rpc;

import api.RpcManager;

/**
 * Retrofit services of the app's servers, for the current environment (see RpcManager).
 */
public class ServiceFactory {

    public static <T> T createService(Class<T> service) {
        return RpcManager.getApi(service);
    }
}
