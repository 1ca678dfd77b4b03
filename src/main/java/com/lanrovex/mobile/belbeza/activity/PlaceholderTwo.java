/*
 * Empty final class; it holds no fields, methods or state.
 */
package com.lanrovex.mobile.belbeza.activity;

public final class PlaceholderTwo {
}
