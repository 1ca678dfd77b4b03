/*
 * Looks up the state of a charging order on the server and reacts to it in one of two ways. query
 * sends one asynchronous request and, based on the returned status, opens the matching charge
 * screen or shows a failure dialog. startPolling instead runs StatusPollingTask on a new thread,
 * which requests the status every three seconds and passes each result to StatusHandler. The
 * handler delivers the result on the looper of the thread that called startPolling, to a
 * StatusCallback it holds only weakly. Polling continues while that callback is reachable and
 * reports canContinue, and no request is made while it reports isPaused.
 */
package com.lanrovex.mobile.belbeza.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.activity.charge.ChargeFinishedActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStartingActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargingActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.OrderStatusEntry;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;

import java.io.IOException;
import java.lang.ref.WeakReference;

import app.toast.ToastUtils;
import api.RpcManager;
import org.greenrobot.eventbus.EventBus;
import event.ChargingListReloadEvent;
import callback.ApiCallback;
import retrofit2.Response;

public class ChargeOrderStatus {

    /**
     * True for exactly the four status strings that query routes to ChargeStartingActivity (the
     * first) or ChargingActivity (the other three); any other value, including null, gives false
     * because equals is called on the literals.
     */
    public static boolean isInProgress(String status) {
        return "启动中".equals(status)
                || "充电中".equals(status)
                || "停止中".equals(status)
                || "结算中".equals(status);
    }

    /**
     * canContinue is read on both the polling thread and the handler's thread, isPaused only on
     * the polling thread, and onSuccess and onFailed run on the handler's looper.
     */
    public interface StatusCallback {
        boolean canContinue();

        boolean isPaused();

        void onSuccess(String status);

        void onFailed();

    }

    /**
     * The task, and with it the StatusHandler, is built on the calling thread before the new
     * thread starts, so the handler binds to this thread's Looper; the caller must have one, or
     * the Handler constructor throws. The callback is held only weakly, so the caller must keep
     * its own reference or polling ends once the callback is collected.
     */
    public static void startPolling(final String orderNumber, StatusCallback callback) {
        new Thread(new StatusPollingTask(orderNumber, callback)).start();
    }

    /**
     * Same as the three-argument form with finishAfterStart false, so the current activity stays
     * open after the next screen starts.
     */
    public static void query(final Activity activity, final ChargingListEntity entry) {
        query(activity, entry, false);
    }

    /**
     * Fetches the status once without blocking and writes it into entry before choosing a screen,
     * so the started activity receives the updated entry. finishAfterStart closes the current
     * activity only when a screen was actually started, never after the dialog or the toast.
     */
    public static void query(Activity activity, final ChargingListEntity entry, final boolean finishAfterStart) {
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        api.selectOrderStatus(entry.getOrderNumber(), app_stoken)
                .enqueue(new ApiCallback<LanrovexApiBase<OrderStatusEntry>>(activity) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<OrderStatusEntry> response) {
                        // An error response or null data leaves everything untouched; a status
                        // matching none of the branches below only updates entry.
                        if (!response.isError()) {
                            if (response.getData() == null) {
                                return;
                            }
                            String orderStatus = response.getData().getOrderStatus();
                            entry.setStatus(orderStatus);

                            if ("启动中".equals(orderStatus)) {
                                Activity activity = getActivity();
                                // Each branch fetches the activity again and checks canContinue
                                // before using it, because the response arrives asynchronously.
                                if (canContinue(activity)) {
                                    activity.startActivity(ChargeStartingActivity.createIntent(activity, entry));
                                    if (finishAfterStart) {
                                        activity.finish();
                                    }
                                }
                            } else if ("充电中".equals(orderStatus)
                                    || "停止中".equals(orderStatus)
                                    || "结算中".equals(orderStatus)) {
                                Activity activity = getActivity();
                                if (canContinue(activity)) {
                                    // The charging screen opens only when isFastClick returns
                                    // true; otherwise only a toast is shown, and finishAfterStart
                                    // has no effect.
                                    if (AppHelper.isFastClick()) {
                                        activity.startActivity(ChargingActivity.createIntent(activity, entry));
                                        if (finishAfterStart) {
                                            activity.finish();
                                        }
                                    } else {
                                        ToastUtils.showToast("请不要重复点击");
                                    }
                                }
                            } else if ("订单失败".equals(orderStatus)) {
                                Activity activity = getActivity();
                                if (canContinue(activity)) {
                                    // The single button posts ChargingListReloadEvent on the
                                    // default EventBus; the current activity is not finished on
                                    // this path.
                                    new AlertDialog.Builder(activity)
                                            .message("订单失败，请联系客服")
                                            .singleButton()
                                            .positiveClick(new AlertDialog.PositiveClickListener() {
                                                @Override
                                                public void onClick(String what, AlertDialog bindCityDialog) {
                                                    EventBus.getDefault().post(new ChargingListReloadEvent());
                                                }
                                            })
                                            .show();
                                }
                            } else if ("支付成功".equals(orderStatus)) {
                                Activity activity = getActivity();
                                if (canContinue(activity)) {
                                    // The finished screen receives only the order number, not the
                                    // entry.
                                    activity.startActivity(ChargeFinishedActivity.createIntent(activity, entry.getOrderNumber()));
                                    if (finishAfterStart) {
                                        activity.finish();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    public static class StatusPollingTask implements Runnable {
        public StatusHandler handler;
        public String orderNumber;
        public boolean wasPaused = false;

        public StatusPollingTask(String orderNumber, StatusCallback callback) {
            handler = new StatusHandler(callback);
            this.orderNumber = orderNumber;
        }

        /**
         * Wraps the status in a Message with what 0 and sends it to handler, moving it from the
         * polling thread to the handler's looper; handleMessage reads obj back as a String and
         * does not look at what.
         */
        public final void postStatus(String status) {
            Message message = Message.obtain();
            message.what = 0;
            message.obj = status;
            handler.sendMessage(message);
        }

        @Override
        public void run() {
            BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
            // The token is read once before the loop, so every request in this polling run uses
            // the same value.
            String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
            // Checked before every iteration; it turns false once the callback is collected or its
            // canContinue returns false, which ends the thread.
            while (handler.shouldContinue()) {
                // While paused no request is made and the loop re-checks both conditions
                // immediately, without the three-second sleep.
                if (handler.isCallbackPaused()) {
                    if (!wasPaused) {
                        wasPaused = true;
                    }
                    continue;
                }

                wasPaused = false;
                try {
                    // execute blocks this thread until the response arrives; a non-2xx response,
                    // an empty body, an error flag or null data all skip posting and go on to the
                    // sleep.
                    Response<LanrovexApiBase<OrderStatusEntry>> response = api.selectOrderStatus(orderNumber, app_stoken).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        LanrovexApiBase<OrderStatusEntry> res = response.body();
                        if (!res.isError()) {
                            OrderStatusEntry entry = res.getData();
                            if (entry != null) {
                                postStatus(entry.getOrderStatus());
                            }
                        }
                    }
                    // A running poll therefore issues at most one request per 3000 ms plus request
                    // time; an interrupt only shortens the current wait and the loop keeps going.
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    Log.e("selectOrderStatus====", "error:" + e.getMessage());
                }
            }
        }
    }

    /**
     * The polling thread calls shouldContinue and isCallbackPaused directly, while status messages
     * are handled on the looper this Handler was created on.
     */
    public static class StatusHandler extends Handler {
        /**
         * A weak reference does not keep the callback alive; once it is collected, all three
         * methods below treat it as gone.
         */
        public WeakReference<StatusCallback> callback;

        public StatusHandler(StatusCallback callback) {
            this.callback = new WeakReference<>(callback);
        }

        public boolean shouldContinue() {
            if (this.callback == null) {
                return false;
            }
            StatusCallback callback = this.callback.get();
            if (callback == null) {
                return false;
            }
            return callback.canContinue();
        }

        /**
         * A collected callback counts as not paused; the loop still ends because shouldContinue
         * already returns false for it.
         */
        public boolean isCallbackPaused() {
            if (this.callback == null) {
                return false;
            }
            StatusCallback callback = this.callback.get();
            if (callback == null) {
                return false;
            }
            return callback.isPaused();
        }

        @Override
        public void handleMessage(Message msg) {
            if (callback == null) return;
            StatusCallback lCallback = callback.get();
            if (lCallback == null) {
                return;
            }
            // Checked again because a message can arrive after the callback stopped accepting
            // updates; then onFailed is called instead of onSuccess, once per pending message.
            if (lCallback.canContinue()) {
                lCallback.onSuccess((String) msg.obj);
            } else {
                lCallback.onFailed();
            }
        }
    }

}
