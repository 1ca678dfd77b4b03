package com.torrotra.sdk;

/**
 * 配置请求监听器
 */
public interface ConfigCallback {
    /**
     * 配置请求结果
     *
     * @param json 配置请求结果
     */
    void onSuccess(String json);

    /**
     * 配置请求结果
     *
     * @param code 错误code
     * @param msg  错误信息
     */
    void onFailure(String code, String msg);
}
