/*
 * Receives WeChat SDK callbacks: the SDK passes each delivered Intent, on the first launch and on
 * later deliveries, through handleIntent to onResp. For a successful SendAuth result, a background
 * thread exchanges the code for an openid and unionid with a direct HTTPS request. bindWxAuth then
 * sends those ids and the auth state to the server. The screen closes after a successful bind,
 * after any failure of the token exchange, and for any response that is not a successful auth.
 * Requests coming from WeChat are ignored.
 */
package com.lanrovex.mobile.belbeza.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import api.RpcManager;

import callback.ApiCallback;

import app.toast.ToastUtils;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 微信回调页面
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_results);
        // The SDK handle is created before handleIntent, because onNewIntent reuses it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the latest delivery before the SDK parses it.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any error code, such as a cancel or a denial, closes the screen without a message.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp instanceof SendAuth.Resp) {
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                String code = resp.code;
                // The state value is forwarded unchanged to bindWxAuth.
                String state = resp.state;
                // The one-time code is appended to the access token request exactly as received.
                String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";

                // The request runs on a new thread because Android forbids network I/O on the main
                // thread, and toasts are posted back with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HttpURLConnection connection = null;
                        // The specific catch blocks come before the general Exception block, as
                        // Java requires. Every catch path shows a toast and closes the screen.
                        try {
                            URL url1 = new URL(url);
                            connection = (HttpURLConnection) url1.openConnection();
                            connection.setRequestMethod("GET");
                            int responseCode = connection.getResponseCode();
                            // Any HTTP status other than 200 closes the screen without a message.
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                StringBuffer response = new StringBuffer();
                                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                                    String line;
                                    while ((line = reader.readLine()) != null) {
                                        response.append(line);
                                    }
                                }
                                // getString throws JSONException when a key is missing. For
                                // example, a reply without access_token or unionid lands in the
                                // generic handler, which toasts the exception message and closes
                                // the screen.
                                JSONObject jsonObject = new JSONObject(response.toString());
                                // Reading the key makes the request fail when no access token is
                                // present; the value itself is not kept.
                                jsonObject.getString("access_token");
                                String openid = jsonObject.getString("openid");
                                String unionid = jsonObject.getString("unionid");
                                System.out.println("openid:" + openid);
                                //绑定
                                bindWxAuth(state, openid, unionid);
                            } else {
                                finish();
                            }
                        } catch (SecurityException e) {
                            // 没有网络权限
                            runOnUiThread(() -> ToastUtils.showToast("没有权限进行网络请求"));
                            finish();
                        } catch (IOException e) {
                            // 发生IO异常
                            runOnUiThread(() -> ToastUtils.showToast("网络请求发生IO异常"));
                            finish();
                        } catch (Exception e) {
                            // 发生其他异常
                            runOnUiThread(() -> ToastUtils.showToast("发生了异常：" + e.getMessage()));
                            finish();
                        } finally {
                            // Runs on every path, including after finish has been called.
                            if (connection != null) {
                                connection.disconnect();
                            }
                        }
                    }
                }).start();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 绑定
     */
    public final void bindWxAuth(String state, String openid, String unionid) {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    finish();
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        String token = UserSession.getInstance().getApp_stoken();
        // A successful reply closes the screen, while an error reply only shows a toast and leaves
        // the screen open.
        RpcManager.getApi(BelbeZaNewApi.class).addUserMarketingWxAuth(token, state, openid, unionid).enqueue(callback);
    }
}
