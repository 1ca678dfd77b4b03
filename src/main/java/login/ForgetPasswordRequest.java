package login;

/**
 * What the forgotten-password call sends: the phone, the new password in both encodings, the SMS
 * code and the record code of that SMS.
 */
public interface ForgetPasswordRequest {

    String getMobileNumber();

    /** The new password as base64("HIC-" + md5). */
    String getPassword();

    /** The new password RSA-encrypted (sent as password512). */
    String getMd5Password();

    String getMesCode();

    /** The record code returned when the SMS code was sent. */
    String getCaptchaId();
}
