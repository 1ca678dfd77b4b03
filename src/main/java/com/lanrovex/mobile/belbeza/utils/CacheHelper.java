package com.lanrovex.mobile.belbeza.utils;

import android.content.Context;

import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.rpc.response.ehuodiapi.HotCarEntry;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.draleno.module.rpc.response.loginapi.Result;

/**
 * The cached login result ("resultkey") and party info ("authkey") of the session, as written by
 * the login screens and the owner-info loaders through CacheUtil.
 */
public class CacheHelper {

    public static final String RESULT_KEY = "resultkey";
    public static final String PARTY_INFO_KEY = "authkey";

    public static Result cachedResult;
    public static NewPartyInfoEntity cachedPartyInfo;
    public static HotCarEntry cachedHotCar;

    /**
     * The login result as stored under "resultkey"; logout removes that key, so a logged-out
     * session gets an empty Result (null token and party id), never null.
     */
    public static Result getCachedResult() {
        Context context = BaseApplication.getInstance();
        if (context != null) {
            Object stored = CacheUtil.readObject(context, RESULT_KEY);
            cachedResult = stored instanceof Result ? (Result) stored : null;
        }
        return cachedResult != null ? cachedResult : new Result();
    }

    public static Result getLoginInfo() {
        return getCachedResult();
    }

    /**
     * The party info kept in memory; read once from "authkey" when none is held yet. Null when
     * none was ever loaded.
     */
    public static NewPartyInfoEntity getCachedPartyInfo() {
        if (cachedPartyInfo == null && BaseApplication.getInstance() != null) {
            Object stored = CacheUtil.readObject(BaseApplication.getInstance(), PARTY_INFO_KEY);
            if (stored instanceof NewPartyInfoEntity) {
                cachedPartyInfo = (NewPartyInfoEntity) stored;
            }
        }
        return cachedPartyInfo;
    }

    public static NewPartyInfoEntity getPartyInfo() {
        return getCachedPartyInfo();
    }

    public static NewPartyInfoEntity getUserInfo() {
        return getCachedPartyInfo();
    }
}
