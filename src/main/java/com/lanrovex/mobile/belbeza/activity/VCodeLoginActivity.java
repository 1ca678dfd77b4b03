/*
 * Completes the abstract login screen for this app. getLoginParameters builds the request from
 * config values, party constants, the saved device fingerprint, the cached login result and the
 * cached province and city. Two paths record a finished login, onLoginSuccess and
 * onUserInfoReceived. Each one clears the stored login data, builds a Result, writes it to the
 * in-memory cache, CacheUtil and MMKV under "resultkey", posts three login events, sets the ad SDK
 * user id and closes the screen. The static factories build intents for this screen with the
 * extras it reads. When EXTRA_FROM_HOME is true on launch or on a new intent, onLoginModeChanged
 * closes the other tracked activities and hands off to HomeActivity.
 */
package com.lanrovex.mobile.belbeza.activity;

import config.AppConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cj.mobile.CJMobileAd;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.common.ActivityLifecycle;
import com.draleno.module.common.SaveData;
import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.PartyUtils;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.draleno.module.loginmodule.ui.activity.AbstractLoginActivity;
import com.draleno.module.rpc.response.loginapi.Result;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ui.dialog.ReloginDialogs;

import app.model.LoginEvent;
import app.model.LoginCompleteEvent;
import event.LoginRefreshEvent;

import app.charge.model.PwdLoginResponse;

import app.charge.model.LoginResponse;

/**
 * 短信验证码登陆
 */

public class VCodeLoginActivity extends AbstractLoginActivity {

    /**
     * ACTION_AFTER_LOGIN carries an int extra set by createActionIntent, and ACTION_LOGOUT carries
     * a boolean that onLoginModeChanged forwards to HomeActivity.
     */
    public static final String ACTION_AFTER_LOGIN = "action.after.login";
    public static final String ACTION_LOGOUT = "action.logout";

    public static final Intent createPlainIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VCodeLoginActivity.class);
        return intent;
    }

    public static Intent createActionIntent(Context context, int afterLogin) {
        Intent intent = new Intent();
        intent.putExtra(ACTION_AFTER_LOGIN, afterLogin);
        intent.setClass(context, VCodeLoginActivity.class);
        return intent;
    }


    public static final String EXTRA_SHOULD_GO_LOGIN = "shouldGoLogin";
    public static final String EXTRA_FROM_HOME = "FromHomeIntent";

    /**
     * Stores the mode under "login_mode"; the fixed factories pass 5, 3 and 6, and
     * onLoginModeChanged reuses the same key for HomeActivity.
     */
    public static final Intent createLoginIntentWithMode(Context context, int mode) {
        Intent intent = new Intent();
        intent.setClass(context, VCodeLoginActivity.class);
        intent.putExtra("login_mode", mode);
        return intent;
    }

    public static final Intent createLoginIntent(Context context) {
        return createLoginIntentWithMode(context, 5);
    }

    public static final Intent createLogoutIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VCodeLoginActivity.class);
        intent.putExtra(ACTION_LOGOUT, true);
        return intent;
    }

    @Override
    public LoginParameters getLoginParameters() {
        LoginParameters loginParameters = new LoginParameters();
        loginParameters.setDatasource(AppConfig.DATA_SOURCE);
        loginParameters.setOperator("admin");
        loginParameters.setDogAk(PartyUtils.party_dog_ak);
        loginParameters.setDogSk(PartyUtils.party_dog_sk);
        loginParameters.setClientdfp(SaveData.getString("sp_frms_fingerprint", ""));
        loginParameters.setTerminal("Android");
        loginParameters.setSourceCode("2903010101");
        loginParameters.setTradetype("货主");
        loginParameters.setIdentity(AppConfig.DATA_SOURCE);
        // These come from the cached result of the session that is current before this login;
        // onLoginSuccess replaces that result only afterwards.
        loginParameters.setAppStoken(CacheHelper.getCachedResult().getApp_stoken());
        loginParameters.setPartyId(CacheHelper.getCachedResult().getPartyid());
        loginParameters.setProvince(CacheUtil.getString(this, CacheUtil.NOW_PROVINCE));
        loginParameters.setCity(CacheUtil.getString(this, CacheUtil.NOW_CITY));
        return loginParameters;
    }

    @Override
    public String getLoginTag() {
        return "guanwang";
    }

    @Override
    public boolean isNeedCaptcha() {
        // A captcha is required only while a session is already logged in.
        return SessionUtils.isLoggedIn();
    }

    @Override
    public void onLoginResult(String result) {
    }

    @Override
    public void onTieTypeReceived(String type) {
        super.onTieTypeReceived(type);
    }

    @Override
    public void onUserInfoReceived(PwdLoginResponse loginResponse, String accountName) {
        super.onUserInfoReceived(loginResponse, accountName);
        // Clearing first means the stores end up holding only what is written below; "outo_login"
        // is written after the clear so that it survives.
        clearLoginCache();
        Gson gson = new Gson();
        TypeToken<Result> typeToken = new TypeToken<Result>() {
        };
        // The Gson round trip copies fields whose JSON names match between PwdLoginResponse and
        // Result. Other Result fields keep their defaults, unlike onLoginSuccess, which sets each
        // field one by one.
        Result mLoginResultInfo = gson.fromJson(gson.toJson(loginResponse), typeToken.getType());
        CacheHelper.cachedResult = mLoginResultInfo;
        CacheUtil.saveObject(getApplication(), "resultkey", mLoginResultInfo);
        MmkvStore.getInstance().putObject("resultkey", mLoginResultInfo);

        // The account is saved only when a phone number is present; an empty one leaves the
        // previous account in place.
        if (!TextUtils.isEmpty(loginResponse.getPhoneNumber())) {
            SaveData.putString(AppConfig.KEY_ACCOUNT, loginResponse.getPhoneNumber());
        }
        CacheUtil.putString(getApplicationContext(), "outo_login", "outo_login");
        MmkvStore.getInstance().put("outo_login", "outo_login");
        // The three events go to the default EventBus in this fixed order before the screen
        // finishes.
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginCompleteEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginRefreshEvent());
        CJMobileAd.setAppUserId(loginResponse.getPartyId());
        finish();
    }


    @Override
    public void onVerifyCodeSent(String type) {
        // The type "service" opens the service agreement page, and any other value, including
        // null, opens the privacy policy page.
        if ("service".equals(type)) {
            WebLinks.openPageByTitle(this, "服务协议");
        } else {
            WebLinks.openPageByTitle(this, "隐私政策");
        }
    }

    @Override
    public void onLoginModeChanged(int newMode) {
        clearLoginCache();
        Map<String, Set<Activity>> activities = ActivityLifecycle.getInstance().getAllActivitys();
        Set<String> tags = activities.keySet();

        // Each tracked activity other than this screen and HomeActivity is finished, so
        // HomeActivity can be brought up with the login flag.
        for (Iterator iterator = tags.iterator(); iterator.hasNext(); ) {
            String s = (String) iterator.next();
            Set<Activity> activitySet = activities.get(s);
            for (Activity activity : activitySet) {
                if (activity instanceof VCodeLoginActivity) {
                } else if (activity instanceof HomeActivity) {
                } else {
                    activity.finish();
                }
            }
        }

        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra(EXTRA_SHOULD_GO_LOGIN, true);
        intent.putExtra("login_mode", newMode);
        // The logout flag from the intent that opened this screen is passed on, with false when it
        // is absent.
        intent.putExtra(ACTION_LOGOUT, getIntent().getBooleanExtra(ACTION_LOGOUT, false));
        startActivity(intent);
        // Passing 0 and 0 turns off the transition animation for the switch to HomeActivity.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onStepChanged() {
        super.onStepChanged();
    }

    public final void clearLoginCache() {
        // Removes the stored result from CacheUtil and calls clearAll on the MMKV store, so every
        // login path starts with both stores empty.
        CacheUtil.cleaData(BaseApplication.getInstance(), "resultkey");
        MmkvStore.getInstance().clearAll();
    }


    @Override
    public void onShowMessage(String msg) {
        super.onShowMessage(msg);
        if (!TextUtils.isEmpty(msg)) {
            ToastCompat.show(this, msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onLoginError(String errMsg) {
        super.onLoginError(errMsg);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReloginDialogs.dismissDialog();
        // Despite the local name, this reads EXTRA_FROM_HOME; when it is true, the screen hands
        // off to HomeActivity in verify-code mode at once.
        boolean shouldGoLogin = getIntent().getBooleanExtra(EXTRA_FROM_HOME, false);
        if (shouldGoLogin) {
            onLoginModeChanged(MODE_VERIFY_CODE);
        }
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // setIntent makes later getIntent calls, such as the ACTION_LOGOUT read in
        // onLoginModeChanged, see this intent's extras.
        setIntent(newIntent);
        boolean shouldGoLogin = getIntent().getBooleanExtra(EXTRA_FROM_HOME, false);
        if (shouldGoLogin) {
            onLoginModeChanged(MODE_VERIFY_CODE);
        }
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse, String accountName) {
        super.onLoginSuccess(loginResponse, accountName);

        clearLoginCache();
        // Each field is copied by hand from LoginResponse, so a field added to Result but not
        // copied here stays at its default after login.
        Result mLoginResultInfo = new Result();
        mLoginResultInfo.setSecuritypermission(loginResponse.getSecurityPermission());
        mLoginResultInfo.setOldpartyid(loginResponse.getOldPartyId());
        mLoginResultInfo.setPartytype(loginResponse.getPartyType());
        mLoginResultInfo.setOperatorid(loginResponse.getOperatorId());
        mLoginResultInfo.setTradetype(loginResponse.getTradeType());
        mLoginResultInfo.setOperator(loginResponse.getOperator());
        mLoginResultInfo.setPartyname(loginResponse.getPartyName());
        mLoginResultInfo.setAccountNumber(loginResponse.getAccountNumber());
        mLoginResultInfo.setMobilenumber(loginResponse.getPhoneNumber());
        mLoginResultInfo.setEmail(loginResponse.getEmail());
        mLoginResultInfo.setRealname(loginResponse.getRealName());
        mLoginResultInfo.setPartyid(loginResponse.getPartyId());
        mLoginResultInfo.setApp_stoken(loginResponse.getAppsToken());
        mLoginResultInfo.setOrganization(loginResponse.getOrganization());
        mLoginResultInfo.setTiertype(loginResponse.getTierType());
        mLoginResultInfo.setApplicationflag(loginResponse.getApplicationFlag());
        mLoginResultInfo.setTenantFlag(loginResponse.getTenantFlag());


        CacheUtil.saveObject(getApplication(), "resultkey", mLoginResultInfo);
        MmkvStore.getInstance().putObject("resultkey", mLoginResultInfo);

        CacheHelper.cachedResult = mLoginResultInfo;
        // This path saves the account name given by the base class, while onUserInfoReceived saves
        // the phone number.
        SaveData.putString(AppConfig.KEY_ACCOUNT, accountName);


        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginCompleteEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginRefreshEvent());
        CJMobileAd.setAppUserId(loginResponse.getPartyId());
        finish();

    }

    public static final Intent createHomeLoginIntent(Context context) {
        // Same as createLoginIntent, but with login mode 3 instead of 5.
        return createLoginIntentWithMode(context, 3);
    }

    public static final Intent createSpecialLoginIntent(Context context) {
        // Builds the same kind of intent with login mode 6.
        return createLoginIntentWithMode(context, 6);
    }

}
