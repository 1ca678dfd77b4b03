package contract;

import app.charge.model.ImageAuthResult;
import app.charge.model.PwdLoginResponse;

/**
 * The password login screen as LoginPresenter sees it. The screen implements the first group;
 * the presenter calls the second group, which hands each event to the screen's method for it.
 */
public interface LoginView {

    void onLoginError(String message);

    void onMessage(String message);

    void onPhotoVerifyReceived(int type, String imageBase64);

    void onUserInfoReceived(PwdLoginResponse response, String account);

    void onVerifyCodeSent(ImageAuthResult result, int type);

    void onRequestFailed(String message, String transactionId);

    void onVerifyCodeNeeded();

    default void showCaptcha(int type, String imageBase64) {
        onPhotoVerifyReceived(type, imageBase64);
    }

    default void onCodeSent(ImageAuthResult result, int type) {
        onVerifyCodeSent(result, type);
    }

    default void onSendCodeFailed(String message, String transactionId) {
        onRequestFailed(message, transactionId);
    }

    default void onLoginSuccess(PwdLoginResponse response, String account) {
        onUserInfoReceived(response, account);
    }

    /** The account is protected: a verification code is needed. */
    default void onAccountProtected() {
        onVerifyCodeNeeded();
    }

    default void onLoginWarning(String message) {
        onMessage(message);
    }

    default void onLoginFailed(String message) {
        onLoginError(message);
    }
}
