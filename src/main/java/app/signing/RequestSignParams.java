/*
 * Carries the request fields used for signing, copied from a LoginParameters in the constructor,
 * with Gson names set by SerializedName. toMap gives the plain request fields as a string map, and
 * computeSign turns the map from buildMap, built with the login parameters' dog_sk value, into an
 * MD5 sign through SignUtils and stores it in sign.
 */
package app.signing;

import com.draleno.module.common.StringSaferMap;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.google.gson.annotations.SerializedName;

import app.security.SignUtils;

import java.util.Map;

public class RequestSignParams {

    @SerializedName("dog_ak")
    public String dogAk;

    @SerializedName("sourcecode")
    public String sourceCode;

    @SerializedName("clientdfp")
    public String clientDfp;

    /** 当前应用版本 */
    @SerializedName("tf_appversion")
    public String appVersion;

    /** 时间戳 */
    @SerializedName("tf_timestamp")
    public String timestamp;

    /** 签名 */
    @SerializedName("tf_sign")
    public String sign;

    public LoginParameters loginParameters;


    /**
     * Builds the unsigned request fields under the same keys as the SerializedName annotations;
     * sign is not included.
     */
    public Map<String,String> toMap(){
        Map<String,String> map = new StringSaferMap();
        map.put("sourcecode", sourceCode);
        map.put("dog_ak", dogAk);
        // A new timestamp is taken on every call instead of reading the timestamp field, so the
        // map and the field can hold different values.
        map.put("tf_timestamp", SignUtils.currentTimestamp());
        map.put("clientdfp", clientDfp);
        map.put("tf_appversion", appVersion);
        return map;
    }


    public String getClientDfp() {
        return clientDfp;
    }

    public String getDogAk() {
        return dogAk;
    }


    /**
     * loginParameters must be non-null, since its getters are called at once; the app version
     * comes from the running BaseApplication instance.
     */
    public RequestSignParams(LoginParameters loginParameters) {
        this.loginParameters = loginParameters;
        this.sourceCode = loginParameters.getSourceCode();
        this.dogAk = loginParameters.getDogAk();
        this.timestamp = SignUtils.currentTimestamp();
        this.clientDfp = loginParameters.getClientdfp();
        this.appVersion = AppHelper.getVersionName(BaseApplication.getInstance());
    }


    /** 默认不提供待签名参数 */
    public Map<String, String> buildMap(String dog_sk) {
        // computeSign hands whatever this returns, here null, straight to SignUtils.md5Sign.
        return null;
    }

    public String getSourceCode(){
        return sourceCode;
    }
    /** 当前应用版本 */
    public String getAppVersion() {
        return appVersion;
    }
    /** 签名 */
    public String getSign() {
        return sign;
    }
    /** 时间戳 */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Reads the secret from loginParameters at call time, not from the fields, so later setter
     * calls to dogAk or sourceCode only affect the sign if buildMap uses them.
     */
    public void computeSign() {
        this.sign = SignUtils.md5Sign(buildMap(loginParameters.getDogSk()));
    }

    public void setClientDfp(String clientDfp) {
        this.clientDfp = clientDfp;
    }

    public void setDogAk(String dogAk) {
        this.dogAk = dogAk;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    /** 当前应用版本 */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /** 签名 */
    public void setSign(String sign) {
        this.sign = sign;
    }

    /** 时间戳 */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
