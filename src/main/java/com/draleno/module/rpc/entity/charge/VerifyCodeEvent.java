package com.draleno.module.rpc.entity.charge;

/**
 * Posted on EventBus when the user has entered the verification a charge start needs: the code
 * and its extra data.
 */
public class VerifyCodeEvent {

    private final String verifyCode;
    private final String verifyData;

    public VerifyCodeEvent(String verifyCode, String verifyData) {
        this.verifyCode = verifyCode;
        this.verifyData = verifyData;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getVerifyData() {
        return verifyData;
    }
}
