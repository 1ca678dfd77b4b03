/*
 * Shows the details of one car rental contract and links out to its bill, contract and delivery or
 * inspection pages. onCreate reads the identifying extras, binds every view and click handler,
 * then starts one asynchronous detail request. A successful response is stored in rentalEntry and
 * bindRentalEntry copies it into the views, and it also sets thirdContractId, which the
 * contract-number click reads later. The click handlers read shared fields at click time, so until
 * the response arrives the contract link shows a toast and the rent popup does nothing.
 */
package com.lanrovex.mobile.belbeza.module.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.bill.SingleCarBillActivity;
import com.lanrovex.mobile.belbeza.module.order.WrapContentListView;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarRentalEntry;
import com.squareup.picasso.Picasso;

import app.adapter.RentStatusAdapter;
import callback.ApiCallback;
import popup.PriceListPopup;
import app.toast.ToastUtils;
import api.ApiFactory;
import retrofit2.Call;

/**
 * The activity holds its views as public fields so the click handlers and the network callback can
 * write to them after onCreate returns.
 */
public class RentalDetailsActivity extends BaseActivity {

    public TextView contractNumberText, statusText;
    public ImageView carImage;
    public TextView carPlateText, carTypeText, rentalTimeText, accountPeriodText, repaymentDateText, settleMethodText, monthRentText, cashDepositText, returnPeriodText, returnRentText;
    public TextView basicServiceText,operateServiceText,valueAddedServiceText;
    public Button commitButton;
    public WrapContentListView recordListView;
    public NestedScrollView scrollView;
    public LinearLayout serviceValueLayout;
    public RentStatusAdapter rentStatusAdapter;
    public RelativeLayout depositLayout, penaltyLayout,finalPaymentLayout;
    public TextView depositText, penaltyText, finalPaymentText;
    public LinearLayout fullPaymentLayout, downPaymentLayout,otherLayout;
    public TextView fullPaymentText, downPaymentText,otherText;
    public TextView paymentPeriodText,dailyRentalText;
    /**
     * The first four are copied from the launching intent and may be null if an extra is missing;
     * thirdContractId stays null until bindRentalEntry runs.
     */
    public String deviceId,contractNumber,businessCode,carplateNumber,thirdContractId;

    /**
     * These are page addresses; each handler appends its own query string to one of them at click
     * time.
     */
    public String billDetailsUrl="https://www.rental-portal.example/payment/#/carBillDetails";
    public String deliveryPreviewUrl="https://www.rental-portal.example/hich5/#/PreviewDeliveryInformation";
    public String inspectionPreviewUrl="https://www.rental-portal.example/hich5/#/PreviewcarInspectionInformation";
    public String contractGuideUrl="https://www.rental-portal.example/payment/#/ACGuide";
    /**
     * Set only by a successful response, so code that reads it must allow for null before then.
     */
    public CarRentalEntry rentalEntry;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before initView looks up views, and initView must run before
        // loadRentalDetail because the callback writes into those views.
        setContentView(R.layout.activity_car_rental_details);
        readIntentExtras();
        initView();
        loadRentalDetail();
    }

    /**
     * Extras that are missing come back as null, and businessCode and deviceId are passed
     * unchanged into the request.
     */
    private void readIntentExtras() {
        businessCode = getIntent().getStringExtra("businessCode");
        deviceId = getIntent().getStringExtra("deviceId");
        contractNumber = getIntent().getStringExtra("contractNumber");
        carplateNumber = getIntent().getStringExtra("carplateNumber");
    }

    private void initView() {
        setTitle("\u8ba2\u5355\u8be6\u60c5");

        contractNumberText = findViewById(R.id.tv_contract_number);
        statusText = findViewById(R.id.tv_status);
        carImage = findViewById(R.id.img_car);
        carPlateText = findViewById(R.id.tv_car_plate);
        carTypeText = findViewById(R.id.tv_car_type);
        rentalTimeText = findViewById(R.id.tv_rental_time);
        accountPeriodText = findViewById(R.id.tv_account_period);
        repaymentDateText = findViewById(R.id.tv_repayment_date);
        settleMethodText = findViewById(R.id.tv_settle_method);
        monthRentText = findViewById(R.id.tv_month_rent);
        cashDepositText = findViewById(R.id.tv_cash_deposit);
        depositLayout = findViewById(R.id.llayout_yajin);
        depositText = findViewById(R.id.tv_yajin);
        penaltyLayout = findViewById(R.id.llayout_weiyuejin);
        penaltyText = findViewById(R.id.tv_weiyuejin);
        fullPaymentLayout = findViewById(R.id.llayout_quankuan);
        fullPaymentText = findViewById(R.id.tv_quankuan);
        downPaymentLayout = findViewById(R.id.llayout_shoufukuan);
        downPaymentText = findViewById(R.id.tv_shoufukuan);
        finalPaymentLayout = findViewById(R.id.llayout_weikuan);
        finalPaymentText = findViewById(R.id.tv_weikuan);
        otherLayout = findViewById(R.id.llayout_qita);
        otherText = findViewById(R.id.tv_qita);

        basicServiceText = findViewById(R.id.tv_basic_service);
        operateServiceText = findViewById(R.id.tv_operate_service);
        valueAddedServiceText = findViewById(R.id.tv_vaservice);

        returnPeriodText = findViewById(R.id.tv_return_period);
        returnRentText = findViewById(R.id.tv_return_rent);
        commitButton = findViewById(R.id.btn_commit);
        recordListView = findViewById(R.id.lv_record);
        serviceValueLayout = findViewById(R.id.llayout_service_value);
        scrollView = findViewById(R.id.scrollview);
        paymentPeriodText=findViewById(R.id.tv_payment_period);
        dailyRentalText=findViewById(R.id.tv_daily_rental);

        // thirdContractId is read when the user taps, so a tap before the response arrives, or a
        // response without that id, shows the toast instead of opening the guide page.
        contractNumberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The mobile number and token are read from the session on every tap, not cached,
                // so they reflect the current login.
                String mobileNumber=UserSession.getUserInfo().getMobilenumber();

                if(!TextUtils.isEmpty(thirdContractId)){
                    NavigationUtils.openWebView(RentalDetailsActivity.this,"",contractGuideUrl+"?app_stoken="+UserSession.getUserInfo().getApp_stoken()+"&thirdContractId="+thirdContractId+"&mobileNumber="+mobileNumber);
                }else{
                    ToastUtils.showToast("\u8be5\u5408\u540c\u65e0\u6cd5\u67e5\u770b");
                }
            }
        });

        // The popup needs a loaded entry with a non-null price list; otherwise the tap is ignored.
        // It is anchored below the scroll view.
        monthRentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rentalEntry != null && rentalEntry.getPriceList() != null) {
                    new PriceListPopup(RentalDetailsActivity.this, rentalEntry.getPriceList(), "").showAsDropDown(scrollView);
                }
            }
        });
        // The bill screen gets the three intent extras as received, so this button works even if
        // the detail request failed.
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtils.getInstance().trackEvent("Member_Order_Bill_Ck");
                Intent intent = new Intent(RentalDetailsActivity.this, SingleCarBillActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("contractNumber", contractNumber);
                intent.putExtra("carplateNumber", carplateNumber);
                startActivity(intent);
            }
        });
        // setOnClickListener makes a view clickable, so this must come after the listener is
        // attached to switch the contract link off for these tenants.
        if (LoginChecker.isHgcTenant()){
            contractNumberText.setClickable(false);
        }
    }


    /**
     * Shows the loading dialog, then enqueues one request that uses the session token,
     * businessCode and deviceId; the callback runs later, once the response or failure is handled.
     */
    public final void loadRentalDetail() {
        ApiCallback<LanrovexApiBase<CarRentalEntry>> callback = new ApiCallback<LanrovexApiBase<CarRentalEntry>>(this) {
            @Override
            public void onFinished(Call<LanrovexApiBase<CarRentalEntry>> call, boolean isSystemError) {
                super.onFinished(call, isSystemError);
                // Dismisses the dialog opened before enqueue; a system error additionally shows a
                // network toast.
                dismissLoading();
                if (isSystemError) {
                    ToastUtils.showToast("\u7f51\u7edc\u5f02\u5e38");
                }
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<CarRentalEntry> body) {
                super.onSuccess(body);
                // Data is bound only when the body reports no error and carries data; otherwise
                // the server's message is shown and rentalEntry keeps its old value.
                if (!body.isError() && body.getData() != null) {
                    rentalEntry = body.getData();
                    bindRentalEntry(rentalEntry);
                } else {
                    ToastUtils.showToast(body.getMessage());
                }
            }
        };
        // The dialog is shown before the request is enqueued so it is already up when onFinished
        // dismisses it.
        showLoadingDialog();
        String token = UserSession.getUserInfo().getApp_stoken();
        ApiFactory.create(BelbeZaNewApi.class).selectRentalDetail(token, businessCode, deviceId).enqueue(callback);
    }

    /*
    Opens the delivery or inspection sheet; entries without a version use the older bill page.
     */
    public final void openDocument(CarRentalEntry rentalEntry, String title) {
        // The title is compared with two fixed strings, and any other title does nothing. An empty
        // or null version picks the older bill page with type 1 or 2; otherwise the preview page
        // is used with sessionKey and huiliancarrentalid. In both cases the id is businessCode
        // from the intent, not a field of the entry.
        if ("\u67e5\u770b\u4ea4\u8f66\u5355".equals(title)) {
            if (TextUtils.isEmpty(rentalEntry.getDeliveryVersion())) {
                NavigationUtils.openWebView(RentalDetailsActivity.this, "\u4ea4\u8f66\u5355\u8be6\u60c5", billDetailsUrl+"?type=1&" + "app_stoken=" + UserSession.getUserInfo().getApp_stoken() + "&id=" + businessCode);

            } else {
                NavigationUtils.openWebView(RentalDetailsActivity.this, "\u4ea4\u8f66\u5355\u8be6\u60c5", deliveryPreviewUrl+"?sessionKey=" + UserSession.getUserInfo().getApp_stoken() + "&huiliancarrentalid=" + businessCode);
            }

        } else if ("\u67e5\u770b\u6536\u8f66\u5355".equals(title)) {
            if (TextUtils.isEmpty(rentalEntry.getInspectionVersion())) {
                NavigationUtils.openWebView(RentalDetailsActivity.this, "\u6536\u8f66\u5355\u8be6\u60c5", billDetailsUrl+"?type=2&" + "app_stoken=" + UserSession.getUserInfo().getApp_stoken() + "&id=" + businessCode);

            } else {
                NavigationUtils.openWebView(RentalDetailsActivity.this, "\u6536\u8f66\u5355\u8be6\u60c5", inspectionPreviewUrl+"?sessionKey=" + UserSession.getUserInfo().getApp_stoken() + "&huiliancarrentalid=" + businessCode);

            }
        }
    }

    /**
     * Called once per successful load. Each field is copied into its view, and several optional
     * rows are made visible only when their value is present.
     */
    public final void bindRentalEntry(CarRentalEntry data) {
        // Saved for the contract-number click handler, which reads it when tapped.
        thirdContractId=data.getThirdContractId();
        contractNumberText.setText(data.getContractNumber());
        // Only codes "1" to "4" have a label; any other status leaves the status view with its
        // layout text.
        if ("1".equals(data.getStatus())) {
            statusText.setText("\u5f85\u4ea4\u4ed8");
        } else if ("2".equals(data.getStatus())) {
            statusText.setText("\u79df\u8d41\u4e2d");
        } else if ("3".equals(data.getStatus())) {
            statusText.setText("\u5df2\u8fd8\u8f66");
        } else if ("4".equals(data.getStatus())) {
            statusText.setText("\u5df2\u6838\u9500");
        }
        // With no image URL the layout's image stays; if loading fails, the default car drawable
        // is shown instead.
        if (!TextUtils.isEmpty(data.getCartypeImg())) {
            Picasso.with(this).load(data.getCartypeImg()).error(R.drawable.ic_car_default).into(carImage);
        }
        carPlateText.setText(data.getCarplateNumber());
        carTypeText.setText(data.getCarTypeName());
        // Both dates are cut down by truncateToDate and joined by a fixed connector string.
        rentalTimeText.setText(FormatUtils2.truncateToDate(data.getRentStartDate()) + "\u81f3" + FormatUtils2.truncateToDate(data.getRentEndDate()));
        accountPeriodText.setText(data.getSettleCycle());
        // A due day of 0 shows the month-end label; a value such as 15 is placed between the two
        // fixed strings, giving the monthly day-15 text.
        if (data.getDueDate() != 0) {
            repaymentDateText.setText("\u6bcf\u6708" + data.getDueDate() + "\u65e5");
        } else {
            repaymentDateText.setText("\u6bcf\u6708\u6708\u672b");
        }
        // "1" and "2" map to two fixed labels; anything else, null included, shows "--".
        if ("1".equals(data.getSettleType())) {
            settleMethodText.setText("\u9884\u4ed8");
        } else if ("2".equals(data.getSettleType())) {
            settleMethodText.setText("\u540e\u4ed8");
        } else {
            settleMethodText.setText("--");
        }
        paymentPeriodText.setText(data.getSettleCycleTypeDesc());

        // Only 0, 30 and 31 have labels; any other day count leaves the view unchanged.
        if(data.getSettleMonthDays()==0){
            dailyRentalText.setText("\u6309\u6708\u5929\u6570\uff08\u975e\u6807\u51c6\u8ba1\u8d39\uff09");
        }else if(30==data.getSettleMonthDays()){
            dailyRentalText.setText("\u630930\u5929\uff08\u6807\u51c6\u5408\u540c\uff09");
        }else if(31==data.getSettleMonthDays()){
            dailyRentalText.setText("\u630931\u5929\uff08\u4e2a\u522b\u5927\u5ba2\u6237\uff09");
        }


        returnPeriodText.setText(data.getLeaseNum());
        returnRentText.setText(TextFormatUtil.orDash(data.getReceivedAmount()));
        // When billReceivables is null, the rent, cash deposit and optional payment rows all keep
        // their layout state.
        if (data.getBillReceivables() != null) {
            // With a non-empty price list, the rent view shows a label and its tap opens the price
            // list popup instead of showing an amount.
            if (data.getPriceList() != null && data.getPriceList().size() > 0) {
                monthRentText.setText("\u67e5\u770b\u660e\u7ec6");
            } else {
                monthRentText.setText(TextFormatUtil.orDash(data.getBillReceivables().getZujin()));
            }
            cashDepositText.setText(TextFormatUtil.orDash(data.getBillReceivables().getBaozhengjin()));

            // Each optional row is made visible only when its text is non-empty and is never
            // hidden here, so rows without data keep the visibility they have in the layout.
            if(!TextUtils.isEmpty(data.getBillReceivables().getQita())){
                otherLayout.setVisibility(View.VISIBLE);
                otherText.setText(data.getBillReceivables().getQita());
            }
            if(!TextUtils.isEmpty(data.getBillReceivables().getQuankuan())){
                fullPaymentLayout.setVisibility(View.VISIBLE);
                fullPaymentText.setText(data.getBillReceivables().getQuankuan());
            }
            if(!TextUtils.isEmpty(data.getBillReceivables().getShoufukuan())){
                downPaymentLayout.setVisibility(View.VISIBLE);
                downPaymentText.setText(data.getBillReceivables().getShoufukuan());
            }
            if(!TextUtils.isEmpty(data.getBillReceivables().getWeikuan())){
                finalPaymentLayout.setVisibility(View.VISIBLE);
                finalPaymentText.setText(data.getBillReceivables().getWeikuan());
            }
            if(!TextUtils.isEmpty(data.getBillReceivables().getWeiyuejin())){
                penaltyLayout.setVisibility(View.VISIBLE);
                penaltyText.setText(data.getBillReceivables().getWeiyuejin());
            }

            if(!TextUtils.isEmpty(data.getBillReceivables().getYajin())){
                depositLayout.setVisibility(View.VISIBLE);
                depositText.setText(data.getBillReceivables().getYajin());
            }

        }
        basicServiceText.setText(TextFormatUtil.orDash(data.getBaseServiceDesc()));
        operateServiceText.setText(TextFormatUtil.orDash(data.getOperateServiceDesc()));
        valueAddedServiceText.setText(TextFormatUtil.orDash(data.getValueAddedServiceDesc()));

        // For these tenants the service block is always hidden; for others it shows when at least
        // one of the three descriptions is non-empty.
        if (LoginChecker.isHgcTenant()){
            serviceValueLayout.setVisibility(View.GONE);
        }else {
            if (TextUtils.isEmpty(data.getBaseServiceDesc()) && TextUtils.isEmpty(data.getOperateServiceDesc()) && TextUtils.isEmpty(data.getValueAddedServiceDesc())) {
                serviceValueLayout.setVisibility(View.GONE);
            }else {
                serviceValueLayout.setVisibility(View.VISIBLE);
            }
        }
        // The record list gets an adapter only when there are operations; an empty or null list
        // leaves the list view without one.
        if (data.getRentalOperates() != null && data.getRentalOperates().size() > 0) {
            rentStatusAdapter = new RentStatusAdapter(this);
            rentStatusAdapter.setItems(data.getRentalOperates());
            // The lambda captures this data object, so a tapped row opens the document for the
            // entry that was bound, using the row's title to choose the page.
            rentStatusAdapter.setListener(title -> openDocument(data, title));
            recordListView.setAdapter(rentStatusAdapter);
        }
    }
}
