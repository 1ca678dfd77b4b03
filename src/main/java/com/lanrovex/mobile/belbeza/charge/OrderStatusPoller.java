package com.lanrovex.mobile.belbeza.charge;

import com.lanrovex.mobile.belbeza.api.ChargeOrderStatus;

/**
 * Polls a charge order's status after a stop request (ChargeOrderStatus.startPolling) and reports
 * each status to the charging screen while it wants to go on.
 */
public class OrderStatusPoller {

    public interface OrderStatusListener {
        /**
         * Polling ends once this returns false.
         */
        boolean canContinue();

        /**
         * While true (screen in the background) no request is sent.
         */
        boolean isStopped();

        void onStopResult(String status);
    }

    public static void start(String orderNumber, final OrderStatusListener listener) {
        ChargeOrderStatus.startPolling(orderNumber, new ChargeOrderStatus.StatusCallback() {
            @Override
            public boolean canContinue() {
                return listener.canContinue();
            }

            @Override
            public boolean isPaused() {
                return listener.isStopped();
            }

            @Override
            public void onSuccess(String status) {
                listener.onStopResult(status);
            }

            @Override
            public void onFailed() {
                // A failed request is retried by the next poll.
            }
        });
    }
}
