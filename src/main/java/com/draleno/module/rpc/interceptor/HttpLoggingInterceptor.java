/*
 * Wraps OkHttp's logging interceptor so its lines go to Log.d under a chosen tag, with a local
 * Level enum mapped onto the library's.
 */
package com.draleno.module.rpc.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs each request and reply to logcat under a tag, at the chosen detail (OkHttp's logging
 * interceptor does the formatting).
 */
public class HttpLoggingInterceptor implements Interceptor {

    /**
     * These names must match OkHttp's levels exactly, because setLevel maps them by name through
     * valueOf.
     */
    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final okhttp3.logging.HttpLoggingInterceptor delegate;

    public HttpLoggingInterceptor() {
        // By default nothing is logged until setLevel raises the level.
        this("OkHttp", Level.NONE);
    }

    public HttpLoggingInterceptor(final String tag, Level level) {
        delegate = new okhttp3.logging.HttpLoggingInterceptor(new okhttp3.logging.HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d(tag, message);
            }
        });
        setLevel(level);
    }

    public void setLevel(Level level) {
        delegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The delegate logs at its current level and passes the request on down the chain.
        return delegate.intercept(chain);
    }
}
