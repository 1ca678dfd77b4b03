// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): an ad error.
package com.ptg.adsdk.lib.model;

public class AdError {

    private final int errorCode;
    private final String message;

    public AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
