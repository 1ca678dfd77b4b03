package com.lanrovex.mobile.belbeza.utils;

/**
 * The number texts of FormatUtils2 under the name the store list uses.
 */
public class DecimalFormatUtils extends FormatUtils2 {
}
