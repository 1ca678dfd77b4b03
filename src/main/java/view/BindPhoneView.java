/*
 * Callbacks through which a presenter reports code sending, slide-captcha challenges and the
 * outcome of binding back to the bind-phone screen.
 */
package view;

import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

/**
 * The bind-phone screen as BindPhonePresenter sees it.
 */
public interface BindPhoneView {

    void onCodeSent(String token, int type);

    void onBindSuccess();

    void onBindFailed(String code);

    void showSlideCaptcha(int type, SlideImageEntry image);

    void onSendCodeFailed(String code);

    void getPhoto();
}
