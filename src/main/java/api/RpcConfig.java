/*
 * Holds, for a group of API classes, the URL of each deployment environment and resolves one by
 * name in baseUrlFor; converterFactories gives the Retrofit converters those APIs use. Instances
 * come from Builder: builder takes the API classes, the chained setters fill in the URLs, and
 * build copies them into the final fields.
 */
package api;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The base URLs of one or more API classes, one per environment, as RpcRegistry builds them.
 * An environment without its own URL falls back: dev, dev0, dev1 and demo to test, test and
 * pre_online to prod. "custom" points at the host and port given by the system properties
 * belbeza.custom.host (default 127.0.0.1) and belbeza.custom.port, keeping the path of the prod
 * URL, so each API keeps its own path there.
 */
public class RpcConfig {

    public static final String CUSTOM_HOST_PROPERTY = "belbeza.custom.host";
    public static final String CUSTOM_PORT_PROPERTY = "belbeza.custom.port";

    public final List<Class<?>> apiClasses;
    public final String prodUrl;
    public final String testUrl;
    public final String siteUrl;
    public final String devUrl;
    public final String dev0Url;
    public final String dev1Url;
    public final String demoUrl;

    public RpcConfig(Builder builder) {
        this.apiClasses = builder.apiClasses;
        this.prodUrl = builder.prodUrl;
        this.testUrl = builder.testUrl;
        this.siteUrl = builder.siteUrl;
        this.devUrl = builder.devUrl;
        this.dev0Url = builder.dev0Url;
        this.dev1Url = builder.dev1Url;
        this.demoUrl = builder.demoUrl;
    }

    public static Builder builder(Class<?>... apiClasses) {
        return new Builder(apiClasses);
    }

    public List<Class<?>> getApiClasses() {
        return apiClasses;
    }

    /**
     * The test URL is resolved up front because dev, dev0, dev1 and demo fall back to it, and it
     * falls back to prod; with only prodUrl set, "dev" returns prodUrl. A null or unknown name
     * also gives prodUrl.
     */
    public String baseUrlFor(String environment) {
        String test = firstSet(testUrl, prodUrl);
        if (environment == null) {
            return prodUrl;
        }
        switch (environment) {
            case "test":
                return test;
            case "pre_online":
                return firstSet(siteUrl, prodUrl);
            case "dev":
                return firstSet(devUrl, test);
            case "dev0":
                return firstSet(dev0Url, test);
            case "dev1":
                return firstSet(dev1Url, test);
            case "demo":
                return firstSet(demoUrl, test);
            case "custom":
                return customUrl(prodUrl);
            default:
                return prodUrl;
        }
    }

    /**
     * Strings and primitives come back as the raw body; everything else is read by Gson.
     */
    public List<Converter.Factory> converterFactories() {
        List<Converter.Factory> factories = new ArrayList<>();
        // Retrofit uses the first factory that accepts a type and Gson accepts any type, so
        // scalars must come first or plain string bodies would be parsed as JSON.
        factories.add(ScalarsConverterFactory.create());
        factories.add(GsonConverterFactory.create());
        return factories;
    }

    public static String customUrl(String url) {
        String host = System.getProperty(CUSTOM_HOST_PROPERTY, "127.0.0.1");
        String port = System.getProperty(CUSTOM_PORT_PROPERTY);
        // Only the encoded path of the given URL is kept; its scheme, host, port and query are
        // dropped, and an empty path becomes "/".
        String path = Uri.parse(url).getEncodedPath();
        if (TextUtils.isEmpty(path)) {
            path = "/";
        }
        // With no port property the port part is left out; with port 8080 and a prod path of
        // /api/, the result is the host, then :8080, then /api/, always over plain http.
        return "http://" + host + (TextUtils.isEmpty(port) ? "" : ":" + port) + path;
    }

    public static String firstSet(String url, String fallback) {
        // Both null and empty count as unset.
        return TextUtils.isEmpty(url) ? fallback : url;
    }

    public static class Builder {
        public final List<Class<?>> apiClasses;
        public String prodUrl;
        public String testUrl;
        public String siteUrl;
        public String devUrl;
        public String dev0Url;
        public String dev1Url;
        public String demoUrl;

        public Builder(Class<?>... apiClasses) {
            // The classes are copied into a new list, so later changes to the passed array do not
            // reach the config.
            this.apiClasses = new ArrayList<>(Arrays.asList(apiClasses));
        }

        public Builder prodUrl(String url) {
            this.prodUrl = url;
            return this;
        }

        public Builder testUrl(String url) {
            this.testUrl = url;
            return this;
        }

        public Builder siteUrl(String url) {
            this.siteUrl = url;
            return this;
        }

        public Builder devUrl(String url) {
            this.devUrl = url;
            return this;
        }

        public Builder dev0Url(String url) {
            this.dev0Url = url;
            return this;
        }

        public Builder dev1Url(String url) {
            this.dev1Url = url;
            return this;
        }

        public Builder demoUrl(String url) {
            this.demoUrl = url;
            return this;
        }

        public RpcConfig build() {
            return new RpcConfig(this);
        }
    }
}
