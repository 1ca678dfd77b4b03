/*
 * Keeps one process-wide AdConfig and moves it between the server, SharedPreferences and memory.
 * requestConfig posts the appId, and the known version if there is one, to the configured URL. Its
 * callback hands the encrypted reply to saveConfig, which decrypts and checks it through
 * parseConfig, then stores both the object and the raw string with a timestamp. isConfigFresh and
 * getSpace load the cached string through loadCachedConfig on first use, while configLoaded is
 * still false. Freshness compares the time since the last save or version confirmation with the
 * config's expireTime. The requesting flag allows only one request at a time and is cleared on
 * every path that finishes one.
 */
package com.torrotra.sdk;

import static com.torrotra.sdk.AdConstants.DEFAULT_CONFIG_URL;
import static com.torrotra.sdk.AdConstants.KEY_CONFIG_CACHE;
import static com.torrotra.sdk.AdConstants.KEY_CONFIG_TIME;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告配置管理器
 * <p>
 * 负责广告配置的加载、解析、保存和过期管理。
 * 支持从服务器请求最新配置、从本地缓存读取配置，以及配置过期检测。
 * </p>
 */
public class AdConfigManager {

    /**
     * 广告配置数据
     */
    private AdConfig config;

    /**
     * 配置是否已加载标记
     */
    private boolean configLoaded;

    /**
     * 单例实例
     * <p>
     * 使用双重检查锁定实现线程安全的单例模式
     * </p>
     */
    private static volatile AdConfigManager instance;

    /**
     * 是否正在请求配置
     * <p>
     * 用于防止重复请求配置
     * </p>
     */
    private boolean requesting = false;

    /**
     * 获取单例实例
     * <p>
     * 使用双重检查锁定确保线程安全，同时最小化同步开销
     * </p>
     *
     * @return 返回单例实例
     */
    public static AdConfigManager getInstance() {
        // The first check skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from building two managers. The volatile field
        // makes the finished object visible to other threads.
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager(); // 创建实例
                }
            }
        }
        return instance;
    }

    /**
     * 从本地缓存加载广告配置
     * <p>
     * 从SharedPreferences中读取缓存的配置JSON字符串，并解析为AdConfig对象。
     * </p>
     */
    public void loadCachedConfig() {
        // Throwable is caught, so a corrupt cache or a failed decrypt is only logged and never
        // reaches callers such as isConfigFresh.
        try {
            // 从SharedPreferences读取缓存的配置
            Object value = SpUtils.get(HXSdkManager.getInstance().getContext(),
                    KEY_CONFIG_CACHE, "lK5o116GB2qioFT6GwIubu1KDNKRbILXRLAlcaI5MPE=");
            // A missing, non-String or empty cache value returns early and leaves config and
            // configLoaded as they were, so the next isConfigFresh or getSpace call tries to load
            // again.
            if (value == null) {
                return;
            }

            // 验证缓存值的类型
            if (!(value instanceof String)) {
                return;
            }
            String json = (String) value;

            // 验证JSON字符串不为空
            if (TextUtils.isEmpty(json)) {
                return;
            }

            // 解析JSON并更新配置
            AdConfig localConfig = parseConfig(json, true);
            // config is assigned even when the parse gives null, so a failed read replaces any
            // config already in memory. configLoaded stays false in that case, so later calls
            // retry the load.
            this.config = localConfig;
            if (localConfig != null) {
                this.configLoaded = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析JSON格式的广告配置
     * <p>
     * 将JSON字符串解析为AdConfig对象，包括配置的基本信息和所有广告位配置。
     * 支持版本号比较，避免解析相同版本的配置。
     * </p>
     *
     * @param json    JSON格式的配置数据（已加密）
     * @param isLocal 是否为本地缓存的配置，用于决定是否跳过版本检查
     * @return 解析后的AdConfig对象，数据为空或版本无变化返回null
     */
    private AdConfig parseConfig(String json, boolean isLocal) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The object is created before the try and returned after the catch. A decrypt or JSON
        // error partway through therefore returns a partly filled or all-default object rather
        // than null. saveConfig's appId and spaces checks reject such objects.
        AdConfig newConfig = null;
        try {
            newConfig = new AdConfig();

            // 解密JSON数据
            String decryptedJson = JsonCrypto.decrypt(json);
            JSONObject jsonObject = new JSONObject(decryptedJson);

            // 读取版本号
            int version = 0;
            // A missing or non-positive version stays 0 and the stored version is left at its
            // default, and 0 turns off the same-version skip below.
            if (jsonObject.has("version")) {
                version = jsonObject.optInt("version");
                if (version > 0) {
                    newConfig.setVersion(version);
                }
            }

            // 获取当前版本号
            int configVersion = config != null ? config.getVersion() : 0;

            // 如果不是本地缓存且版本号相同，则跳过解析
            if (!isLocal && version > 0 && version == configVersion) {
                // 刷新缓存时间
                SpUtils.put(HXSdkManager.getInstance().getContext(), KEY_CONFIG_TIME,
                        System.currentTimeMillis());
                // Example: memory holds version 5 and the server answers with version 5. Only
                // KEY_CONFIG_TIME is rewritten and null is returned, so saveConfig keeps the old
                // cached JSON and object while freshness is measured from now. Cache loads pass
                // isLocal true and are never skipped, since config is usually that same version.
                return null;
            }

            // 解析应用ID
            newConfig.setAppId(jsonObject.optString("appId"));

            // 解析过期时间
            newConfig.setExpireTime(jsonObject.optLong("expireTime"));

            // 解析配置更新地址
            if (jsonObject.has("cfgUrl")) {
                String cfgUrl = jsonObject.optString("cfgUrl");
                // An empty cfgUrl leaves the field null, and requestConfig then falls back to
                // DEFAULT_CONFIG_URL.
                if (!TextUtils.isEmpty(cfgUrl)) {
                    newConfig.setCfgUrl(cfgUrl);
                }
            }

            // 再次设置过期时间
            newConfig.setExpireTime(jsonObject.optLong("expireTime"));

            // 解析广告位列表
            JSONArray spaceJSONArray = jsonObject.optJSONArray("spaces");
            // A missing or empty spaces array leaves spaces null, which makes saveConfig discard
            // the whole config.
            if (spaceJSONArray != null && spaceJSONArray.length() > 0) {
                List<AdSpaceConfig> spaceList = new ArrayList<>();

                // 遍历每个广告位
                for (int i = 0; i < spaceJSONArray.length(); i++) {
                    AdSpaceConfig spaceConfig = new AdSpaceConfig();
                    JSONObject spaceJSON = spaceJSONArray.optJSONObject(i);

                    // 解析广告位基本信息
                    spaceConfig.setSpaceId(spaceJSON.optString("spaceId"));
                    spaceConfig.setAdType(spaceJSON.optInt("adType"));
                    spaceConfig.setProfit(spaceJSON.optInt("profit"));
                    spaceConfig.setBidTime(spaceJSON.optInt("bidTime"));

                    // 解析渠道列表
                    JSONArray channelJSONArray = spaceJSON.optJSONArray("channels");
                    // A space with no channels keeps a null channel list but is still added to the
                    // space list.
                    if (channelJSONArray != null && channelJSONArray.length() > 0) {
                        List<AdInfo> channelList = new ArrayList<>();

                        // 遍历每个渠道
                        for (int j = 0; j < channelJSONArray.length(); j++) {
                            AdInfo info = new AdInfo();
                            JSONObject channelJSON = channelJSONArray.optJSONObject(j);

                            // 解析渠道配置信息
                            info.setChannelId(channelJSON.optInt("channelId"));
                            info.setAppId(channelJSON.optString("appId"));
                            info.setAppSecret(channelJSON.optString("appSecret"));
                            info.setSpaceId(channelJSON.optString("spaceId"));
                            info.setBidType(channelJSON.optInt("bidType"));
                            info.setEcpm(channelJSON.optInt("ecpm"));

                            // 添加到渠道列表
                            channelList.add(info);
                        }

                        // 设置广告位的渠道列表
                        spaceConfig.setChannels(channelList);
                    }

                    // 添加到广告位列表
                    spaceList.add(spaceConfig);
                }

                // 设置配置的广告位列表
                newConfig.setSpaces(spaceList);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return newConfig;
    }

    /**
     * 保存广告配置
     * <p>
     * 解析JSON字符串为AdConfig对象，并保存到内存和本地缓存中。
     * 同时记录配置的更新时间，用于后续的过期检测。
     * </p>
     *
     * @param json 配置数据JSON字符串
     */
    public void saveConfig(String json) {
        try {
            // 解析JSON为AdConfig对象
            // 解析为非本地缓存（默认不为本地缓存），故为false
            AdConfig newConfig = parseConfig(json, false);
            // A null result covers empty input, a same-version reply and a parse that never
            // created the object. In each case nothing in memory or in the cache changes.
            if (newConfig == null) {
                return;
            }

            // 验证appId不为空
            if (TextUtils.isEmpty(newConfig.getAppId())) {
                return;
            }

            // 验证广告位列表不为空
            List<AdSpaceConfig> spaceList = newConfig.getSpaces();
            if (spaceList == null || spaceList.isEmpty()) {
                return;
            }

            // 更新内存中的配置数据
            this.config = newConfig;
            // Memory is replaced first, then the raw received string is persisted, not a
            // re-serialized object. loadCachedConfig later decrypts and parses that same text, and
            // the timestamp starts a new expiry period.
            Context context = HXSdkManager.getInstance().getContext();

            // 保存到SharedPreferences
            SpUtils.put(context, KEY_CONFIG_CACHE, json);

            // 记录更新时间
            SpUtils.put(context, KEY_CONFIG_TIME, System.currentTimeMillis());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查配置是否新鲜
     * <p>
     * 根据配置中的过期时间（expireTime）和上次更新时间判断配置是否仍然有效。
     * </p>
     *
     * @return true-配置新鲜（未过期），false-配置不存在或已过期
     */
    public boolean isConfigFresh() {
        // 如果配置未加载，则加载缓存
        if (!configLoaded) {
            loadCachedConfig();
        }

        // 配置不存在，返回false
        if (config == null) {
            return false;
        }

        // 获取配置过期时间
        long configExpire = config.getExpireTime();

        // 从SharedPreferences读取上次更新时间
        Object cacheTime = SpUtils.get(HXSdkManager.getInstance().getContext(),
                KEY_CONFIG_TIME, 0L);
        // With no saved time the default 0L makes the elapsed time equal the current epoch
        // milliseconds, so the config counts as stale. Example: saved at 1,000,000, expireTime
        // 3,600,000, now 2,500,000 gives elapsed 1,500,000, which is below 3,600,000, so it is
        // fresh. An expireTime of 0 is never fresh.
        long lastUpdateTime = (Long) cacheTime;

        // 计算配置已过去的时间（当前时间 - 更新时间）
        // 若过去时间少于设定的过期时间，返回true表示新鲜
        return (System.currentTimeMillis() - lastUpdateTime) < configExpire;
    }

    /**
     * 获取指定ID的广告位配置
     * <p>
     * 根据广告位ID从缓存的配置中查找对应的广告位配置信息，返回其副本。
     * </p>
     *
     * @param spaceId 广告位ID（平台广告位ID）
     * @return 广告位配置对象，未找到返回null
     */
    public AdSpaceConfig getSpace(String spaceId) {
        // 如果配置未加载，则加载缓存
        if (!configLoaded) {
            // The cache is loaded lazily, so this lookup works before any request has finished,
            // provided a config was saved in an earlier run.
            loadCachedConfig();
        }

        // 配置不存在，返回null
        if (config == null) {
            return null;
        }

        // 验证广告位ID不为空
        if (TextUtils.isEmpty(spaceId)) {
            return null;
        }

        try {
            // 获取广告位列表
            List<AdSpaceConfig> spaceList = config.getSpaces();
            if (spaceList == null || spaceList.isEmpty()) {
                return null;
            }

            // 遍历查找匹配的广告位ID
            for (AdSpaceConfig space : spaceList) {
                // The scan is linear and the first match wins, so with duplicate spaceIds the
                // later entries are never returned. The clone is handed out instead of the stored
                // entry.
                if (spaceId.equals(space.getSpaceId())) {
                    // 返回副本
                    return space.clone();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 异步请求广告配置
     * <p>
     * 从服务器异步请求广告配置，并保存到本地缓存。
     * 使用 requesting 标记防止重复请求。
     * 如果配置未过期且 force=0，则跳过请求。
     * </p>
     *
     * @param force 是否强制刷新，0表示仅在配置过期时请求，非0表示强制请求
     */
    public void requestConfig(int force) {
        // The exception is caught, so a failure while building the request is only logged.
        try {
            // 防止重复请求
            if (requesting) {
                return;
            }

            // 标记为正在请求
            requesting = true;

            // 如果不是强制刷新且配置仍然新鲜，则跳过请求
            if (force == 0 && isConfigFresh()) {
                // The flag is set before the freshness check, so it must be cleared here, because
                // no callback will run when no request is sent.
                requesting = false;
                return;
            }

            // 构建请求参数
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId", HXSdkManager.getInstance().getAppId());

            // 默认配置请求地址
            String url = DEFAULT_CONFIG_URL;
            // With no config in memory the request carries only appId and goes to
            // DEFAULT_CONFIG_URL. A known positive version is sent so the server can confirm it is
            // unchanged.
            if (config != null) {
                // 如果有本地配置，在请求参数中添加版本号
                int version = config.getVersion();
                if (version > 0) {
                    jsonObject.put("version", version);
                }

                // 使用配置中的自定义地址
                String configUrl = config.getCfgUrl();
                if (!TextUtils.isEmpty(configUrl)) {
                    url = configUrl;
                }
            }

            // 发送异步POST请求
            HttpUtil httpUtil = new HttpUtil();
            // Both callbacks clear requesting, and until one of them runs, further calls return at
            // the first check. saveConfig catches its own errors, so the reset after it in
            // onSuccess is always reached.
            httpUtil.postJsonAsync(url, jsonObject.toString(), new ConfigCallback() {

                /**
                 * 请求成功回调
                 *
                 * @param json 服务端返回的配置JSON字符串
                 */
                @Override
                public void onSuccess(String json) {
                    // 保存配置
                    saveConfig(json);
                    // 标记请求完成
                    requesting = false;
                }

                /**
                 * 请求失败回调
                 *
                 * @param code 错误码
                 * @param msg  错误信息
                 */
                @Override
                public void onFailure(String code, String msg) {
                    // 标记请求完成
                    requesting = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
