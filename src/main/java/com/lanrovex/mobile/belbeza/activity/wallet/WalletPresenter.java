/*
 * Asks the wallet service for the account balance on behalf of WalletHouseActivity. queryBalance
 * builds a parameter map, signs it with SignHelper and AppKeys.SIGN_KEY, then sends the same
 * values together with the signature. Both callback paths hide the view's loading dialog before
 * showing either the balance or a toast.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import com.lanrovex.mobile.belbeza.util.DialogHelper;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.MyWalletApi;
import com.draleno.module.rpc.model.account.AccountQueryResult;
import com.draleno.module.rpc.response.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sign.SignHelper;
import app.home.config.AppKeys;

/**
 * Queries the wallet account balance for WalletHouseActivity and hides its loading dialog.
 */
public class WalletPresenter {
    private final WalletHouseActivity view;

    public WalletPresenter(WalletHouseActivity view) {
        this.view = view;
    }

    public void queryBalance(String ownerNo, String userId, String userMobile, String authKey,
                             String fingerId, String uuid, String transCode, String merchantCode) {
        // The appid goes into both the signed map and the request arguments, so the two must stay
        // identical.
        String appId = "YOUR_APP_ID";
        String timestamp = StringUtils.getTimestamp();
        // The keys are the service's field names, and the signature covers exactly these nine
        // entries; any value added to the request must also be put here for the signature to cover
        // it.
        Map<String, String> params = new HashMap<String, String>();
        params.put("timestamp", timestamp);
        params.put("accountnumber", ownerNo);
        params.put("appid", appId);
        params.put("partyid", userId);
        params.put("app_stoken", authKey);
        params.put("clientdfp", fingerId);
        params.put("terminal", uuid);
        params.put("sourcecode", merchantCode);
        params.put("datasource", transCode);
        String sign = SignHelper.sign(params, AppKeys.SIGN_KEY);

        // The arguments follow the interface's parameter order, not the map's. merchantCode is
        // signed under sourcecode and transCode under datasource, and transCode is passed last,
        // after the sign.
        ApiClient.create(MyWalletApi.class)
                .selectAccountByPartyIdAndAccountNumber(timestamp, ownerNo, appId, userId, authKey,
                        fingerId, uuid, merchantCode, sign, transCode)
                .enqueue(new Callback<ApiResponse<AccountQueryResult>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<AccountQueryResult>> call,
                                           Response<ApiResponse<AccountQueryResult>> response) {
                        // Hidden before anything else on every reply, including error replies, so
                        // the dialog never stays up once a response arrives.
                        DialogHelper.showLoading(view, false);
                        ApiResponse<AccountQueryResult> body = response.body();
                        if (body == null || body.isError()) {
                            // Shows the server's own message for an error reply; a missing body
                            // gets a fixed "balance query failed" text instead.
                            ToastUtils.show(body == null ? "查询余额失败" : body.getMessage(), false);
                            return;
                        }
                        view.showBalance(body.getData());
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<AccountQueryResult>> call, Throwable t) {
                        DialogHelper.showLoading(view, false);
                        // Every failure is shown to the user as no available network.
                        ToastUtils.show("没有可用网络", false);
                    }
                });
    }
}
