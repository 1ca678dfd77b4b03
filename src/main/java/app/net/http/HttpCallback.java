/*
 * Callback base whose two methods are empty, so a subclass overrides only the ones it needs.
 */
package app.net.http;

public abstract class HttpCallback<T> {

    /**
     * 请求成功
     */
    public void onSuccess(T result, String message) {

    }

    /**
     * 请求失败
     */
    public void onError(String message, int httpCode) {

    }
}
