/*
 * Lets the user ask another person to pay a bill through WeChat. It reads the amount, bill
 * numbers, source and business type from the Intent, then looks up the pay routes to preselect the
 * first method. When the button is tapped, it asks the server for a share URL and sends that URL
 * as a WeChat web page message to a chat. Only the sharePayUrl request uses the preselected
 * payMethod and userType, so both are null there if the route lookup has not yet succeeded.
 */
package com.lanrovex.mobile.belbeza.wxapi;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CashierInfoEntry;
import com.draleno.module.rpc.response.huilianapi.PayMethodsEntry;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import app.toast.ToastUtils;

import retrofit2.Call;

/**
 * 代收款-去支付
 */
public class CollectionRequestActivity extends BaseActivity {

    public String money;
    public String billNums;
    public String billAmount;
    /**
     * Compared with PaymentOrderActivity to choose both the share endpoint and the message text.
     */
    public String fromPage; //订单来源
    public String businessType; //业务类型
    public TextView tvMoney;
    public Button btnSendRequest;
    /**
     * Set by the share URL reply and read by sendWeChatMessage, which is called only after it is
     * set.
     */
    public String shareUrl;
    public String payMethod;
    public String userType;

    /**
     * Created once in initData and used both for the install check and for sending the message.
     */
    public IWXAPI wxApi;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_request);
        // initData runs first so that money is set before initView fills the amount label. The
        // route lookup it starts is asynchronous and may finish after the views exist.
        initData();
        initView();
    }

    private void initData() {
        money = getIntent().getStringExtra("money");
        billNums = getIntent().getStringExtra("billNums");
        billAmount = getIntent().getStringExtra("billAmount");
        fromPage = getIntent().getStringExtra("fromPage");
        businessType = getIntent().getStringExtra("businessType");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        loadPayRoute();
    }

    /**
     * 查询支付路由
     */
    private void loadPayRoute() {
        ApiCallback<LanrovexApiBase<CashierInfoEntry>> PrePayStatusCallback = new ApiCallback<LanrovexApiBase<CashierInfoEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<CashierInfoEntry>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<CashierInfoEntry> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    if (response.getData() != null) {
                        // Only the first returned method and its userType are kept, and an empty
                        // or null list leaves both fields null. This screen shows no list, so the
                        // user cannot pick another method.
                        List<PayMethodsEntry> payMethods = response.getData().getPayMethods();
                        if (payMethods != null && payMethods.size() > 0) {
                            payMethod = payMethods.get(0).getPayMethod();
                            userType = payMethods.get(0).getUserType();
                        }
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        // This is the same route query the cashier screen makes, using money and billNums as the
        // amount and business numbers.
        RpcManager.getApi(BelbeZaNewApi.class).queryPayRouteByTerminalType(UserSession.getInstance().getApp_stoken(), money, billNums, "belbeza_android", businessType).enqueue(PrePayStatusCallback);
    }

    private void initView() {
        setTitle("发起代收请求");
        tvMoney = findViewById(R.id.tv_money);
        btnSendRequest = findViewById(R.id.btn_send_request);
        tvMoney.setText(money);
        btnSendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestShareUrl();
            }
        });
    }

    /**
     * 获取分享路径
     */
    public final void requestShareUrl() {
        ApiCallback<LanrovexApiBase<String>> ShareUrlCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // Closes the loading dialog opened in requestShareUrl, whatever the outcome.
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    if (response.getData() != null) {
                        // Only a non-null URL leads to a share, and the share always targets a
                        // chat session.
                        shareUrl = response.getData();
                        sendWeChatMessage(SendMessageToWX.Req.WXSceneSession);
                    } else {
                        ToastUtils.showToast(response.getMessage());
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };

        showLoadingDialog();
        String token = UserSession.getInstance().getApp_stoken();
        // For PaymentOrderActivity, sharedReceiptsAgentUrl is called without a pay method. Any
        // other source calls sharePayUrl with money passed twice around a fixed "0", plus the
        // preselected method and userType.
        if ("PaymentOrderActivity".equals(fromPage)) {
            RpcManager.getApi(BelbeZaApi.class).sharedReceiptsAgentUrl(token, billNums, "Android", "缴租", money, "TL").enqueue(ShareUrlCallback);
        } else {
            RpcManager.getApi(BelbeZaNewApi.class).sharePayUrl(token, billNums, "Android", money, "0", money, "TL", payMethod, userType).enqueue(ShareUrlCallback);
        }
    }

    /**
     * 分享地址至微信
     */
    public final void sendWeChatMessage(int flag) {
        // When WeChat is not installed, the method shows a toast and returns before any message is
        // built.
        boolean isWXAppInstalled = wxApi.isWXAppInstalled();
        if (!isWXAppInstalled) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        // Uses the same fromPage test as requestShareUrl, so the title and description match the
        // endpoint that produced the URL.
        if ("PaymentOrderActivity".equals(fromPage)) {
            mediaMessage.title = "帮我支付付款单";
            mediaMessage.description = "我有一个付款单需要你帮忙支付";
        } else {
            mediaMessage.title = "帮我支付车辆租金";
            mediaMessage.description = "我有一个车辆租赁的账单需要你帮忙支付";
        }

        // The drawable is cast to BitmapDrawable, so this resource must be a bitmap image or the
        // cast throws ClassCastException.
        Drawable background = getResources().getDrawable(R.drawable.hl_rent_car_share);
        Bitmap bitmap = ((BitmapDrawable) background).getBitmap();
        mediaMessage.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request a transaction id that differs from
        // one call to the next.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        // Any flag other than WXSceneSession is mapped to the timeline scene.
        req.scene = flag == SendMessageToWX.Req.WXSceneSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }
}
