package com.torrotra.sdk;

/**
 * 配置请求监听器
 */
public interface ConfigCallback {
    /**
     * 配置请求结果
     *
     * @param result 配置请求结果
     */
    void onResult(String result);

    /**
     * 配置请求结果
     *
     * @param result    配置请求结果
     * @param errorCode 错误code
     */
    void onResultWithDetail(String result,String errorCode);
}
