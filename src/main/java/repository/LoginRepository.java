package repository;

import api.RpcManager;

import callback.ApiCallback;

import com.draleno.module.rpc.LoginApi;
import com.draleno.module.rpc.PartyApi;
import com.draleno.module.rpc.response.PartyApiBase;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

import java.util.Map;

import login.PartyLoginForm;

/**
 * The login screens' server calls (LoginApi, PartyApi), each answered through the given callback.
 */
public class LoginRepository {

    /** Image type of the slide captcha the screens show. */
    public static final String SLIDE = "slide";

    public void requestSlideImage(String mobile, String businessType, ApiCallback<PartyApiBase<SlideImageEntry>> callback) {
        RpcManager.getApi(LoginApi.class).createSlideImage(mobile, businessType, SLIDE).enqueue(callback);
    }

    /** The image captcha for this device (its id stands for the phone number). */
    public void sendCodeByDevice(String deviceId, String businessType, ApiCallback<PartyApiBase<String>> callback) {
        RpcManager.getApi(LoginApi.class).getPhotoValidCode(deviceId, businessType).enqueue(callback);
    }

    /** The login code by voice call; params are the signed query parameters. */
    public void sendLoginCode(Map<String, String> params, ApiCallback<PartyApiBase<String>> callback) {
        RpcManager.getApi(PartyApi.class).sendProjectVoiceShortMessage(params).enqueue(callback);
    }

    /** The login code by SMS; params are the signed query parameters. */
    public void requestLoginCode(Map<String, String> params, ApiCallback<PartyApiBase<String>> callback) {
        RpcManager.getApi(PartyApi.class).sendProjectShortMessage(params).enqueue(callback);
    }

    /** Answers with the raw JSON body, which the caller parses. */
    public void loginByPassword(PartyLoginForm form, ApiCallback<String> callback) {
        RpcManager.getApi(LoginApi.class).loginByPwd(form.getPartyName(), form.getPassword(), form.getPassword512(),
                form.getPhotoCaptcha(), form.getIdentifyCode(), form.getDeviceKey(), form.getDeviceName()).enqueue(callback);
    }

    /** The SMS (audio 0) or voice code for a password reset. */
    public void sendResetCode(String appStoken, String mobile, String businessType, int audio, String imageCode,
                              ApiCallback<PartyApiBase<String>> callback) {
        RpcManager.getApi(LoginApi.class).sendForgetPasswordShortMessage(appStoken, mobile, businessType, audio, imageCode, SLIDE)
                .enqueue(callback);
    }
}
