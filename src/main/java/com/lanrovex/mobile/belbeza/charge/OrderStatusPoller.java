package com.lanrovex.mobile.belbeza.charge;

import android.app.Activity;

import com.draleno.module.rpc.response.charge.ChargeOrder;
import com.lanrovex.mobile.belbeza.api.ChargeOrderStatus;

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

    /**
     * Opens the screen that matches the order's current status (ChargeOrderStatus.query).
     */
    public static void navigate(Activity activity, ChargeOrder order, boolean finishAfterStart) {
        ChargeOrderStatus.query(activity, order, finishAfterStart);
    }
}
