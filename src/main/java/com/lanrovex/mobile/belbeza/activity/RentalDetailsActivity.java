/*
 * Shows the details of one vehicle rental order. The screen reads the business code, device id,
 * contract number and plate from its starting intent, finds its views, then requests the order
 * detail with the session token and fills the views from the response. The contract id in the
 * response is kept in a field so that tapping the contract number can open the contract guide
 * page. The bill-record list's actions open delivery or return sheet pages keyed by the business
 * code. The bill button passes the intent values on to SingleCarBillActivity, not values from the
 * response.
 */
package com.lanrovex.mobile.belbeza.activity;

import com.lanrovex.mobile.belbeza.activity.bill.SingleCarBillActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BillRecordAdapter;
import com.lanrovex.mobile.belbeza.util.DateFormatter;
import com.lanrovex.mobile.belbeza.util.EventTracker;
import com.lanrovex.mobile.belbeza.util.FormatUtils;
import com.lanrovex.mobile.belbeza.util.GuestChecker;
import com.lanrovex.mobile.belbeza.util.RuleDialog;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.RpcClient;
import callback.ApiCallback;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.ehuodiapi.RentalDetailInfo;
import com.draleno.module.rpc.response.ehuodiapi.RentalOrderInfo;

import com.draleno.module.common.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import retrofit2.Call;

public class RentalDetailsActivity extends BaseActivity {

    private TextView contractNumberView;
    private TextView statusView;
    private ImageView carImage;
    private TextView carPlateView;
    private TextView carTypeView;
    private TextView rentalTimeView;
    private TextView accountPeriodView;
    private TextView repaymentDateView;
    private TextView settleMethodView;
    private TextView monthRentView;
    private TextView cashDepositView;

    private TextView spareTextViewM;
    private TextView spareTextViewN;
    private TextView returnPeriodView;
    private TextView returnRentView;
    private Button commitButton;

    private TextView unpaidView;
    private LinearLayout receivedLayout;
    private LinearLayout otherLayout;
    private TextView receivedView;
    private TextView otherView;

    private RelativeLayout depositLayout;
    private TextView depositView;
    private RelativeLayout penaltyLayout;
    private TextView penaltyView;
    private RelativeLayout unpaidLayout;
    private LinearLayout fullPaymentLayout;
    private TextView fullPaymentView;
    private TextView serviceFeeText;

    private TextView basicServiceView;
    private TextView operateServiceView;
    private TextView valueServiceView;


    private View firstDividerView;
    private View secondDividerView;

    /**
     * Set only by bindRentalDetail, so it stays null until a detail response succeeds; a
     * contract-number tap before that shows the "cannot view" toast.
     */
    private String thirdContractId;
    /**
     * These four come from the starting intent; businessCode and deviceId key the detail request,
     * and the last three are forwarded unchanged by the bill button.
     */
    private String businessCode;
    private String deviceId;
    private String contractNumber;
    private String carplateNumber;

    private RentalOrderInfo rentalDetail;
    private ListView recordListView;
    private NestedScrollView scrollView;
    private LinearLayout serviceValueLayout;

    private BillRecordAdapter recordAdapter;
    /**
     * Base page for delivery and return sheet details; the type, token and id query parameters are
     * appended in the record action listener.
     */
    private String billDetailsUrl = "https://app.example/payment/#/carBillDetails";
    /**
     * Base page opened from the contract number; token, thirdContractId and mobile number are
     * appended as query parameters.
     */
    private String acGuideUrl = "https://app.example/payment/#/ACGuide";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_rental_details);
        // Extras must be read before loadRentalDetail, which sends businessCode and deviceId.
        // initView must run before it too, because the callback writes into the views found there.
        this.readIntentExtras();
        this.initView();
        this.loadRentalDetail();

    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    private void initView() {
        setTitle("订单详情");
        contractNumberView = findViewById(R.id.tv_contract_number);
        statusView = findViewById(R.id.tv_status);
        carImage = findViewById(R.id.img_car);
        carPlateView = findViewById(R.id.tv_car_plate);
        carTypeView = findViewById(R.id.tv_car_type);
        rentalTimeView = findViewById(R.id.tv_rental_time);
        accountPeriodView = findViewById(R.id.tv_account_period);
        repaymentDateView = findViewById(R.id.tv_repayment_date);
        settleMethodView = findViewById(R.id.tv_settle_method);
        monthRentView = findViewById(R.id.tv_month_rent);
        cashDepositView = findViewById(R.id.tv_cash_deposit);

        depositLayout = findViewById(R.id.llayout_yajin);
        depositView = findViewById(R.id.tv_yajin);
        penaltyLayout = findViewById(R.id.llayout_weiyuejin);
        penaltyView = findViewById(R.id.tv_weiyuejin);
        fullPaymentLayout = findViewById(R.id.llayout_quankuan);
        fullPaymentView = findViewById(R.id.tv_quankuan);
        receivedLayout = findViewById(R.id.llayout_shoufukuan);
        receivedView = findViewById(R.id.tv_shoufukuan);
        unpaidLayout = findViewById(R.id.llayout_weikuan);
        unpaidView = findViewById(R.id.tv_weikuan);
        otherLayout = findViewById(R.id.llayout_qita);
        otherView = findViewById(R.id.tv_qita);
        basicServiceView = findViewById(R.id.tv_basic_service);
        operateServiceView = findViewById(R.id.tv_operate_service);
        valueServiceView = findViewById(R.id.tv_vaservice);
        returnPeriodView = findViewById(R.id.tv_return_period);
        returnRentView = findViewById(R.id.tv_return_rent);
        commitButton = findViewById(R.id.btn_commit);
        recordListView = findViewById(R.id.lv_record);
        serviceValueLayout = findViewById(R.id.llayout_service_value);
        scrollView = findViewById(R.id.scrollview);
        // Runs before any content is loaded; bindRentalDetail scrolls to the top again after the
        // record list has been resized.
        this.scrollView.fullScroll(View.FOCUS_UP);

        this.contractNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileNumber = UserSession.getInstance().getMobileNumber();
                // An empty or missing contract id from the response means there is nothing to
                // open, so the user only gets a toast.
                if (!TextUtils.isEmpty(thirdContractId)) {
                    // The dialog is given an empty title, and the session token and mobile number
                    // ride along in the query string.
                    RuleDialog.show(RentalDetailsActivity.this, "", acGuideUrl + "?app_stoken=" + UserSession.getInstance().getToken()
                            + "&thirdContractId=" + thirdContractId + "&mobileNumber=" + mobileNumber);
                } else {
                    ToastUtils.show("该合同无法查看");
                }
            }
        });

        this.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking event is sent before navigation, so it is recorded on every tap,
                // whether or not the detail has loaded.
                EventTracker.getInstance().onEvent("Member_Order_Bill_Ck");
                // The bill screen gets the intent values, so it works even if the detail request
                // failed.
                Intent billIntent = new Intent(RentalDetailsActivity.this, SingleCarBillActivity.class);
                billIntent.putExtra("deviceId", deviceId);
                billIntent.putExtra("contractNumber", contractNumber);
                billIntent.putExtra("carplateNumber", carplateNumber);
                startActivity(billIntent);
            }
        });

        // This comes after setOnClickListener on purpose: that call makes a view clickable, so
        // disabling clicks earlier would be undone.
        if (GuestChecker.isGuest()) {
            contractNumberView.setClickable(false);
        }
    }

    private void loadRentalDetail() {
        // The callback is built with this activity, and binding happens on the activity's views,
        // so the request has to run after initView.
        ApiCallback<ApiResponse<RentalDetailInfo>> callback = new ApiCallback<ApiResponse<RentalDetailInfo>>(this) {
            @Override
            public void onError(Call<ApiResponse<RentalDetailInfo>> call, boolean isConnectError) {
                super.onError(call, isConnectError);
                RentalDetailsActivity.this.dismissLoading();
                // Only connection failures get a toast here; other errors are left to the
                // superclass handling.
                if (isConnectError) {
                    ToastUtils.show("网络异常");
                }
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<RentalDetailInfo> rentalDetailResponse) {
                super.onSuccess(rentalDetailResponse);
                // A response flagged as an error, or one with no data, shows the server message
                // instead of binding, so the views keep their layout defaults.
                if (!rentalDetailResponse.isError() && rentalDetailResponse.getData() != null) {
                    bindRentalDetail(rentalDetailResponse.getData());
                } else {
                    ToastUtils.show(rentalDetailResponse.getMessage());
                }
            }
        };
        // The loading dialog opens before the call is queued; the error path above dismisses it
        // explicitly.
        showLoadingDialog();
        String stoken = UserSession.getInstance().getToken();
        RpcClient.create(BelbeZaNewApi.class)
                .selectRentalDetailInfo(stoken, businessCode, deviceId)
                .enqueue(callback);
    }


    private void readIntentExtras() {
        this.businessCode = this.getIntent().getStringExtra("businessCode");
        this.deviceId = this.getIntent().getStringExtra("deviceId");
        this.contractNumber = this.getIntent().getStringExtra("contractNumber");
        this.carplateNumber = this.getIntent().getStringExtra("carplateNumber");
    }


    /**
     * Sizes a ListView to the sum of its rows so it can sit inside the ScrollView without
     * scrolling on its own. The adapter must be a BillRecordAdapter, or the cast throws; with no
     * adapter the method returns and the height is left unchanged. The num argument is not read.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView, int num) {
        BillRecordAdapter listAdapter = (BillRecordAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { //listAdapter.getCount()返回数据项的数目，即childView个数
            View listItem = listAdapter.getView(i, null, listView);
            // Measuring with zero specs means unspecified width and height, so each row reports
            // its natural size; every row view is built fresh from the adapter just for measuring.
            listItem.measure(0, 0);  //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Rows are joined by one divider fewer than there are rows. For example, 3 rows of 120 px
        // with a 2 px divider give 360 + 2 × 2 = 364 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        //listView.getDividerHeight()获取分割线的高度
        listView.setLayoutParams(params);
    }

    private void bindRentalDetail(RentalDetailInfo detail) {
        this.thirdContractId = detail.getThirdContractId();
        contractNumberView.setText(detail.getContractNumber());
        // Status codes 1 to 4 map to pending delivery, renting, returned and written off; any
        // other value leaves statusView with its previous text.
        if ("1".equals(detail.getStatus())) {
            statusView.setText("待交付");
        } else if ("2".equals(detail.getStatus())) {
            statusView.setText("租赁中");
        } else if ("3".equals(detail.getStatus())) {
            statusView.setText("已还车");
        } else if ("4".equals(detail.getStatus())) {
            statusView.setText("已核销");
        }
        // The image call runs only for a non-empty URL, passing the default car drawable and
        // carImage; otherwise the image view keeps its layout image.
        if (!TextUtils.isEmpty(detail.getCarImageUrl())) {
            Picasso.with(this).load(detail.getCarImageUrl()).error(R.drawable.ic_car_default).into(this.carImage);
        }

        carPlateView.setText(detail.getCarPlateNumber());
        carTypeView.setText(detail.getCarType());
        // Shows the period as "start至end", with both ends formatted by DateFormatter.
        rentalTimeView.setText(DateFormatter.format(detail.getRentalStartTime()) + "至" + DateFormatter.format(detail.getRentalEndTime()));
        accountPeriodView.setText(detail.getAccountPeriod());
        // A repayment day of 0 means month end ("每月月末"); for example, 15 becomes "每月15日".
        repaymentDateView.setText(detail.getRepaymentDay() != 0 ? "每月" + detail.getRepaymentDay() + "日" : "每月月末");
        // Settle method "1" is prepaid and "2" is postpaid; any other value, including null, shows
        // "--".
        String settleMethod = "--";
        if ("1".equals(detail.getSettleMethod())) {
            settleMethod = "预付";
        } else if ("2".equals(detail.getSettleMethod())) {
            settleMethod = "后付";
        }
        settleMethodView.setText(settleMethod);
        returnPeriodView.setText(detail.getReturnPeriod());
        returnRentView.setText(FormatUtils.formatAmount(detail.getReturnRent()));

        // Without fee info, the monthly rent and cash deposit keep their layout text and none of
        // the optional fee rows are touched.
        if (detail.getFeeInfo() != null) {
            monthRentView.setText(FormatUtils.formatAmount(detail.getFeeInfo().getMonthRent()));
            cashDepositView.setText(FormatUtils.formatAmount(detail.getFeeInfo().getCashDeposit()));

            // Each optional fee row is shown only when its string is non-empty, and its text is
            // used as received, not passed through formatAmount. This method never hides a row
            // again.
            if (!TextUtils.isEmpty(detail.getFeeInfo().getOther())) {
                otherLayout.setVisibility(View.VISIBLE);
                otherView.setText(detail.getFeeInfo().getOther());
            }
            if (!TextUtils.isEmpty(detail.getFeeInfo().getFullPayment())) {
                fullPaymentLayout.setVisibility(View.VISIBLE);
                fullPaymentView.setText(detail.getFeeInfo().getFullPayment());
            }
            if (!TextUtils.isEmpty(detail.getFeeInfo().getDownPayment())) {
                receivedLayout.setVisibility(View.VISIBLE);
                receivedView.setText(detail.getFeeInfo().getDownPayment());
            }
            if (!TextUtils.isEmpty(detail.getFeeInfo().getBalancePayment())) {
                unpaidLayout.setVisibility(View.VISIBLE);
                unpaidView.setText(detail.getFeeInfo().getBalancePayment());
            }
            if (!TextUtils.isEmpty(detail.getFeeInfo().getPenalty())) {
                penaltyLayout.setVisibility(View.VISIBLE);
                penaltyView.setText(detail.getFeeInfo().getPenalty());
            }
            if (!TextUtils.isEmpty(detail.getFeeInfo().getDeposit())) {
                depositLayout.setVisibility(View.VISIBLE);
                depositView.setText(detail.getFeeInfo().getDeposit());
            }
        }

        // The three service fees are formatted even when empty; the check below then decides
        // whether the whole section is visible.
        basicServiceView.setText(FormatUtils.formatAmount(detail.getBasicServiceFee()));
        operateServiceView.setText(FormatUtils.formatAmount(detail.getOperateServiceFee()));
        valueServiceView.setText(FormatUtils.formatAmount(detail.getValueAddedServiceFee()));

        // The section is hidden for guests, or when all three fees are empty; it is shown if any
        // one of them has a value.
        if (GuestChecker.isGuest() || (TextUtils.isEmpty(detail.getBasicServiceFee()) &&
                TextUtils.isEmpty(detail.getOperateServiceFee()) && TextUtils.isEmpty(detail.getValueAddedServiceFee()))) {
            serviceValueLayout.setVisibility(View.GONE);
        } else{
            serviceValueLayout.setVisibility(View.VISIBLE);
        }

        // The adapter is created and attached only for a non-empty record list; otherwise the list
        // view stays without an adapter.
        if (detail.getRecordList() != null && detail.getRecordList().size() > 0) {
            recordAdapter = new BillRecordAdapter(this);
            recordAdapter.setData(detail.getRecordList());
            recordAdapter.setOnActionListener(new BillRecordAdapter.BillActionListener() {
                @Override
                public void onAction(String action) {
                    // Both actions share one page and send the business code as id; type 1 selects
                    // the delivery sheet and type 2 the return sheet.
                    String url = "";
                    String title = "";
                    if ("查看交车单".equals(action)) {
                        url = billDetailsUrl + "?type=1&app_stoken=" + UserSession.getInstance().getToken()
                                + "&id=" + businessCode;
                        title = "交车单详情";
                    } else if ("查看收车单".equals(action)) {
                        url = billDetailsUrl + "?type=2&app_stoken=" + UserSession.getInstance().getToken()
                                + "&id=" + businessCode;
                        title = "收车单详情";
                    } else {
                        // Any other action label opens nothing.
                        return;
                    }
                    RuleDialog.show(RentalDetailsActivity.this, title, url);
                }
            });
            recordListView.setAdapter(recordAdapter);
            // Resizing has to happen after setAdapter, because the helper reads its rows from the
            // adapter that is attached.
            setListViewHeightBasedOnChildren(recordListView, 1);
            // Scrolls back to the top, since the list has just grown and the page should still
            // open at the order header.
            this.scrollView.fullScroll(View.FOCUS_UP);
        }
    }
}
