/*
 * Loads the withdrawal screen in one go. start fires three independent signed requests to the
 * wallet service: whether a trade password is set, the balance, and the bound bank cards. Each
 * callback updates WithDrawActivity on its own, and the replies may arrive in any order. Only the
 * card request tells the user about a network failure; the other two stay silent on failure.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.widget.Toast;

import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.PreferenceHelper;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.MyWalletApi;
import com.draleno.module.rpc.model.wallet.AccountInfo;
import com.draleno.module.rpc.model.wallet.PartyBankAccount;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.wallet.BankCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sign.SignHelper;
import app.home.config.AppKeys;

/**
 * Loads what the withdrawal screen needs: whether a payment password is set (else the set-password
 * dialog), the balance, and the bound bank cards (none: the bind-card dialog).
 */
public class WithDrawPresenter {
    private static final String APP_ID = "YOUR_APP_ID";
    /**
     * Fixed source code, signed and sent with each of the three requests.
     */
    private static final String SOURCE_CODE = "2903010101";
    private final WithDrawActivity view;

    public WithDrawPresenter(WithDrawActivity view) {
        this.view = view;
    }

    public void start() {
        MyWalletApi api = ApiClient.create(MyWalletApi.class);
        String timestamp = StringUtils.getTimestamp();
        String appStoken = UserSession.getInstance().getAppStoken();
        String partyId = UserSession.getInstance().getPartyId();
        String accountNumber = UserSession.getInstance().getAccountNumber();
        // Device fingerprint read from preferences under this key, with an empty string sent when
        // none was stored.
        String clientdfp = PreferenceHelper.getString("sp_frms_fingerprint", "");

        // One map signs both the password check and the balance query, so those two share one
        // timestamp and one sign value.
        Map<String, String> params = new HashMap<String, String>();
        params.put("timestamp", timestamp);
        params.put("accountnumber", accountNumber);
        params.put("appid", APP_ID);
        params.put("partyid", partyId);
        params.put("app_stoken", appStoken);
        params.put("clientdfp", clientdfp);
        params.put("sourcecode", SOURCE_CODE);
        params.put("terminal", "Android");
        String sign = SignHelper.sign(params, AppKeys.SIGN_KEY);

        // All three calls are enqueued without waiting on each other, so nothing here orders their
        // replies or the dialogs they may open.
        api.selectSetTradepwd(timestamp, accountNumber, APP_ID, partyId, appStoken, sign, clientdfp, SOURCE_CODE, "Android")
                .enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        ApiResponse<String> body = response.body();
                        // Only the literal text "false" opens the set-password dialog; a null body
                        // or any other value leaves the screen as it is.
                        if (body != null && "false".equals(body.getData())) {
                            view.showSetPasswordDialog();
                        }
                    }

                    // Failure is ignored: the user sees no dialog and no message.
                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                    }
                });

        // Reuses the sign from the password check because both requests carry the same signed
        // fields; the argument order differs from the call above.
        api.selectAccountByPartyIdAndAccountNumber(APP_ID, timestamp, sign, appStoken, partyId, accountNumber,
                clientdfp, SOURCE_CODE, "Android")
                .enqueue(new Callback<ApiResponse<AccountInfo>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<AccountInfo>> call, Response<ApiResponse<AccountInfo>> response) {
                        ApiResponse<AccountInfo> body = response.body();
                        // The balance is shown only when the reply is error-free and carries data;
                        // otherwise nothing happens.
                        if (body != null && !body.isError() && body.getData() != null) {
                            view.showBalance(body.getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<AccountInfo>> call, Throwable t) {
                    }
                });

        // The card query sends no account number, so it is signed over a copy of the map with that
        // key removed; copying keeps params itself unchanged.
        Map<String, String> cardParams = new HashMap<String, String>(params);
        cardParams.remove("accountnumber");
        String cardSign = SignHelper.sign(cardParams, AppKeys.SIGN_KEY);
        api.selectPartyBankAccountListByPartyId(APP_ID, timestamp, cardSign, appStoken, partyId, clientdfp, SOURCE_CODE, "Android")
                .enqueue(new Callback<ApiResponse<List<PartyBankAccount>>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<List<PartyBankAccount>>> call,
                                           Response<ApiResponse<List<PartyBankAccount>>> response) {
                        ApiResponse<List<PartyBankAccount>> body = response.body();
                        // A missing body or an error reply does nothing, which differs from an
                        // empty card list.
                        if (body == null || body.isError()) {
                            return;
                        }
                        // A null or empty card list means no card is bound, which opens the
                        // bind-card dialog.
                        if (body.getData() == null || body.getData().isEmpty()) {
                            view.showBindCardDialog();
                        } else {
                            // This compiles only because PartyBankAccount is a BankCard subtype.
                            // The view receives a new list rather than the reply's own.
                            view.showBankCard(new ArrayList<BankCard>(body.getData()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<List<PartyBankAccount>>> call, Throwable t) {
                        // This is the only one of the three requests whose failure is shown to the
                        // user.
                        Toast.makeText(view.getApplicationContext(), "银行卡加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
