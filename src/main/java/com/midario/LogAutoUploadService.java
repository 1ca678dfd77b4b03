/*
 * Runs in the background and turns text log files into encrypted zips, then uploads those zips one
 * at a time. onStartCommand reads the directories and keys once, and mHandler then drives the work
 * through three message codes. MSG_ZIP repeats on the policy's zip period, and MSG_UPLOAD_TIMER
 * repeats on its upload period. MSG_UPLOAD_NEXT is a one-shot sent after each successful upload
 * while zips remain. The handler only schedules: zipping, uploading and cache scanning each run on
 * a new thread. On mobile data, uploads are capped per day by a running total in shared
 * preferences, and Wi-Fi is not counted.
 */
package com.midario;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import ch.qos.logback.core.rolling.helper.EncodeCompressor;

import com.midario.logpolicy.PolicyBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.midario.utils.AppInitializer;
import utils.DateParser;
import fileutils.LatestFileFinder;

public class LogAutoUploadService extends Service {
    /**
     * Handler message codes. MSG_UPLOAD_TIMER and MSG_UPLOAD_NEXT both start an upload, but only
     * the timer code reschedules itself.
     */
    public static final int MSG_UPLOAD_TIMER = 1;
    public static final int MSG_UPLOAD_NEXT = 2;
    public static final int MSG_ZIP = 3;
    public static final String ACTION_UPLOAD_MX_FILE="action_upload_mx_file";
    /**
     * txtDir, zipDir, the keys and comment are set only from the first start intent. Every
     * runnable reads them, so they are null until onStartCommand has run.
     */
    public String txtDir;

    public String zipDir;

    public String decodeKey;
    public String encodeKey;
    public String comment;

    public static Logger LOGGER = LoggerFactory.getLogger("LogAutoUploadService");
    /**
     * Static, so it outlives a single instance. It makes onStartCommand ignore later starts until
     * onDestroy clears it.
     */
    public static boolean serviceStarted = false;//服务是否启动
    public UploadActionReceiver uploadActionReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uploadActionReceiver=new UploadActionReceiver();
        IntentFilter filter=new IntentFilter();
        filter.addAction(ACTION_UPLOAD_MX_FILE);
        // The receiver is registered for the service's lifetime so that ACTION_UPLOAD_MX_FILE
        // broadcasts can force a zip and upload.
        registerReceiver(uploadActionReceiver,filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending zip and upload message, so no timer fires after the
        // service is gone.
        mHandler.removeCallbacksAndMessages(null);
        serviceStarted = false;
        // unregisterReceiver throws if the receiver is not registered, so the exception is ignored
        // here.
        try{
            unregisterReceiver(uploadActionReceiver);
        }catch (Exception e){}
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a system restart, leaves the configuration unread and schedules
        // nothing.
        if (!serviceStarted && intent != null) {
            txtDir=intent.getStringExtra("sp_event_log_txt_dir");
            zipDir=intent.getStringExtra("sp_event_log_zip_dir");
            decodeKey=intent.getStringExtra("sp_event_decode_key");
            encodeKey=intent.getStringExtra("sp_event_encode_key");
            comment=intent.getStringExtra("sp_enent_comment");

            // Zipping starts at once, and the first upload waits 30 seconds so the zip thread has
            // time to write its files.
            mHandler.sendEmptyMessage(MSG_ZIP);
            mHandler.sendEmptyMessageDelayed(MSG_UPLOAD_TIMER, 30 * 1000);
            serviceStarted = true;
            LOGGER.info("LogService ---onStartCommand   mTxtDir={},mZIpDir={},mComment={}",
                    txtDir, zipDir, comment);

            //扫描本地遗留文件，删除超期的文件
            ScanCacheRunnable runnable = new ScanCacheRunnable();
            // Scanning runs on its own thread so that listing and deleting files stays off the
            // main thread.
            Thread scanThread = new Thread(runnable);
            scanThread.start();

        } else {
            LOGGER.info("LogService is already opened is_open={},intent={}", serviceStarted, intent);
        }

        // The base implementation returns the default start mode, which lets the system restart
        // the service with a null intent.
        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * Passes every entry in zipDir to UploadUtil.deleteExpiredMx together with the current policy,
     * and that call decides which entries are removed.
     */
    public class ScanCacheRunnable implements Runnable {
        public ScanCacheRunnable() {
            super();
        }
        @Override
        public void run() {
            // Any exception ends the scan silently, for example when zipDir was never set.
            try {
                File file = new File(zipDir);
                if (file.exists() && file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null && files.length != 0) {
                        for (int i = 0; i < files.length; i++) {
                            UploadUtil.deleteExpiredMx(files[i], LogBackUtil.policy, true);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public class ZipMxRunnable implements Runnable {
        @Override
        public void run() {
            try {
                zipMxTxt();
            } catch (Exception e) {
            }
        }
    }

    public class UploadSingleRunnable implements Runnable {
        public int flag;

        public UploadSingleRunnable(int flag) {
            super();
            this.flag = flag;
        }

        @Override
        public void run() {
            try {
                LOGGER.info("UploadSingleRunnable running ");
            //从目录中取得修改日期最新的文件
                final File lastFile = LatestFileFinder.findLatestFile(zipDir);
                if (lastFile != null && lastFile.exists()) {
                    LOGGER.info("getLastModifiedFile " + lastFile.getAbsolutePath());
                    // Over the daily mobile-data quota, nothing is uploaded and a fuse broadcast
                    // is sent instead.
                    if (checkUploadQuota(lastFile)) {
                        LOGGER.info("can   upload  isCalled");
                        UploadUtil.UploadCallback callback = new UploadUtil.UploadCallback() {
                            @Override
                            public void onSuccess() {
                                LOGGER.info("upload mx onSuccess");
                                //到这删除成功后点 保存流量统计
                                saveUploadedSize(lastFile);
                                if (lastFile != null && lastFile.exists()) {
                                    lastFile.delete();
                                }

                                // Deletes stray files and, if any zip remains, schedules the next
                                // upload.
                                cleanAndUploadNextFile();
                            }

                            @Override
                            public void onFail() {
                                LOGGER.info("upload mx onFail");
                            }
                        };
                        UploadUtil.uploadLogs(LogAutoUploadService.this, "", lastFile, "MX", callback);
                    } else {
                        //上传流量超限
                        LOGGER.info("can not upload more");
                        EventLogUtil.sendThirdPartyBroadcast(LogAutoUploadService.this, "mx_upload_fuse");
                    }
                } else {
                    LOGGER.info("getLastModifiedFile null stop upload");
                }
            } catch (Exception e) {
            }
        }

    }
    /*
        *递归上传
    * */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int flag = msg.what;
            try {
                // Removing queued messages with the same code merges repeated triggers, such as a
                // broadcast plus a timer, into a single pending schedule.
                mHandler.removeMessages(flag);
                LOGGER.info("mHandler.handleMessage policyBean = {},flag={}",
                        LogBackUtil.policy, flag);
                // The default period is 10 minutes (600000 ms), used when no policy is loaded.
                long delay = 1000 * 60 * 10;
                if (flag == MSG_ZIP) {
                    //到时generate压缩包
                    new Thread(new ZipMxRunnable()).start();

                    //考虑取最新的bean读取压缩周期
                    PolicyBean policyBean = LogBackUtil.policy;
                    if (policyBean != null) {
                        // The period is given in minutes: getZipMxTime "30" gives 1000*60*30 =
                        // 1800000 ms, and text that does not parse falls back to 10 minutes.
                        delay = 1000 * 60 * DateParser.parseIntOr(policyBean.getZipMxTime(), 10);
                    }
                    //准备下次通知,取最新的bean
                    mHandler.sendEmptyMessageDelayed(MSG_ZIP, delay);
                } else if (flag == MSG_UPLOAD_TIMER || flag == MSG_UPLOAD_NEXT) {

                    // An upload starts only when the network is available and the policy's
                    // getMaixiang is "1". Otherwise this round is skipped, but the timer is still
                    // rescheduled below.
                    boolean isOpen = DeviceInfo.isNetworkAvailable(LogAutoUploadService.this);
                    PolicyBean policyBean = LogBackUtil.policy;
                    if (isOpen) {
                        if (policyBean != null && "1".equalsIgnoreCase(policyBean.getMaixiang())) {
                            new Thread(new UploadSingleRunnable(flag)).start();
                        } else {
                            LOGGER.info("mPolicyBean.getMaixiang = false or mPolicyBean = null");
                        }
                    } else {
                        LOGGER.info("isNetWorkAvailable = false");
                    }
                    if (policyBean != null) {
                        delay = 1000 * 60 * DateParser.parseIntOr(policyBean.getUploadTimer(), 10);
                    }
                    // MSG_UPLOAD_NEXT does not reschedule itself, so that chain stops when no zip
                    // remains or an upload fails.
                    if (msg.what == MSG_UPLOAD_TIMER) {
                        //下一次 判断条件
                        mHandler.sendEmptyMessageDelayed(MSG_UPLOAD_TIMER, delay);
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    public class UploadActionReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast zips at once and uploads 10 seconds later, giving the zip thread time
            // to produce its files.
            if(ACTION_UPLOAD_MX_FILE.equals(intent.getAction())){
                //立即处理 因压缩马上生成文件了，但是记得延迟处理 因为需要等文件generate
                mHandler.sendEmptyMessage(MSG_ZIP);
                mHandler.sendEmptyMessageDelayed(MSG_UPLOAD_TIMER, 1000 * 10);
            }
        }
    }

    /**
     * Deletes every file in zipDir whose name lacks LogConfig.ZIP_PREFIX. If at least one prefixed
     * zip remains, it schedules MSG_UPLOAD_NEXT 10 seconds later, which uploads the newest one.
     */
    public final void cleanAndUploadNextFile() {
        try {
            LOGGER.debug("cleanAnduploadNextFile  isCalled");
            File zipDirFile = new File(zipDir);
            //先删除txt
            File[] files = zipDirFile.listFiles();
            if (files != null && files.length > 0) {
                boolean isExistsZip = false;
                for (File file : files) {
                    if (!file.getName().startsWith(LogConfig.ZIP_PREFIX)) {
                        file.delete();
                        LOGGER.debug("cleanAnduploadNextFile deleteFile:" + file.getAbsolutePath());
                    } else {
                        //判断有没有压缩的
                        isExistsZip = true;
                    }
                }
                if (isExistsZip) {
                    LOGGER.debug("send EmptyMessage UPLOAD_NEXT_FLAT delay 10000");
                    mHandler.sendEmptyMessageDelayed(MSG_UPLOAD_NEXT, 10 * 1000);
                }
            }
        } catch (Exception e) {
        }
    }



    /**
     * Each non-empty file in txtDir is renamed to "decode_" plus a UUID plus its old name. It is
     * then compressed with encodeKey, decodeKey and comment into zipDir as ZIP_PREFIX plus a UUID
     * plus ".zip", and the renamed copy is deleted. Empty files are left where they are.
     */
    public final void zipMxTxt() {
        LOGGER.info("zipMxTxt ");
        File zipDirFile = new File(zipDir);
        File txtDirFile = new File(txtDir);
        if (txtDirFile.exists()) {
            File[] txtFiles = txtDirFile.listFiles();

            if (txtFiles != null && txtFiles.length > 0) {
                EncodeCompressor encodeCompressor = new EncodeCompressor();
                SimpleDateFormat formatter = new SimpleDateFormat("yy-MM-dd-HH-mm");
                Date curDate = Calendar.getInstance(Locale.CHINA).getTime();
                String zipName = formatter.format(curDate);
                for (File tempFile : txtFiles) {
                    if (tempFile.exists() && tempFile.length() != 0) {

                        //txt 编码 添加到到zip
                        String decodeName = "decode_" + UUID.randomUUID().toString() + tempFile.getName();
                        File dStateDir = new File(txtDirFile, decodeName);
                        tempFile.renameTo(dStateDir);
                        String encode_zip_name = LogConfig.ZIP_PREFIX + UUID.randomUUID().toString() + ".zip";

                        File encode_zip_file = new File(zipDirFile, encode_zip_name);
                        encodeCompressor.deCodeCompress(dStateDir.getAbsolutePath(), encode_zip_file.getAbsolutePath(),
                                "", encodeKey, comment, decodeKey);
                        dStateDir.delete();
                    }
                }
            }
        }
    }

    /*
    *获取可以上传文件
    */
    public final List<File> getUploadFiles(double size) {
        // Zips txtDir the same way as zipMxTxt, but names the zips "encode_", then the hour stamp,
        // then a UUID. It then deletes every file in zipDir not starting with "encode_" and sorts
        // the rest newest first. A size of -1 returns them all. Otherwise it returns the longest
        // newest-first run whose total KB fits within size, as a view of the sorted list.
        LOGGER.info("getUploadFiles size={}", size);

        List<File> res = new ArrayList<>();
        File z_Dir = new File(zipDir);
        File t_Dir = new File(txtDir);
        File[] tx_Files = null;
        File[] remainZip = null;
        //取出编码
        if (t_Dir.exists()) {
            tx_Files = t_Dir.listFiles();
            // 压缩目录不存在时，下方日志报告的是此处的文件数
            remainZip = tx_Files;
            if (tx_Files != null && tx_Files.length > 0) {
                EncodeCompressor encodeCompressor = new EncodeCompressor();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH");
                Date curDate = Calendar.getInstance(Locale.CHINA).getTime();
                String zipName = formatter.format(curDate);
                for (File tempFile : tx_Files) {
                    if (tempFile.exists() && tempFile.length() != 0) {
                        //txt 编码 添加到到zip
                        String decodeName = "decode_" + UUID.randomUUID().toString() + tempFile.getName();
                        File dStateDir = new File(t_Dir, decodeName);
                        tempFile.renameTo(dStateDir);
                        String encode_zip_name = "encode_" + zipName +
                                UUID.randomUUID().toString()+".zip";
                        File encode_zip_file = new File(z_Dir, encode_zip_name);
                        //加密压缩
                        encodeCompressor.deCodeCompress(dStateDir.getAbsolutePath(), encode_zip_file.getAbsolutePath(),
                                "", encodeKey, comment, decodeKey);
                        dStateDir.delete();
                    }
                }
            }
        }

        //获取列表
        if (z_Dir.exists() && (remainZip = z_Dir.listFiles()) != null && remainZip.length > 0) {
            for (int i = 0; i < remainZip.length; i++) {
                File file = remainZip[i];
                if (file.getName().startsWith("encode_")) {
                    LOGGER.info("name is {}  add into res", file.getName());
                    res.add(file);
                } else {
                    file.delete();
                    LOGGER.info("name is {}  delete", file.getName());
                }
            }
        } else {
            LOGGER.info("eventZipDir not exists childs size = {}", remainZip != null ? remainZip.length : " size is null");
        }
        // Sorts by descending lastModified, so index 0 is the newest file.
        Collections.sort(res, new Comparator<File>() {
            @Override
            public int compare(File arg0, File arg1) {
                long flag = arg0.lastModified() - arg1.lastModified();
                if (flag > 0) {
                    return -1;
                } else if (flag == 0) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        if (size == -1) {
            return res;
        }
        List<File> ret = new ArrayList<>();
        int value = res.size();
        // Example with newest-first sizes of 300, 200 and 600 KB and a size of 600: all three
        // total 1100 and are too large, the first two total 500 and are returned. If even the
        // newest file alone is too large, the result is null; with no files it is an empty list.
        while (value > 0) {
            List<File> tempList = res.subList(0, value);
            double choKb = 0;
            for (File file : tempList) {
                // Integer division truncates each file to whole KB, so a 1500-byte file counts as
                // 1.
                choKb += file.length() / 1024;
            }
            if (choKb <= size) {
                ret = tempList;
                break;
            }
            LOGGER.info("choKb<=size return null");
            value--;
            ret = null;
        }
        LOGGER.info("ret choFiles.size{}", ret != null ? ret.size() : "choFiles is null");
        return ret;
    }

    /*
    *流量判断限制
    */
    public final boolean checkUploadQuota(File zip) {
        // Returns true when this zip may be uploaded. A missing file is refused, and "unknow" or
        // "WIFI" network types are always allowed. The limit is getUploadLimitSize times 1000,
        // compared against the file's KB plus today's stored total. Example: a limit of 5 gives
        // 5000. A stored value of "12_4800" on day 12 with a 300 KB file gives 5100, so the result
        // is false. Any exception, such as a missing policy, returns true.
        if (zip == null || !zip.exists()) {
            return false;
        }

        String networkType = DeviceInfo.getNetworkType(LogAutoUploadService.this);
        if ("unknow".equalsIgnoreCase(networkType)) {
            return true;
        }
        if ("WIFI".equalsIgnoreCase(networkType)) {
            //wifi下不限制
            return true;
        }
        try {
            double size = LogBackUtil.policy.getUploadLimitSize() * 1000.0;
            double fSize = zip.length() / 1024;
            double todayUrate = 0;
            int todayDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

            // The stored value has the form day-of-month, an underscore, then the KB uploaded that
            // day. A different day, or a value that does not split into two parts, means only the
            // file itself is compared with the limit.
            String value = (String) AppInitializer.getSpValue("sp_event_uploaded_size", "");
            String[] tuArr = (value != null ? value : "").split("_");
            if (tuArr != null && tuArr.length == 2) {
                int uDate = parseIntOr(tuArr[0], 0);
                double urate = parseDoubleOr(tuArr[1], 0);
                if (uDate != todayDate) {
                    if (fSize <= size) {
                        return true;
                    }
                } else {
                    todayUrate = urate;
                    if (fSize + todayUrate <= size) {
                        return true;
                    }
                }
            } else {
                if (fSize <= size) {
                    return true;
                }
            }
        } catch (Exception e) {
            return true;
        }
        return false;
    }

    /*
   *保存上传的流量
   */
    public final void saveUploadedSize(File zip) {
        // Adds the zip's KB to today's stored total, skipping "unknow" and "WIFI" networks in the
        // same way as checkUploadQuota. Example: "12_4800" plus a 300 KB file on day 12 becomes
        // "12_5100.0", since the total is a double. A new day or a malformed value restarts the
        // total at the file size.
        if (zip == null) {
            return;
        }
        try {
            if (!zip.exists()) {
                return;
            }
            String netWorkType = DeviceInfo.getNetworkType(LogAutoUploadService.this);
            if ("unknow".equalsIgnoreCase(netWorkType)) {
                return;
            }

            if ("WIFI".equalsIgnoreCase(netWorkType)) {
                //wifi下不限制
                return;
            }
            double size = LogBackUtil.policy.getUploadLimitSize();
            double fSize = zip.length() / 1024;
            double todayUrate = 0;
            int todayDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

            String value = (String) AppInitializer.getSpValue("sp_event_uploaded_size", "");
            String[] tuArr = (value != null ? value : "").split("_");
            if (tuArr != null && tuArr.length == 2) {
                int uDate = parseIntOr(tuArr[0], 0);
                double urate = parseDoubleOr(tuArr[1], 0);
                if (uDate != todayDate) {
                    AppInitializer.putSpValue("sp_event_uploaded_size", todayDate + "_" + fSize);
                } else {
                    todayUrate = urate;
                    AppInitializer.putSpValue("sp_event_uploaded_size", todayDate + "_" + (todayUrate + fSize));
                }
            } else {
                AppInitializer.putSpValue("sp_event_uploaded_size", todayDate + "_" + fSize);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each parse helper returns the fallback when the text is not a valid number, for example
     * parseIntOr("x", 0) returns 0.
     */
    public final float parseFloatOr(String v, float val) {
        try {
            return Float.parseFloat(v);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return val;
        }
    }

    public final double parseDoubleOr(String v, double val) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return val;
        }
    }

    public final int parseIntOr(String v, int val) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return val;
        }
    }
}
