/*
 * Callbacks a login screen implements to show toasts and hints, save an access token for a phone,
 * receive submit, image-auth and password-login results, and close itself.
 */
package app.captcha;

import app.charge.model.ImageAuthResult;
import app.charge.model.PwdLoginResponse;

public interface LoginView {

    void showToast(String str);

    void showHint(String str);

    void saveToken(String phone, String accessToken);

    void onSubmitted(int code, String msg);

    void onRecordAdded(ImageAuthResult result, int req);

    void onRequestSent(PwdLoginResponse response, String accessToken);

    void dismiss();

}
