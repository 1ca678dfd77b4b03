/*
 * Fetches the signed-in owner's profile over RPC and updates local session state. loadOwnerInfo
 * reads the token from UserSession and sends the request. On a non-error reply with data, it
 * replaces UserSession.userInfo and stores the entity under "authkey" in both CacheUtil and
 * ConfigManager. It also saves the mobile number when one is present, opens SelectBusinessActivity
 * when no tenant is chosen and several exist, then binds push. fetchOwnerInfo and load only pass
 * through to loadOwnerInfo.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.activity.SelectBusinessActivity;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.SaveData;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.ShuttleApiBase;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.belbeza.push.PushManager;

import api.RpcManager;
import callback.ApiCallback;
import config.AppConfig;

import retrofit2.Call;

public class OwnerInfoLoader {

    public static final int REQUEST_CODE = 123;


    public static void loadOwnerInfo(final Activity activity) {
        // The token is read when the call is made, so the user info must already be set.
        String token = UserSession.getUserInfo().getApp_stoken();

        RpcManager.create(BelbeZaNewApi.class)
                .getOwnerInfo(token).enqueue(new ApiCallback<ShuttleApiBase<NewPartyInfoEntity>>(activity) {
            @Override
            public void onFinish(Call<ShuttleApiBase<NewPartyInfoEntity>> call, boolean hasError) {
                super.onFinish(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull ShuttleApiBase<NewPartyInfoEntity> it) {
                super.onSuccess(it);
                // Error replies and empty data leave the stored session and caches as they were.
                if (!it.isError()) {
                    NewPartyInfoEntity entity = it.getData();
                    if (entity != null) {
                        UserSession.userInfo = entity;
                        CacheUtil.saveObject(activity, "authkey", entity);
                        ConfigManager.getInstance().putObject("authkey", entity);
                        if (!TextUtils.isEmpty(entity.getMobilenumber())) {
                            SaveData.putString(AppConfig.KEY_USER_MOBILE, entity.getMobilenumber());
                        }

                        // The selection screen opens only with an empty tenant code and more than
                        // one tenant. A single tenant, or a null list, opens nothing.
                        if (TextUtils.isEmpty(entity.getTenantCode())) {
                            if (entity.getTenantList() != null && entity.getTenantList().size() > 1)
                                SelectBusinessActivity.start(activity);
                        }
                        // Runs after the session has been updated, whether or not the selection
                        // screen was opened.
                        PushManager.Companion.getInstance().bind();
                    }
                }
            }
        });
    }

    public static void fetchOwnerInfo(Activity activity) {
        loadOwnerInfo(activity);
    }

    public static void load(Activity activity) {
        loadOwnerInfo(activity);
    }
}
