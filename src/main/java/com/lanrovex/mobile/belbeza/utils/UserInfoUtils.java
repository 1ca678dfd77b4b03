package com.lanrovex.mobile.belbeza.utils;

import com.draleno.module.rpc.response.loginapi.Result;

/**
 * The logged-in user's login result (token, name, phone, city) as cached by CacheHelper.
 */
public class UserInfoUtils {

    public static Result getUserInfo() {
        return CacheHelper.getCachedResult();
    }
}
