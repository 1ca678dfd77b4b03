package login;

import com.draleno.module.loginmodule.model.entity.LoginParameters;

/**
 * The signed phone + captcha parameters of a send-code request; the same as PhotoCaptchaCodeLogin.
 */
public class SendCodeRequest extends PhotoCaptchaCodeLogin {

    public SendCodeRequest(LoginParameters loginParameters) {
        super(loginParameters);
    }
}
