/*
 * Keeps the log policy current. checkUpdate posts device and app details plus the stored policy
 * MD5 to the configured url on a new thread, and UpdateCallback handles the reply. When the
 * reply's app key matches this instance's appKey, a DownloadTask fetches the policy into
 * LogBackUtil.policyDir. On success, loadPolicy reads the first plain file there into
 * LogBackUtil.policy, logging is reconfigured, the version and MD5 are saved through
 * AppInitializer, and a command in the policy becomes an upload broadcast. loadPolicy falls back
 * to an empty PolicyBean when no policy file or text exists, and it ends by broadcasting the
 * multipush flag.
 */
package com.midario.configs;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.midario.DeviceInfo;
import com.midario.DownloadTask;
import com.midario.LogBackUtil;
import com.midario.LogConfig;
import com.midario.UploadUtil;
import com.midario.logpolicy.PolicyBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draleno.module.rpc.response.ehuodiapi.AppUpdateEntry;
import com.http.beans.ResultBase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import app.logupload.LogConfigurer;

import com.midario.utils.AppInitializer;

import app.net.http.HttpCallback;
import app.net.http.HttpRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PolicyUpdater extends LogConfigurer {

    private static final Logger LOG = LoggerFactory.getLogger("HuoDiUpdater");

    /**
     * Set once in the constructor; appKey is compared against the app key in each server reply.
     */
    private String url ;
    private String appKey ;

    public PolicyUpdater(String url,String appKey){
        this.url = url;
        this.appKey =appKey;
    }

    /**
     * Static, so it holds the last non-null reply across instances; it is written on the
     * callback's thread before the app-key check.
     */
    private static AppUpdateEntry lastUpdateEntry;

    public static Logger getLogger(){
        return LOG;
    }



    /**
     * 上报设备信息并检查日志策略是否有更新
     *
     * @param context
     */
    @Override
    public void checkUpdate(final Application context, final String partyId, final String appToken) {

        // Only non-empty arguments overwrite the LogConfig values, so a null or empty argument
        // keeps whatever was set earlier.
        if(!TextUtils.isEmpty(partyId)){
            LogConfig.partyId = partyId;
        }

        if(!TextUtils.isEmpty(appToken)){
            LogConfig.appToken = appToken;
        }

        String brand = Build.MANUFACTURER;// 手机品牌
        String model = Build.MODEL; // 手机型号
        String uuid = LogConfig.uuid;
        String mac = DeviceInfo.getMac(context);
        String imei = DeviceInfo.getImei(context);
        String network = DeviceInfo.getNetwork(context);
        String osVersion = "Android-" + Build.VERSION.SDK_INT;
        String romVersion = DeviceInfo.getRomVersion();
        String language = DeviceInfo.getLanguage(context);
        String isRoot = DeviceInfo.isRoot() + "";
        String versionCode = DeviceInfo.getVersionCode(context) +"";
        String versionName = DeviceInfo.getVersionName(context);
        String appChannel = DeviceInfo.getChannel(context);

        // Empty unless a policy file exists and an MD5 was stored after a previous download.
        String appMdfive = getPolicyMd5();

        final HttpRequest httpClient = new HttpRequest<>();
        httpClient.setUrl(url);
        httpClient.setMethod("POST");
        httpClient.setCharset("UTF-8");
        httpClient.addParam("brand", brand);
        httpClient.addParam("model", model);
        httpClient.addParam("uuid", uuid);
        httpClient.addParam("mac", mac);
        httpClient.addParam("imei", imei);
        httpClient.addParam("network", network);
        httpClient.addParam("osversion", osVersion);
        httpClient.addParam("romversion", romVersion);
        httpClient.addParam("language", language);
        httpClient.addParam("isroot", isRoot);
        httpClient.addParam("appkey", appKey);

        httpClient.addParam("versioncode", versionCode);
        httpClient.addParam("version", versionName);

        httpClient.addParam("appchannel", appChannel);

        httpClient.addParam("supportcompress","zip");
        httpClient.addParam("supportdiff","bsdiff");

        httpClient.addParam("partyid", LogConfig.partyId);

        httpClient.addParam("appmdfive",appMdfive);
        httpClient.addParam("app_stoken",LogConfig.appToken);

        httpClient.addParam("usercheck","0");

        // A Gson TypeToken keeps the generic type, so the reply can be described as
        // ResultBase<AppUpdateEntry> rather than a raw ResultBase.
        Type type = new TypeToken<ResultBase<AppUpdateEntry>>() {}.getType();
        httpClient.setResultType(type);

        httpClient.setCallback(
                new UpdateCallback(this,context));

        // 开线程发送
        Thread t = new Thread(httpClient);
        t.start();
    }



    /**
     * Holds the updater and application so the nested download callback can reload the policy and
     * reconfigure logging.
     */
    private static class UpdateCallback extends HttpCallback<AppUpdateEntry>{

        private final PolicyUpdater updater;

        private final Application application ;

        public UpdateCallback(PolicyUpdater updater, Application application){
            this.updater = updater;
            this.application = application;
        }


        @Override
        public void onError(String people, int code) {
            getLogger().info("checkLogUpdate error,msg={},code={}",people,code);
        }

        private void downloadPolicyIfNeeded(final AppUpdateEntry appUpdateEntry){
            // The current time in milliseconds is stored under log_check_time every time this
            // runs, before the app-key comparison.
            AppInitializer.put("log_check_time", String.valueOf(System.currentTimeMillis()));
            if ( appUpdateEntry != null && updater.getAppKey().equals(appUpdateEntry.getAppKey())){
                getLogger().info("appUpdateEntry download new policy ");
                // The download goes to a temporary zip under logRootDir, with policyDir and the
                // reply's full-download value passed to DownloadTask.
                final String path = LogBackUtil.logRootDir+"log_policy_temp.zip";
                File file = new File(path);
                DownloadTask.DownloadListener2 listener2 = new PolicyDownloadCallback(this,appUpdateEntry);
                getLogger().info("download new log policy");
                DownloadTask task = new DownloadTask(
                        appUpdateEntry, file, LogBackUtil.policyDir, appUpdateEntry.getFullDownload(),
                        listener2);
                new Thread(task).start();
            }else{
                getLogger().info("appUpdateEntry != null appkey.equals(appUpdateEntry.getAppKey()) ");
            }
        }

        @Override
        public void onSuccess(final AppUpdateEntry appUpdateEntry, String stringdata) {
            getLogger().info("checkLogUpdate success,content={},msg = {}",appUpdateEntry,stringdata);
            try{
                if (appUpdateEntry != null){

                    lastUpdateEntry = appUpdateEntry;

                    // A reply for another app key is still kept in lastUpdateEntry but triggers no
                    // download.
                    if (updater.getAppKey().equals(lastUpdateEntry.getAppKey())) {
                        downloadPolicyIfNeeded(lastUpdateEntry);
                    }

                }
            }catch (Exception e){
                getLogger().error("checkLogUpdate handle response error", e);
            }

        }

        private static class PolicyDownloadCallback implements DownloadTask.DownloadListener2{

            private final UpdateCallback callback;

            private final AppUpdateEntry entry;

            public PolicyDownloadCallback(UpdateCallback callback, AppUpdateEntry entry) {
                this.callback = callback;
                this.entry = entry;
            }

            @Override
            public void onFail() {
                getLogger().info("get policy onFail");
            }

            @Override
            public void onSuccess() {
                try {
                    // The order matters: the policy is reloaded first so the saved version,
                    // configLog and the command check all see the new file.
                    callback.updater.loadPolicy(callback.application);
                    AppInitializer.put("log_policy_version",LogBackUtil.policy.getVersion());
                    LogBackUtil.configLog(callback.application, false);

                    // The full MD5 is saved as log_policy_file_md5, which getPolicyMd5 sends as
                    // appmdfive on the next check. An empty value leaves the old one in place.
                    String version = entry.getFullMd5();
                    if (!TextUtils.isEmpty(version)) {
                        AppInitializer.put( "log_policy_file_md5", version);
                    }

                    getLogger().info("get policy onSuccess");
                    // A policy that carries a command reports "cmd_get" for its task, then
                    // broadcasts the upload request.
                    if (LogBackUtil.policy.getCommand() != null) {
                        getLogger().info("handHaoMai");
                        UploadUtil.reportState(
                                callback.application,
                                LogBackUtil.policy.getCommand().getTaskId(),
                                "cmd_get",
                                null,
                                "HM"
                        );
                        dispatchUpload(callback.application, LogBackUtil.policy.getCommand());   // 触发上传功能
                    }

                } catch (Exception e) {
                    getLogger().error("get policy onSuccess handle error", e);
                }
            }
        }
    }




    @Override
    public void loadPolicy(Context context){
        try{
            if (TextUtils.isEmpty(LogBackUtil.policyDir)){
                LogBackUtil.policy = new PolicyBean();
                sendMultiPushBroadcast(context);
                return;
            }
            File[] files = new File(LogBackUtil.policyDir).listFiles();
            if (files == null || files.length == 0){
                LogBackUtil.policy = new PolicyBean();
                sendMultiPushBroadcast(context);
                return;
            }
            File f = null;
            // Takes the first entry that is not a directory. File.listFiles gives no order
            // guarantee, so with several files the chosen one is unspecified.
            for (File f1 : files){
                if (f1 != null && f1.exists() && !f1.isDirectory()){
                    f = f1;
                    break;
                }
            }
            // 未找到要配置文件
            if (f == null || !f.exists()){
                LogBackUtil.policy = new PolicyBean();
                sendMultiPushBroadcast(context);
                return;
            }

            BufferedReader reader = new BufferedReader(new FileReader(f));
            StringBuilder builder = new StringBuilder();
            String line ;

            // readLine drops line breaks and the lines are joined without separators, which leaves
            // JSON content intact.
            while ((line = reader.readLine()) != null){
                builder.append(line);
            }
            reader.close();

            String json = builder.toString();
            if (!TextUtils.isEmpty(json)){
                LogBackUtil.policy = new Gson().fromJson(json, PolicyBean.class);
            }else{
                LogBackUtil.policy = new PolicyBean();
            }
        }catch (Exception e){
            e.printStackTrace();
            // After a read or parse failure an already loaded policy is kept, and an empty
            // PolicyBean is used only if none was set.
            if (LogBackUtil.policy == null){
                LogBackUtil.policy = new PolicyBean();
            }
        }

        LogConfig.policyVersion = LogBackUtil.policy.getVersion();   //record the version of cloud config
        sendMultiPushBroadcast(context);
    }





    /**
     * Returns "" when policyDir is empty, the directory lists no files, or the stored value is
     * null.
     */
    private static String getPolicyMd5(){
        if (!TextUtils.isEmpty(LogBackUtil.policyDir)){
            File[] files = new File(LogBackUtil.policyDir).listFiles();
            if ( files != null && files.length >= 1){
                Object object = AppInitializer.get( "log_policy_file_md5","");
                if (object != null){
                    return (String) object;
                }
            }
        }
        return "";
    }


    private static void sendUploadBroadcast(Context context, PolicyBean.CommandInfo commandInfo){
        try{
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // Both times must match "yyyy-MM-dd HH:mm:ss" and are read in the default time zone. A
            // parse failure is caught and no broadcast is sent.
            long start = format.parse(commandInfo.getStartTime()).getTime();
            long end = format.parse(commandInfo.getEndTime()).getTime();

            Intent intent = new Intent("com.chuanhua.goodstaxi.logmodule.upload_action");
            // Restricting the intent to the app's own package keeps the upload request within this
            // app.
            intent.setPackage(DeviceInfo.getPackageName(context));

            intent.putExtra("startTime",start);
            intent.putExtra("endTime",end);
            intent.putExtra("businesslogtaskid",commandInfo.getTaskId());
            intent.putExtra("log_type",commandInfo.getLogType());
            intent.putExtra("network",commandInfo.getNetWork());
            context.sendBroadcast(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    private static void sendMultiPushBroadcast(Context context){
        Intent intent = new Intent("MULTI_PUSH_ENABLE");
        // Requires LogBackUtil.policy to be non-null; loadPolicy sets it before every call here.
        intent.putExtra("ENABLEABLE",LogBackUtil.policy.getMultipush());
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }



    /**
     * 策略中带有号脉命令时，通过广播通知上传日志
     *
     * @param context
     * @param commandInfo
     */
    private static void dispatchUpload(Context context, PolicyBean.CommandInfo commandInfo) {
        sendUploadBroadcast(context,commandInfo);
    }

    private String getAppKey(){
        return appKey;
    }




}
