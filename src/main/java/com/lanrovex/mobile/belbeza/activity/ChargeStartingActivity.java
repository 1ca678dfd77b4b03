/*
 * Shows the charge-start page after a scan: it plays a one-shot animation, swaps in a second dot
 * animation after two seconds, and hands the order id to OrderStatusPoller with this activity as
 * listener. The poller's callbacks drive navigation: a "充电中" status opens ChargingActivity and an
 * "订单失败" status shows a failure dialog. The active and stopped flags, flipped by status changes
 * and lifecycle callbacks, are what the listener methods report back to the poller.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.order.OrderStatusPoller;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.DialogBuilder;
import com.draleno.module.rpc.response.charge.ChargeOrder;

/**
 * 扫码后的充电启动页
 */
public class ChargeStartingActivity extends BaseActivity implements OrderStatusPoller.OrderStatusListener {

    private ChargeOrder order;

    private View animDotView;

    /**
     * Packs the order as a serializable extra keyed by ChargeOrder's class name; onCreate reads it
     * back with the same key, so the two must stay in step.
     */
    public static Intent createIntent(Activity activity, ChargeOrder order) {
        Intent intent = new Intent(activity, ChargeStartingActivity.class);
        intent.putExtra(ChargeOrder.class.getName(), order);
        return intent;
    }

    private void startPolling() {
        // With no order extra, no polling starts and the page just shows its animation until
        // closed.
        if (order != null) {
            OrderStatusPoller.poll(order.getOrderId(), this);
        }
    }

    @Override
    public void onChargeStatusChanged(String status) {
        // Clearing active before leaving makes canContinue return false so polling ends; any other
        // status leaves active set and polling goes on.
        if ("充电中".equals(status)) {
            active = false;
            startActivity(ChargingActivity.createIntent(this, order));
            finish();
        } else if ("订单失败".equals(status)) {
            active = false;
            new DialogBuilder.ConfirmDialogBuilder(this)
                    .build()
                    .setMessage("电桩启动失败，请再次尝试或\n选择其它电桩进行扫码充电")
                    .setButtonText("我知道了")
                    .setClickListener(new DialogBuilder.DialogClickListener() {
                        @Override
                        public void onClick(String clickChar, DialogBuilder dialog) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    // polling continues only while this is true
    private volatile boolean active = true;
    /**
     * Set in onStop and cleared in onResume; the poller sees it through isStopped.
     */
    private volatile boolean stopped = false;

    @Override
    public boolean isStopped() {
        return stopped;
    }

    @Override
    public boolean canContinue() {
        // Polling needs both this page's flag and whatever the base activity's canContinue
        // reports.
        return active && super.canContinue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends polling whichever way the page goes away, including back navigation that skips both
        // status branches.
        active = false;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_starting);
        setTitle("启动充电");
        View animView = findViewById(R.id.view_anim);
        animDotView = findViewById(R.id.view_anim_dot);
        AnimationDrawable animation = (AnimationDrawable) animView.getBackground();
        if (animation != null && !animation.isRunning()) {
            // The first animation plays once; after 2000 ms the dot view gets anim_starting2 as
            // its background and starts it, with no setOneShot call on that one.
            animation.setOneShot(true);
            animation.start();
        }
        animDotView.postDelayed(new Runnable() {
            @Override
            public void run() {
                animDotView.setBackgroundResource(R.drawable.anim_starting2);
                AnimationDrawable anim = (AnimationDrawable) animDotView.getBackground();
                if (anim != null && !anim.isRunning()) {
                    anim.start();
                }
            }
        }, 2000);
        // Uses the same key as createIntent; polling starts only after the order is read.
        order = (ChargeOrder) getIntent().getSerializableExtra(ChargeOrder.class.getName());
        startPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }
}
