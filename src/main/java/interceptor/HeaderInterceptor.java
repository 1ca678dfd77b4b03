/*
 * Adds four headers to each outgoing API request and passes the rebuilt request down the OkHttp
 * chain. The version header is read from the installed package on every call.
 */
package interceptor;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.draleno.module.common.base.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every API call carries: JSON accepted, the platform, its version and the
 * app's version name.
 */
public class HeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // header() replaces any value of the same name set earlier in the chain, so these four
        // values are the ones sent.
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("platform", "android")
                .header("osVersion", String.valueOf(Build.VERSION.SDK_INT))
                .header("appVersion", versionName())
                .build();
        return chain.proceed(request);
    }

    /**
     * Falls back to an empty string when the package info can't be read or has no version name, so
     * the header value is never null.
     */
    public static String versionName() {
        try {
            Context context = BaseApplication.getInstance();
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
