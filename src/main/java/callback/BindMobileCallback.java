/*
 * Lets a view implement BindPhoneView under its own names. Each of the four overridden
 * BindPhoneView methods forwards its arguments unchanged to one abstract method.
 */
package callback;

import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

import view.BindPhoneView;

/**
 * BindMobileView's names for the bind-phone events; the presenter's calls of BindPhoneView are
 * handed to them.
 */
public interface BindMobileCallback extends BindPhoneView {

    void showSlideVerify(int type, SlideImageEntry image);

    void onSendCodeResult(String token, int type);

    void onVerifyFailed(String message);

    void onBindError(String message);

    @Override
    default void showSlideCaptcha(int type, SlideImageEntry image) {
        showSlideVerify(type, image);
    }

    @Override
    default void onCodeSent(String token, int type) {
        onSendCodeResult(token, type);
    }

    /**
     * The code argument becomes the message of onVerifyFailed as it is, with no lookup or text
     * added in between.
     */
    @Override
    default void onSendCodeFailed(String code) {
        onVerifyFailed(code);
    }

    /**
     * As with onSendCodeFailed, the code is handed on unchanged as the message of onBindError.
     */
    @Override
    default void onBindFailed(String code) {
        onBindError(code);
    }
}
