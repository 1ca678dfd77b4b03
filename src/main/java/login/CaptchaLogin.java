/*
 * Holds a mobile number and a captcha for a login request and turns them into string maps on top
 * of the fields the parent's toMap supplies. buildMap adds the caller's dog_sk next to the two
 * fields. signedParams adds tf_sign from the parent's getSign in its place, so neither map carries
 * both keys.
 */
package login;

import app.signing.RequestSignParams;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 手机号和验证码登陆请求数据
 */
public class CaptchaLogin extends RequestSignParams {
    /**
     * The serialized name matches the map key that buildMap and signedParams use, so every form of
     * this request sends the value under mobilenumber.
     */
    @SerializedName("mobilenumber")
    public String mobileNumber;
    @SerializedName("captcha")
    public String captcha;

    public CaptchaLogin(LoginParameters loginParameters) {
        super(loginParameters);
    }

    @Override
    public Map<String, String> buildMap(String dogSk) {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        map.put("captcha", captcha);
        map.put("dog_sk", dogSk);
        return map;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public Map<String, String> signedParams() {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        map.put("captcha", captcha);
        map.put("tf_sign", getSign());
        return map;
    }
}
