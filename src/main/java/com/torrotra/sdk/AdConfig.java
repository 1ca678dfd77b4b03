package com.torrotra.sdk;

import java.util.List;

/**
 * 广告配置数据实体类
 * <p>
 * 封装广告配置的完整数据结构，包括应用ID、配置更新地址、版本号、有效期和广告位列表。
 * 用于表示从配置接口获取的广告配置信息。
 * </p>
 */
public class AdConfig {

    /**
     * 配置版本号
     * <p>
     * 用于判断配置数据是否发生变化
     * </p>
     */
    private int version;

    /**
     * 配置更新地址
     * <p>
     * 用于请求新配置的服务端接口地址
     * </p>
     */
    private String cfgUrl;

    /**
     * 当前配置有效期（毫秒）
     * <p>
     * 配置的过期时间，过期后需要重新请求配置
     * </p>
     */
    private long expireTime;

    /**
     * 广告应用ID
     */
    private String appId;

    /**
     * 广告位列表
     * <p>
     * 应用下配置的所有广告位信息
     * </p>
     */
    private List<AdSpaceConfig> spaces;

    /**
     * 获取应用ID
     *
     * @return 返回应用ID
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 获取配置更新地址
     *
     * @return 返回配置更新地址
     */
    public String getCfgUrl() {
        return cfgUrl;
    }

    /**
     * 获取配置有效期
     *
     * @return 返回配置有效期（毫秒）
     */
    public long getExpireTime() {
        return expireTime;
    }

    /**
     * 获取广告位列表
     *
     * @return 返回广告位配置列表
     */
    public List<AdSpaceConfig> getSpaces() {
        return spaces;
    }

    /**
     * 获取配置版本号
     *
     * @return 返回配置版本号
     */
    public int getVersion() {
        return version;
    }

    /**
     * 设置配置版本号
     *
     * @param version 配置版本号
     */
    public void setVersion(int version) {
        // Only positive versions are set by the parser; 0 means no version.
        this.version = version;
    }

    /**
     * 设置配置更新地址
     *
     * @param cfgUrl 配置更新地址
     */
    public void setCfgUrl(String cfgUrl) {
        this.cfgUrl = cfgUrl;
    }

    /**
     * 设置配置有效期
     *
     * @param expireTime 配置有效期（毫秒）
     */
    public void setExpireTime(long expireTime) {
        // This is a duration in milliseconds, which isConfigFresh compares with the time elapsed
        // since the last save.
        this.expireTime = expireTime;
    }

    /**
     * 设置应用ID
     *
     * @param appId 应用ID
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 设置广告位列表
     *
     * @param spaces 广告位配置列表
     */
    public void setSpaces(List<AdSpaceConfig> spaces) {
        // The parser leaves this null rather than empty when the server sends no spaces.
        this.spaces = spaces;
    }
}
