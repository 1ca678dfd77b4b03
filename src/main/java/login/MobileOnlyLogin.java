/*
 * Wraps a single mobile number for a login request and adds it to the parent's toMap result.
 * buildMap appends the caller's dog_sk, and signedParams appends tf_sign from getSign.
 */
package login;

import app.signing.RequestSignParams;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 手机登陆请求数据
 */

public class MobileOnlyLogin extends RequestSignParams {
    @SerializedName("mobilenumber")
    public String mobileNumber;

    public MobileOnlyLogin(LoginParameters loginParameters) {
        super(loginParameters);
    }

    @Override
    public Map<String, String> buildMap(String dogSk) {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        map.put("dog_sk", dogSk);
        return map;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public Map<String, String> signedParams() {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        // Unlike buildMap, this map has no dog_sk; the signature is whatever the parent's getSign
        // returns at call time.
        map.put("tf_sign", getSign());
        return map;
    }
}
