package com.lanrovex.mobile.belbeza.utils;

/**
 * The page openers of NavigationUtils under the name some screens use.
 */
public class WebLinks extends NavigationUtils {
}
