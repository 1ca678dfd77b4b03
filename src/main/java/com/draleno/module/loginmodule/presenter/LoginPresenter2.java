/*
 * Runs the phone-number login flow for a VerifyCodeView: it sends SMS or login codes, loads a
 * slide-image challenge, logs in and checks a verification code. Each method shows the activity's
 * loading dialog, makes one LoginModel request with an ApiCallback and dismisses the dialog in
 * onFinish. Response fields are turned into view callbacks such as onCodeSent,
 * onSlideImageReceived, onLoginSuccess or onLoginError. login3 stores userInfo when the response
 * has no tier type, and verifyCode reports success only from that stored value, so verifyCode is
 * meaningful only after such a login3 response.
 */
package com.draleno.module.loginmodule.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.errorcode.ErrorCodes;

import callback.ApiCallback;

import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.PartyApiBase;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;
import com.umeng.analytics.MobclickAgent;

import contract.VerifyCodeView;

import model.LoginModel;

import request.LoginRequest;
import request.PartyH5Api;

import app.charge.model.LoginResponse;

import retrofit2.Call;

import util.DeviceUtils;

public class LoginPresenter2 extends ErrorCodes {
    /**
     * Created in the constructor; every request in this presenter goes through this model.
     */
    public LoginModel api;
    /**
     * Null until login3 gets a successful response with an empty tier type; verifyCode reads it to
     * report the login.
     */
    public LoginResponse userInfo;
    /**
     * Receives every result; set once in the constructor.
     */
    public VerifyCodeView view;

    public LoginPresenter2(VerifyCodeView view) {
        this.api = new LoginModel();
        this.view = view;
    }

    /**
     * A non-error response with userInfo still null ends with no view callback at all. loginStoken
     * is not sent to the server and is only handed back as the second argument of onLoginSuccess.
     */
    public void verifyCode(final BaseActivity baseActivity, String mobile, String code, final String loginStoken) {
        baseActivity.showLoadingDialog();
        this.api.checkVerifyCode(mobile, code, new ApiCallback<LanrovexApiBase<String>>(baseActivity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> baseModel) {
                // Runs the base callback handling before the branching below.
                super.onSuccess(baseModel);
                if (!baseModel.isError()) {
                    LoginPresenter2 loginPresenter2 = LoginPresenter2.this;
                    if (loginPresenter2.userInfo != null) {
                        loginPresenter2.view.onLoginSuccess(LoginPresenter2.this.userInfo, loginStoken);
                        return;
                    }
                    return;
                }
                // Only the error branch reaches here, so the view gets the server message.
                LoginPresenter2.this.view.onLoginError(baseModel.getMessage());
            }

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean failed) {
                super.onFinish(call, failed);
                // Paired with showLoadingDialog above, so the dialog is closed on both outcomes of
                // the call.
                baseActivity.dismissLoading();
            }
        });
    }

    /**
     * Builds a PartyH5Api, but the request is made with the separate arguments, so those are what
     * the server receives. loginParameters may be null, in which case the signing block is skipped
     * and no app token is sent.
     */
    public void sendSmsCode(final BaseActivity baseActivity, LoginParameters loginParameters, String mobile, String captcha, final int type, String token, int codeType) {
        baseActivity.showLoadingDialog();
        PartyH5Api partyH5Api = new PartyH5Api();
        partyH5Api.setMobile(String.valueOf(mobile));
        partyH5Api.setType(type);
        partyH5Api.setDeviceId(DeviceUtils.getDeviceId());
        if (loginParameters != null) {
            partyH5Api.setDatasource(loginParameters.getDatasource());
            partyH5Api.setDogAk(loginParameters.getDogAk());
            partyH5Api.setSign(loginParameters.buildSignedParams(mobile, type, captcha));
        }
        partyH5Api.setCaptcha(captcha);
        // Without loginParameters the app token argument is null. The token, codeType and captcha
        // arguments go to the request unchanged.
        this.api.sendSmsCode(loginParameters != null ? loginParameters.getAppStoken() : null, mobile, token, codeType, captcha, new ApiCallback<LanrovexApiBase<String>>(baseActivity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> baseModel) {
                super.onSuccess(baseModel);
                if (baseModel.isError()) {
                    String code = baseModel.getCode();
                    // These five codes take the picture-verification path. The view is asked for a
                    // photo instead of getting onSendCodeFailed, and the server message is shown
                    // as a toast only when type is 1.
                    if ("W51003".equals(code) || "W51002".equals(code) || "HL001060300002".equals(code) || "BD001000000997".equals(code) || "BD001000000998".equals(code)) {
                        LoginPresenter2.this.view.getPhoto();
                        if (1 == type) {
                            LoginPresenter2.this.showToast(baseActivity, baseModel.getMessage());
                            return;
                        }
                        return;
                    }
                    // Any other error code reaches the view with its message and code, and no
                    // photo request.
                    LoginPresenter2.this.view.onSendCodeFailed(baseModel.getMessage(), null, baseModel.getCode());
                    return;
                }
                // On success the response data and the caller's type go to the view. The
                // confirmation toast is shown only for type 1, so other types send the code
                // silently.
                String data = baseModel.getData();
                LoginPresenter2.this.view.onCodeSent(data, type);
                if (1 == type) {
                    LoginPresenter2.this.showToast(baseActivity, "验证码已发送，请注意查收");
                }
            }

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean failed) {
                super.onFinish(call, failed);
                baseActivity.dismissLoading();
                // A failed call reports empty message and code strings, so the view gets a failure
                // callback even when no server response was parsed.
                if (failed) {
                    LoginPresenter2.this.view.onSendCodeFailed("", null, "");
                }
            }
        });
    }

    /**
     * Same as sendLoginCodeWithFlag with the flag set to false.
     */
    public void sendLoginCode(BaseActivity baseActivity, LoginParameters loginParameters, String mobile, String captcha, int type, String token) {
        sendLoginCodeWithFlag(baseActivity, loginParameters, mobile, captcha, type, false, token);
    }

    /**
     * Handles responses exactly like sendSmsCode. The difference is the model call, sendLoginCode,
     * whose code type is always 0 here.
     */
    public void sendLoginCodeWithFlag(final BaseActivity baseActivity, LoginParameters loginParameters, String mobile, String captcha, final int type, boolean flag, String token) {
        baseActivity.showLoadingDialog();
        PartyH5Api partyH5Api = new PartyH5Api();
        partyH5Api.setMobile(String.valueOf(mobile));
        partyH5Api.setType(type);
        partyH5Api.setDeviceId(DeviceUtils.getDeviceId());
        if (loginParameters != null) {
            partyH5Api.setDatasource(loginParameters.getDatasource());
            partyH5Api.setDogAk(loginParameters.getDogAk());
            partyH5Api.setSign(loginParameters.buildSignedParams(mobile, type, captcha));
        }
        partyH5Api.setCaptcha(captcha);
        // Code type is fixed at 0 for login codes, unlike sendSmsCode, which passes the caller's
        // codeType.
        this.api.sendLoginCode(loginParameters != null ? loginParameters.getAppStoken() : null, mobile, token, 0, captcha, new ApiCallback<LanrovexApiBase<String>>(baseActivity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> baseModel) {
                super.onSuccess(baseModel);
                if (baseModel.isError()) {
                    String code = baseModel.getCode();
                    if ("W51003".equals(code) || "W51002".equals(code) || "HL001060300002".equals(code) || "BD001000000997".equals(code) || "BD001000000998".equals(code)) {
                        LoginPresenter2.this.view.getPhoto();
                        if (1 == type) {
                            LoginPresenter2.this.showToast(baseActivity, baseModel.getMessage());
                            return;
                        }
                        return;
                    }
                    LoginPresenter2.this.view.onSendCodeFailed(baseModel.getMessage(), null, baseModel.getCode());
                    return;
                }
                String data = baseModel.getData();
                LoginPresenter2.this.view.onCodeSent(data, type);
                if (1 == type) {
                    LoginPresenter2.this.showToast(baseActivity, "验证码已发送，请注意查收");
                }
            }

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean failed) {
                super.onFinish(call, failed);
                baseActivity.dismissLoading();
                if (failed) {
                    LoginPresenter2.this.view.onSendCodeFailed("", null, "");
                }
            }
        });
    }

    /**
     * type is not sent to the server. It is only handed back to the view in onSlideImageReceived
     * or onCodeSent, so the view can tell which request the result belongs to.
     */
    public void loadSlideImages(final BaseActivity baseActivity, String mobile, final int type, String token) {
        baseActivity.showLoadingDialog();
        ApiCallback callback = new ApiCallback<PartyApiBase<SlideImageEntry>>(baseActivity) {
            @Override
            public void onFinish(Call<PartyApiBase<SlideImageEntry>> call, boolean failed) {
                super.onFinish(call, failed);
                baseActivity.dismissLoading();
            }

            @Override
            public void onSuccess(PartyApiBase<SlideImageEntry> partyApiBase) {
                // Read before the result check so it can serve as the toast text when the result
                // is not success.
                String result = partyApiBase.getMessage();
                // Case-insensitive, so a result of "SUCCESS" or "Success" also counts as success.
                if ("success".equalsIgnoreCase(partyApiBase.getResult())) {
                    if (partyApiBase.getData() != null) {
                        LoginPresenter2.this.view.onSlideImageReceived(type, partyApiBase.getData());
                    } else {
                        LoginPresenter2.this.showToast(baseActivity, "发送成功");
                        LoginPresenter2.this.view.onCodeSent(null, type);
                    }
                } else {
                    LoginPresenter2.this.showToast(baseActivity, result);
                }
            }
        };
        this.api.getSlideImage(mobile, token, callback);
    }

    /**
     * Logs an analytics event before the request. All eight request fields are read from
     * loginRequest, so it must be non-null here even though a null check appears further down.
     */
    public void login3(final BaseActivity baseActivity, final LoginRequest loginRequest) {
        baseActivity.showLoadingDialog();
        MobclickAgent.onEvent(baseActivity, "AOA010303");
        this.api.login(loginRequest.getMobile(), loginRequest.getPassword(), loginRequest.getVerifyCode(), loginRequest.getLoginType(), loginRequest.getAppStoken(), loginRequest.getDatasource(), loginRequest.getDogAk(), loginRequest.getSign(), new ApiCallback<LanrovexApiBase<LoginResponse>>(baseActivity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<LoginResponse> pwdLoginResponseLanrovexApiBase) {
                super.onSuccess(pwdLoginResponseLanrovexApiBase);
                // An error flag and a missing data object are handled the same way. In both cases
                // nothing is stored in userInfo.
                if (pwdLoginResponseLanrovexApiBase.isError() || pwdLoginResponseLanrovexApiBase.getData() == null) {
                    String code = pwdLoginResponseLanrovexApiBase.getCode();
                    // This code shows only the server message through onShowMessage and skips
                    // onLoginError.
                    if ("WP50067".equals(code)) {
                        LoginPresenter2.this.view.onShowMessage(pwdLoginResponseLanrovexApiBase.getMessage());
                        return;
                    } else if (pwdLoginResponseLanrovexApiBase.getData() != null && TextUtils.isEmpty(pwdLoginResponseLanrovexApiBase.getData().getTierType())) {
                        LoginPresenter2.this.view.onTierTypeEmpty(pwdLoginResponseLanrovexApiBase.getData().getAppsToken());
                        return;
                    } else if (!"W51004".equals(code)) {
                        LoginPresenter2.this.view.onLoginError(pwdLoginResponseLanrovexApiBase.getMessage());
                        return;
                    } else {
                        return;
                    }
                }
                LoginResponse data = pwdLoginResponseLanrovexApiBase.getData();
                // Example: tierType "" stores the response in userInfo and calls
                // onTierTypeEmpty(appsToken), so a later verifyCode can report this login.
                // tierType "A" calls onLoginSuccess at once.
                if (TextUtils.isEmpty(pwdLoginResponseLanrovexApiBase.getData().getTierType())) {
                    LoginPresenter2.this.userInfo = pwdLoginResponseLanrovexApiBase.getData();
                    LoginPresenter2.this.view.onTierTypeEmpty(pwdLoginResponseLanrovexApiBase.getData().getAppsToken());
                } else {
                    // Here the second argument is the mobile number, while verifyCode passes its
                    // loginStoken in the same position.
                    LoginPresenter2.this.view.onLoginSuccess(data, loginRequest.getMobile());
                }
                LoginRequest request = loginRequest;
                // Runs after either success branch, so the invite-code toast also shows when the
                // tier type was empty.
                if (request != null && !TextUtils.isEmpty(request.getInviteCode())) {
                    ToastCompat.show(baseActivity, "登录成功, 已自动为您创建示例账号", Toast.LENGTH_SHORT);
                }
                // Login tracking runs only when the response carries a non-empty party id.
                if (data != null && !TextUtils.isEmpty(data.getPartyId())) {
                    TrackUtils.getInstance().login(data.getPartyId());
                }
            }

            @Override
            public void onFinish(Call<LanrovexApiBase<LoginResponse>> call, boolean failed) {
                super.onFinish(call, failed);
                baseActivity.dismissLoading();
            }
        });
    }
}
