package com.lanrovex.mobile.belbeza.push;

import android.content.Context;

import com.belbeza.push.PushManager;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;

/**
 * The app's side of push: keeps the vendor channel and token handed over by the home screen and
 * binds the push client to the logged-in user.
 */
public class HLPushManager {

    private static volatile HLPushManager instance;

    private Context context;
    private String pushType;
    private String pushToken;

    public static HLPushManager getInstance() {
        if (instance == null) {
            synchronized (HLPushManager.class) {
                if (instance == null) {
                    instance = new HLPushManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The vendor channel (e.g. "HUAWEIPUSH") and the token it issued.
     */
    public void initPush(String pushType, String pushToken) {
        this.pushType = pushType;
        this.pushToken = pushToken;
    }

    public String getPushType() {
        return pushType;
    }

    public String getPushToken() {
        return pushToken;
    }

    /**
     * Binding needs the session token, so it happens only while logged in.
     */
    public void bindPush() {
        if (LoginChecker.isLoggedIn()) {
            PushManager.Companion.getInstance().bind();
        }
    }

    /**
     * Forgets the vendor registration (on logout).
     */
    public void deletePush() {
        pushType = null;
        pushToken = null;
    }
}
