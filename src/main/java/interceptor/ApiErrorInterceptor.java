package interceptor;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every call the server answers with an HTTP error or that fails in transit; the response
 * or exception goes on unchanged to the caller's callback.
 */
public class ApiErrorInterceptor implements Interceptor {

    public static final String TAG = "RPC(ERROR)";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.w(TAG, request.method() + " " + request.url() + " failed: " + e);
            throw e;
        }
        if (!response.isSuccessful()) {
            Log.w(TAG, request.method() + " " + request.url() + " -> HTTP " + response.code());
        }
        return response;
    }
}
