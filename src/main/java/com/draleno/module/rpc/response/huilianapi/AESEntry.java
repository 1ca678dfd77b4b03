/*
 * Wraps the clientSecret string returned by client verification; Gson sets it and getClientSecret
 * hands it back, null if the key is absent.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 客户端校验结果 (LoginApi#efficacyClient).
 */
public class AESEntry implements Serializable {
    @SerializedName("clientSecret")
    private String clientSecret;

    public String getClientSecret() {
        return clientSecret;
    }
}
