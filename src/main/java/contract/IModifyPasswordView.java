package contract;

import view.PasswordView;

/**
 * ModifyPasswordView's names for the password events; the presenter's calls of PasswordView are
 * handed to them.
 */
public interface IModifyPasswordView extends PasswordView {

    void showMembersDialog();

    /** Resets the code step after sending failed: captcha, countdown and record code. */
    void onSendCodeSuccess();

    void onVerifyCodeSent(int type, String data);

    void onPasswordResetSuccess();

    void switchLoginMode();

    @Override
    default void onPasswordReset() {
        onPasswordResetSuccess();
    }

    @Override
    default void onCodeSent(int type, String data) {
        onVerifyCodeSent(type, data);
    }

    @Override
    default void onSendCodeFailed() {
        onSendCodeSuccess();
    }
}
