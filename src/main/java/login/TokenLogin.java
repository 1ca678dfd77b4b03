/*
 * Pairs a mobile number with an app_stoken for a token login and adds both to the parent's toMap
 * result. buildMap appends the caller's dog_sk, and signedParams appends tf_sign from getSign.
 */
package login;

import app.signing.RequestSignParams;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * token登陆请求数据
 */

public class TokenLogin extends RequestSignParams {
    @SerializedName("mobilenumber")
    public String mobileNumber;
    /**
     * Sent under app_stoken in both maps, the same key as the Gson name. IdentifyCodeTokenLogin
     * sends it the same way, with an identify code added.
     */
    @SerializedName("app_stoken")
    public String appStoken;

    public TokenLogin(LoginParameters loginParameters) {
        super(loginParameters);
    }

    @Override
    public Map<String, String> buildMap(String dogSk) {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        map.put("app_stoken", appStoken);
        map.put("dog_sk", dogSk);
        return map;
    }

    public String getAppStoken() {
        return appStoken;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setAppStoken(String appStoken) {
        this.appStoken = appStoken;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public Map<String, String> signedParams() {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        map.put("app_stoken", appStoken);
        map.put("tf_sign", getSign());
        return map;
    }
}
