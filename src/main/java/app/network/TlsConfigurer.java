package app.network;

import app.tls.CertHostnameVerifier;

import okhttp3.OkHttpClient;

/**
 * Applies the app's TLS settings to an OkHttp client builder: server names are checked by
 * CertHostnameVerifier.
 */
public class TlsConfigurer {

    public static final TlsConfigurer INSTANCE = new TlsConfigurer();

    public OkHttpClient.Builder configure(OkHttpClient.Builder builder) {
        return builder.hostnameVerifier(new CertHostnameVerifier());
    }
}
