/*
 * Wraps DataAPI behind a lazily created singleton. Init checks the context and app key, then
 * builds the server URL from the configured base plus fixed query parameters. It sets up logging,
 * sessions, start/end auto-tracking and page-leave timing, then starts DataAPI and stores the key
 * on its shared instance. The enable, disable, debug, login, logout and track calls pass straight
 * to DataAPI.
 */
package com.belbeza.track;

import android.content.Context;
import android.text.TextUtils;

import com.belbeza.track.common.AnalyticsAutoTrackEventType;
import com.belbeza.track.common.DataAPI;
import com.belbeza.track.common.HLConfigOptions;

import java.util.Map;

import org.json.JSONObject;

public class HLTrackSDK {


    private HLTrackSDK(){}

    private static volatile HLTrackSDK instance = null;

    public static HLTrackSDK getInstance() {
        // Double-checked locking: the volatile field makes the constructed instance visible to
        // other threads once it is assigned, and the inner check stops a second construction.
        if (instance==null){
            synchronized (HLTrackSDK.class){
                if (instance==null){
                    instance = new HLTrackSDK();
                }
            }
        }

        return instance;
    }

    public void init(Context context, final String appKey){

        // Logging defaults to off.
        init(context,appKey,false);

    }



    public void disableSDK() {
        DataAPI.disableSDK();
    }

    public void enableDebug(boolean enable){
        // True selects DEBUG_ONLY and false selects DEBUG_OFF, so no other debug mode can be
        // reached here.
        if (enable){
            DataAPI.sharedInstance().setDebugMode(DataAPI.DebugMode.DEBUG_ONLY);
        }else {
            DataAPI.sharedInstance().setDebugMode(DataAPI.DebugMode.DEBUG_OFF);
        }

    }

    public void enableSDK() {
        DataAPI.enableSDK();
    }


    public void login(final String userId) {
        DataAPI.sharedInstance().login(userId);
    }

    public void logout() {
        DataAPI.sharedInstance().logout();
    }

    public void track(final String eventName, final Map<String, Object> properties) {

        // The property map is turned into a JSONObject before DataAPI receives it.
        DataAPI.sharedInstance().track(eventName, new JSONObject(properties));
    }

    public void init(Context context, String appKey, boolean enableLog) {

        if (context == null) {
            throw new NullPointerException("context can not be null");
        }

        // An empty key is rejected the same way as a null one, with a NullPointerException.
        if (TextUtils.isEmpty(appKey)) {
            throw new NullPointerException("appKey can not be null");
        }
        // For example, key abc gives the base URL followed by
        // ?app_key=abc&sdk_name=hlTrackSDK&sdk_version=1.0.0&os=android.
        String serverUrl = HLTrackConfig.BASE_URL +
                "?app_key=" + appKey+
                "&sdk_name=hlTrackSDK" +
                "&sdk_version=1.0.0" +
                "&os=android";

        HLConfigOptions configOptions = new HLConfigOptions(serverUrl);
        //设置调试模式
        configOptions.enableLog(enableLog);
        configOptions.enableSession(true);
        // The flags OR together, so APP_START 1 | APP_END 2 gives 3, which leaves click and
        // screen-view auto-tracking off.
        configOptions.setAutoTrackEventType(  AnalyticsAutoTrackEventType.APP_START |
                        AnalyticsAutoTrackEventType.APP_END);
        //自动采集页面浏览时长
        configOptions.enableTrackPageLeave(true,false);
        //初始化SDK
        DataAPI.startWithConfigOptions(context, configOptions);
        DataAPI.sharedInstance().setAppKey(appKey);


    }

}
