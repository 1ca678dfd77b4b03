/*
 * Shows a live charging session for the order passed in the launching Intent and carries it
 * through to a stop. onCreate binds the views, reads the order, picks the starting screen from the
 * order's status and then queries the server once. A Handler loop can repeat that status query
 * every two minutes, and showChargeStatus redraws the readings and may switch screens. The stop
 * button asks for confirmation, sends a stop request and then hands the order id to
 * OrderStatusPoller, with this activity as the listener that receives onStopResult and answers
 * canContinue and isStopped. The polling and stopped flags and the currentState marker are shared
 * across these paths, and onDestroy ends the Handler loop.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.charge.OrderStatusPoller;
import com.lanrovex.mobile.belbeza.util.DialogHelper;
import com.lanrovex.mobile.belbeza.util.TextViewBinder;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.DialogBuilder;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.callback.ResponseCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.charge.ChargeOrder;
import com.draleno.module.rpc.response.ehuodiapi.ChargeStatus;
import com.draleno.module.rpc.response.ehuodiapi.StopChargeResult;

import java.text.DecimalFormat;

import retrofit2.Call;

public class ChargingActivity extends BaseActivity implements View.OnClickListener,
        OrderStatusPoller.OrderStatusListener {

    //定时从服务端更新充电状态的时间间隔,default:two minutes
    private static final int REFRESH_INTERVAL_MS = 120000;

    /**
     * Read from the Intent in loadOrder. Every server call on this screen uses its order id.
     */
    private ChargeOrder order;
    private TextView socText;
    private TextView voltageText;
    private TextView currentText;
    private TextView powerText;
    private TextView orderNumberText;
    private TextView stationNameText;
    private TextView connectorIdText;
    private TextView createDateText;
    private ImageView chargingAnimView;

    private View stopButton;
    private TextView stopText;
    private ProgressBar loadingBar;
    private LinearLayout socLayout;
    private LinearLayout dateLayout;
    private LinearLayout chargingLayout;
    private LinearLayout finishingLayout;
    /**
     * Marks which screen is showing. Each show*State method writes its own value here and skips
     * all of its work when the field already holds that value.
     */
    private String currentState;

    /**
     * Latest successful status response. It stays null until one arrives, and stopCharge does
     * nothing while it is null.
     */
    private ChargeStatus chargeStatus;
    /**
     * Created during activity construction, so it is bound to the main thread's looper and
     * pollRunnable runs on the UI thread.
     */
    private Handler handler = new Handler();


    /**
     * Returned, combined with the base class check, by canContinue. It is cleared by a final stop
     * result and by onDestroy, and set again by each checkChargeResult call.
     */
    private volatile boolean polling = true;
    /**
     * True from onStop until the next onResume, and reported through isStopped.
     */
    private volatile boolean stopped = false;

    /**
     * 定时从服务端更新充电状态
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // The query is asynchronous, so the next run is scheduled without waiting for an
            // answer. The loop keeps re-posting itself until onDestroy removes it.
            queryChargeStatus();
            handler.postDelayed(this,REFRESH_INTERVAL_MS);
        }
    };

    /**
     * 创建充电中页面的Intent
     * @param activity 启动Activity
     * @param order 充电订单信息
     */
    public static Intent createIntent(Activity activity,ChargeOrder order) {
        Intent intent = new Intent(activity,ChargingActivity.class);
        // The key is the ChargeOrder class name, and loadOrder reads back the same key.
        intent.putExtra(ChargeOrder.class.getName(),order);
        return intent;
    }

    /**
     * 启动充电动画
     * @param drawable 动画图片
     */
    private void startChargingAnimation(int drawable) {
        // Setting the resource replaces the current background, so the getBackground call below
        // returns the newly inflated animation.
        chargingAnimView.setBackgroundResource(drawable);
        AnimationDrawable animationDrawable = (AnimationDrawable)
                chargingAnimView.getBackground();
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    /**
     * 显示充电状态
     * @param chargeStatus 充电状态
     * @param order 充电订单信息
     */
    private void showChargeStatus(ChargeStatus chargeStatus,ChargeOrder order) {
        if (chargeStatus != null) {
            if (socText != null) {
                // A positive SOC is shown with at most two decimals: 45.678 becomes "45.68" and
                // 50.0 becomes "50". Zero or a negative value shows "0.00". The layout is made
                // visible in both cases.
                if (chargeStatus.getSoc() > 0) {
                    socLayout.setVisibility(View.VISIBLE);
                    socText.setText(new DecimalFormat("#.##").format(chargeStatus.getSoc()));
                } else {
                    socLayout.setVisibility(View.VISIBLE);
                    socText.setText("0.00");
                }
            }

            // Appending to "" turns the numeric readings into text for the binder.
            TextViewBinder.bindValue(voltageText, chargeStatus.getVoltage() + "", "");
            TextViewBinder.bindValue(currentText,chargeStatus.getCurrent() + "","");
            TextViewBinder.bindWithPrefix(orderNumberText, "", chargeStatus.getOrderNumber());
            TextViewBinder.bindLabel(stationNameText,chargeStatus.getStationName());
            TextViewBinder.bindLabel(connectorIdText, chargeStatus.getConnectorId() + "");
            TextViewBinder.bindLabel(createDateText, chargeStatus.getCreateDate());

            // The first matching comparison wins. The outcomes are: the finished page (which also
            // finishes this activity), the stopping UI, the checking UI plus result polling, or a
            // return to HomeActivity. FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above
            // an existing HomeActivity.
            String state = chargeStatus.getState();
            if ("".equals(state)) {
                navigateToFinished();
            }else if ("".equals(state)) {
                showStoppingState();
            }else if ("".equals(state)) {
                showCheckingState();
                checkChargeResult();
            }else if ("".equals(state)) {
                Intent intent = new Intent(this,HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    private void startPolling() {
        // Posted without delay, so the loop's first status query runs right away.
        handler.post(pollRunnable);
    }




    private void initViews() {
        stopButton = findViewById(R.id.btn_stop);
        stopButton.setOnClickListener(this);
        stopText = (TextView) findViewById(R.id.tv_stop);
        socLayout = (LinearLayout) findViewById(R.id.ll_soc);
        chargingLayout = (LinearLayout) findViewById(R.id.ll_charging);
        finishingLayout = (LinearLayout) findViewById(R.id.ll_finishing);
        dateLayout = (LinearLayout) findViewById(R.id.ll_date);

        socText = (TextView) findViewById(R.id.tv_soc);
        voltageText = (TextView) findViewById(R.id.tv_voltage);
        currentText = (TextView) findViewById(R.id.tv_electriccurrent);
        powerText = (TextView) findViewById(R.id.tv_power);
        orderNumberText = (TextView) findViewById(R.id.tv_orderNumber);
        stationNameText = (TextView) findViewById(R.id.tv_powerstationname);
        connectorIdText = (TextView) findViewById(R.id.tv_connectorid);
        createDateText = (TextView) findViewById(R.id.tv_CreateDate);
        chargingAnimView = (ImageView) findViewById(R.id.iv_anim_charging);
        loadingBar = (ProgressBar)findViewById(R.id.pb_loading);

        // The spinner stays hidden until showStoppingState reveals it.
        loadingBar.setVisibility(View.GONE);
        //启动充电中动画
        AnimationDrawable animationDrawable = (AnimationDrawable)
                chargingAnimView.getBackground();
        // Starts the animation the layout sets as the ImageView background, if one is set and not
        // already running.
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    private void loadOrder() {
        // Same key that createIntent writes.
        order = (ChargeOrder) getIntent().getSerializableExtra(ChargeOrder.class.getName());

        //判断充电订单状态
        String status = order.getStatus();
        // A null or empty status is normalized here before the comparisons below.
        if (TextUtils.isEmpty(status)) {
            status = "";
        }

        // Only the first branch starts the two-minute Handler loop. The other two start
        // OrderStatusPoller instead. If no branch matches, no screen is chosen here, although
        // onCreate still issues one status query.
        if ("".equals(status)) {
            showChargingState();
            startPolling();
        } else if ("".equals(status)) {
            showStoppingState();
            checkChargeResult();
        }else if ("".equals(status)) {
            showCheckingState();
            checkChargeResult();
        }
    }

    private void queryChargeStatus() {
        ResponseCallback<ApiResponse<ChargeStatus>> callback
                = new ResponseCallback<ApiResponse<ChargeStatus>>(this) {
            @Override
            public void onResponse(@NonNull ApiResponse<ChargeStatus> response) {
                super.onResponse(response);

                // Only a successful response carrying data replaces chargeStatus and redraws the
                // screen. An error with a message shows a toast. Any other answer leaves the
                // screen and the previous chargeStatus unchanged.
                if (!response.isError() && response.getData() != null) {
                    chargeStatus = response.getData();

                    showChargeStatus(chargeStatus,order);
                } else if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                    ToastUtils.show(response.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<ChargeStatus>> call, boolean cancelled) {
                super.onFailure(call, cancelled);
            }
        };

        // A fresh API client is built for each call, and the token is read from the session at
        // call time.
        BelbeZaApi api = ApiClient.create(BelbeZaApi.class);
        String token = UserSession.getInstance().getToken();
        api.queryEquipChargeStatus(order.getOrderId(), token).enqueue(callback);
    }

    private void stopCharge() {
        // Tapping stop before the first successful status response does nothing, because the
        // connector id comes from chargeStatus.
        if (order != null && chargeStatus != null) {

            ResponseCallback<ApiResponse<StopChargeResult>> callback
                    = new ResponseCallback<ApiResponse<StopChargeResult>>(this) {
                @Override
                public void onResponse(ApiResponse<StopChargeResult> response) {
                    //轮询充电状态结果
                    checkChargeResult();
                }

                @Override
                public void onFailure(Call<ApiResponse<StopChargeResult>> call, boolean cancelled) {
                    super.onFailure(call, cancelled);
                    // A transport failure restores the charging screen, which re-enables the stop
                    // button.
                    showChargingState();
                }
            };

            //关枪过程
            showStoppingState();

            BelbeZaApi api = ApiClient.create(BelbeZaApi.class);
            String token = UserSession.getInstance().getToken();
            api.queryStopCharge(order.getOrderId(),
                    chargeStatus.getConnectorId() + "", token).enqueue(callback);
        }
    }

    private void checkChargeResult() {
        if (order != null) {
            // Resets the flag so canContinue can return true again after an earlier result cleared
            // it.
            polling = true;
            OrderStatusPoller.start(order.getOrderId(), this);
        }
    }

    private void navigateToFinished() {
        // finish removes this screen, so going back from the finished page skips it.
        startActivity(ChargeFinishedActivity.createIntent(this, order.getOrderId()));
        finish();
    }

    /**
     * 显示正在充电状态
     */
    private void showChargingState() {
        if (!"".equals(currentState)) {
            currentState = "";
            setTitle("");
            stopText.setText("");
            // Re-enables the button that showStoppingState disabled.
            stopButton.setClickable(true);
            loadingBar.setVisibility(View.GONE);
            chargingLayout.setVisibility(View.VISIBLE);
            finishingLayout.setVisibility(View.GONE);
            //停止动画
            stopAnimation();
            //启动充电动画
            startChargingAnimation(R.drawable.anim_charging);
        }
    }

    /**
     * 显示正在关枪状态
     */
    private void showStoppingState() {
        // Unlike the other two states, this one keeps the current layouts and animation and only
        // adds the spinner, the message and a disabled button.
        if (!"".equals(currentState)) {
            currentState = "";
            loadingBar.setVisibility(View.VISIBLE);
            stopText.setText("正在关闭电桩...");

            //设置按钮不可点击
            stopButton.setClickable(false);

        }
    }

    /**
     * 显示正在检查状态
     */
    private void showCheckingState() {
        if (!"".equals(currentState)) {
            currentState = "";
            setTitle("");
            loadingBar.setVisibility(View.GONE);
            chargingLayout.setVisibility(View.GONE);
            // Swaps the charging layout for the finishing layout before switching to the checking
            // animation.
            finishingLayout.setVisibility(View.VISIBLE);
            //停止动画
            stopAnimation();
            //启动检测动画
            startChargingAnimation(R.drawable.anim_checking);
        }
    }

    /**
     * 停止动画,包括充电动画和正在检测动画
     */
    private void stopAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable)
                chargingAnimView.getBackground();
        // Stops only a running animation, so calling this when nothing is running has no effect.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_charging);

        // Views must be bound before loadOrder, because the show*State methods it calls touch
        // them. The direct query after it refreshes the readings once, whether or not the loop was
        // started.
        initViews();
        loadOrder();
        queryChargeStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing pending runs stops further queries after destruction. Clearing polling makes
        // canContinue return false from then on.
        handler.removeCallbacks(pollRunnable);
        polling = false;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onStopResult(String state) {
        // On this result, polling stops, the charging screen returns and a dialog is shown. Its
        // positive button resends the stop through stopCharge, which again needs order and
        // chargeStatus.
        if ("".equals(state)) {
            polling = false;
            showChargingState();
            //提示关枪失败
            new DialogBuilder.ConfirmDialogBuilder(ChargingActivity.this)
                    .setMessage("电桩关闭失败，你可以点击\"再试\n一次\"尝试再次结束充电")
                    .setTitle("")
                    .setPositiveText("")
                    .setPositiveListener(new DialogBuilder.DialogClickListener() {
                        @Override
                        public void onClick(String dialogTag, DialogBuilder builder) {

                            //重新发起关枪请求
                            stopCharge();
                        }
                    }).show();
        } else if ("".equals(state)) {
            // Switches to the checking screen and leaves polling on, so results keep arriving.
            showCheckingState();
        } else if ("".equals(state) || "".equals(state)) {
            // Either final value stops polling and leaves for the finished page.
            polling = false;
            //导航到充电完成页面
            navigateToFinished();
        }
    }

    @Override
    public boolean isStopped() {
        return stopped;
    }

    @Override
    public boolean canContinue() {
        // Polling continues only while this activity's flag and the base class check both allow
        // it.
        return polling && super.canContinue();
    }

    private void confirmStop() {
        DialogHelper.showConfirm(this, findViewById(R.id.root_view),
                new DialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //结束充电
                        stopCharge();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_stop:
                // The click is ignored when no order was loaded.
                if (order != null) {
                    //提示结束充电
                    confirmStop();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared only in onResume, so the flag stays true until the activity is fully in the
        // foreground again.
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }
}
