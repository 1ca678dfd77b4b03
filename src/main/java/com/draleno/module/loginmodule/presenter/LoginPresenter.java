/*
 * Runs the login screen's network calls: requesting a login verification code and signing in with
 * a password. doLogin signs the request fields through SignUtils, adds unsigned fields afterwards,
 * and picks one of three repository calls by the isLogin flag and codemode. loginByPassword parses
 * the raw JSON reply itself. It sorts the reply into success, protected-account, captcha, warning
 * or failure callbacks on LoginView.
 */
package com.draleno.module.loginmodule.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.draleno.module.common.StringSaferMap;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.draleno.module.rpc.response.PartyApiBase;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import app.security.SignUtils;
import callback.ApiCallback;
import app.charge.model.PwdLoginResponse;
import app.errorcode.ErrorCodes;
import repository.LoginRepository;
import login.PartyLoginForm;
import contract.LoginView;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class LoginPresenter extends ErrorCodes {

    public LoginView view;
    public LoginRepository repository;

    public LoginPresenter(LoginView view) {
        this.view = view;
        repository = new LoginRepository();
    }

    /**
     * Always takes the code-request path with isLogin false. psw is passed in the photocaptcha
     * position.
     */
    public void login2(BaseActivity activity,LoginParameters parameters,String loginName,String psw,int codemode){
       doLogin(activity,parameters,loginName,psw,codemode,false);
    }

    /**
     * The map is built in this order: the seven signed fields, then tf_sign, then datasource and
     * sourcecode. Because tf_ignore names those last two, the request marks them as outside the
     * signature.
     */
    public void doLogin(BaseActivity activity, LoginParameters parameters, String loginname, String photocaptcha, int codemode,boolean isLogin) {
        activity.showLoadingDialog();

        //对参数签名，并赋值给请求body
        Map<String, String> params = new StringSaferMap();
        params.put("loginname",loginname);
        params.put("dog_ak",parameters.getDogAk());
        params.put("dog_sk",parameters.getDogSk());
        params.put("tf_timestamp", SignUtils.currentTimestamp());
        params.put("operator", parameters.getOperator());
        params.put("clientdfp",parameters.getClientdfp());
        params.put("terminal", parameters.getTerminal());

        // Signing must happen before datasource and sourcecode are added and before dog_sk is
        // removed. Moving either step would change which fields the signature covers.
        String sign = SignUtils.md5Sign(params);
        params.put("tf_sign", sign);

        //  签名之后追加的参数
        params.put("datasource", "huiliandroid");
        params.put("sourcecode","2903010101");
        //  不参与签名的字段
        params.put("tf_ignore","datasource,sourcecode");
        //  dog_sk 只用于签名，不随请求发送
        params.remove("dog_sk");

        ApiCallback<PartyApiBase<String>> apiCallback = new ApiCallback<PartyApiBase<String>>(activity) {
            @Override
            public void onFinish(Call<PartyApiBase<String>> call, boolean fromCache) {
                super.onFinish(call, fromCache);
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(PartyApiBase<String> apiBase) {
                String message = apiBase.getMessage();
                if("success".equalsIgnoreCase(apiBase.getResult())) {
                    // A success reply with data hands a captcha to the view. With no data, the
                    // code counts as sent.
                    if(apiBase.getData()!=null) {
                        view.showCaptcha(codemode,apiBase.getData());
                    }else{
                        showToast(activity, "发送成功");
                        view.onCodeSent(null, codemode);
                    }
                }else {
                    showToast(activity, message);
                    view.onSendCodeFailed(message, null);
                }
            }
        };
        // With isLogin, the code is requested by device UUID for the purpose LOG_IN, and the
        // signed params are not used. Otherwise codemode 4 calls sendLoginCode, codemode 3 or 5
        // calls requestLoginCode, and any other value sends nothing.
        if(isLogin){
            repository.sendCodeByDevice(AppHelper.getUUID(activity),"LOG_IN",apiCallback);
        }else{
            if(4==codemode){
                repository.sendLoginCode(params,apiCallback);
            }else if(3==codemode||5==codemode){
                repository.requestLoginCode(params,apiCallback);
            }
        }

    }
    public void loginByPassword(BaseActivity activity, PartyLoginForm form){
        activity.showLoadingDialog();
        //统计密码登录，事件埋点
        MobclickAgent.onEvent(activity, "AOA010304");
        repository.loginByPassword(form,new ApiCallback<String>(activity) {
            @Override
            public void onFinish(Call<String> call, boolean fromCache) {
                super.onFinish(call, fromCache);
                activity.dismissLoading();
            }
            @Override
            public void onSuccess(@NonNull String payloadApiBase) {
                super.onSuccess(payloadApiBase);
                try {
                    // The reply arrives as a raw String and is parsed here. Missing keys fall back
                    // to the optString defaults instead of throwing.
                    JSONObject jsonResponse = new JSONObject(payloadApiBase);
                    String result = jsonResponse.optString("result", "");
                    String msg = jsonResponse.optString("msg", "");
                    // optString yields "null" when data is JSON null and yields null when the key
                    // is absent, which is why the next line checks for both.
                    String dataJson = jsonResponse.optString("data", null);
                    String code = jsonResponse.optString("code", "");
                    // A success with no usable data does not count as a login. It falls through to
                    // the branches below and, unless msg or code match, ends in onLoginFailed. For
                    // example, {"result":"success","data":null,"msg":"x"} reaches
                    // onLoginFailed("x").
                    if ("success".equals(result) && dataJson != null && !"null".equals(dataJson)) {
                        Type type = new TypeToken<PwdLoginResponse>() {}.getType();
                        PwdLoginResponse loginData = new GsonBuilder()
                                .setDateFormat("yyyy-MM-dd")
                                .create()
                                .fromJson(dataJson, type);

                        // The partyId is tracked only when it is present and non-empty. The view
                        // still gets loginData even when it is null.
                        if (loginData != null && !TextUtils.isEmpty(loginData.getPartyId())){
                            //用户ID统计
                            TrackUtils.getInstance().login(loginData.getPartyId());
                        }
                        // The dog_ak passed on comes from the form, not from LoginParameters.
                        view.onLoginSuccess(loginData, form.getDogAk());
                    } else if ("protected".equals(msg)) {
                        view.onAccountProtected();
                    } else if("W51002".equals(code) || "W51003".equals(code) || "HL001060300002".equals(code)){
                        // These three codes open the captcha with mode 5 and hand over the raw
                        // data string, which may be null.
                        view.showCaptcha(5, dataJson);
                    } else if("WP50067".equals(code)){
                        view.onLoginWarning(msg);
                    } else {
                        view.onLoginFailed(msg);
                    }
                } catch (JSONException e) {
                    Log.e("loginByPassword", "JSON parsing error: " + e.getMessage());
                    // Only JSON parse errors are caught here. The toast is posted to the UI thread
                    // and skipped when the activity is finishing.
                    if (activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(() -> Toast.makeText(activity, "数据解析失败，请稍后重试", Toast.LENGTH_SHORT).show());
                    }
                }
            }
        });
    }
}
