/*
 * Holds one immutable ad error: a string code and a message.
 */
package com.torrotra.sdk.model;

/**
 * An ad error: a code (see AdConstants) and a message.
 */
public class HXErrorInfo {
    private final String code;
    private final String message;

    public HXErrorInfo(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // new HXErrorInfo("3001", "x") prints as HXErrorInfo{code=3001, message=x}, and a null
        // field prints as null.
        return "HXErrorInfo{code=" + code + ", message=" + message + "}";
    }
}
