package com.lanrovex.mobile.belbeza.api;

/**
 * Whether a scanned order's status is one of an order still running (ChargeOrderStatus).
 */
public class OrderStatusChecker {

    public static boolean isValidStatus(String status) {
        return ChargeOrderStatus.isInProgress(status);
    }
}
