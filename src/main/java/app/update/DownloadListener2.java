/*
 * Receives a download's lifecycle events: state changes, byte counts and speed, and error
 * messages.
 */
package app.update;

public interface DownloadListener2 {
    void onCancel();
    void onComplete();
    void onError(String message);
    void onPause();
    void onProgress(long progress);
    void onResume();
    void onRetry();
    void onSpeed(long speed);
    void onStart();
    void onTotal(long total);
}
