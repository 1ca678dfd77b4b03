/*
 * Shows the settlement of one finished charging order. onCreate binds the views, reads the order
 * id from the intent and calls loadChargeDetail; its callback hands the returned ChargeOrderInfo
 * to showChargeDetail, which fills the summary and passes parsed detail rows to
 * renderChargeDetailItems. showChargeDetail also stores reviewOrderNumber, which the evaluate
 * button needs later. Reviewing runs as a chain: loadReviewLabels fetches labels,
 * ReviewLabelCallback opens an EvaluationDialog, ReviewSubmitListener forwards the rating to
 * addStationReview, and a successful submit hides the evaluate button. A loading dialog covers
 * only the detail request.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.NumberFormatUtil;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.widget.view.DrawLineTextView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.base.dialog.LoadingDialog;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.FilterBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import event.ChargingListReloadEvent;

import retrofit2.Call;

import app.charge.model.ChargeOrderInfo;

import app.toast.ToastUtils;

import dialog.EvaluationDialog;

/**
 * 充电已结束界面
 */
public class ChargeFinishedActivity extends BaseActivity {

    /**
     * ChargeOrder
     */
    public static final String CHARGE_ORDER_EXTRA = "Chargeorder";

    /**
     * Tapping it starts the review chain, and it is hidden after a review is accepted.
     */
    public TextView evaluateView;          // 评价

    public TextView orderNumberView;       // 订单号

    public TextView stationNameView;   // 电站名称

    public TextView chargePileCodeView;    // 充电桩编号

    public TextView startTimeView;         // 开始时间

    public TextView paymentView;           // 支付方式

    public TextView electricityFeeView; // 电费小计

    public TextView serviceFeeView; // 服务费小计

    public TextView ratedVoltageView;      // 额定电压

    public TextView ratedCurrentView;      // 额定电流

    public TextView ratedPowerView;        // 额定功率

    public TextView chargeKwhView;         // 累计充电多少度

    public TextView chargeDurationView;    // 充电时长

    public LinearLayout chargeDetailsLayout;     // 充电详细信息

    public TextView discountView;        // 优惠

    public TextView couponView;          // 优惠券

    public TextView settleMethodView;      // 结算方式

    public TextView couponAmountView;    // 优惠券金额

    public TextView stayFeeView;         // 占位费

    public TextView labelView;           // 占位费说明

    public TextView carPlateNumberView;  // 车牌号
    // 原服务费
    public DrawLineTextView originalServiceView;

    public RelativeLayout stayLayout; // 占位费

    public RelativeLayout couponLayout;        // 优惠券

    public RelativeLayout carPlateLayout;     // 车牌号

    /**
     * Hidden together with couponLayout when the coupon amount is empty or zero.
     */
    public View dividerView;

    /**
     * Its text is always set in showChargeDetail, but this method only ever makes it visible, and
     * only when the gift amount is non-empty.
     */
    public TextView giftAmountView;        // 赠送抵扣金额

    /**
     * ChargeOrder
     */
    public String chargeOrder;
    /**
     * 订单号 用来评价
     */
    public String reviewOrderNumber;

    /**
     * The string stored under CHARGE_ORDER_EXTRA is read back in onCreate and sent as the order
     * key of the detail query.
     */
    public static Intent createIntent(Activity activity, String chargeOrder) {
        Intent intent = new Intent(activity, ChargeFinishedActivity.class);
        intent.putExtra(CHARGE_ORDER_EXTRA, chargeOrder);
        return intent;
    }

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
        // With the back arrow hidden, the right-hand 完成 button is the title bar's only exit.
        getTitleBar().getLeftImageView().setVisibility(View.GONE);
        getTitleBar().setTitleBarColor(R.color.colorPrimary, 1);
        // Tapping 完成 hands a ChargingListReloadEvent to EventBus.getDefault().post before finish is
        // called.
        getTitleBar().setOnTitleBarRightClickedListener(v -> {
            EventBus.getDefault().post(new ChargingListReloadEvent());
            finish();
        });

        evaluateView = findViewById(R.id.tv_evalute);
        orderNumberView = findViewById(R.id.tv_ordernumber);
        stationNameView = findViewById(R.id.tv_powerstationname);
        chargePileCodeView = findViewById(R.id.tv_chargepilecode);
        startTimeView = findViewById(R.id.tv_starttime);
        paymentView = findViewById(R.id.tv_payment);
        electricityFeeView = findViewById(R.id.tv_electricityfeetotal);
        serviceFeeView = findViewById(R.id.tv_servicefeetotal);
        ratedVoltageView = findViewById(R.id.tv_ratedvoltage);
        ratedCurrentView = findViewById(R.id.tv_ratedcurrent);
        ratedPowerView = findViewById(R.id.tv_ratedpower);
        chargeKwhView = findViewById(R.id.tv_chargekwh);
        chargeDurationView = findViewById(R.id.tv_chargeduration);
        chargeDetailsLayout = findViewById(R.id.ll_chargedetails);
        discountView = findViewById(R.id.tv_discount);
        couponView = findViewById(R.id.tv_coupon);
        // 结算方式
        settleMethodView = findViewById(R.id.tv_settle_method);
        couponAmountView = findViewById(R.id.tv_coupon_amount);
        stayFeeView = findViewById(R.id.tv_stay_fee);
        labelView = findViewById(R.id.label);
        carPlateNumberView = findViewById(R.id.tv_car_plate_number);
        originalServiceView = findViewById(R.id.tv_original_service);
        stayLayout = findViewById(R.id.rlayout_stay);
        couponLayout = findViewById(R.id.ll_coupon); // 优惠券信息
        carPlateLayout = findViewById(R.id.rlayout_carplatenuber);
        dividerView = findViewById(R.id.line);
        giftAmountView = findViewById(R.id.tv_gift_amount);

        // The positive-click handler is empty, so the dialog only shows the stay-fee explanation
        // and does no extra work.
        labelView.setOnClickListener(v -> new AlertDialog.Builder(ChargeFinishedActivity.this).singleButton()
                .title("占位费").message("充电结束未及时拔枪产生的费用").positive("我知道了")
                .positiveClick((what, dialog) -> {

                }).show());

        // Passes reviewOrderNumber, which is only set once showChargeDetail has run; before that
        // the value passed is null.
        evaluateView.setOnClickListener(v -> {
            TrackUtils.getInstance().trackEvent("Charging_Settle_Details_Ck");
            // 评价弹框
            loadReviewLabels(reviewOrderNumber);
        });

        // Must be read before loadChargeDetail, which sends chargeOrder as the query key.
        chargeOrder = getIntent().getStringExtra(CHARGE_ORDER_EXTRA);

        loadChargeDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 加载充电订单详情
     */
    public final void loadChargeDetail() {
        // onFinished dismisses the loading dialog whatever hasError says. onResult shows data only
        // when the body is not an error and carries data. It toasts only an error that has a
        // non-empty message, so an error-free body without data changes nothing.
        ApiCallback<LanrovexApiBase<ChargeOrderInfo>> callback = new ApiCallback<LanrovexApiBase<ChargeOrderInfo>>(this) {
            @Override
            public void onFinished(Call<LanrovexApiBase<ChargeOrderInfo>> call, boolean hasError) {
                super.onFinished(call, hasError);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<ChargeOrderInfo> body) {
                super.onResult(body);
                if (!body.isError() && body.getData() != null) {
                    showChargeDetail(body.getData());
                } else {
                    if (body.isError() && !TextUtils.isEmpty(body.getMessage())) {
                        ToastUtils.showToast(body.getMessage());
                    }
                }
            }
        };

        // Opened just before enqueue so it covers the request. showLoadingDialog does nothing if a
        // dialog is already held.
        showLoadingDialog();
        RpcManager.getApi(BelbeZaNewApi.class).queryChargeDetailInfoInterface(chargeOrder, UserSession.getInstance().getApp_stoken()).enqueue(callback);
    }

    /**
     * 展示充电订单详情
     *
     * @param chargeOrder 充电订单
     */
    public final void showChargeDetail(ChargeOrderInfo chargeOrder) {
        if (chargeOrder == null) {
            return;
        }
        // This first try fills the summary. Any exception, such as a non-numeric fee string
        // failing Double.parseDouble, returns early, so the per-period list is then never
        // rendered.
        try {
            reviewOrderNumber = chargeOrder.getOrderNumber();     // 评价订单号
            TextFormatUtil.setTextSimple(orderNumberView, chargeOrder.getOrderNumber());   // 订单号
            TextFormatUtil.setTextSimple(stationNameView, chargeOrder.getStationName());  // 电站名称
            TextFormatUtil.setTextSimple(chargePileCodeView, chargeOrder.getChargePileCode());   // 充电桩编号
            TextFormatUtil.setTextSimple(startTimeView, chargeOrder.getStartTime());  // 开始时间
            TextFormatUtil.setTextSimple(paymentView, chargeOrder.getPayment());  // 支付方式
            TextFormatUtil.setTextWithSuffix(electricityFeeView, chargeOrder.getElectricityFee(), "元"); // 电费小计
            TextFormatUtil.setTextSimple(serviceFeeView, chargeOrder.getServiceFee() + "元"); // 服务费小计
            TextFormatUtil.setTextSimple(couponAmountView, chargeOrder.getCouponAmount() + "元"); // 优惠券
            TextFormatUtil.setTextSimple(ratedVoltageView, chargeOrder.getRatedVoltage());     // 额定电压
            TextFormatUtil.setTextSimple(ratedCurrentView, chargeOrder.getRatedCurrent());     // 额定电流
            TextFormatUtil.setTextSimple(ratedPowerView, chargeOrder.getRatedPower());       // 额定功率
            TextFormatUtil.setTextSimple(chargeKwhView, chargeOrder.getChargeKwh());        // 累计充电多少度
            TextFormatUtil.setTextSimple(chargeDurationView, chargeOrder.getChargeDuration());   // 充电时长
            TextFormatUtil.setTextSimple(stayFeeView, chargeOrder.getStayFee());         // 占位费
            TextFormatUtil.setTextSimple(carPlateNumberView, chargeOrder.getCarPlateNumber());  // 车牌号
            TextFormatUtil.setTextSimple(giftAmountView, "(含赠送抵扣：" + chargeOrder.getGiftAmount() + "元)");

            if (!TextUtils.isEmpty(chargeOrder.getGiftAmount())) {
                giftAmountView.setVisibility(View.VISIBLE);
            }


            if (TextUtils.isEmpty(chargeOrder.getStayFee())) {
                stayLayout.setVisibility(View.GONE);
            }
            // A coupon amount such as "0.00" parses to 0 and hides the coupon row and its divider,
            // just as an empty one does.
            if (TextUtils.isEmpty(chargeOrder.getCouponAmount())
                    || Double.parseDouble(chargeOrder.getCouponAmount()) == 0) {
                couponLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(chargeOrder.getCarPlateNumber())) {
                carPlateLayout.setVisibility(View.GONE);
            }
            // Missing fee strings count as 0 so the subtraction below still runs. money is the
            // total fee, kwhMoney the electricity fee and fwfMoney the stay fee.
            double money, kwhMoney, fwfMoney;
            if (!TextUtils.isEmpty(chargeOrder.getTotalFee())) {
                money = Double.parseDouble(chargeOrder.getTotalFee());
            } else {
                money = 0;
            }
            if (!TextUtils.isEmpty(chargeOrder.getElectricityFee())) {
                kwhMoney = Double.parseDouble(chargeOrder.getElectricityFee());
            } else {
                kwhMoney = 0;
            }
            if (!TextUtils.isEmpty(chargeOrder.getStayFee())) {
                fwfMoney = Double.parseDouble(chargeOrder.getStayFee());
            } else {
                fwfMoney = 0;
            }

            // 服务费
            double originServiceFee = subtract3(subtract3(money, kwhMoney), fwfMoney);

            // The original service fee is the total minus the electricity fee minus the stay fee.
            // For example, a total of 30.5, electricity of 20.2 and a stay fee of 3 give 7.3,
            // which the 0.00 pattern shows as 7.30元.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String p = decimalFormat.format(originServiceFee);
            originalServiceView.setText(p + "元");
            // With no promotion type, the struck-through original fee shows only when
            // serviceDiscount is present and not 10. With a promotion type, it is hidden for types
            // 2 and 6 and shown for any other type.
            if (TextUtils.isEmpty(chargeOrder.getPromotionType())) {
                if (chargeOrder.getServiceDiscount() != null
                        && 10d != chargeOrder.getServiceDiscount().doubleValue()) {
                    originalServiceView.setVisibility(View.VISIBLE);
                } else {
                    originalServiceView.setVisibility(View.GONE);
                }
            } else {
                if ("2".equals(chargeOrder.getPromotionType()) || "6".equals(chargeOrder.getPromotionType())) {
                    originalServiceView.setVisibility(View.GONE);
                } else {
                    originalServiceView.setVisibility(View.VISIBLE);
                }
            }

            // Any settle method other than COMPANY, including null, is labelled 充电卡.
            if ("COMPANY".equals(chargeOrder.getSettleMethod())) {
                settleMethodView.setText("企业电卡");
            } else {
                settleMethodView.setText("充电卡");
            }

            // Without detail JSON the method ends here, and chargeDetailsLayout keeps whatever it
            // already held.
            if (TextUtils.isEmpty(chargeOrder.getChargeDetails())) {
                return;
            }
        } catch (Exception e) {
            e.getMessage();
            return;
        }

        // 充电详情
        try {
            // Runs in a separate try so bad detail JSON leaves the summary already shown. The
            // string must parse as a JSON array whose elements each map to a ChargeDetailItem; any
            // failure skips rendering entirely.
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(chargeOrder.getChargeDetails()).getAsJsonArray();
            List<ChargeOrderInfo.ChargeDetailItem> details = new ArrayList<>();
            for (JsonElement e : jsonArray) {
                details.add(gson.fromJson(e, ChargeOrderInfo.ChargeDetailItem.class));
            }
            renderChargeDetailItems(details);
        } catch (Exception ignored) {
        }
    }

    /**
     * @param number1 被减数
     * @param number2 减数
     * @apiNote 减法运算
     */
    public static double subtract3(double number1, double number2) {
        BigDecimal sub;
        // Each double goes through String.valueOf first, so BigDecimal gets its short decimal form
        // rather than its exact binary value. This keeps 30.5 minus 20.2 at 10.3, where plain
        // double subtraction can carry binary rounding residue.
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(number1));
        BigDecimal bigDecimal3 = new BigDecimal(String.valueOf(number2));
        sub = bigDecimal2.subtract(bigDecimal3);
        return sub.doubleValue();
    }

    /**
     * 渲染充电详细的项目
     *
     * @param details 充电详细项
     */
    public final void renderChargeDetailItems(List<ChargeOrderInfo.ChargeDetailItem> details) {
        // The layout is cleared first, even for a null list, so repeated calls never stack rows.
        chargeDetailsLayout.removeAllViews();
        if (details == null) {
            return;
        }
        int index = 0;
        // Each item is rendered inside its own try, so one bad item is skipped without stopping
        // the rest.
        for (ChargeOrderInfo.ChargeDetailItem item : details) {
            try {
                View detailView = LayoutInflater.from(this)
                        .inflate(R.layout.list_item_chargedetail, chargeDetailsLayout, false);
                TextView tvPeriod = detailView.findViewById(R.id.tv_period);
                TextView tvPrice = detailView.findViewById(R.id.tv_price);
                // The substrings take the characters from eight to three before the end, so a time
                // ending in 12:34:56 shows as 12:34. A time shorter than eight characters throws
                // and drops that item.
                tvPeriod.setText(String.format("%s～%s, 充电 %s 度",
                        item.getStartTime().substring(item.getStartTime().length() - 8, item.getStartTime().length() - 3),
                        item.getEndTime().substring(item.getEndTime().length() - 8, item.getEndTime().length() - 3),
                        item.getChargeKwh()));

                tvPrice.setText(String.format("价格 %s 元, 服务费 %s 元", NumberFormatUtil.formatTwoDecimals(item.getPrice()),
                        NumberFormatUtil.formatTwoDecimals((item.getServiceFee()))));
                // index counts only rows actually added, so the first added row shows no divider
                // and every later one does.
                if (index > 0) {
                    detailView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                }
                chargeDetailsLayout.addView(detailView);
                index++;
            } catch (Exception ignored) {
            }
        }
    }

    public void loadReviewLabels(String orderNumber) {
        // The activity is passed twice: once as the Activity the base ApiCallback takes, and once
        // typed, so the submit listener can reach addStationReview.
        ReviewLabelCallback labelCallback = new ReviewLabelCallback(this, this, orderNumber);

        RpcManager.getApi(BelbeZaNewApi.class).getStationReviewLabelList(UserSession.getInstance().getApp_stoken()).enqueue(labelCallback);
    }

    /**
     * Set by showLoadingDialog and reset to null by dismissLoadingDialog, so each request after a
     * dismissal builds a fresh dialog.
     */
    public LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).show();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Reached from ReviewSubmitListener. On success it toasts the server message and hides
     * evaluateView so the button can't be tapped again; on error it only toasts the message.
     */
    public final void addStationReview(String orderNumber, String reviewDetail, float reviewScope) {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onFinished(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onFinished(call, hasError);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> body) {
                super.onResult(body);
                if (!body.isError()) {
                    ToastUtils.showToast(body.getMessage());
                    evaluateView.setVisibility(View.GONE);
                } else {
                    ToastUtils.showToast(body.getMessage());
                }
            }
        };

        String stoken = UserSession.getInstance().getApp_stoken();
        // The float score goes through Float.toString, so 4.5f becomes BigDecimal 4.5 rather than
        // the float's binary expansion.
        RpcManager.getApi(BelbeZaNewApi.class).addStationReviewByOrderNumber(
                stoken, orderNumber, reviewDetail, new BigDecimal(Float.toString(reviewScope))
        ).enqueue(callback);
    }

    /**
     * Receives the review labels. On success it opens an EvaluationDialog anchored at the bottom,
     * showing those labels, and ties its submit to this callback's order number; otherwise it
     * toasts the server message.
     */
    public static class ReviewLabelCallback extends ApiCallback<LanrovexApiBase<List<FilterBean>>> {

        public final String orderNumber;

        public final ChargeFinishedActivity chargeActivity;

        public ReviewLabelCallback(ChargeFinishedActivity activity, Activity activity1, String orderNumber) {
            super(activity1);
            chargeActivity = activity;
            this.orderNumber = orderNumber;
        }

        @Override
        public void onFinished(Call<LanrovexApiBase<List<FilterBean>>> call, boolean hasError) {
            super.onFinished(call, hasError);
        }

        @Override
        public void onResult(LanrovexApiBase<List<FilterBean>> body) {
            if (!body.isError()) {
                List<FilterBean> filterBeans = body.getData();
                EvaluationDialog dialog = new EvaluationDialog(chargeActivity, filterBeans);
                dialog.setRatingSubmitListener(new ReviewSubmitListener(this));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
            } else {
                ToastUtils.showToast(body.getMessage());
            }
        }
    }

    /**
     * Routes the dialog's submit back to the activity through the callback, which supplies both
     * the activity and the order number.
     */
    public static class ReviewSubmitListener implements EvaluationDialog.RatingSubmitListener {

        public final ReviewLabelCallback callback;

        public ReviewSubmitListener(final ReviewLabelCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSubmit(String reviewDetail, float reviewScope) {
            callback.chargeActivity.addStationReview(callback.orderNumber, reviewDetail, reviewScope);
        }
    }
}
