/*
 * Hands out Retrofit service proxies per API interface and caches each until the environment
 * changes. Each proxy is built from the RpcConfig registered for that interface. registerConfig
 * must run for a class before getApi, because getBaseUrl dereferences whatever configs holds for
 * the class, so an unregistered class throws NullPointerException. getApi resolves the base URL
 * for the current environment, attaches the single shared OkHttpClient from getClient and the
 * config's converter factories, then stores the proxy. setEnvironment clears the proxy cache, so
 * later getApi calls rebuild proxies against the new environment's URLs while the shared client is
 * kept.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.draleno.module.common.utils.FileHelper;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.rpc.interceptor.HttpLoggingInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import interceptor.ApiErrorInterceptor;
import interceptor.HeaderInterceptor;
import interceptor.ServerClock;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * API管理工具类
 */
public class RpcManager {
    /**
     * Built once by getClient and reused by every proxy, so all services share its connection
     * pool, cache and interceptors.
     */
    public static OkHttpClient httpClient;

    /**
     * Proxy cache keyed by interface; the unchecked cast in getApi holds because each value is
     * created from its own key.
     */
    public static Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

    /**
     * Several interfaces may map to one RpcConfig, and a later registration of the same class
     * overwrites the earlier one.
     */
    public static Map<Class<?>, RpcConfig> configs = new ConcurrentHashMap<>();

    public static String environment = "online";

    /**
     * This one instance is installed in getClient and read by getCurrentTime.
     */
    public static ServerClock serverClock = new ServerClock();

    public static final HeaderInterceptor headerInterceptor = new HeaderInterceptor();

    /**
     * Null configs and empty class lists are ignored; proxies already cached keep their old base
     * URL until instances is cleared.
     */
    public static void registerConfig(RpcConfig rpcConfig) {
        if (rpcConfig == null) {
            return;
        }
        List<Class<?>> classes = rpcConfig.getApiClasses();
        if (classes == null || classes.isEmpty()) {
            return;
        }
        for (Class<?> clazz : classes) {
            configs.put(clazz, rpcConfig);
        }
    }

    public static <T> T getApi(Class<T> service) {
        T instance = (T) instances.get(service);
        if (instance != null) {
            return instance;
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        // callbacks on the main thread, as Retrofit does by itself on a Dalvik VM
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL whose path does not end in '/', and every URL in RpcRegistry
        // ends that way.
        builder.baseUrl(getBaseUrl(service))
                .client(getClient())
                .callbackExecutor(mainThread::post);
        // Factories are added in list order and Retrofit consults them in that order; a null or
        // empty list leaves only Retrofit's built-in converters.
        List<Converter.Factory> factories = getConverterFactories(service);
        if (factories != null && !factories.isEmpty()) {
            for (Converter.Factory factory : factories) {
                builder.addConverterFactory(factory);
            }
        }
        instance = builder.build().create(service);
        instances.put(service, instance);
        return instance;
    }

    public static <T> T create(Class<T> service) {
        return getApi(service);
    }

    public static <T> String getBaseUrl(Class<T> service) {
        RpcConfig rpcConfig = configs.get(service);
        return rpcConfig.baseUrlFor(environment);
    }

    public static <T> List<Converter.Factory> getConverterFactories(Class<T> service) {
        RpcConfig rpcConfig = configs.get(service);
        return rpcConfig.converterFactories();
    }

    /**
     * Synchronized, so concurrent first calls build only one client; it shares the class lock with
     * getCurrentTime.
     */
    public static synchronized OkHttpClient getClient() {
        if (httpClient != null) {
            return httpClient;
        }
        httpClient = null;
        OkHttpClient.Builder b = new OkHttpClient.Builder();

        // Added only when reflective creation succeeds, so builds without Stetho still get a
        // working client.
        Interceptor stethoInterceptor = createStethoInterceptor();
        if (stethoInterceptor != null) {
            b.addNetworkInterceptor(stethoInterceptor);
        }

        // Application interceptors wrap each other in the order added: serverClock is outermost,
        // then headerInterceptor, the body logger, and ApiErrorInterceptor innermost.
        b.addInterceptor(serverClock);
        b.addInterceptor(headerInterceptor);

        // As a network interceptor this logger sees requests as sent on the wire and is skipped
        // for responses served from the cache.
        b.addNetworkInterceptor(new HttpLoggingInterceptor("RPC(HEADERS)", HttpLoggingInterceptor.Level.HEADERS));
        b.addInterceptor(new HttpLoggingInterceptor("RPC(BODY)", HttpLoggingInterceptor.Level.BODY));
        b.addInterceptor(new ApiErrorInterceptor());

        File httpCacheDirectory = new File(BaseApplication.getInstance().getFilesDir(), "httpcache");
        // 10 * 1024 * 1024 * 3 = 31,457,280 bytes, a 30 MiB disk cache under the app's files
        // directory.
        b.cache(new Cache(httpCacheDirectory, 10 * 1024 * 1024 * 3));

        b.connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        b.dns(Dns.SYSTEM);
        httpClient = b.build();
        return httpClient;
    }

    /**
     * Content is returned as read, so text with a trailing newline such as "dev\n" matches no case
     * in setEnvironment and ends up as "online"; null or empty content gives "test".
     */
    public static String loadTestEnvironment() {
        String test = FileHelper.readContentFromFile(AppHelper.RPC_TEST_FILE, "utf-8");
        if (TextUtils.isEmpty(test)) {
            return "test";
        }
        return test;
    }

    /**
     * Holds the same class lock as getClient, so it waits while the client is being built.
     */
    @NonNull
    public static synchronized Date getCurrentTime() {
        return serverClock.currentTime();
    }

    /**
     * Any exception during reflective creation yields null, which getClient treats as having no
     * Stetho interceptor.
     */
    public static Interceptor createStethoInterceptor() {
        try {
            return (Interceptor) StethoInterceptor.class.newInstance();
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Cached proxies are cleared first, even for an unknown value. Empty or null becomes "test",
     * the eight listed keys are kept, and anything else becomes "online", so "staging" ends up as
     * "online".
     */
    public static void setEnvironment(String environment) {
        if (instances != null && !instances.isEmpty()) {
            instances.clear();
        }
        if (TextUtils.isEmpty(environment)) {
            RpcManager.environment = "test";
            return;
        }
        switch (environment) {
            case "pre_online":
            case "online":
            case "test":
            case "dev":
            case "dev0":
            case "dev1":
            case "demo":
            case "custom":
                RpcManager.environment = environment;
                break;
            default:
                RpcManager.environment = "online";
                break;
        }
    }

    /**
     * The file-based environment is applied only when the flag is false; otherwise the current
     * environment is left as it is.
     */
    public static void loadEnvironment(boolean isFormalVersionCode) {
        if (!isFormalVersionCode) {
            RpcManager.setEnvironment(loadTestEnvironment());
        }
    }
}
