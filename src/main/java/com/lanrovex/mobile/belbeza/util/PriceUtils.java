package com.lanrovex.mobile.belbeza.util;

import java.text.DecimalFormat;

/**
 * Unit prices (per kWh) with four decimals; text that is not a number is returned as it is.
 */
public class PriceUtils {

    public static String format(String price) {
        try {
            return new DecimalFormat("#0.0000").format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
    }
}
