package com.lanrovex.mobile.belbeza.activity;

import java.util.Map;

/**
 * The result map an Alipay payment hands back ("resultStatus", "result"); resultStatus
 * "9000" means paid. Missing keys read as null.
 */
public class InvoiceSubmitEvent {

    private final String resultStatus;
    private final String result;

    public InvoiceSubmitEvent(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

}
