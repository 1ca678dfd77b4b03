package com.lanrovex.mobile.belbeza.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.VCodeLoginActivity;
import com.lanrovex.mobile.belbeza.push.HLPushManager;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.belbeza.push.PushManager;

public class LoginChecker {

    /**
     * Only opens the verification-code login screen; it does not check or clear any cached login
     * state.
     */
    public static void startLogin(Activity activity) {
        activity.startActivity(VCodeLoginActivity.createPlainIntent(activity));
    }

    /**
     * 判断当前默认租户类型是否为HGC
     */
    public static boolean isHgcTenant() {
        // A missing party info or default tenant counts as not HGC rather than failing.
        if (CacheHelper.getCachedPartyInfo() == null || CacheHelper.getCachedPartyInfo().getDefaultTenant() == null){
            return false;
        }
        return "HGC".equals(CacheHelper.getCachedPartyInfo().getDefaultTenant().getTenantType());
    }

    /**
     * 缓存中app_stoken和partyid都不为空时返回true，否则返回false
     */
    public static boolean isLoggedIn() {
        // Both the token and the party id must be non-empty; having only one of them counts as
        // logged out.
        if (TextUtils.isEmpty(CacheHelper.getCachedResult().getApp_stoken())) return false;
        if (TextUtils.isEmpty(CacheHelper.getCachedResult().getPartyid())) return false;
        return true;
    }

    /**
     * 清除用户数据并返回主页
     */
    public static void logout(Activity activity) {
        // Order is unbind push, clear cached result, clear MMKV, delete push, then go home. Any
        // exception quietly skips all remaining steps, including the navigation home.
        try {
            PushManager.Companion.getInstance().unBind();
            CacheUtil.cleaData(BaseApplication.getInstance(), "resultkey");
            MmkvStore.getInstance().clear2();
            HLPushManager.getInstance().deletePush();
            Intent intent = new Intent(activity, HomeActivity.class);
            // The parameter type is Activity, so this test is true only for a null activity; then
            // the later startActivity call throws and the catch swallows it.
            if (!(activity instanceof Activity)) {
                // 在Activity外开启
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                // 在Activity中开启
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            activity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Opens the login screen in its normal login mode.
     */
    public static void toLogin(Activity activity) {
        activity.startActivity(VCodeLoginActivity.createLoginIntent(activity));
    }

    /**
     * Same check as isHgcTenant: the default tenant's type is HGC.
     */
    public static boolean isHgcAccount() {
        return isHgcTenant();
    }

    /**
     * The session works under a business (tenant): the cached party info has a default tenant
     * with a code.
     */
    public static boolean isTenantMode() {
        NewPartyInfoEntity info = CacheHelper.getCachedPartyInfo();
        return info != null && info.getDefaultTenant() != null
                && !TextUtils.isEmpty(info.getDefaultTenant().getTenantCode());
    }

    public static boolean isTenantAccount() {
        return isTenantMode();
    }

    public static boolean isBusinessTenant() {
        return isTenantMode();
    }

    /**
     * Vehicles outside the tenant (external) carry no tenant data, so they are restricted while
     * working under a tenant.
     */
    public static boolean isExternalRestricted() {
        return isTenantMode();
    }

    /**
     * The default tenant's type is DEVICE (cars are listed by device id).
     */
    public static boolean isDeviceTenant() {
        NewPartyInfoEntity info = CacheHelper.getCachedPartyInfo();
        return info != null && info.getDefaultTenant() != null
                && "DEVICE".equals(info.getDefaultTenant().getTenantType());
    }

    /**
     * Tier type "4" is the individual car owner (the tier that has member levels).
     */
    public static boolean isCarOwner() {
        NewPartyInfoEntity info = CacheHelper.getCachedPartyInfo();
        String tierType = info != null ? info.getTiertype() : CacheHelper.getCachedResult().getTiertype();
        return "4".equals(tierType);
    }

    /**
     * A visitor (guest) is not logged in.
     */
    public static boolean isVisitor() {
        return !isLoggedIn();
    }

    /**
     * Under a tenant, only rentals already started may be opened.
     */
    public static boolean isRestrictedAccount() {
        return isTenantMode();
    }

    /**
     * Device tenants identify cars by device id instead of link id.
     */
    public static boolean matchByDeviceId() {
        return isDeviceTenant();
    }

}
