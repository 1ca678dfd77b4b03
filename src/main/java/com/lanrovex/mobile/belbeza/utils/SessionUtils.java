package com.lanrovex.mobile.belbeza.utils;

/**
 * The session checks of LoginChecker under the name most screens use.
 */
public class SessionUtils extends LoginChecker {
}
