package com.draleno.module.common.utils;

import com.lanrovex.mobile.belbeza.util.UserSession;

public class CommonUtil {

    /**
     * The wallet owner number of the logged-in user: the session's auth key.
     */
    public static String getOwnerNo() {
        return UserSession.getInstance().getAuthKey();
    }
}
