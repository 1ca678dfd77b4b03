/*
 * Holds the fields of a captcha request, with Gson names for the JSON keys and a toMap that turns
 * them into string form parameters. Every key in the map matches the SerializedName of its field.
 * toMap passes each string field through nullToEmpty, so an unset field becomes "" and is never
 * null. The int codeMode is written with String.valueOf, so a field never set gives "0".
 */
package app.model.request;

import com.draleno.module.common.StringSaferMap;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 验证码接口请求类
 */
public class CaptchaRequest {
    /**
     * 手机号
     */
    @SerializedName("mobilenumber")
    public String mobileNumber;

    /**
     * 图形验证码
     */
    @SerializedName("photocaptcha")
    public String photoCaptcha;

    /**
     * 验证码方式
     */
    @SerializedName("codemode")
    public int codeMode;

    @SerializedName("datasource")
    public String dataSource;

    @SerializedName("tf_sign")
    public String tfSign;

    @SerializedName("tf_timestamp")
    public String tfTimestamp;

    @SerializedName("dog_ak")
    public String dogAk;

    public int getCodeMode() {
        return codeMode;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDogAk() {
        return dogAk;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPhotoCaptcha() {
        return photoCaptcha;
    }

    /**
     * Maps null to "" and returns any other input as it is. toMap calls this for each string field
     * before putting it into the map. It is final, so a subclass cannot change how nulls are
     * handled.
     */
    public final String nullToEmpty(String input) {
        return input == null ? "" : input;
    }

    public String getTfSign() {
        return tfSign;
    }

    public String getTfTimestamp() {
        return tfTimestamp;
    }

    public void setCodeMode(int codeMode) {
        this.codeMode = codeMode;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDogAk(String dogAk) {
        this.dogAk = dogAk;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPhotoCaptcha(String photoCaptcha) {
        this.photoCaptcha = photoCaptcha;
    }

    public void setTfSign(String tfSign) {
        this.tfSign = tfSign;
    }

    public void setTfTimestamp(String tfTimestamp) {
        this.tfTimestamp = tfTimestamp;
    }

    /**
     * Builds a new map on each call, so later changes to the fields do not show in a map already
     * returned. Example: with only mobileNumber set to "138" and codeMode left at 0, the map holds
     * mobilenumber=138, codemode=0, and "" for the five other keys.
     */
    public Map<String, String> toMap() {
        Map<String, String> params = new StringSaferMap();
        params.put("mobilenumber", this.nullToEmpty(this.mobileNumber));
        params.put("photocaptcha", this.nullToEmpty(this.photoCaptcha));
        params.put("codemode", String.valueOf(this.codeMode));
        params.put("datasource", this.nullToEmpty(this.dataSource));
        params.put("tf_sign", this.nullToEmpty(this.tfSign));
        params.put("tf_timestamp", this.nullToEmpty(this.tfTimestamp));
        params.put("dog_ak", this.nullToEmpty(this.dogAk));
        return params;
    }
}
