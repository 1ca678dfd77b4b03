/*
 * Adapts DownloadManager2's listener to DownloadCallback by renaming its methods: onComplete
 * becomes onSuccess and onError becomes onFailure, while progress passes straight through. One
 * instance serves all callers.
 */
package com.lanrovex.mobile.belbeza.util;

import com.lanrovex.mobile.belbeza.utils.DownloadManager2;

import java.io.File;

/**
 * The downloads of DownloadManager2 with the callback names of the older insurance screen.
 */
public class FileDownloader {

    public interface DownloadCallback {
        void onSuccess(File file);

        void onFailure(Exception e);

        void onProgress(int current);
    }

    private static final FileDownloader INSTANCE = new FileDownloader();

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, String dirPath, String fileName, final DownloadCallback callback) {
        // callback is used without a null check, so callers must supply one. Each event reaches it
        // on whatever thread DownloadManager2 calls its listener on.
        DownloadManager2.getInstance().download(url, dirPath, fileName, new DownloadManager2.DownloadListener2() {
            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress);
            }

            @Override
            public void onError(Exception e) {
                callback.onFailure(e);
            }

            @Override
            public void onComplete(File file) {
                callback.onSuccess(file);
            }
        });
    }
}
