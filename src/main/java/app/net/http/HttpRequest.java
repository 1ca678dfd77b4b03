/*
 * Performs a single HTTP call in run and reports the outcome through an HttpCallback. The callback
 * is posted to a Handler on the main looper. Before run, the caller sets url, responseType and
 * callback, and may set params. A 200 reply is read as JSON into a ResultBase<T> built from
 * responseType. A non-error result calls onSuccess, and every other outcome calls onError. The
 * static serverDate and localDate come from the Date header of the last 200 reply on any instance.
 * getServerTime uses them to estimate the server clock.
 */
package app.net.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.http.beans.ResultBase;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class HttpRequest<T> implements Runnable {
    public String url;
    public String method = "POST";
    public String charset = "UTF-8";

    public Type responseType;

    public Map<String, String> params;

    public HttpURLConnection connection = null;
    /**
     * Posts to the main looper, so onSuccess and onError run on the main thread even though run
     * does blocking I/O.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public HttpCallback callback;

    /**
     * The pattern reads HTTP Date headers in US English month and day names, in GMT. It is one
     * static SimpleDateFormat shared by every instance, which is why its parse call is
     * synchronized below.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);

    static {
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }
    public static Date serverDate;
    public static Date localDate;

    /**
     * Shifts the last server time by the time passed since localDate was stamped. Example:
     * serverDate 1,000,000 ms, localDate 5,000 and now 8,000 give dValue = -3,000 and a result of
     * 1,003,000. Before any 200 reply, the device clock is returned.
     */
    public static Date getServerTime() {
        if (serverDate == null || localDate == null) {
            return new Date();
        }
        long current = System.currentTimeMillis();
        long dValue = localDate.getTime() - current;
        long serverCurrent = serverDate.getTime() - dValue;
        return new Date(serverCurrent);
    }

    public void setCallback(HttpCallback callback) {
        this.callback = callback;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    /**
     * 通知请求失败
     *
     * @param message  错误消息
     * @param httpCode HTTP错误码
     */
    public final void notifyFailure(final String message, final int httpCode) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(message, httpCode);
                }
            }
        });
    }

    /**
     * 通知请求成功
     */
    public final void notifySuccess(final T result, final String message) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(result, message);
                }
            }

        });
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Creates a HashMap on first use, so the body's key order follows HashMap iteration and not
     * the order of the calls. A second call with the same key replaces the value.
     */
    public void addParam(String key, String value) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        params.put(key, value);
    }

    // 设置response返回类型
    public void setResultType(Type type) {
        responseType = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(this.url);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Charset", charset);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String params = "";
            // Joins the pairs with "&". Each null value becomes "", and each value is URL-encoded
            // as UTF-8 whatever charset is set. Keys are not encoded. Example: {a=1 2, b=null}
            // gives a=1+2&b=.
            if (this.params != null && this.params.size() > 0) {
                Iterator<String> iterator = this.params.keySet().iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = this.params.get(key) == null ? "" : this.params.get(key);
                    params += (i == 0 ? "" : "&") + key + "=" + URLEncoder.encode(value, "UTF-8");
                    i++;
                }
            }
            // Only methods other than GET open the output stream and write the form body. The
            // finally block closes the stream even if a write throws.
            if (!"GET".equalsIgnoreCase(method)) {
                connection.setDoOutput(true);

                OutputStream out = connection.getOutputStream();
                try {
                    if (params != null && !"".equals(params)) {
                        out.write(params.getBytes());
                    }
                    out.flush();
                } finally {
                    out.close();
                }
            }
            int httpCode = connection.getResponseCode();
            if (200 == httpCode) {
                // If the Date header is missing or cannot be parsed, the exception skips the rest
                // of the block. The outer catch then reports it with code -1, even though the
                // reply was 200.
                String serverDateString = connection.getHeaderField("Date");
                synchronized (dateFormat) {
                    serverDate = dateFormat.parse(serverDateString);
                }
                // Stamped right after serverDate, so that getServerTime can measure the time
                // passed since this reply.
                localDate = new Date();
                // 获取服务器返回响应
                InputStream input = connection.getInputStream();
                String responseString = StreamUtils.readToString(input);
                input.close();

                try {
                    Gson gson = new Gson();
                    // responseType must be the full ResultBase type for T, because the parsed
                    // value is used as a ResultBase<T>. Any parse failure goes to the catch with
                    // the real httpCode.
                    ResultBase<T> responseResult = gson.fromJson(responseString, responseType);
                    if (responseResult != null && !responseResult.isError()) {
                        T object = responseResult.getData();
                        notifySuccess(object, responseResult.getMessage());
                    } else {
                        notifyFailure(responseResult.getMessage(), httpCode);
                    }
                } catch (Exception e) {
                    notifyFailure(e.getMessage(), httpCode);
                }
            } else {
                // A reply other than 200 gives an empty message and the real status code. The body
                // is not read.
                notifyFailure("", httpCode);
            }
        } catch (Exception e) {
            // Exceptions from opening, writing or reading give code -1. A missing callback makes
            // both notify methods do nothing.
            notifyFailure(e.getMessage(), -1);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
