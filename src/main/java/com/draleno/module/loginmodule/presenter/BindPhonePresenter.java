/*
 * Drives the phone-binding screen. It fetches a slide captcha, asks the server to send a
 * BIND_PHONE message code, and then submits the number, code and party id to bind them. Each
 * method shows the activity's loading dialog and builds an ApiCallback whose onFinish dismisses
 * it. Each reports its outcome to the BindPhoneView passed in at construction. The session token
 * comes either from the caller or from the activity's LoginParameters.
 */
package com.draleno.module.loginmodule.presenter;

import androidx.annotation.NonNull;

import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.loginmodule.ui.activity.AbstractLoginActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.LoginApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.PartyApiBase;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

import callback.ApiCallback;
import api.RpcManager;
import app.errorcode.ErrorCodes;
import repository.LoginRepository;
import view.BindPhoneView;

import retrofit2.Call;

public class BindPhonePresenter extends ErrorCodes {
    public final BindPhoneView view;
    /**
     * Only requestSlideCaptcha goes through this repository. The other two calls build their API
     * through RpcManager directly.
     */
    public LoginRepository repository = new LoginRepository();

    public BindPhonePresenter(BindPhoneView view) {
        this.view = view;
    }

    /**
     * The appStoken argument is sent as the first parameter of bindPhone. Here the reply's isError
     * flag, not its result string, decides success.
     */
    public void bindPhone2(AbstractLoginActivity abstractLoginActivity,String mobilenumber, String mesCode, String appPartyId, String appStoken) {
        abstractLoginActivity.showLoadingDialog();

        ApiCallback<PartyApiBase<String>> apiCallback = new ApiCallback<PartyApiBase<String>>(abstractLoginActivity) {
            @Override
            public void onFinish(Call<PartyApiBase<String>> call, boolean isCache) {
                super.onFinish(call, isCache);
                // The dialog shown before enqueueing is dismissed only in this override.
                abstractLoginActivity.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull PartyApiBase<String> apiBase) {
                super.onSuccess(apiBase);
                if(!apiBase.isError()) {
                    showToast(abstractLoginActivity, "绑定成功");
                    //回调成功
                    view.onBindSuccess();
                }else {
                    // On failure the server message is shown, and the server code goes to
                    // onBindFailed so the view can react to each code.
                    showToast(abstractLoginActivity, apiBase.getMessage());
                    //回调失败
                    view.onBindFailed(apiBase.getCode());
                }
            }
        };

        RpcManager.create(BelbeZaNewApi.class)
                .bindPhone(appStoken, mobilenumber, mesCode, appPartyId)
                .enqueue(apiCallback);
    }
    /**
     * A success result with data hands a slide captcha to the view. A success with no data is
     * treated as the code already sent. A non-success result only shows the message, with no view
     * callback.
     */
    public void requestSlideCaptcha(BaseActivity baseActivity, String mobilenumber, int codemode,final String token){
        baseActivity.showLoadingDialog();

        ApiCallback<PartyApiBase<SlideImageEntry>> apiCallback=new ApiCallback<PartyApiBase<SlideImageEntry>>(baseActivity){
            @Override
            public void onFinish(Call<PartyApiBase<SlideImageEntry>> call, boolean isCache) {
                super.onFinish(call, isCache);
                baseActivity.dismissLoading();
            }

            @Override
            public void onSuccess( PartyApiBase<SlideImageEntry> apiBase) {
                String message = apiBase.getMessage();
                // The result is compared ignoring case, so "SUCCESS" and "success" both count.
                if ("success".equalsIgnoreCase(apiBase.getResult())) {
                    if(apiBase.getData()!=null) {
                        view.showSlideCaptcha(codemode,apiBase.getData());
                    }else{
                        showToast(baseActivity, "发送成功");
                        view.onCodeSent(null, codemode);
                    }
                }else {
                    showToast(baseActivity, message);
                }
            }
        };
        repository.requestSlideImage(mobilenumber,token,apiCallback);
    }
    public void sendMessageCode2(AbstractLoginActivity abstractLoginActivity,String mobilenumber, String photocaptcha,final int codemode) {
        abstractLoginActivity.showLoadingDialog();

        ApiCallback<LanrovexApiBase<String>> apiCallback = new ApiCallback<LanrovexApiBase<String>>(abstractLoginActivity) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isCache) {
                super.onFinish(call, isCache);
                abstractLoginActivity.dismissLoading();

                // When the response came from cache, the view is told the send failed and is given
                // an empty code. The null check guards the view here.
                if(isCache && view != null) {
                    view.onSendCodeFailed("");
                }
            }

            @Override
            public void onSuccess(LanrovexApiBase<String> apiBase) {
                String message = apiBase.getMessage();
                if ("success".equalsIgnoreCase(apiBase.getResult())) {
                    view.onCodeSent(null, codemode);
                }else {
                    // For these five server codes the view's getPhoto is called instead of
                    // onSendCodeFailed. The message is shown only when codemode is 1.
                    if ("W51003".equals(apiBase.getCode()) || "W51002".equals(apiBase.getCode())
                            || "HL001060300002".equals(apiBase.getCode()) || "BD001000000997".equals(apiBase.getCode()) || "BD001000000998".equals(apiBase.getCode())) {
                        view.getPhoto();
                        if (1 == codemode) {
                            showToast(abstractLoginActivity, apiBase.getMessage());
                        }
                    }else {
                        // Any other failure passes the server code to the view and then shows the
                        // message.
                        view.onSendCodeFailed(apiBase.getCode());
                        showToast(abstractLoginActivity, message);
                    }
                }

            }
        };

        // The token is read from the activity's LoginParameters at send time. The request always
        // carries the purpose BIND_PHONE, the literal 0 and the type "slide". codemode is not sent
        // and only steers the callbacks.
        String appStoken = abstractLoginActivity.getLoginParameters().getAppStoken();
        RpcManager.create(LoginApi.class)
                .sendMessageCode(appStoken, mobilenumber, "BIND_PHONE", 0, photocaptcha,"slide")
                .enqueue(apiCallback);

    }

}
