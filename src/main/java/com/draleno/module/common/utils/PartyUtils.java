package com.draleno.module.common.utils;

import java.util.Map;

import app.security.SignUtils;

/**
 * The party (account) server's client key pair and request signing.
 */
public class PartyUtils {

    public static final String party_dog_ak = "YOUR_PARTY_DOG_AK";
    public static final String party_dog_sk = "YOUR_PARTY_DOG_SK";

    /**
     * The MD5 signature of the parameters, as every signed request makes it.
     */
    public static String map2MD5(Map<String, String> params) {
        return SignUtils.md5Sign(params);
    }
}
