/*
 * Shows the details of one charging order and lets the user leave a review of the station.
 * onCreate binds the views, reads the order identifiers from the Intent that newIntent builds, and
 * calls loadChargeDetail. That method opens a loading dialog, sends one of two BelbeZaNewApi
 * queries and passes the result to showChargeDetail, which fills the text, shows or hides rows,
 * loads the OCR photo with Glide and builds the pricing and review-label lists. Tapping the review
 * row fetches the review labels, and ReviewLabelCallback then opens an EvaluationDialog. Its
 * submit runs through submitReviewFromDialog to addStationReview, which reloads the details when
 * it succeeds. The loadingDialog field is shared by showLoadingDialog2 and dismissLoadingDialog,
 * so each load has at most one dialog open.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.NumberFormatUtil;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.base.dialog.LoadingDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.FilterBean;
import com.draleno.module.rpc.response.huilianapi.ReviewDetailEntity;
import com.draleno.photoview.ViewPictureActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.belbeza.baseview.RatingBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import app.charge.model.ChargeOrderInfo;

import app.toast.ToastUtils;

import dialog.EvaluationDialog;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * The public view fields are filled once in onCreate and are read by showChargeDetail on every
 * load, so every load must run after onCreate has bound them.
 */
public class ChargeRecordDetailActivity extends BaseActivity {
    public TextView tvOrderNumber;
    public TextView tvPowerStationName;
    public TextView tvChargePileCode;
    public TextView tvStartTime;
    public TextView tvPayment;
    public TextView tvElectricityFeeTotal;
    public TextView tvServiceFeeTotal;
    public TextView tvRatedVoltage;
    public TextView tvRatedCurrent;
    public TextView tvRatedPower;
    public TextView tvChargeKwh;
    public TextView tvChargeDuration;
    public LinearLayout llChargeDetails;
    public TextView tvCustomerName;
    public TextView tvSettleMethod;
    public RelativeLayout llayoutAccount;
    public TextView tvOcr;
    public RelativeLayout rlayoutOcr;
    public ImageView imgOcr;
    public TextView tvCarPlateNumber;
    public TextView tvCouponAmount;
    public RelativeLayout rlayoutStay;
    public TextView tvStayFee;
    /**
     * Bound to the view with id label; tapping it opens a one-button dialog that explains the
     * occupancy fee and does nothing when it is closed.
     */
    public TextView placeholderFeeLabel;
    public RelativeLayout rlayoutCoupon;
    public TextView tvGiftAmount;
    public RelativeLayout rlayoutEvalute;
    public LinearLayout layoutEvaluteDetail;
    public RatingBar ratingBar;
    public RelativeLayout rlayoutChargeType;
    public TextView tvChargeType;
    public TextView tvParkType;
    public TextView tvStationType;
    public TextView tvFacilitiesType;
    public RelativeLayout rlayoutParkType;
    public RelativeLayout rlayoutStationType;
    public RelativeLayout rlayoutFacilitiesType;
    public TextView tvOrderStatus;
    public TextView tvTotalAmount;
    public RelativeLayout rlayoutGift;
    public RelativeLayout rlayoutServiceDiscount;
    public TextView tvServiceDiscount;
    public View lineAmount;

    /**
     * Key for the charge order string; it is shared by newIntent and onCreate so that writer and
     * reader always agree.
     */
    public static final String EXTRA_CHARGE_ORDER = "Chargeorder";
    /**
     * Identifier sent to queryChargeDetailInfoInterface when the screen was not opened from
     * MemberManageListActivity.
     */
    public String chargeOrder;
    /**
     * Decides which detail query loadChargeDetail sends; only the exact value
     * "MemberManageListActivity" selects the master query.
     */
    public String fromActivity;
    /**
     * Used only by the master query selectChargeInfoByMaster, together with orderNumber.
     */
    public String belbezaChargeOrderId;
    /**
     * Also the order that a review is attached to, because onReviewClicked passes this field to
     * loadReviewLabels.
     */
    public String orderNumber;
    /**
     * Null whenever no loading dialog is showing; showLoadingDialog2 creates it only if it is null
     * and dismissLoadingDialog sets it back to null.
     */
    public LoadingDialog loadingDialog;
    public String serviceCenterUrl = "https://www.service.example/payment/#/customerServiceCenter";
    /**
     * Assigned only when the loaded order has a non-empty OCR image url, which is also the only
     * case where showChargeDetail makes the OCR row visible.
     */
    public String pictureUrl;

    /**
     * Reports that this screen has a title bar; onCreate then sets its text, right-hand action and
     * click listener through getTitleBar().
     */
    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * The extra keys written here must match the keys read in onCreate. Any of the four values may
     * be null; loadChargeDetail then sends that null on to the chosen API call.
     */
    public static Intent newIntent(Activity content, String chargeOrder, String belbezaChargeOrderId, String orderNumber, String fromActivity) {
        Intent intent = new Intent(content, ChargeRecordDetailActivity.class);
        intent.putExtra(EXTRA_CHARGE_ORDER, chargeOrder);
        intent.putExtra("huilianchargeorderid", belbezaChargeOrderId);
        intent.putExtra("ordernumber", orderNumber);
        intent.putExtra("fromActivity", fromActivity);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_record_detail);
        setTitle("订单详情");
        getTitleBar().setRightText("联系客服");
        getTitleBar().setRightTextColor(R.color.blue_289BF8, 1);
        // The right-hand title text opens the customer service web page through
        // onServiceCenterClicked.
        getTitleBar().setOnTitleBarRightClickedListener(v -> onServiceCenterClicked(v));

        tvOrderNumber = findViewById(R.id.tv_ordernumber);
        tvPowerStationName = findViewById(R.id.tv_powerstationname);
        tvChargePileCode = findViewById(R.id.tv_chargepilecode);
        tvStartTime = findViewById(R.id.tv_starttime);
        tvPayment = findViewById(R.id.tv_payment);
        tvElectricityFeeTotal = findViewById(R.id.tv_electricityfeetotal);
        tvServiceFeeTotal = findViewById(R.id.tv_servicefeetotal);
        tvRatedVoltage = findViewById(R.id.tv_ratedvoltage);
        tvRatedCurrent = findViewById(R.id.tv_ratedcurrent);
        tvRatedPower = findViewById(R.id.tv_ratedpower);
        tvChargeKwh = findViewById(R.id.tv_chargekwh);
        tvChargeDuration = findViewById(R.id.tv_chargeduration);
        llChargeDetails = findViewById(R.id.ll_chargedetails);
        tvCustomerName = findViewById(R.id.tv_customer_name);
        tvSettleMethod = findViewById(R.id.tv_settle_method);
        llayoutAccount = findViewById(R.id.llayout_account);
        tvOcr = findViewById(R.id.tv_ocr);
        rlayoutOcr = findViewById(R.id.rlayout_ocr);
        imgOcr = findViewById(R.id.img_ocr);
        tvCarPlateNumber = findViewById(R.id.tv_car_plate_number);
        tvCouponAmount = findViewById(R.id.tv_coupon_amount);
        rlayoutStay = findViewById(R.id.rlayout_stay);
        tvStayFee = findViewById(R.id.tv_stay_fee);
        rlayoutCoupon = findViewById(R.id.rlayout_coupon);
        placeholderFeeLabel = findViewById(R.id.label);
        tvGiftAmount = findViewById(R.id.tv_gift_amount);
        rlayoutEvalute = findViewById(R.id.rlayout_evalute);
        layoutEvaluteDetail = findViewById(R.id.layout_evalute_detail);
        ratingBar = findViewById(R.id.ratingBar);
        rlayoutChargeType = findViewById(R.id.rlayout_charge_type);
        rlayoutParkType = findViewById(R.id.rlayout_park_type);
        rlayoutStationType = findViewById(R.id.rlayout_station_type);
        rlayoutFacilitiesType = findViewById(R.id.rlayout_facilities_type);
        tvChargeType = findViewById(R.id.tv_charge_type);
        tvFacilitiesType = findViewById(R.id.tv_facilities_type);
        tvStationType = findViewById(R.id.tv_station_type);
        tvParkType = findViewById(R.id.tv_park_type);
        tvOrderStatus = findViewById(R.id.tv_order_status);
        tvTotalAmount = findViewById(R.id.tv_total_amount);
        rlayoutGift = findViewById(R.id.rlayout_gift);
        rlayoutServiceDiscount = findViewById(R.id.rlayout_service_discount);
        tvServiceDiscount = findViewById(R.id.tv_service_discount);
        lineAmount = findViewById(R.id.line_amount);
        // Shows a fixed explanation of the occupancy fee; the empty positive handler leaves
        // closing the dialog to AlertDialog itself.
        placeholderFeeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ChargeRecordDetailActivity.this)
                        .singleButton()
                        .title("占位费")
                        .message("充电结束未及时拔枪产生的费用")
                        .positive("我知道了")
                        .positiveClick((l, dialog) -> {

                        })
                        .show();
            }
        });
        // Opens the full-screen picture viewer for the OCR image stored in pictureUrl.
        imgOcr.setOnClickListener(v -> onPictureClicked(v));
        rlayoutEvalute.setOnClickListener(v -> onReviewClicked(v));
        // The extras are read before loadChargeDetail on purpose, because both the choice of query
        // and its arguments come from these fields.
        chargeOrder = getIntent().getStringExtra(EXTRA_CHARGE_ORDER);
        fromActivity = getIntent().getStringExtra("fromActivity");
        belbezaChargeOrderId = getIntent().getStringExtra("huilianchargeorderid");
        orderNumber = getIntent().getStringExtra("ordernumber");

        // The first load starts here; later loads come from addStationReview after a review is
        // accepted, or from reloadChargeDetail.
        loadChargeDetail();
    }

    private void onServiceCenterClicked(View v) {
        // Appends the cached app_stoken as a query parameter, so the service page receives the
        // current session token.
        WebLinks.openWebView(this, "", serviceCenterUrl + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken());
    }

    /**
     * Starts the review flow by fetching the label list, rather than opening the dialog at once,
     * because the dialog is built from those labels.
     */
    public final void onReviewClicked(View v) {
        loadReviewLabels(orderNumber);
    }

    /**
     * 提交订单评价
     *
     * @param orderNumber 订单编号
     * @param detail      评价详情
     * @param score       评分
     */
    private void addStationReview(String orderNumber, String detail, float score) {
        // On success, shows the server message and then reloads the details, so the review row and
        // the review labels reflect the new review. On error, it only shows the message.
        ApiCallback<LanrovexApiBase<String>> apiCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> response) {
                super.onResult(response);
                if (!response.isError()) {
                    ToastUtils.showToast(response.getMessage());
                    loadChargeDetail();
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        // Converts the score through Float.toString so the BigDecimal holds the short decimal
        // text. For example, 4.5f becomes exactly 4.5, whereas new BigDecimal(float) would hold
        // the full binary expansion of the float.
        RpcManager.getApi(BelbeZaNewApi.class).addStationReviewByOrderNumber(stoken, orderNumber, detail, new BigDecimal(Float.toString(score))).enqueue(apiCallback);
    }

    /**
     * 评价标签列表回调
     *
     */
    public static class ReviewLabelCallback extends ApiCallback<LanrovexApiBase<List<FilterBean>>> {
        /**
         * Kept apart from the Activity passed to super so that the listener can call back into
         * this screen's private addStationReview through submitReviewFromDialog.
         */
        private final ChargeRecordDetailActivity owner;
        /**
         * The order number captured when the labels were requested; the submit listener uses it,
         * so a later change to the activity field does not change which order the review goes to.
         */
        private final String orderNumber;

        /**
         * Connects the dialog's submit event to the owner activity. It holds the callback rather
         * than the activity so that it can read both owner and orderNumber from it.
         */
        public static class ReviewSubmitListener implements EvaluationDialog.RatingSubmitListener {
            private final ReviewLabelCallback callback;

            public ReviewSubmitListener(ReviewLabelCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onSubmit(String detail, float score) {
                // 调用外部类的方法，传递父对象的上下文
                ChargeRecordDetailActivity.submitReviewFromDialog(callback.owner, callback.orderNumber, detail, score);
            }
        }

        /**
         * In loadReviewLabels, owner and activity are the same object; owner is kept typed as
         * ChargeRecordDetailActivity so its members can be reached.
         */
        public ReviewLabelCallback(ChargeRecordDetailActivity owner, Activity activity, String orderNumber) {
            super(activity);
            this.owner = owner;
            this.orderNumber = orderNumber;
        }

        @Override
        public void onComplete(Call<LanrovexApiBase<List<FilterBean>>> call, boolean hasError) {
            super.onComplete(call, hasError);
        }

        @Override
        public void onResult(LanrovexApiBase<List<FilterBean>> response) {
            // On success, the returned labels become the choices in a new EvaluationDialog, which
            // is anchored to the bottom of the window. On error, the server message is shown and
            // no dialog opens.
            if (!response.isError()) {
                List<FilterBean> reviewLables = response.getData();
                EvaluationDialog evaluationDialog = new EvaluationDialog(owner, reviewLables);
                evaluationDialog.setOnSubmitListener(new ReviewSubmitListener(this));
                evaluationDialog.getWindow().setGravity(Gravity.BOTTOM);
                evaluationDialog.show();
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        }
    }

    /**
     * Each tap sends a new request and, on success, opens a new dialog; the argument comes from
     * the orderNumber field.
     */
    public void loadReviewLabels(String orderNumber) {
        ApiCallback<LanrovexApiBase<List<FilterBean>>> apiCallback = new ReviewLabelCallback(this, this, orderNumber);
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).getStationReviewLabelList(stoken).enqueue(apiCallback);
    }

    // 方法用于提交评价
    public static void submitReviewFromDialog(ChargeRecordDetailActivity owner, String orderNumber, String detail, float score) {
        // A static route into the private addStationReview, used by ReviewSubmitListener, which
        // holds only a reference to the activity.
        owner.addStationReview(orderNumber, detail, score);
    }


    /**
     * Despite the name, the detail callback's onComplete calls this after every request, whether
     * it failed or not; the dialog is closed each time.
     */
    public static void dismissLoadingOnError(ChargeRecordDetailActivity context) {
        context.dismissLoadingDialog();
    }

    /**
     * Setting the field to null after dismissing lets the next showLoadingDialog2 create a new
     * dialog, and makes a second call do nothing.
     */
    private void dismissLoadingDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Each call shows the loading dialog, sends one detail request and, in onComplete, closes the
     * dialog. Only a successful response with non-null data reaches showChargeDetail. An error
     * shows its message only when that message is non-empty, and a successful response with no
     * data changes nothing on screen.
     */
    private void loadChargeDetail() {
        ApiCallback<LanrovexApiBase<ChargeOrderInfo>> apiCallback = new ApiCallback<LanrovexApiBase<ChargeOrderInfo>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<ChargeOrderInfo>> call, boolean hasError) {
                super.onComplete(call, hasError);
                dismissLoadingOnError(ChargeRecordDetailActivity.this);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<ChargeOrderInfo> response) {
                super.onResult(response);
                if (!response.isError() && response.getData() != null) {
                    showChargeDetail(response.getData());
                } else if (response.isError() && !TextUtils.isEmpty(response.getMessage())) {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        // No new dialog opens if one is already showing, so overlapping loads share a single
        // dialog.
        showLoadingDialog2();
        BelbeZaNewApi belbezaApi = RpcManager.getApi(BelbeZaNewApi.class);
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        // Member-management entries query by belbezaChargeOrderId and orderNumber; every other
        // entry queries by the chargeOrder extra alone.
        if ("MemberManageListActivity".equals(fromActivity)) {
            belbezaApi.selectChargeInfoByMaster(belbezaChargeOrderId, orderNumber, stoken).enqueue(apiCallback);
        } else {
            belbezaApi.queryChargeDetailInfoInterface(chargeOrder, stoken).enqueue(apiCallback);
        }
    }

    /**
     * A static entry point to the private loadChargeDetail, with the same dialog and request
     * behaviour.
     */
    public static void reloadChargeDetail(ChargeRecordDetailActivity context) {
        context.loadChargeDetail();
    }

    /**
     * Builds and shows a dialog only when none is recorded in loadingDialog.
     */
    private void showLoadingDialog2() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .show();
        }
    }

    /**
     * 显示充电订单详情
     */
    public static void applyChargeDetail(ChargeRecordDetailActivity context, ChargeOrderInfo detail) {
        // Delegates to the private showChargeDetail; a null detail leaves the screen unchanged.
        context.showChargeDetail(detail);
    }

    /**
     * Fills every field from one response. Rows that hold money and reviews are shown or hidden
     * according to the data. The outer catch means that any exception stops the remaining steps,
     * while fields already set keep their new values.
     */
    private void showChargeDetail(ChargeOrderInfo chargeDetail) {
        if (chargeDetail != null) {
            try {
                //订单状态
                if (!TextUtils.isEmpty(chargeDetail.getOrderStatus())) {
                    // The status "订单失败" is shown as "待结算"; any other non-empty status is shown as
                    // it is received.
                    tvOrderStatus.setText("订单失败".equals(chargeDetail.getOrderStatus()) ? "待结算" : chargeDetail.getOrderStatus());
                } else {
                    tvOrderStatus.setText("--");
                }
                //订单编号
                TextFormatUtil.setTextSimple(tvOrderNumber, chargeDetail.getOrderNumber());
                //充电站名称
                TextFormatUtil.setTextSimple(tvPowerStationName, chargeDetail.getPowerStationName());
                //充电桩编码
                TextFormatUtil.setTextSimple(tvChargePileCode, chargeDetail.getChargePileCode());
                //充电开始时间
                TextFormatUtil.setTextSimple(tvStartTime, chargeDetail.getStartTime());
                //客户名称
                TextFormatUtil.setTextSimple(tvCustomerName, chargeDetail.getCustomerName());
                //电费合计
                TextFormatUtil.setTextWithSuffix(tvElectricityFeeTotal, NumberFormatUtil.formatTwoDecimals(chargeDetail.getElectricityFeeTotal()), "元");
                //服务费合计
                TextFormatUtil.setTextWithSuffix(tvServiceFeeTotal, NumberFormatUtil.formatTwoDecimals(chargeDetail.getServiceFeeTotal()), "元");
                //优惠券金额
                if (!TextUtils.isEmpty(chargeDetail.getCouponAmount()) && Double.parseDouble(chargeDetail.getCouponAmount()) != 0) {
                    TextFormatUtil.setTextSimple(tvCouponAmount, "-" + NumberFormatUtil.formatTwoDecimals(chargeDetail.getCouponAmount()) + "元");
                } else {
                    tvCouponAmount.setText("--");
                    rlayoutCoupon.setVisibility(View.GONE);
                }
                //占位费
                if (TextUtils.isEmpty(chargeDetail.getStayFee())) {
                    tvStayFee.setText("--");
                    rlayoutStay.setVisibility(View.GONE);
                } else {
                    TextFormatUtil.setTextSimple(tvStayFee, NumberFormatUtil.formatTwoDecimals(chargeDetail.getStayFee()) + "元");
                }
                //结算方式
                TextFormatUtil.setTextSimple(tvSettleMethod, chargeDetail.getSettleMethod());
                //额定电压
                TextFormatUtil.setTextSimple(tvRatedVoltage, chargeDetail.getRatedVoltage());
                //额定电流
                TextFormatUtil.setTextSimple(tvRatedCurrent, chargeDetail.getRatedCurrent());
                //额定功率
                TextFormatUtil.setTextSimple(tvRatedPower, chargeDetail.getRatedPower());
                //充电度数
                TextFormatUtil.setTextWithSuffix(tvChargeKwh, chargeDetail.getChargeKwh(), "度");
                //充电时长
                TextFormatUtil.setTextSimple(tvChargeDuration, chargeDetail.getChargeDuration());
                // Unlike the other money fields, the total is passed through without formatting to
                // two decimals.
                TextFormatUtil.setTextWithSuffix(tvTotalAmount, chargeDetail.getTotalAmount(), "元");
                //服务费优惠
                TextFormatUtil.setTextSimple(tvServiceDiscount, NumberFormatUtil.formatTwoDecimals(chargeDetail.getServiceFeeOfferAmount()) + "元");
                //礼券抵扣
                TextFormatUtil.setTextSimple(tvGiftAmount, "-" + chargeDetail.getGiftAmount() + "元");
                // An empty payment is shown as "0.00元" rather than a dash.
                if (!TextUtils.isEmpty(chargeDetail.getPayment())) {
                    TextFormatUtil.setTextWithSuffix(tvPayment, NumberFormatUtil.formatTwoDecimals(chargeDetail.getPayment()), "元");
                } else {
                    tvPayment.setText("0.00元");
                }
                // The service discount row is shown only for a parsed value greater than zero, so
                // zero or a negative value hides it.
                if (!TextUtils.isEmpty(chargeDetail.getServiceFeeOfferAmount()) && Double.parseDouble(chargeDetail.getServiceFeeOfferAmount()) > 0) {
                    rlayoutServiceDiscount.setVisibility(View.VISIBLE);
                } else {
                    rlayoutServiceDiscount.setVisibility(View.GONE);
                }
                // The gift row is shown whenever the gift amount is non-empty, even if it is zero.
                if (!TextUtils.isEmpty(chargeDetail.getGiftAmount())) {
                    rlayoutGift.setVisibility(View.VISIBLE);
                } else {
                    rlayoutGift.setVisibility(View.GONE);
                }
                // When the order belongs to the cached party, the account row is hidden. This
                // branch never shows the row again, so it keeps whatever state it had before.
                if (CacheHelper.getCachedPartyInfo().getPartyid().equals(chargeDetail.getPartyId())) {
                    llayoutAccount.setVisibility(View.GONE);
                }
                // The divider above the amounts is shown only if at least one of the coupon,
                // service discount or gift rows is visible. It must run after those three rows
                // have been decided.
                if (rlayoutCoupon.getVisibility() == View.VISIBLE || rlayoutServiceDiscount.getVisibility() == View.VISIBLE || rlayoutGift.getVisibility() == View.VISIBLE) {
                    lineAmount.setVisibility(View.VISIBLE);
                } else {
                    lineAmount.setVisibility(View.GONE);
                }
                //车牌号
                tvCarPlateNumber.setText(TextFormatUtil.orDash(chargeDetail.getCarPlateNumber()));
                // The null check comes before the comparison with 1, so a missing OCR status hides
                // the label instead of throwing while unboxing.
                if (chargeDetail.getOcrStatus() != null && chargeDetail.getOcrStatus() == 1) {
                    tvOcr.setVisibility(View.VISIBLE);
                } else {
                    tvOcr.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(chargeDetail.getOcrImageUrl())) {
                    pictureUrl = chargeDetail.getOcrImageUrl();
                    rlayoutOcr.setVisibility(View.VISIBLE);
                    // Glide loads the image asynchronously into imgOcr; pictureUrl, set just
                    // before, is what a tap on the image opens.
                    Glide.with(this).load(chargeDetail.getOcrImageUrl()).into(imgOcr);
                } else {
                    rlayoutOcr.setVisibility(View.GONE);
                }
                // 计价明细
                if (!TextUtils.isEmpty(chargeDetail.getChargeDetails())) {
                    // The pricing list has its own try, so bad JSON only leaves the pricing list
                    // unbuilt; the review section below still runs.
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        // Each element of the JSON array is turned into one ChargeDetailItem, in
                        // array order, and renderChargeDetails draws them in that order.
                        JsonArray jsonArray = parser.parse(chargeDetail.getChargeDetails()).getAsJsonArray();
                        List<ChargeOrderInfo.ChargeDetailItem> detailData = new ArrayList<>();

                        for (JsonElement element : jsonArray) {
                            detailData.add(gson.fromJson(element, ChargeOrderInfo.ChargeDetailItem.class));
                        }
                        renderChargeDetails(detailData);
                    } catch (Exception ignored) {
                    }
                }
                // With the flag at 1 and a status of "订单失败" or "支付成功", the review entry row is
                // offered. In every other case the entry row is hidden. The detail block
                // visibility set here is always overridden by the reviewDetail check below.
                if (1 == chargeDetail.getEvaluateFlag()) { //1可以评价
                    if ("订单失败".equals(chargeDetail.getOrderStatus()) || "支付成功".equals(chargeDetail.getOrderStatus())) {
                        rlayoutEvalute.setVisibility(View.VISIBLE);
                        layoutEvaluteDetail.setVisibility(View.GONE);
                    } else {
                        rlayoutEvalute.setVisibility(View.GONE);
                        layoutEvaluteDetail.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlayoutEvalute.setVisibility(View.GONE);
                    layoutEvaluteDetail.setVisibility(View.VISIBLE);
                }
                // The stored score is shown read-only; setClickable(false) keeps the bar from
                // being used as input.
                ratingBar.setStar(chargeDetail.getReviewScore());
                ratingBar.setClickable(false);
                // The visibility of the review detail block is decided here alone: shown when
                // reviewDetail is non-empty, hidden otherwise.
                if (!TextUtils.isEmpty(chargeDetail.getReviewDetail())) {
                    layoutEvaluteDetail.setVisibility(View.VISIBLE);
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonArray jsonArray = parser.parse(chargeDetail.getReviewDetail()).getAsJsonArray();
                    List<ReviewDetailEntity> detailData = new ArrayList<>();
                    for (JsonElement element : jsonArray) {
                        detailData.add(gson.fromJson(element, ReviewDetailEntity.class));
                    }
                    String sChargeType = "";
                    String sParkType = "";
                    String sStationType = "";
                    String sFacilitiesType = "";
                    // Each label is put in front of the text its type has collected so far, so
                    // labels come out in reverse order with a trailing space. For example, CHARGE
                    // labels A then B give "B A ". A type row is only ever made visible here and
                    // never hidden again.
                    for (int i = 0; i < detailData.size(); i++) {
                        if ("CHARGE".equals(detailData.get(i).getLabelType())) {
                            rlayoutChargeType.setVisibility(View.VISIBLE);
                            sChargeType = detailData.get(i).getLabelName() + " " + sChargeType;
                        }
                        if ("PARK".equals(detailData.get(i).getLabelType())) {
                            rlayoutParkType.setVisibility(View.VISIBLE);
                            sParkType = detailData.get(i).getLabelName() + " " + sParkType;
                        }
                        if ("STATION".equals(detailData.get(i).getLabelType())) {
                            rlayoutStationType.setVisibility(View.VISIBLE);
                            sStationType = detailData.get(i).getLabelName() + " " + sStationType;
                        }
                        if ("FACILITIES".equals(detailData.get(i).getLabelType())) {
                            rlayoutFacilitiesType.setVisibility(View.VISIBLE);
                            sFacilitiesType = detailData.get(i).getLabelName() + " " + sFacilitiesType;
                        }
                    }
                    tvChargeType.setText(sChargeType);
                    tvParkType.setText(sParkType);
                    tvStationType.setText(sStationType);
                    tvFacilitiesType.setText(sFacilitiesType);
                } else {
                    layoutEvaluteDetail.setVisibility(View.GONE);
                }
            } catch (Exception error) {
            }
        }
    }

    /**
     * Clears the container first so that a reload replaces the previous rows instead of adding to
     * them; a null list leaves the container empty.
     */
    private void renderChargeDetails(List<ChargeOrderInfo.ChargeDetailItem> chargeDetailData) {
        llChargeDetails.removeAllViews();
        if (null == chargeDetailData) {
            return;
        }
        // Counts only the rows actually added, so the first row that is added never shows a
        // divider, even if earlier items failed.
        int index = 0;
        for (ChargeOrderInfo.ChargeDetailItem chargeDetailItem : chargeDetailData) {
            try {
                View view = LayoutInflater.from(this).inflate(R.layout.list_item_chargedetail, llChargeDetails, false);
                TextView tv_period = view.findViewById(R.id.tv_period);
                TextView tv_price = view.findViewById(R.id.tv_price);
                // Takes the five characters that end three characters before the end of each time.
                // For a time ending in "08:30:00", this gives "08:30". A value shorter than eight
                // characters throws, and the catch then skips only that item.
                String strPeriod = String.format("%s～%s, 充电 %s 度", chargeDetailItem.getDetailStartTime().substring(chargeDetailItem.getDetailStartTime().length() - 8, chargeDetailItem.getDetailStartTime().length() - 3), chargeDetailItem.getDetailEndTime().substring(chargeDetailItem.getDetailEndTime().length() - 8, chargeDetailItem.getDetailEndTime().length() - 3), chargeDetailItem.getDetailPower());
                String strPrice = String.format("价格 %s 元, 服务费 %s 元", NumberFormatUtil.formatTwoDecimals(chargeDetailItem.getDetailElecMoney()), NumberFormatUtil.formatTwoDecimals(chargeDetailItem.getDetailSeviceMoney()));
                tv_period.setText(strPeriod);
                tv_price.setText(strPrice);
                if (index > 0) {
                    // Each row after the first shows its divider, so dividers fall only between
                    // rows.
                    view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                }
                llChargeDetails.addView(view);
                ++index;
            } catch (Exception error) {
            }
        }
    }

    /**
     * 两个double相除，结果按被除数的精度四舍五入
     */
    public static double divideRatio(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(d1));
        BigDecimal b2 = new BigDecimal(String.valueOf(d2));
        return b1.divide(b2, 4).doubleValue();
    }

    /**
     * Sends a one-item list starting at position 0, so the viewer shows only the OCR image;
     * pictureUrl is null if no image url has been loaded yet.
     */
    private void onPictureClicked(View v) {
        //图片url
        ArrayList<String> pics = new ArrayList<>();
        pics.add(pictureUrl);
        Intent intent = new Intent(this, ViewPictureActivity.class);
        intent.putExtra("pictureUrl", pics);
        intent.putExtra("position", 0);
        startActivity(intent);
    }
}
