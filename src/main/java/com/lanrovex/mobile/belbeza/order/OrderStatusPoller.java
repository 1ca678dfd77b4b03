package com.lanrovex.mobile.belbeza.order;

import com.lanrovex.mobile.belbeza.api.ChargeOrderStatus;

/**
 * Polls a starting charge order's status (ChargeOrderStatus.startPolling) and reports each status
 * to the starting screen while it wants to go on.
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

        void onChargeStatusChanged(String status);
    }

    public static void poll(String orderNumber, final OrderStatusListener listener) {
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
                listener.onChargeStatusChanged(status);
            }

            @Override
            public void onFailed() {
                // A failed request is retried by the next poll.
            }
        });
    }
}
