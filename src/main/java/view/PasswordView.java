package view;

import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

/**
 * The forgotten/modify password screen as PasswordPresenter sees it.
 */
public interface PasswordView {

    void onPasswordReset();

    void showSlideCaptcha(int type, SlideImageEntry image);

    /** A code was sent; type 4 means by voice call, data is the record code. */
    void onCodeSent(int type, String data);

    void onSendCodeFailed();

    void getPhoto();
}
