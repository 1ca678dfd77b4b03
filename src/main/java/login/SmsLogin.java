/*
 * Holds a mobile number and an identify code for login, and each map starts from the parent's
 * toMap result. buildMap appends the caller's dog_sk, and signedParams appends tf_sign from
 * getSign in its place.
 */
package login;

import app.signing.RequestSignParams;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 手机号，手机短信验证码登陆
 */

public class SmsLogin extends RequestSignParams {
    @SerializedName("mobilenumber")
    public String mobileNumber;
    /**
     * Sent under identifycode in both maps, matching the Gson name.
     */
    @SerializedName("identifycode")
    public String identifyCode;

    public SmsLogin(LoginParameters loginParameters) {
        super(loginParameters);
    }

    @Override
    public Map<String, String> buildMap(String dogSk) {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        map.put("identifycode", identifyCode);
        map.put("dog_sk", dogSk);
        return map;
    }

    public String getIdentifyCode() {
        return identifyCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setIdentifyCode(String identifyCode) {
        this.identifyCode = identifyCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }


    public Map<String, String> signedParams() {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        map.put("identifycode", identifyCode);
        // This map carries the signature but never dog_sk, which only buildMap includes.
        map.put("tf_sign", getSign());
        return map;
    }
}
