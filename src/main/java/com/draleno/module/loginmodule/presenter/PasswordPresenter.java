/*
 * Backs the forgotten-password flow: fetching a slide captcha, sending a reset code, and
 * submitting the new password. Each call builds an ApiCallback whose onFinish calls the activity's
 * dismissLoading, and reports to the PasswordView given at construction. forgetPassword2 and
 * resetPassword2 handle replies the same way but go to different endpoints. Those are
 * BelbeZaNewApi.forgetPassword and LoginApi.resetPassword, each called with five values in the
 * same order.
 */
package com.draleno.module.loginmodule.presenter;

import login.ForgetPasswordRequest;
import login.SendCodeRequest;

import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.loginmodule.ui.activity.AbstractLoginActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.LoginApi;
import com.draleno.module.rpc.response.PartyApiBase;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

import callback.ApiCallback;
import api.RpcManager;
import app.errorcode.ErrorCodes;
import repository.LoginRepository;
import view.PasswordView;

import retrofit2.Call;

public class PasswordPresenter extends ErrorCodes {
    public final PasswordView view;
   /**
    * Used for the slide captcha and the reset-code request. The two password calls build their API
    * through RpcManager instead.
    */
   public LoginRepository repository = new LoginRepository();

    public PasswordPresenter(PasswordView view) {
        this.view = view;
    }

    /**
     * Each field of the request body is read with its getter and passed by position.
     */
    public void forgetPassword2(AbstractLoginActivity activity, ForgetPasswordRequest body) {

        activity.showLoadingDialog();

        ApiCallback<PartyApiBase<String>> apiCallback = new ApiCallback<PartyApiBase<String>>(activity) {
            @Override
            public void onFinish(Call<PartyApiBase<String>> call, boolean fromCache) {
                super.onFinish(call, fromCache);
                activity.dismissLoading();
            }

            @Override
            public void onSuccess( PartyApiBase<String> apiBase) {
                String message = apiBase.getMessage();
                // Only a success result reaches the view. The three failure branches all show the
                // server message, so a reaction to one code would go into its matching branch.
                if ("success".equalsIgnoreCase(apiBase.getResult())) {
                    view.onPasswordReset();
                } else if ("50041".equals(apiBase.getCode()) || "50042".equals(apiBase.getCode())) {
                    showToast(activity, message);
                } else if ("W50043".equals(apiBase.getCode())) {
                    showToast(activity, message);
                } else {
                    showToast(activity, message);
                }
            }
        };

        RpcManager.create(BelbeZaNewApi.class)
                .forgetPassword(body.getMobileNumber(), body.getPassword(), body.getMd5Password(), body.getMesCode(),body.getCaptchaId())
                .enqueue(apiCallback);

    }
    /**
     * Works like BindPhonePresenter.requestSlideCaptcha, except that token comes before codemode
     * here and this view's onCodeSent takes codemode first.
     */
    public void requestSlideCaptcha(BaseActivity baseActivity, String mobilenumber, final String token,int codemode){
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
                if ("success".equalsIgnoreCase(apiBase.getResult())) {
                    if(apiBase.getData()!=null) {
                        view.showSlideCaptcha(codemode,apiBase.getData());
                    }else{
                        showToast(baseActivity, "发送成功");
                        view.onCodeSent(codemode, null);
                    }
                }else {
                    showToast(baseActivity, message);
                }
            }
        };
        repository.requestSlideImage(mobilenumber,token,apiCallback);
    }

    /**
     * On success the view gets codemode and the reply data. On failure the message is always shown
     * after the view callback.
     */
    public void sendResetCode(AbstractLoginActivity activity, String mobilenumber, String photocaptcha, String token, final int codemode) {

        ApiCallback<PartyApiBase<String>> apiCallback = new ApiCallback<PartyApiBase<String>>(activity) {
            @Override
            public void onFinish(Call<PartyApiBase<String>> call, boolean fromCache) {
                super.onFinish(call, fromCache);
                activity.dismissLoading();
                // A cached response is reported as a failed send, with no message shown.
                if(fromCache){
                    view.onSendCodeFailed();
                }
            }

            @Override
            public void onSuccess( PartyApiBase<String> apiBase) {
                String message = apiBase.getMessage();
                if ("success".equalsIgnoreCase(apiBase.getResult())) {
                    view.onCodeSent(codemode, apiBase.getData());
                } else {
                    // These two codes call getPhoto. Every other failure code, W51003 included,
                    // calls onSendCodeFailed.
                    if("BD001000000997".equals(apiBase.getCode()) || "BD001000000998".equals(apiBase.getCode())){
                        view.getPhoto();
                    }else if("W51003".equals(apiBase.getCode())){
                        view.onSendCodeFailed();
                    }else{
                        view.onSendCodeFailed();
                    }
                    showToast(activity, message);
                }
            }
        };

        //构造请求body
        SendCodeRequest requestBody=new SendCodeRequest(activity.getLoginParameters());
        requestBody.setMobileNumber(mobilenumber);
        requestBody.setPhotoCaptcha(token);

        //  进行签名
        requestBody.signedParams();

        // The repository receives the activity's session token, the number, the photo captcha, the
        // literal 0, the token and the callback above.
        repository.sendResetCode(activity.getLoginParameters().getAppStoken(), mobilenumber, photocaptcha, 0, token, apiCallback);
    }

    /**
     * Sends the same five values as forgetPassword2, but as separate arguments instead of a
     * request object.
     */
    public void resetPassword2(AbstractLoginActivity activity, String mobilenumber, String password, String md5password, String mescode, String captchaid) {

        activity.showLoadingDialog();

        ApiCallback<PartyApiBase<String>> apiCallback = new ApiCallback<PartyApiBase<String>>(activity) {
            @Override
            public void onFinish(Call<PartyApiBase<String>> call, boolean fromCache) {
                super.onFinish(call, fromCache);
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(PartyApiBase<String> apiBase) {
                String message = apiBase.getMessage();
                // Replies are handled as in forgetPassword2: only success reaches onPasswordReset,
                // and any other result shows the server message.
                if ("success".equalsIgnoreCase(apiBase.getResult())) {
                    view.onPasswordReset();
                } else if ("50041".equals(apiBase.getCode()) || "50042".equals(apiBase.getCode())) {
                    showToast(activity, message);
                } else if ("W50043".equals(apiBase.getCode())) {
                    showToast(activity, message);
                } else {
                    showToast(activity, message);
                }
            }
        };

        RpcManager.create(LoginApi.class)
                .resetPassword(mobilenumber, password, md5password, mescode, captchaid)
                .enqueue(apiCallback);

    }


}
