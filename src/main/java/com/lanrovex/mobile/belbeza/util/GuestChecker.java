package com.lanrovex.mobile.belbeza.util;

import com.lanrovex.mobile.belbeza.utils.LoginChecker;

/**
 * The session checks of LoginChecker; a guest is a visitor who is not logged in.
 */
public class GuestChecker extends LoginChecker {

    public static boolean isGuest() {
        return !isLoggedIn();
    }
}
