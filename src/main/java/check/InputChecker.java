package check;

import app.security.SignUtils;

/**
 * Checks the phone number typed into a code form.
 */
public class InputChecker {

    public static boolean isValid(String phone) {
        return SignUtils.isPhoneNumber(phone);
    }
}
