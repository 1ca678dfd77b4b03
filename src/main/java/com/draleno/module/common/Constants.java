package com.draleno.module.common;

/**
 * Keys and secrets the app uses with its servers.
 */
public class Constants {

    /**
     * Key under which the located city is kept (see SharedPrefUtil).
     */
    public static final String LOCATION_ADDRESS = "locationCity";

    /**
     * This client's terminal code, sent (also RSA-encrypted) when the client registers with the
     * login server (LoginApi.efficacyClient).
     */
    public static final String terminalCode = "BELBEZA_ANDROID";

    /**
     * RSA public key (Base64 X.509) of the app's servers. The key pair of the local stub server
     * (environment "custom"); its private half is stubs/backend/private_key.pem. The code holds no
     * other server key, so every environment uses this one.
     */
    public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArFI/7ZvwLVkZ+SaBB9Tv1exilo1d5+zEUaHQM3QMx5WpRrIRJVZn2Crr3B0dit9xpo4A+Z/33Pv5DS8SStf8N9rZgQVnYJ4dYeHLTJ1tx7QV8WsseXwYjq/EXgva1QOqNg1JgLMr7u8pytb3tBowro0tM6gZ5rLcqscOlmEtfuk50ODZrKWeIZEC12AyvVqkrGPlludAPDxUZlh6FwpqMJB5b0P0gydPE6jZxhpkNK41w3gBUv7fE/tjA2ZZj5q2Ty6gHWHeZ4AeMMMyis0hRJQXoKbBueUvjT6Ii+7FeY8Q2HeX+iCniVKPHhL5rsJJN2WoY5lDeI4X2JrVgRAvlQIDAQAB";

    /**
     * The secret the login server returns to a registered client; set by WelcomeActvity.
     */
    public static String clientSecret;

    /**
     * The secret H5 pages sign their requests with (handed to them by WebJsReceiver).
     */
    public static String signSecret = "";

    /**
     * The public key of the server at baseUrl.
     */
    public static String getPublicKey(String baseUrl) {
        return PUBLIC_KEY;
    }
}
