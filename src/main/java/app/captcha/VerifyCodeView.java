/*
 * Callbacks for a verification screen that gets a token, handles a login challenge, shows a slide
 * captcha, submits its offset, and reports errors or messages.
 */
package app.captcha;

import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

import app.charge.model.LoginResponse;

public interface VerifyCodeView {
    void showError(String error);

    void onToken(String token);

    void onChallenge(LoginResponse response, String token);

    void verify(String phone, String authToken, String geeAuthToken);

    void showSlide(int code, SlideImageEntry slideImageEntry);

    void getPhoto();

    void showMessage(String response);

    void submitOffset(String code, int offset);
}
