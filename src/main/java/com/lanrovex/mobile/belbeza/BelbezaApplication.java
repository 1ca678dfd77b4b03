/*
 * Sets up process-wide state when the app process starts. onCreate first picks the backend
 * environment, then records screen size, opens key-value stores, registers WeChat, starts the
 * Flutter container with a navigation listener and bridge, and initialises push. Tracking,
 * location privacy, Umeng, crash reporting, a second push manager and the ad SDK start only when
 * the cached "not_first_in" flag is true. Static values such as cacheDir and the GlobalVariable
 * screen sizes are written here for other code to read. getResources pins font scale to 1.0, and
 * onTokenInvalid reacts to an expired session.
 */
package com.lanrovex.mobile.belbeza;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;

import cj.mobile.CJMobileAd;
import cj.mobile.listener.CJInitListener;

import com.amap.api.location.AMapLocationClient;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.lanrovex.mobile.belbeza.activity.wallet.BelbezaFlutterActivity;
import com.lanrovex.mobile.belbeza.push.HLPushConfig;
import com.lanrovex.mobile.belbeza.push.HLPushManager;
import com.lanrovex.mobile.belbeza.push.PushBusiness;
import com.lanrovex.mobile.belbeza.push.PushHelper;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.BuglyManager;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.StorageDirProvider;
import com.draleno.module.common.ActivityLifecycle;
import com.draleno.module.common.SaveData;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.constant.GlobalVariable;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.FileHelper;
import com.draleno.module.common.utils.TrackUtils;
import com.facebook.stetho.Stetho;
import com.belbeza.push.PushManager;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import api.ApiFactory;
import api.RpcRegistry;

import app.bridge.FlutterBridge;

import extras.ExtraInitHelper;

import map.MapSdkHelper;

import navigation.FlutterNavigationListener;

import ui.dialog.ReloginDialogs;

import modules.ModuleInitializer;

public class BelbezaApplication extends BaseApplication {
    /**
     * A cache dir in external storage
     */
    public static String cacheDir;

    /**
     * The Baidu panorama SDK manager, made and initialised once by the first panorama screen.
     */
    public BMapManager mapManager;

    /**
     * Receives the Baidu SDK's key check result; a failed check only leaves a log line.
     */
    public static class GeneralListener implements MKGeneralListener {
        @Override
        public void onGetPermissionState(int errorCode) {
            if (errorCode != 0) {
                Log.e("BelbezaApplication", "Baidu SDK key check failed: " + errorCode);
            }
        }
    }

    /**
     * Picks cacheDir in this order: the app's external files directory when storage is mounted,
     * else its external Downloads directory, else a StorageDirProvider entry. For that entry it
     * prefers PREFERRED_KEY and falls back to FALLBACK_KEY when the preferred entry is missing,
     * null or has an empty path. If no path is found it shows a tip and throws, so callers get a
     * crash instead of an empty cacheDir.
     */
    public final void initCacheDir() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalFilesDirectory = getExternalFilesDir(null);
            if (externalFilesDirectory == null) {
                ActivityUtils.showTip("找不到可以存放缓存文件的存储空间", true);
                throw new RuntimeException("找不到可以存放缓存文件的存储空间");
            }
            cacheDir = externalFilesDirectory.getAbsolutePath();
        } else {
            if (getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null) {
                cacheDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
            } else {
                StorageDirProvider.StorageDirEntry sdEntry = null;
                HashMap<String, StorageDirProvider.StorageDirEntry> map = StorageDirProvider.loadStorageDirs(this);
                if (map.containsKey(StorageDirProvider.PREFERRED_KEY)) {
                    sdEntry = map.get(StorageDirProvider.PREFERRED_KEY);
                    if (sdEntry == null || TextUtils.isEmpty(sdEntry.getPath())) {
                        sdEntry = map.get(StorageDirProvider.FALLBACK_KEY);
                    }
                } else {
                    sdEntry = map.get(StorageDirProvider.FALLBACK_KEY);
                }
                if (sdEntry != null) {
                    cacheDir = sdEntry.getPath();
                }
                // cacheDir is static, so a value set by an earlier call also passes this check.
                if (TextUtils.isEmpty(cacheDir)) {
                    ActivityUtils.showTip("找不到可以存放缓存文件的存储空间", true);
                    throw new RuntimeException("找不到可以存放缓存文件的存储空间");
                }
            }
        }
    }

    /**
     * Application is created once per process, so without the main-process check every extra
     * process of the app would also start Bugly.
     */
    public final void initMainProcessServices() {
        if (AppHelper.isMainProcess(this)) {
            BuglyManager.getInstance().initBugly(this);
        }
    }

    public final void initScreenSize() {
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Reads the default display once at startup; these globals are not updated here when the
        // screen rotates or resizes.
        GlobalVariable.SCREEN_HEIGHT = manager.getDefaultDisplay().getHeight();
        GlobalVariable.SCREEN_WIDTH = manager.getDefaultDisplay().getWidth();
    }

    /**
     * Called only from the not_first_in block in onCreate, so the AMap privacy-shown and agreed
     * flags are set only after that flag is true.
     */
    public final void initLocationPrivacy() {
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        MapSdkHelper.setAgreed(true);
    }

    public final void initCJAds() {
        // The privacy and app-list settings come before init so they are in place when the SDK
        // initialises; the init callbacks are empty, so success or failure is not acted on.
        CJMobileAd.privacyCompliance(this, true);
        CJMobileAd.isCanUseAppList(false);
        CJMobileAd.init(this, "YOUR_CJ_AD_APP_ID", new CJInitListener() {
            @Override
            public void initSuccess() {
            }

            @Override
            public void initFailed(String s) {
            }
        });
    }

    /**
     * Registers RPCs, then sets the ApiFactory environment. Release builds always use "online".
     * Debuggable builds read lanrovex_RPC_dir/RPC_TEST_FILE.txt under external files: a file
     * containing "dev" selects dev. Any content outside the eight accepted names deletes the file
     * and selects "test"; this includes a missing file, since null matches none of them. A file
     * containing "prod" is deleted, "test" is used, and the file is rewritten with "test".
     */
    public final void initDebugEnvironment() {
        RpcRegistry.registerAll();

        if (AppHelper.isApkDebugable(BaseApplication.getInstance())) {
            File rpcDir = new File(getExternalFilesDir(null), "lanrovex_RPC_dir");
            if (!rpcDir.exists()) {
                rpcDir.mkdirs();
            }
            File rpcTestFile = new File(rpcDir, "RPC_TEST_FILE.txt");
            String env = FileHelper.readContentFromFile(rpcTestFile, "utf-8");
            if (!"test".equals(env) && !"online".equals(env) && !"pre_online".equals(env) && !"dev".equals(env) && !"custom".equals(env) && !"dev0".equals(env) && !"dev1".equals(env) && !"demo".equals(env)) {
                FileHelper.deleteFile(rpcTestFile);
                ApiFactory.setEnvironment("test");
            } else {
                ApiFactory.setEnvironment(env);
            }
            // Recreates the file after a delete, so a developer can find it and edit it on the
            // next launch.
            if (!rpcTestFile.exists()) {
                FileHelper.setFileContent(rpcTestFile, "test");
            }
        } else {
            ApiFactory.setEnvironment("online");
        }
        // Stetho is started by reflection, and any exception from lookup or invoke is swallowed,
        // so startup goes on without it.
        try {
            Method method = Stetho.class.getMethod("initializeWithDefaults", Context.class);
            method.invoke(Stetho.class, this);
        } catch (Exception e) {
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first so the API environment is set before any startup code sends a request.
        initDebugEnvironment();
        registerActivityLifecycleCallbacks(ActivityLifecycle.getInstance());
        initScreenSize();
        initSaveData();
        initWeChat();

        SharedPrefUtil.open(this);
        MmkvStore.getInstance().init(this);
        //启动flutter
        FlutterBoost.instance().setup(this, new FlutterNavigationListener() {
            @Override
            public void openFlutterPage(String pageName, String uniqueId, HashMap<String, String> arguments) {
                // 以下用FlutterBoostActivity作为容器打开新的Flutter页面
                Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class, "flutter_boost_default_engine")
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque).destroyEngineWithActivity(false)
                        .url(pageName)
                        .urlParams(arguments)
                        .build(FlutterBoost.instance().currentActivity());
                FlutterBoost.instance().currentActivity().startActivity(intent);
            }

            // Ignores pageName and arguments; every native page request opens
            // BelbezaFlutterActivity.
            @Override
            public void openNativePage(String pageName, HashMap<String, String> arguments) {
                Intent intent = new Intent(FlutterBoost.instance().currentActivity(), BelbezaFlutterActivity.class);
                FlutterBoost.instance().currentActivity().startActivity(intent);
            }
        }, FlutterEngine::getPlugins);
        // 实例化桥部分
        FlutterBridge.getInstance().registerChannel();
        //推送初始化
        PushManager.Companion.getInstance().init(this, new HLPushConfig(), new PushBusiness(), new PushHelper());
        // onCreate runs once per process, so when the flag is false these services stay off until
        // the process restarts.
        Boolean first = CacheUtil.getBoolean(this, "not_first_in");
        if (first) {
            //埋点
            TrackUtils.getInstance().init(this, "YOUR_TRACK_APP_KEY", true);
            initLocationPrivacy();
            initUmeng();
            initMainProcessServices();
            HLPushManager.getInstance().init(this);
            initCJAds();
        }
        // Failures are logged, not rethrown; if initExtras throws, ModuleInitializer.initialize is
        // skipped.
        try {
            ExtraInitHelper.initExtras();
            ModuleInitializer.initialize(this);
        } catch (Exception e) {
            Log.e("MyApplication", "Initialization failed: " + e.getMessage());
        }
        // From API 28, Android requires each process that uses WebView to have its own data
        // directory. This call must come before any WebView is created in the process, and it
        // throws if one was already created; the catch keeps startup alive in that case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(Application.getProcessName());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Creates the WeChat API with the app id and registers that id once per process, so later
     * WeChat calls have a registered app.
     */
    public final void initWeChat() {
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
    }


    /**
     * Any Throwable is ignored, so appMd5 may stay unset without stopping startup.
     */
    public final void initSaveData() {
        try {
            SaveData.open(this);
            SaveData.putString("appMd5", AppHelper.getAppMD5(this));
        } catch (Throwable e) {
        }
    }

    /**
     * The key comes from the UMENG_APPKEY manifest meta-data and the channel from AppHelper.
     * preInit runs at once with IMEI, IMSI and ICCID collection turned off. The full init is
     * scheduled five seconds later on a one-thread executor.
     */
    public final void initUmeng() {
        String key = AppHelper.getMetaDataByKey(this, "UMENG_APPKEY");

        String channel = AppHelper.getChannel(this);
        UMConfigure.preInit(this, key, channel);
        UMConfigure.enableImeiCollection(false);
        UMConfigure.enableImsiCollection(false);
        UMConfigure.enableIccidCollection(false);
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.schedule(() -> initUmengDeferred(key, channel), 5, TimeUnit.SECONDS);
        executor.shutdown();
    }

    /**
     * Runs on the executor thread, not the main thread, and uses the application context; the push
     * secret argument is null.
     */
    public final void initUmengDeferred(String key, String channel) {
        UMConfigure.init(
                getApplicationContext(),
                key,
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                null
        );
    }

    @Override
    public void onTokenInvalid() {
        if (!TextUtils.isEmpty(CacheHelper.getCachedResult().getApp_stoken()))
            ReloginDialogs.showReloginDialog();
    }
}
