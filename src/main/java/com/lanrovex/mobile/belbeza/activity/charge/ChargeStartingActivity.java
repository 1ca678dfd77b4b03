/*
 * Shows a starting-charge screen with two frame animations while it polls the status of one
 * charging order, then either moves to the charging screen or reports failure. createIntent stores
 * the order entity in the intent under its class name, and onCreate reads it back under the same
 * key before it starts the poll through ChargeOrderStatus. Two volatile flags carry lifecycle
 * state to the StatusCallback methods: keepRunning drops on destroy or on a final status, and
 * paused follows onStop and onResume.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.api.ChargeOrderStatus;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackInputActivity;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;

public class ChargeStartingActivity extends BaseActivity implements ChargeOrderStatus.StatusCallback {

    /**
     * Cleared once a final status arrives or the screen is destroyed. canContinue combines it with
     * the base class answer.
     */
    public volatile boolean keepRunning = true;
    public volatile boolean paused = false;
    public ImageView backButton;
    public TextView titleRightView;
    public View animDotView;

    public ChargingListEntity chargingEntry;

    public static Intent createIntent(Activity activity, ChargingListEntity chargingEntry) {
        Intent intent = new Intent(activity, ChargeStartingActivity.class);
        intent.putExtra(ChargingListEntity.class.getName(), chargingEntry);
        return intent;
    }

    /**
     * Does nothing when no order entity came with the intent, so no poll starts without an order
     * number.
     */
    public final void queryOrderStatus() {
        if (chargingEntry == null) {
            return;
        }

        ChargeOrderStatus.startPolling(chargingEntry.getOrderNumber(), this);
    }

    @Override
    public boolean canContinue() {
        // Both this flag and the base class must agree, so either one turning false is enough to
        // stop.
        return keepRunning && super.canContinue();
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_starting);

        backButton = (ImageView) findViewById(R.id.img_back);
        titleRightView = (TextView) findViewById(R.id.tv_title_right);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackInputActivity.Companion.start(ChargeStartingActivity.this, "chargePage");
            }
        });

        View AnimView = findViewById(R.id.view_anim);
        animDotView = findViewById(R.id.view_anim_dot);
        // The first animation plays once. The second one, on the dot view, is swapped in and
        // started 2000 ms later from a posted runnable, so the two run one after the other.
        AnimationDrawable Anim = (AnimationDrawable) AnimView.getBackground();
        if ((Anim != null) && (!Anim.isRunning())) {
            Anim.setOneShot(true);
            Anim.start();
        }
        animDotView.postDelayed(new Runnable() {
            @Override
            public void run() {
                animDotView.setBackgroundResource(R.drawable.anim_starting2);
                AnimationDrawable Anim = (AnimationDrawable) animDotView.getBackground();
                if ((Anim != null) && (!Anim.isRunning())) {
                    Anim.start();
                }
            }
        }, 2000);

        // Must stay before queryOrderStatus, which returns early while this field is still null.
        chargingEntry = (ChargingListEntity) getIntent().getSerializableExtra(ChargingListEntity.class.getName());

        queryOrderStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keepRunning = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = true;
    }

    @Override
    public void onSuccess(String type) {
        // On the charging status the flag is cleared first so canContinue turns false. Then the
        // charging screen opens and this one finishes.
        if ("充电中".equals(type)) {
            keepRunning = false;
            // The charging screen picks its state from the entry's status.
            chargingEntry.setStatus(type);
            startActivity(ChargingActivity.createIntent(this, chargingEntry));
            finish();
        }
        else if ("订单失败".equals(type)) {
            keepRunning = false;
            new AlertDialog.Builder(this).singleButton()
                    .message("电桩启动失败，请再次尝试或\n选择其它电桩进行扫码充电")
                    .positive("我知道了").positiveClick(new AlertDialog.PositiveClickListener() {
                @Override
                public void onClick(String what, AlertDialog dialog) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    public void onFailed() {

    }
}
