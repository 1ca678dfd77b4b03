/*
 * Posts JSON bodies to addresses stored as Base64 text, running each request through
 * ThreadUtils.execute. sendReport sends and forgets, while postJsonAsync checks the server's JSON
 * envelope and hands its data field, or a failure, to a ConfigCallback. Both build their
 * connection through newConnection and encode the body with JsonCrypto before writing it.
 * Low-level I/O errors are rethrown unchecked by sneakyThrow, so the runnables catch Throwable
 * rather than IOException.
 */
package com.torrotra.sdk;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HttpUtil {

    /**
     * Wraps one report in a list and posts it with no callback; every error, including a bad
     * address, is printed and otherwise dropped.
     */
    public void sendReport(final ReportData reportData) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ReportData> list = new ArrayList<>();
                    list.add(reportData);
                    // ArrayList.toString yields "[" plus the report's own toString plus "]", so
                    // the exact body text depends on how ReportData formats itself.
                    String json = list.toString();
                    //创建请求
                    HttpURLConnection connection = createConnection(Base64Util.decode(AdConstants.REPORT_URL), "POST");
                    if (!TextUtils.isEmpty(json)) {
                        // The bytes sent are JsonCrypto's encoding of the text, converted with the
                        // platform default charset by getBytes.
                        String encodeStr = JsonCrypto.encode(json);
                        OutputStream os = connection.getOutputStream();
                        os.write(encodeStr.getBytes());
                        os.flush();
                        os.close();
                    }
                    //发起请求
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Returns a configured but unconnected connection; URL or open failures escape as unchecked
     * throws, even when they are a checked IOException.
     */
    public static HttpURLConnection createConnection(String address, String method) {
        return newConnection(address, method);
    }

    public static String readResponse(HttpURLConnection connection) {
        return readResponseText(connection);
    }

    /**
     * The url argument is the Base64 form of the address and is decoded here; the callback may be
     * null and is invoked from inside the runnable. Success needs, in order: HTTP 200, a non-empty
     * body, a JSON object whose code is 200, and a non-empty data value. For example
     * {"code":200,"data":"abc"} gives onSuccess("abc"), while {"code":500,"data":"abc"} gives
     * onFailure with "response code error".
     */
    public void postJsonAsync(final String url, final String json, final ConfigCallback configCallback) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    //创建请求
                    connection = createConnection(Base64Util.decode(url), "POST");
                    if (!TextUtils.isEmpty(json)) {
                        String encodeStr = JsonCrypto.encode(json);
                        OutputStream os = connection.getOutputStream();
                        os.write(encodeStr.getBytes());
                        os.flush();
                        os.close();
                    }
                    //发起请求
                    final int responseCode = connection.getResponseCode();
                    // Any HTTP status other than 200 is reported to the callback as a failure.
                    if (responseCode == 200) {
                        final String responseText = readResponse(connection);
                        if (TextUtils.isEmpty(responseText)) {
                            reportError(AdConstants.ERROR_RESPONSE, "response is null", configCallback);
                            return;
                        }
                        // A body that is not a JSON object throws JSONException here, which the
                        // catch below reports with its message.
                        JSONObject jsonObject = new JSONObject(responseText);
                        if (!jsonObject.has("code")) {
                            reportError(AdConstants.ERROR_RESPONSE, "response code is null", configCallback);
                            return;
                        }
                        // getInt also accepts a numeric string such as "200"; a non-numeric code
                        // throws and lands in the catch block.
                        if (jsonObject.getInt("code") != 200) {
                            reportError(AdConstants.ERROR_RESPONSE, "response code error", configCallback);
                            return;
                        }
                        if (!jsonObject.has("data")) {
                            reportError(AdConstants.ERROR_RESPONSE, "response data is null", configCallback);
                            return;
                        }
                        // getString coerces non-string values, so a nested object or array arrives
                        // as its JSON text.
                        String responseData = jsonObject.getString("data");
                        if (TextUtils.isEmpty(responseData)) {
                            reportError(AdConstants.ERROR_RESPONSE, "response data is  null", configCallback);
                            return;
                        }
                        // With no callback the validated data is dropped; the finally block still
                        // disconnects.
                        if (configCallback == null) {
                            return;
                        }
                        configCallback.onSuccess(responseData);
                    } else {
                        reportError(AdConstants.ERROR_RESPONSE, "http code " + responseCode, configCallback);
                    }
                } catch (Throwable e) {
                    // Parse and network errors are printed and reported to the callback as a
                    // failure.
                    e.printStackTrace();
                    reportError(AdConstants.ERROR_RESPONSE, e.getMessage(), configCallback);
                } finally {
                    // Runs on every exit, including each early return above, so the connection is
                    // released after every request.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }


    /**
     * A null callback makes every failure silent; this file always passes ERROR_RESPONSE as the
     * code.
     */
    private void reportError(String code, String msg, ConfigCallback configCallback) {
        if (configCallback == null) {
            return;
        }
        configCallback.onFailure(code, msg);
    }

    /**
     * Nothing goes over the network until the output stream or response code is first used. Both
     * timeouts are 5 * 1000 = 5000 ms, and an unsupported method name makes setRequestMethod
     * throw, which is rethrown unchecked.
     */
    private static HttpURLConnection newConnection(String address, String method) {
        try {
            URL myurl = new URL(address);
            HttpURLConnection connection = (HttpURLConnection) myurl.openConnection();
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setConnectTimeout(5 * 1000);
            connection.setReadTimeout(5 * 1000);
            connection.setUseCaches(false);
            connection.setRequestMethod(method);
            return connection;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static byte[] readBytes(HttpURLConnection connection) {
        InputStream inputStream = null;
        try {
            inputStream = connection.getInputStream();
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int lenth;
            // read returns -1 at end of stream, which ends the loop; each pass copies at most 1024
            // bytes.
            while ((lenth = inputStream.read(buffer)) > 0) {
                result.write(buffer, 0, lenth);
            }
            return result.toByteArray();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        } finally {
            // The stream is closed on success and failure alike, and a close error is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    //Ignored
                }
            }
        }
    }

    private static String readResponseText(HttpURLConnection connection) {
        byte[] bytes = readBytes(connection);
        if (bytes == null) {
            return null;
        }
        if (bytes.length == 0) {
            return "";
        }
        String charsetName = null;
        try {
            // The Content-Encoding header value is used as the charset name; when the header is
            // absent, UTF-8 is used instead.
            charsetName = connection.getContentEncoding();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (charsetName == null) {
            charsetName = "UTF-8";
        }
        try {
            // A name the platform does not recognise throws UnsupportedEncodingException, rethrown
            // unchecked.
            return new String(bytes, charsetName);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    //不经包装地重新抛出原异常（包括受检异常）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Erasure makes this cast unchecked with no run-time check, and callers infer T as
        // RuntimeException; the declared return value is never produced and only lets callers
        // write throw sneakyThrow(e).
        throw (T) throwable;
    }
}
