package util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts as the server sends them (decimal strings).
 */
public class AmountUtils {

    /** True for a missing, blank or non-numeric amount. */
    public static boolean isEmptyAmount(String amount) {
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(amount.trim())) {
            return true;
        }
        try {
            new BigDecimal(amount.trim());
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** Two decimals, e.g. "1200" gives "1200.00"; a non-numeric amount comes back as it is, null as "". */
    public static String formatAmount(String amount) {
        if (isEmptyAmount(amount)) {
            return amount == null ? "" : amount;
        }
        return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
