/*
 * Sets up the app's logging from static state. init records identity and keys in LogConfig, picks
 * the storage directories and makes a random encode key; configLog then rebuilds the logback root
 * logger, starts or stops the upload service and refreshes the key check. LogAppenderFactory reads
 * these statics (keys, comment, directories, history count) when it builds appenders, so they must
 * be filled before configLogback runs. The set* methods swap the pluggable providers in LogConfig
 * and only affect steps that run after them.
 */
package com.midario;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

import com.midario.configs.LogAppenderFactory;
import com.midario.configs.RealTimeAppenderFactory;
import com.midario.configs.CipherHelper;
import com.midario.logpolicy.PolicyBean;

import java.io.File;
import java.security.PublicKey;
import java.util.List;

import app.logupload.CipherProvider;
import app.logupload.LogAppenderProvider;
import app.logupload.LogConfigurer;
import app.logupload.LogFileFinder;
import app.logupload.LogOptionProvider;
import com.midario.utils.AppInitializer;
import crash.CrashReporter;
import rsa.RsaUtil;
import codec.EncodingUtil;
import codec.RandomStrings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogBackUtil {
    public static Logger logger = LoggerFactory.getLogger("LogBackUtil");
    public static boolean isExternalStorage;
    public static String decodeKey = null;
    public static String encodeKey = null;
    public static String comment = null;
    public static boolean isDebugModel = false;
    /**
     * The default of 336 equals 14 × 24; init replaces it with 336 on external storage or 24
     * otherwise.
     */
    public static int maxHistory = 336;
    public static String logRootDir;
    public static String logDir;
    public static String policyDir;
    public static PolicyBean policy = null;
    public static String uuid;

    public static void initLbsTool(Application application, String decodeKey, String encodeKey) {
        // Either way partyId ends up equal to the first key argument and lbsKey to the second; the
        // checks only skip rewriting a value that is already equal.
        if (TextUtils.isEmpty(LogConfig.partyId) || !LogConfig.partyId.equals(decodeKey)) {
            LogConfig.partyId = decodeKey;
        }
        if (TextUtils.isEmpty(LogConfig.lbsKey) || !LogConfig.lbsKey.equals(encodeKey)) {
            LogConfig.lbsKey = encodeKey;
        }
        LogConfig.logConfigurer.checkUpdate(application, decodeKey, encodeKey);
    }

    public static void configLog(Application application, boolean needLbsTool) {
        try {
            configLogback();
            configUploadService(application);
            if (needLbsTool) {
                initLbsTool(application, LogConfig.partyId, LogConfig.lbsKey);
            }
        } catch (Throwable t) {
            // Throwable is caught here, so a failing logback or service setup does not stop the
            // crash reporter from being initialised below.
            logger.info("configLog error:", t);
        }
        logger.info("configLog end");
        logger.info("initCrashTools...");
        CrashReporter.getInstance().init(application.getApplicationContext());
    }

    public static void configLogback() {
        LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
        // reset drops the appenders from any earlier call, so calling this again does not attach
        // duplicates.
        loggerContext.reset();
        ch.qos.logback.classic.Logger rootLogger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        // Debug forces TRACE; otherwise the loaded policy's level applies, and INFO is used when
        // no policy is held.
        rootLogger.setLevel(isDebugModel ? Level.TRACE : (policy == null ? Level.INFO : policy.getLevel()));
        // A provider set through setAppenderProvider before this point is kept; only a missing one
        // is replaced with the default factory.
        if (LogConfig.appenderProvider == null) {
            LogConfig.appenderProvider = new LogAppenderFactory();
        }
        List<Appender> list = LogConfig.appenderProvider.createAppenders(loggerContext);
        if (list != null && list.size() > 0) {
            for (Appender appender : list) {
                rootLogger.addAppender(appender);
            }
        }
        if (isDebugModel) {
            RealTimeAppenderFactory realTimeFactory = new RealTimeAppenderFactory();
            Appender<ILoggingEvent> realTimeAppender = realTimeFactory.createAppender(loggerContext);
            rootLogger.addAppender(realTimeAppender);
        }
    }

    public static String getLogPath(Context context) {
        // Sets isExternalStorage as a side effect, and init reads it right after to choose
        // maxHistory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            isExternalStorage = true;
            return Environment.getExternalStorageDirectory() + File.separator + context.getPackageName() + File.separator + "logs" + File.separator;
        }
        isExternalStorage = false;
        File dir = context.getDir("logs_zip", Context.MODE_PRIVATE);
        return dir.getAbsolutePath() + File.separator;
    }

    public static void init(Application application, boolean isDebug, String encodeKey, String appKey, String lbsKey, String uuidStr) {
        AppInitializer.init(application);
        LogConfig.uuid = uuidStr;
        LogConfig.partyId = appKey;
        LogConfig.lbsKey = lbsKey;
        LogConfig.uuid = uuidStr;
        LogConfig.processName = DeviceInfo.getProcessName(application);
        LogConfig.versionName = DeviceInfo.getVersionName(application);
        LogConfig.versionCode = DeviceInfo.getVersionCode(application);
        LogConfig.deviceId = DeviceInfo.getDeviceId(application);
        // This reads the static uuid set by setUuid, not the uuidStr argument, so the upload
        // prefix is only loaded when setUuid was called before init.
        if (!TextUtils.isEmpty(uuid)) {
            LogConfig.uploadPrefix = DeviceInfo.getMetaData(application, "upload_prefix");
        }
        if (LogConfig.cipherProvider == null) {
            LogConfig.cipherProvider = new CipherHelper();
        }
        isDebugModel = isDebug;
        // The encodeKey argument is stored in the static decodeKey, which the encoders and rolling
        // policies read; the static encodeKey comes from generateEncodeKey instead.
        decodeKey = encodeKey;
        logRootDir = getLogPath(application);
        policyDir = logRootDir + "log_policy_dir";
        // External storage keeps 336 (14 × 24) as the history count; private storage keeps only
        // 24.
        maxHistory = isExternalStorage ? 336 : 24;
        // Active plain-text files live in this private directory, while rolled zips go under
        // logRootDir.
        logDir = application.getDir("logs", Context.MODE_PRIVATE).getAbsolutePath() + File.separator;
        if (policy == null) {
            LogConfig.logConfigurer.loadPolicy(application);
        }
        // Must run before configLog, because the appender factories read encodeKey and comment
        // when they build rolling policies.
        generateEncodeKey(application);
        configLog(application, true);
    }

    public static void configUploadService(Context context) {
        Intent serviceIntent = new Intent(context, LogAutoUploadService.class);
        // The service is only started for the default LogAppenderFactory, whose event appender
        // writes under logDir/point_log, the txt directory passed below.
        if (LogConfig.appenderProvider == null || !(LogConfig.appenderProvider instanceof LogAppenderFactory)) {
            context.stopService(serviceIntent);
            return;
        }
        String txtDir = logDir + "point_log" + File.separator;
        String zipDir = logRootDir + "point_log" + File.separator;
        serviceIntent.putExtra("sp_event_log_txt_dir", txtDir);
        serviceIntent.putExtra("sp_event_log_zip_dir", zipDir);
        serviceIntent.putExtra("sp_event_decode_key", decodeKey);
        serviceIntent.putExtra("sp_event_encode_key", encodeKey);
        serviceIntent.putExtra("sp_enent_comment", comment);
        serviceIntent.putExtra("sp_event_upoad_zip_dir", (logRootDir + "point_log" + File.separator));
        context.startService(serviceIntent);
    }

    public static void generateEncodeKey(Context context) {
        try {
            String pubkey = DeviceInfo.getMetaData(context, "encode_public_key");
            PublicKey publicKey = RsaUtil.getPublicKey(pubkey);
            // Each call makes a fresh 64-character key; if no public key can be read, the comment
            // keeps its previous value, which is null at first.
            encodeKey = RandomStrings.generate(64);
            if (publicKey != null) {
                // the random key is shipped encrypted with the configured public key
                byte[] data = RsaUtil.encrypt(encodeKey.getBytes(), publicKey);
                // The ",1" suffix follows the encoded RSA ciphertext; this comment is handed to
                // each rolling policy and to the upload service.
                comment = EncodingUtil.encode(data) + ",1";
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void setAppenderProvider(LogAppenderProvider logAppenderProvider) {
        // Takes effect at the next configLogback and configUploadService, which keep any non-null
        // provider.
        LogConfig.appenderProvider = logAppenderProvider;
    }

    public static void setCipherProvider(CipherProvider cipherProvider) {
        // Set this before init, which only installs CipherHelper when no provider is present.
        LogConfig.cipherProvider = cipherProvider;
    }

    public static void setLogFileFinder(LogFileFinder logFileFinder) {
        LogConfig.logCollector = logFileFinder;
    }

    public static void setLogConfigurer(LogConfigurer logConfigurer) {
        LogConfig.logConfigurer = logConfigurer;
    }

    public static void setUuid(String uuid) {
        // Call this before init so that init loads the upload prefix.
        LogBackUtil.uuid = uuid;
    }

    public static void setLogOptionProvider(LogOptionProvider logOptionProvider) {
        LogConfig.logOptionProvider = logOptionProvider;
    }
}
