package contract;

import app.charge.model.LoginResponse;

import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

/**
 * A screen that sends SMS codes and logs in through LoginPresenter2. The screens implementing it
 * (VerifyLoginView, AbstractLoginMiniPasswordActivity, ChangePhoneActivity,
 * TelephoneVerificationActivity, AuthenticationActivity) each use their own names for the same
 * events. The presenter's calls (last group) hand each event to every name for it; a screen
 * overrides the names it uses, the others do nothing.
 */
public interface VerifyCodeView {

    /** Ask for a new slide captcha image. */
    void getPhoto();

    // The slide captcha image arrived.

    default void showSlideImage(int type, SlideImageEntry image) {
    }

    default void showCaptcha(int type, SlideImageEntry image) {
    }

    default void showSlide(int type, SlideImageEntry image) {
    }

    // A code was sent (type 2: by voice call); the first argument is the send-code id.

    default void onVerifyResult(String sendCodeId, int type) {
    }

    default void submitOffset(String sendCodeId, int type) {
    }

    default void onVerifyCodeConfirmed(String sendCodeId, int type) {
    }

    // A message from the server to show.

    default void onCodeReceived(String message) {
    }

    default void showMessage(String message) {
    }

    // Checking the code (or binding the role) failed.

    default void onLoginMessage(String message) {
    }

    default void onCodeError(String message) {
    }

    default void showError(String message) {
    }

    default void onError(String message) {
    }

    // Sending the code failed: message, error type, error code.

    default void onLoginError(String message, String errType, String errCode) {
    }

    default void onRequestError(String message, String errType, String errCode) {
    }

    default void verify(String message, String errType, String errCode) {
    }

    default void onImageVerifyFailed(String message, String errType, String errCode) {
    }

    // The login needs the tier (role) chosen first; token is the session to finish it with.

    default void onCodeSent(String token) {
    }

    default void onInvitationRequired(String token) {
    }

    default void onToken(String token) {
    }

    default void onTokenRefreshed(String token) {
    }

    // Logged in.

    default void onLoginFailed(LoginResponse response, String message) {
    }

    default void onLoginComplete(LoginResponse response, String message) {
    }

    default void onChallenge(LoginResponse response, String message) {
    }

    // What LoginPresenter2 calls.

    default void onSlideImageReceived(int type, SlideImageEntry image) {
        showSlideImage(type, image);
        showCaptcha(type, image);
        showSlide(type, image);
    }

    default void onCodeSent(String sendCodeId, int type) {
        onVerifyResult(sendCodeId, type);
        submitOffset(sendCodeId, type);
        onVerifyCodeConfirmed(sendCodeId, type);
    }

    default void onShowMessage(String message) {
        onCodeReceived(message);
        showMessage(message);
    }

    default void onLoginError(String message) {
        onLoginMessage(message);
        onCodeError(message);
        showError(message);
        onError(message);
        onLoginError(message, null, null);
    }

    default void onSendCodeFailed(String message, String errType, String errCode) {
        onLoginError(message, errType, errCode);
        onRequestError(message, errType, errCode);
        verify(message, errType, errCode);
        onImageVerifyFailed(message, errType, errCode);
    }

    default void onTierTypeEmpty(String token) {
        onCodeSent(token);
        onInvitationRequired(token);
        onToken(token);
        onTokenRefreshed(token);
    }

    default void onLoginSuccess(LoginResponse response, String message) {
        onLoginFailed(response, message);
        onLoginComplete(response, message);
        onChallenge(response, message);
    }
}
