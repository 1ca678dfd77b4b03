/*
 * Shows the settlement summary of one finished charging order, fetched from the server by the
 * order id passed in the intent. The title bar's only exit is a right-side button, which
 * broadcasts ChargeOrderChangedEvent on EventBus and closes the screen. onCreate binds the views
 * and starts queryChargeDetail. Its asynchronous response goes to bindChargeDetail, which fills
 * the text fields and rebuilds the per-period breakdown through fillChargeDetails. A loading
 * dialog covers the screen from the request until its completion callback.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.event.ChargeOrderChangedEvent;
import com.lanrovex.mobile.belbeza.util.MoneyFormatter;
import com.lanrovex.mobile.belbeza.util.TextViewBinder;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.LoadingDialog;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.callback.ResponseCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.ehuodiapi.ChargeDetail;
import com.draleno.module.titlebar.TitleBarActions;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class ChargeFinishedActivity extends BaseActivity {
    /**
     * createIntent stores the order id under this key and onCreate reads it back. A caller
     * building the intent by hand must use the same key, or the id is null.
     */
    public final static String EXTRA_CHARGE_ORDER = "Chargeorder";

    public static Intent createIntent(Activity activity, String ChargeOrder) {
        Intent intent = new Intent(activity, ChargeFinishedActivity.class);
        intent.putExtra(EXTRA_CHARGE_ORDER, ChargeOrder);
        return intent;
    }

    private String chargeOrderId;

    private TextView orderNumberView;
    private TextView powerStationView; // 电站名称
    private TextView chargePileCodeView; // 编号
    private TextView startTimeView; // 开始时间
    private TextView paymentView; // 支付金额
    private TextView electricityFeeView; // 电费合计
    private TextView serviceFeeView; // 服务费合计
    private TextView ratedVoltageView; // 额定电压
    private TextView ratedCurrentView; // 额定电流
    private TextView ratedPowerView; // 额定功率
    private TextView chargeKwhView; // 充电度数
    private TextView chargeDurationView; // 充电时长
    private TextView discountView; // 优惠信息
    private LinearLayout chargeDetailsLayout; // 充电明细

    private Logger logger = LoggerFactory.getLogger(ChargeFinishedActivity.class);

    private LoadingDialog loadingDialog;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_charge_finished);

        setTitle("结算完成");
        getTitleBar().setRightText("完成");
        // 遮住左边的返回按钮，不允许返回
        getTitleBar().getLeftImageView().setVisibility(View.GONE);
        getTitleBar().setRightTextColor(R.color.colorPrimary, 1);
        // The event is posted before finish so subscribers on EventBus can react to the changed
        // order while this screen closes.
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBarActions.OnTitleBarRightClickListener() {
            @Override
            public void onRightClicked(View v) {
                EventBus.getDefault().post(new ChargeOrderChangedEvent());
                finish();
            }
        });

        orderNumberView = (TextView) findViewById(R.id.tv_ordernumber);
        powerStationView = (TextView) findViewById(R.id.tv_powerstationname);
        chargePileCodeView = (TextView) findViewById(R.id.tv_chargepilecode);
        startTimeView = (TextView) findViewById(R.id.tv_starttime);
        paymentView = (TextView) findViewById(R.id.tv_payment);
        electricityFeeView = (TextView) findViewById(R.id.tv_electricityfeetotal);
        serviceFeeView = (TextView) findViewById(R.id.tv_servicefeetotal);
        ratedVoltageView = (TextView) findViewById(R.id.tv_ratedvoltage);
        ratedCurrentView = (TextView) findViewById(R.id.tv_ratedcurrent);
        ratedPowerView = (TextView) findViewById(R.id.tv_ratedpower);
        chargeKwhView = (TextView) findViewById(R.id.tv_chargekwh);
        chargeDurationView = (TextView) findViewById(R.id.tv_chargeduration);
        chargeDetailsLayout = (LinearLayout) findViewById(R.id.ll_chargedetails);
        discountView = (TextView) findViewById(R.id.tv_discount);

        // Passed to the query as is, so it is null if the intent did not carry the extra.
        chargeOrderId = getIntent().getStringExtra(EXTRA_CHARGE_ORDER);

        queryChargeDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The callback is built first, then the dialog is shown and the call enqueued. Only a success
     * carrying data reaches bindChargeDetail. A server error shows its message as a toast when it
     * has one, and otherwise nothing is shown. hideLoading sits in onComplete so the dialog closes
     * whatever the outcome.
     */
    private void queryChargeDetail() {
        ResponseCallback<ApiResponse<ChargeDetail>> callback = new ResponseCallback<ApiResponse<ChargeDetail>>(this) {
            @Override
            public void onResponse(@NonNull ApiResponse<ChargeDetail> response) {
                super.onResponse(response);
                if (!response.hasError() && response.getData() != null) {
                    bindChargeDetail(response.getData());
                } else {
                    if (response.hasError() && !TextUtils.isEmpty(response.getMessage())) {
                        ToastUtils.show(response.getMessage());
                    }
                }
            }

            @Override
            public void onComplete(Call<ApiResponse<ChargeDetail>> call, boolean networkError) {
                super.onComplete(call, networkError);
                hideLoading();
            }
        };

        showLoading();

        BelbeZaApi api = ApiClient.create(BelbeZaApi.class);
        // The session's user id is what is sent as the token argument.
        String token = UserSession.getInstance().getUserId();
        Call<ApiResponse<ChargeDetail>> call = api.queryChargeDetailInfoInterface(chargeOrderId, token);
        call.enqueue(callback);
    }

    /**
     * Every field goes through TextViewBinder. Payment and electricity fee get the unit appended
     * as a separate part, while the service fee is concatenated into one string before binding.
     */
    private void bindChargeDetail(ChargeDetail detail) {
        if (detail != null) {
            TextViewBinder.setJoinedText(orderNumberView, "订单号-", detail.getOrderNumber());
            TextViewBinder.setText(powerStationView, detail.getPowerStationName());
            TextViewBinder.setText(chargePileCodeView, detail.getChargePileCode());
            TextViewBinder.setText(startTimeView, detail.getStartTime());
            TextViewBinder.setJoinedText(paymentView, detail.getPayment(), "元");
            TextViewBinder.setJoinedText(electricityFeeView, detail.getElectricityFeeTotal(), "元");
            TextViewBinder.setText(serviceFeeView, detail.getServiceFeeTotal() + "元");
            TextViewBinder.setText(ratedVoltageView, detail.getRatedVoltage());
            TextViewBinder.setText(ratedCurrentView, detail.getRatedCurrent());
            TextViewBinder.setText(ratedPowerView, detail.getRatedPower());
            TextViewBinder.setText(chargeKwhView, detail.getChargeKwh());
            TextViewBinder.setText(chargeDurationView, detail.getChargeDuration());
            // Shown only when positive, with two decimals, so 8.5 appears as 8.50 in the message.
            // Zero or a negative value hides the line.
            if (detail.getDiscount() > 0) {
                discountView.setVisibility(View.VISIBLE);
                DecimalFormat df = new DecimalFormat("#0.00");
                String discountRate = df.format(detail.getDiscount());
                TextViewBinder.setText(discountView, String.format("已享%s折优惠", discountRate));
            } else {
                discountView.setVisibility(View.GONE);
            }
            fillChargeDetails(detail.getChargeDetails());
        }
    }

    /**
     * Clears the container first so a second bind replaces the rows instead of stacking them. Each
     * item becomes its own inflated row. Any exception while building one, such as a null time or
     * one shorter than 8 characters, is logged, and only that item is skipped.
     */
    private void fillChargeDetails(List<ChargeDetail.Item> items) {
        chargeDetailsLayout.removeAllViews();

        if (items != null) {
            int i = 0;
            for (ChargeDetail.Item item : items) {
                try {
                    View view = LayoutInflater.from(this).inflate(R.layout.list_item_chargedetail, chargeDetailsLayout, false);
                    TextView periodView = (TextView) view.findViewById(R.id.tv_period);
                    TextView priceView = (TextView) view.findViewById(R.id.tv_price);

                    // Keeps the characters from 8 to 3 before the end of each time, so a value
                    // ending in 08:30:00 shows as 08:30.
                    periodView.setText(String.format("%s～%s, 充电 %s 度",
                            item.getStartTime().substring(item.getStartTime().length() - 8, item.getStartTime().length() - 3),
                            item.getEndTime().substring(item.getEndTime().length() - 8, item.getEndTime().length() - 3),
                            item.getKwh()));
                    priceView.setText(String.format("价格 %s 元, 服务费 %s 元",
                            MoneyFormatter.format(item.getPrice()),
                            MoneyFormatter.format(item.getServiceFee())));

                    // Every row but the first shows its divider. i counts only rows actually
                    // added, so if the first item fails, the next one gets no divider.
                    if (i > 0) {
                        view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    }

                    chargeDetailsLayout.addView(view);
                    i++;
                } catch (Exception e) {
                    logger.error("fillChargedetails error", e);
                }
            }
        }
    }

    /**
     * A dialog is created only when none is open, so repeated calls do not stack dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).show();
        }
    }

    /**
     * Clearing the field lets the next showLoading build a new dialog.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
