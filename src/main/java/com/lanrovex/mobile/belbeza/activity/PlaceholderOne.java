/*
 * Declares an empty final class with no members or behavior.
 */
package com.lanrovex.mobile.belbeza.activity;

public final class PlaceholderOne {
}
