package com.lanrovex.mobile.belbeza.utils;

/**
 * Progress of a job whose result is a string (e.g. the path of a downloaded file).
 */
public abstract class StringCallback {

    public void onPrepare() {
    }

    public abstract void onSuccess(String result);

    public abstract void onFailed(Throwable throwable);
}
