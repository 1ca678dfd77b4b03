package com.belbeza.push;

/**
 * Outcome of one push-server call made through IPushHelper.
 */
public interface Callback {

    void onResponse(String data);

    void onFailure(Exception e);
}
