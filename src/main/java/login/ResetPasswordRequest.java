/*
 * Carries the data for a password reset: mobile number, new password, certificate number, identify
 * code and photo captcha. It turns them into string maps on top of the parent's toMap result. Both
 * maps hash the new password with MD5 and add ignorecertificatenumberflag set to 1; buildMap adds
 * the caller's dog_sk, and signedParams adds tf_sign from getSign. prepare runs the parent's
 * computeSign, and the ForgetPasswordRequest getters map onto newPassword, password512,
 * identifyCode and recordCode.
 */
package login;

import app.signing.RequestSignParams;
import com.draleno.module.common.utils.MD5;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ResetPasswordRequest extends RequestSignParams implements ForgetPasswordRequest {
    @SerializedName("mobilenumber")
    public String mobileNumber;
    @SerializedName("newpassword")
    public String newPassword;
    @SerializedName("certificatenumber")
    public String certificateNumber;
    @SerializedName("identifycode")
    public String identifyCode;
    @SerializedName("photocaptcha")
    public String photoCaptcha;
    /**
     * Only getCaptchaId and getRecordCode read this; neither map sends it.
     */
    @SerializedName("recordCode")
    public String recordCode;
    /**
     * Returned by getMd5Password but placed in neither map; the maps carry their own MD5 of
     * newPassword instead.
     */
    @SerializedName("password512")
    public String password512;

    public ResetPasswordRequest(LoginParameters loginParameters) {
        super(loginParameters);
    }


    public void setPassword512(String password512) {
        this.password512 = password512;
    }

    public void setPhotoCaptcha(String photoCaptcha) {
        this.photoCaptcha = photoCaptcha;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public Map<String, String> signedParams() {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        // The map gets the MD5 of newPassword, never the plain text, and buildMap hashes it the
        // same way.
        map.put("newpassword", MD5.getMD5(newPassword));
        map.put("certificatenumber", certificateNumber);
        map.put("identifycode", identifyCode);
        map.put("photocaptcha", photoCaptcha);
        map.put("tf_sign", getSign());
        // The flag is the fixed literal 1 on every call, in both maps.
        map.put("ignorecertificatenumberflag", "1");
        return map;
    }

    @Override
    public Map<String, String> buildMap(String dogSk) {
        Map<String, String> map = toMap();
        map.put("mobilenumber", mobileNumber);
        map.put("newpassword", MD5.getMD5(newPassword));
        map.put("certificatenumber", certificateNumber);
        map.put("identifycode", identifyCode);
        map.put("photocaptcha", photoCaptcha);
        map.put("ignorecertificatenumberflag", "1");
        map.put("dog_sk",dogSk);
        return map;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getIdentifyCode() {
        return identifyCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getPassword512() {
        return password512;
    }

    public String getPhotoCaptcha() {
        return photoCaptcha;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setIdentifyCode(String identifyCode) {
        this.identifyCode = identifyCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * Delegates to the parent's computeSign; nothing else in this class calls it, so callers
     * decide when the signature is computed.
     */
    public void prepare() {
        computeSign();
    }

    /**
     * Returns the plain newPassword for the ForgetPasswordRequest view, not the MD5 value the maps
     * send.
     */
    @Override
    public String getPassword() {
        return newPassword;
    }

    @Override
    public String getMd5Password() {
        return password512;
    }

    @Override
    public String getMesCode() {
        return identifyCode;
    }

    @Override
    public String getCaptchaId() {
        return recordCode;
    }
}
