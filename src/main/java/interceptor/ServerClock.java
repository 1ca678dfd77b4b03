package interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the server's time: each response's Date header gives the offset between the server
 * clock and this device, and currentTime applies it to the device clock.
 */
public class ServerClock implements Interceptor {

    public volatile long offsetMillis;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Date serverDate = response.headers().getDate("Date");
        if (serverDate != null) {
            offsetMillis = serverDate.getTime() - System.currentTimeMillis();
        }
        return response;
    }

    @NonNull
    public Date currentTime() {
        return new Date(System.currentTimeMillis() + offsetMillis);
    }
}
