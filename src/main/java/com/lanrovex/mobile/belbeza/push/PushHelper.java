/*
 * Sends the push lifecycle calls (init, bind, receive, read, unbind) to the server as asynchronous
 * BelbeZaNewApi requests and turns each LanrovexApiBase reply into a call on the caller's
 * Callback. A reply marked as an error becomes onFailure with a fixed-message Exception. Any other
 * reply becomes onResponse, which carries the server's data only for init and an empty string for
 * the rest. Every call except init first reads the session token from CacheHelper, so those calls
 * need a cached result to be present when they run.
 */
package com.lanrovex.mobile.belbeza.push;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.rpc.callback.ResponseCallback;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.belbeza.push.Callback;
import com.belbeza.push.IPushHelper;

import api.RpcManager;

public class PushHelper implements IPushHelper {

    @Override
    public void init(String appId, String appKey, String pkg, String cat, String logId, String clientType, final Callback callBack) {
        // Only onSuccess is overridden, so a reply that arrives but is marked as an error is still
        // routed to callBack.onFailure from inside this method.
        ResponseCallback callback = new ResponseCallback<LanrovexApiBase<String>>() {

            @Override
            public void onSuccess(LanrovexApiBase<String> response) {
                if (response.isError()) {
                    callBack.onFailure(new Exception("初始化失败"));
                } else {
                    callBack.onResponse(response.getData());
                }
            }
        };
        // The request is queued with enqueue, so init returns at once and the Callback fires
        // later; the last argument is passed as null.
        RpcManager.getApi(BelbeZaNewApi.class).initPushData(appId, appKey, pkg, cat, logId, clientType, null).enqueue(callback);
    }

    @Override
    public void bind(String appVersion, String sDKVersion, String sDKType, String regId, final Callback callBack) {
        ResponseCallback callback = new ResponseCallback<LanrovexApiBase<String>>() {

            @Override
            public void onSuccess(LanrovexApiBase<String> response) {
                if (response.isError()) {
                    callBack.onFailure(new Exception("绑定失败"));
                } else {
                    callBack.onResponse("");
                }
            }
        };
        // The token is fetched anew on each call rather than stored in a field, so bind uses
        // whatever CacheHelper holds at that moment.
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).bindPushData(token, appVersion, sDKVersion, sDKType, regId).enqueue(callback);
    }

    @Override
    public void receive(String regId, String content, final Callback callBack) {
        ResponseCallback callback = new ResponseCallback<LanrovexApiBase<String>>() {

            @Override
            public void onSuccess(LanrovexApiBase<String> response) {
                if (response.isError()) {
                    callBack.onFailure(new Exception("接受失败"));
                } else {
                    callBack.onResponse("");
                }
            }
        };
        // The timestamp is read from the device clock in milliseconds when receive runs and is
        // sent alongside the content.
        long timeStamp = System.currentTimeMillis();
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).receivePushData(token, regId, content, timeStamp).enqueue(callback);
    }

    @Override
    public void read(String msgId, final Callback callBack) {
        ResponseCallback callback = new ResponseCallback<LanrovexApiBase<String>>() {

            @Override
            public void onSuccess(LanrovexApiBase<String> response) {
                if (response.isError()) {
                    callBack.onFailure(new Exception("已读失败"));
                } else {
                    callBack.onResponse("");
                }
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).readPushData(token, msgId).enqueue(callback);
    }

    @Override
    public void unBind(String pkg, String regId, String clientType, final Callback callBack) {
        ResponseCallback callback = new ResponseCallback<LanrovexApiBase<String>>() {

            @Override
            public void onSuccess(LanrovexApiBase<String> response) {
                if (response.isError()) {
                    callBack.onFailure(new Exception("解绑失败"));
                } else {
                    callBack.onResponse("");
                }
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // unBind sends pkg, regId and clientType together with the current token; any reply data
        // is discarded and success is signalled with an empty string.
        RpcManager.getApi(BelbeZaNewApi.class).unbindPushData(token, pkg, regId, clientType).enqueue(callback);
    }
}
