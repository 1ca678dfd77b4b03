package com.torrotra.sdk;

public interface InitCallback {

    /**
     * 初始化成功
     */
    void onSuccess();

    /**
     * 初始化失败
     *
     * @param errCode 错误码
     * @param message 错误信息
     */
    void onFailure(int errCode, String message);
}
