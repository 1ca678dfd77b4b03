/*
 * Shows the details of one charging order, looked up by the order id passed in the intent under
 * the key Chargeorder. onCreate binds the views and starts queryChargeDetail. That method shows a
 * loading dialog, sends the id with the session's user id, and hands a successful result to
 * bindChargeDetail. bindChargeDetail fills the summary fields, formatting money amounts with
 * MoneyFormatter. It then rebuilds the per-period breakdown rows through fillChargeDetails.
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

import java.text.DecimalFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class ChargeRecordDetailActivity extends BaseActivity {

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
    private TextView discountView;
    private LinearLayout chargeDetailsLayout; // 充电明细

    private Logger logger = LoggerFactory.getLogger(ChargeRecordDetailActivity.class);

    private LoadingDialog loadingDialog;
    /**
     * createIntent stores the order id under this key and onCreate reads it back. An intent built
     * without it leaves chargeOrderId null, and that null is sent in the query.
     */
    public final static String EXTRA_CHARGE_ORDER = "Chargeorder";

    public static Intent createIntent(Activity activity, String ChargeOrder) {
        Intent intent = new Intent(activity, ChargeRecordDetailActivity.class);
        intent.putExtra(EXTRA_CHARGE_ORDER, ChargeOrder);
        return intent;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_charge_record_detail);

        setTitle("订单详情");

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

        discountView = (TextView) findViewById(R.id.tv_discount);
        chargeDurationView = (TextView) findViewById(R.id.tv_chargeduration);
        chargeDetailsLayout = (LinearLayout) findViewById(R.id.ll_chargedetails);
        chargeOrderId = getIntent().getStringExtra(EXTRA_CHARGE_ORDER);

        queryChargeDetail();


    }

    /**
     * The dialog is shown before the call is enqueued and dismissed in onComplete whatever the
     * outcome. Only a success carrying data is bound. A server error shows its message as a toast
     * if it has one. A response with neither data nor error changes nothing on screen.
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
        String token = UserSession.getInstance().getUserId();
        Call<ApiResponse<ChargeDetail>> call = api.queryChargeDetailInfoInterface(chargeOrderId, token);
        call.enqueue(callback);
    }

    /**
     * Money amounts pass through MoneyFormatter before setAmountText, and the kWh value gets its
     * unit appended. The other fields are shown as the server sent them.
     */
    private void bindChargeDetail(ChargeDetail detail) {
        if (detail != null) {
            TextViewBinder.setJoinedText(orderNumberView, "订单号-", detail.getOrderNumber());
            TextViewBinder.setText(powerStationView, detail.getPowerStationName());
            TextViewBinder.setText(chargePileCodeView, detail.getChargePileCode());
            TextViewBinder.setText(startTimeView, detail.getStartTime());
            TextViewBinder.setAmountText(paymentView, MoneyFormatter.format(detail.getPayment()));
            TextViewBinder.setAmountText(electricityFeeView, MoneyFormatter.format(detail.getElectricityFeeTotal()));
            TextViewBinder.setAmountText(serviceFeeView, MoneyFormatter.format(detail.getServiceFeeTotal()));
            TextViewBinder.setText(ratedVoltageView, detail.getRatedVoltage());
            TextViewBinder.setText(ratedCurrentView, detail.getRatedCurrent());
            TextViewBinder.setText(ratedPowerView, detail.getRatedPower());
            TextViewBinder.setJoinedText(chargeKwhView, detail.getChargeKwh(), "度");
            TextViewBinder.setText(chargeDurationView, detail.getChargeDuration());
            // A positive discount is printed with two decimals, e.g. 9 becomes 9.00 in the
            // message. Zero or less hides the line.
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
     * Clearing first means a repeated bind replaces the rows instead of adding to them. An
     * exception while building one row, such as a null or too short time string, is logged, and
     * only that item is skipped.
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

                    // Keeps the characters from 8 to 3 before the end, so a time ending in
                    // 14:05:00 shows as 14:05. Each time string must be at least 8 characters
                    // long.
                    periodView.setText(String.format("%s～%s, 充电 %s 度",
                            item.getStartTime().substring(item.getStartTime().length() - 8, item.getStartTime().length() - 3),
                            item.getEndTime().substring(item.getEndTime().length() - 8, item.getEndTime().length() - 3),
                            item.getKwh()));
                    priceView.setText(String.format("价格 %s 元, 服务费 %s 元",
                            MoneyFormatter.format(item.getPrice()),
                            MoneyFormatter.format(item.getServiceFee())));

                    // Every added row but the first shows its divider. A row skipped by an
                    // exception does not advance i.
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
     * Guarded so a second call while a dialog is open does not open another.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).show();
        }
    }

    /**
     * Nulling the field lets a later showLoading build a fresh dialog.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


}
