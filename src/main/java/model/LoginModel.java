package model;

import api.RpcManager;

import callback.ApiCallback;

import app.charge.model.LoginResponse;

import com.draleno.module.rpc.LoginApi;
import com.draleno.module.rpc.response.LanrovexApiBase;

/**
 * The SMS-code login's server calls (LoginApi), each answered through the given callback.
 */
public class LoginModel {

    /** Captcha kind the screens use. */
    public static final String SLIDE = "slide";

    /**
     * Binds the customer type (role) chosen after a login whose tier type was empty; token is the
     * session of that login.
     */
    public void checkVerifyCode(String token, String customerType, ApiCallback<LanrovexApiBase<String>> callback) {
        RpcManager.getApi(LoginApi.class).customerSetTiertype(token, customerType).enqueue(callback);
    }

    /** An SMS code (audio 0) or voice code for the business type, after the captcha answer. */
    public void sendSmsCode(String appStoken, String mobile, String businessType, int audio, String captcha,
                            ApiCallback<LanrovexApiBase<String>> callback) {
        RpcManager.getApi(LoginApi.class).sendMessageCode(appStoken, mobile, businessType, audio, captcha, SLIDE)
                .enqueue(callback);
    }

    /** The login code, through the message service. */
    public void sendLoginCode(String appStoken, String mobile, String businessType, int audio, String captcha,
                              ApiCallback<LanrovexApiBase<String>> callback) {
        RpcManager.getApi(LoginApi.class).getMessageCode(appStoken, mobile, businessType, audio, captcha, SLIDE)
                .enqueue(callback);
    }

    public void getSlideImage(String mobile, String businessType, ApiCallback callback) {
        RpcManager.getApi(LoginApi.class).createSlideImage(mobile, businessType, SLIDE).enqueue(callback);
    }

    /**
     * Logs in (registering a new phone) with the SMS code; password carries the record code of
     * that SMS when the caller has one. The other arguments describe the client and are signed
     * by the caller; the server call takes none of them.
     */
    public void login(String mobile, String password, String verifyCode, String loginType, String appStoken,
                      String datasource, String dogAk, String sign, ApiCallback<LanrovexApiBase<LoginResponse>> callback) {
        RpcManager.getApi(LoginApi.class).regditAndLoginInIdentifyMode(mobile, verifyCode, password, null, null, null,
                null, null).enqueue(callback);
    }
}
