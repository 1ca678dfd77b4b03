package com.lanrovex.mobile.belbeza.charge;

/**
 * Polls a charge order's status after a stop request, as order.OrderStatusPoller does, and reports
 * each status to the charging screen through onStopResult while it wants to go on.
 */
public class OrderStatusPoller extends com.lanrovex.mobile.belbeza.order.OrderStatusPoller {

    public interface OrderStatusListener extends com.lanrovex.mobile.belbeza.order.OrderStatusPoller.OrderStatusListener {

        void onStopResult(String status);

        @Override
        default void onChargeStatusChanged(String status) {
            onStopResult(status);
        }
    }

    public static void start(String orderNumber, OrderStatusListener listener) {
        poll(orderNumber, listener);
    }
}
