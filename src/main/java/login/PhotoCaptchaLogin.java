/*
 * Carries a mobile number and a photo captcha for login, and each map starts from the parent's
 * toMap result. buildMap adds the caller's dog_sk and no signature. signedParams adds tf_sign from
 * getSign and no dog_sk, and its keys match those of PhotoCaptchaCodeLogin.
 */
package login;

import app.signing.RequestSignParams;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 图形验证码登陆
 */

public class PhotoCaptchaLogin extends RequestSignParams {
    @SerializedName("mobilenumber")
    public String mobileNumber;
    @SerializedName("photocaptcha")
    public String photoCaptcha;

    public PhotoCaptchaLogin(LoginParameters loginParameters) {
        super(loginParameters);
    }

    @Override
    public Map<String, String> buildMap(String dogSk) {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        map.put("photocaptcha", photoCaptcha);
        map.put("dog_sk", dogSk);
        return map;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPhotoCaptcha() {
        return photoCaptcha;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPhotoCaptcha(String photoCaptcha) {
        this.photoCaptcha = photoCaptcha;
    }

    public Map<String, String> signedParams() {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        map.put("photocaptcha", photoCaptcha);
        // The signature is taken from the parent at call time; this class does not compute it from
        // mobilenumber or photocaptcha itself.
        map.put("tf_sign", getSign());
        return map;
    }
}
