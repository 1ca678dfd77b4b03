package com.lanrovex.mobile.belbeza.util;

import android.content.Context;

import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.DeviceUtil;
import com.draleno.module.rpc.response.ehuodiapi.AuthInfo;
import com.draleno.module.rpc.response.ehuodiapi.EnterpriseAuthInfo;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.draleno.module.rpc.response.loginapi.Result;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;

/**
 * The logged-in session as the screens read it: the token, party id and phone of the cached login
 * result (CacheHelper), the cached party info, and the plain values kept through CacheUtil.
 */
public class UserSession {

    public static final String KEY_PROVINCE = "now_province";
    public static final String KEY_CITY = "now_city";
    public static final String KEY_DISTRICT = "now_area";
    public static final String BANK_HINT_KEY = "bank_hint";

    private static final UserSession INSTANCE = new UserSession();

    /**
     * The owner (party) info last loaded by OwnerInfoLoader.
     */
    public static NewPartyInfoEntity userInfo;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public static UserSession getCurrent() {
        return INSTANCE;
    }

    public static UserSession getSession() {
        return INSTANCE;
    }

    public static UserSession getUserInfo() {
        return INSTANCE;
    }

    public static UserSession getLoginInfo() {
        return INSTANCE;
    }

    public static UserSession getUser() {
        return INSTANCE;
    }

    public static UserSession getUserDetail() {
        return INSTANCE;
    }

    public static Result getCachedResult() {
        return CacheHelper.getCachedResult();
    }

    public static NewPartyInfoEntity getCachedPartyInfo() {
        return CacheHelper.getCachedPartyInfo();
    }

    /**
     * The verification info UserInfoActivity saved under "authkey"; null when that key holds none.
     */
    public static EnterpriseAuthInfo getAuthInfo() {
        Object stored = CacheUtil.readObject(BaseApplication.getInstance(), CacheHelper.PARTY_INFO_KEY);
        return stored instanceof EnterpriseAuthInfo ? (EnterpriseAuthInfo) stored : null;
    }

    /**
     * The real-name review info RealNameAuth saved under "authkey"; null when that key holds none.
     */
    public static AuthInfo getCustomerInfo() {
        Object stored = CacheUtil.readObject(BaseApplication.getInstance(), CacheHelper.PARTY_INFO_KEY);
        return stored instanceof AuthInfo ? (AuthInfo) stored : null;
    }

    private static Result result() {
        return CacheHelper.getCachedResult();
    }

    /**
     * The session token (app_stoken); the backend takes it as user id and auth key too.
     */
    public String getApp_stoken() {
        return result().getApp_stoken();
    }

    public String getAppStoken() {
        return getApp_stoken();
    }

    public String getToken() {
        return getApp_stoken();
    }

    public String getUserId() {
        return getApp_stoken();
    }

    public String getAuthKey() {
        return getApp_stoken();
    }

    public String getPartyId() {
        return result().getPartyid();
    }

    public String getMobilenumber() {
        return result().getMobilenumber();
    }

    public String getMobile() {
        return getMobilenumber();
    }

    public String getMobileNumber() {
        return getMobilenumber();
    }

    public String getPhone() {
        return getMobilenumber();
    }

    public String getUserPhone() {
        return getMobilenumber();
    }

    public String getAccount() {
        return result().getAccountName();
    }

    public String getAccountNumber() {
        return result().getAccountNumber();
    }

    public String getRealName() {
        return result().getRealname();
    }

    public String getUserName() {
        return result().getPartyname();
    }

    /**
     * "个人" or "企业".
     */
    public String getUserType() {
        return result().getCustomertype();
    }

    public String getCompany() {
        return result().getOrganization();
    }

    /**
     * The party's role ("tier") type.
     */
    public String getRoleType() {
        return result().getTiertype();
    }

    /**
     * The ID-card number of the cached party info; null when none is cached.
     */
    public String getIdCardNumber() {
        NewPartyInfoEntity info = CacheHelper.getCachedPartyInfo();
        return info != null ? info.getIdcard() : null;
    }

    public String getDeviceId() {
        return DeviceUtil.getDeviceId(BaseApplication.getInstance());
    }

    public static void putString(Context context, String key, String value) {
        CacheUtil.putString(context, key, value);
    }

    public static String getString(Context context, String key) {
        return CacheUtil.getString(context, key);
    }

    public static String getValue(Context context, String key) {
        return CacheUtil.getString(context, key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        CacheUtil.putBoolean(context, key, value);
    }

    public static boolean getBoolean(Context context, String key) {
        return CacheUtil.getBoolean(context, key);
    }

    public static void saveFlag(Context context, String key, boolean value) {
        CacheUtil.putBoolean(context, key, value);
    }

    public static void save(Context context, String key, Object value) {
        CacheUtil.saveObject(context, key, value);
    }
}
