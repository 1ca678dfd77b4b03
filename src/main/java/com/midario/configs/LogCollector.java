/*
 * Collects log files for an upload task from comma-separated log types and an inclusive
 * millisecond range. Hourly archives under LogBackUtil.logRootDir are picked when their names
 * parse to a time inside the range. Non-empty .txt files under LogBackUtil.logDir are added only
 * when the current hour's start falls in the range, and a copy of the system ANR traces is added
 * if requested. reportFoundLogs counts and sizes the chosen files on a background thread, then
 * EncodeCompressor packs them into one randomly named zip using LogBackUtil's keys. Each failure
 * reports "logs_find_error" through UploadUtil.reportState and returns null, so callers must
 * handle a null result.
 */
package com.midario.configs;

import android.content.Context;
import android.text.TextUtils;

import ch.qos.logback.core.rolling.helper.EncodeCompressor;

import com.midario.LogBackUtil;
import com.midario.UploadUtil;

import app.logupload.LogFileFinder;

import com.midario.utils.AppInitializer;
import utils.DateParser;
import utils.FileUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used through the LogFileFinder interface; it keeps no instance state, so one instance can serve
 * any number of tasks.
 */
public class LogCollector implements LogFileFinder {

    /**
     * Shared by every static helper here, including the reporting thread, and exposed through
     * getLogger.
     */
    private static final Logger LOG  = LoggerFactory.getLogger("HuoDiCollector");

    public static Logger getLogger(){
        return LOG;
    }

    /**
     * Copies the ANR trace file into dest. On any exception dest is deleted, so the later
     * anrFile.exists() checks in findLogFiles and reportFoundLogs skip a partial copy.
     */
    private static void copyAnrTraces(File dest) {
        try {
            // An existing dest is removed first so a copy left by an earlier call is never packed
            // again.
            if (dest.exists()){
                dest.delete();
            }
            dest.createNewFile();
            File src = new File("/data/anr/traces.txt");
            FileUtil2.copyFile(src, dest);
        } catch (Exception e) {
            LOG.error("copy anr traces error", e);
            dest.delete();
        }
    }

    /**
     * 按日志类型（逗号分隔）和时间范围查找日志文件并加密打包成zip，找不到时返回null
     */
    @Override
    public File findLogFiles(final Context context, final String taskId, long startTime, long endTime, String logtypes) {
        // Collection is gated on the policy's haomai value equalling "1", ignoring case.
        // LogBackUtil.policy must already be loaded, because it is dereferenced here.
        if (!LogBackUtil.policy.getHaomai().equalsIgnoreCase("1")){

            Map<String,String> map = new HashMap<>();
            map.put("fineLogsError","haomai is not opened in policy file");

            UploadUtil.reportState(
                    context,
                    taskId,
                    "logs_find_error",
                    map,
                    "HM"
            );

            return null;
        }



        // Catches both null and "" before split is called on logtypes.
        if (TextUtils.isEmpty(logtypes)){
            Map map = new HashMap();
            map.put("fineLogsError","find files error: logType empty,logType = " + logtypes);
            UploadUtil.reportState( context, taskId, "logs_find_error", map, "HM");
            return null;
        }


        // Entries are not trimmed, so "applog, LBS" yields " LBS", which containsType does not
        // match.
        final String[] types = logtypes.split(",");
        if (types == null || types.length == 0){
            Map<String,String> map = new HashMap<>();
            map.put("fineLogsError","find files error: logType empty");
            UploadUtil.reportState(context, taskId, "logs_find_error", map, "HM");
            return null;
        }


        // Only these five LogType values are checked; logcat is never looked at here.
        boolean needApp = containsType(types, LogType.APP_LOG);
        boolean needNet = containsType(types, LogType.NETWORK);
        boolean needLbs = containsType(types, LogType.LBS);
        boolean needAgent = containsType(types, LogType.AGENT);
        boolean needDumplog = containsType(types, LogType.DUMPLOG);

        LOG.info("needApp:{},needNet：{}，needLbs:{},needAgent:{},needDumplog={}", needApp, needNet, needLbs, needAgent, needDumplog);

        // The "logs_finding" state is reported before any directory is scanned, so the task shows
        // progress even if packing later fails.
        UploadUtil.reportState(
                context,
                taskId,
                "logs_finding",
                null,
                "HM"
        );



        // 按小时归档文件
        List<File> result1 = new ArrayList<>();
        // 当前小时的文本文件
        List<File> result2 = new ArrayList<>();

        File anrFile ;




        // Paths are built by plain string concatenation, so logRootDir needs its trailing
        // separator for these to be subdirectories.
        File appLog = new File( LogBackUtil.logRootDir + "app_log");
        File netLog = new File( LogBackUtil.logRootDir + "net_log");
        File lbsLog = new File( LogBackUtil.logRootDir + "lbs_log");
        File agentLog = new File( LogBackUtil.logRootDir + "agent_log");

        // 按小时归档
        if (needApp){
            if (appLog.exists()){
                File[] childs = appLog.listFiles();
                if (childs != null && childs.length > 0){
                    LOG.info("appDir size = {}", childs.length);
                    for (File f : childs){
                        // Names are expected to look like <yyyy-MM-dd-HH>_<suffix>. Only the part
                        // before the last underscore is parsed, and a name that fails to parse is
                        // skipped rather than aborting the scan.
                        if (isFileInRange(f.getName(), startTime, endTime,"yyyy-MM-dd-HH")){
                            result1.add(f);
                        }
                    }
                }else{
                    LOG.info("appDir null");
                }
            }else{
                LOG.info("appDir null");
            }
        }

        if (needNet){
            if (netLog.exists()){
                File[] childs = netLog.listFiles();
                if (childs != null && childs.length > 0){
                    LOG.info("netDir size = {}", childs.length);
                    for (File f : childs){
                        if (isFileInRange(f.getName(), startTime, endTime,"yyyy-MM-dd-HH")){
                            result1.add(f);
                        }
                    }
                }else{
                    LOG.info("netDir null");
                }
            }else{
                LOG.info("netDir null");
            }
        }

        if (needLbs){
            if (lbsLog.exists()){
                File[] childs = lbsLog.listFiles();
                if (childs != null && childs.length > 0){
                    LOG.info("lbsDir size = {}", childs.length);
                    for (File f : childs){
                        if (isFileInRange(f.getName(), startTime, endTime,"yyyy-MM-dd-HH")){
                            result1.add(f);
                        }
                    }
                }else{
                    LOG.info("lbsDir null");
                }
            }else{
                LOG.info("lbsDir null");
            }
        }

        if (needAgent){
            if (agentLog.exists()){
                File[] childs = agentLog.listFiles();
                if (childs != null && childs.length > 0){
                    LOG.info("agentDir size = {}", childs.length);
                    for (File f : childs){
                        if (isFileInRange(f.getName(), startTime, endTime,"yyyy-MM-dd-HH")){
                            result1.add(f);
                        }
                    }
                }else{
                    LOG.info("agentDir null");
                }
            }else{
                LOG.info("agentDir null");
            }
        }



        // 当前小时在时间范围内时，收集正在写入的文本文件
        Calendar calendar = Calendar.getInstance();
        // Truncates now to the start of the current hour; for example, 14:37:12.500 becomes
        // 14:00:00.000.
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);

        // Only that hour-start instant is tested. A range from 13:00 to 14:30 includes the current
        // text files at 14:37, while a range starting at 14:10 excludes them because 14:00 is
        // before its start.
        if (calendar.getTimeInMillis() >= startTime && calendar.getTimeInMillis() <= endTime){
            File appTxt = new File( LogBackUtil.logDir + "app_log");
            File netTxt = new File( LogBackUtil.logDir + "net_log");
            File lbsTxt = new File( LogBackUtil.logDir + "lbs_log");
            File agentTxt = new File( LogBackUtil.logDir + "agent_log");


            if (needApp && appTxt.exists()) {//收集app文本文件

                File[] appTxtChilds = appTxt.listFiles();
                if (appTxtChilds != null && appTxtChilds.length > 0) {
                    LOG.info("appTxtChilds size = {}", appTxtChilds.length);
                    for (File f : appTxtChilds) {
                        // Only non-empty .txt files are taken; a text file with no bytes yet is
                        // ignored.
                        if (f.getName().endsWith(".txt") && f.length() > 0L) {
                            result2.add(f);
                        }
                    }

                } else {
                    LOG.info("appTxtChilds null");
                }
            } else {
                LOG.info("appTxtChilds null");
            }


            if (needNet && netTxt.exists()){// 收集网络文本文件
                File[] netTxtChilds = netTxt.listFiles();
                if (netTxtChilds!= null && netTxtChilds.length >0){
                    LOG.info("netTxtChilds size:{}", netTxtChilds.length);
                    for (File f:netTxtChilds){
                        if (f.getName().endsWith(".txt") && f.length()>0L){
                            result2.add(f);
                        }
                    }
                }else{
                    LOG.info("netTxtChilds null");
                }
            }else{
                LOG.info("netTxtChilds null");
            }

            if (needLbs && lbsTxt.exists()){//收集LBS文本文件
                File[] lbsTxtChilds = lbsTxt.listFiles();
                if (lbsTxtChilds!= null && lbsTxtChilds.length >0){
                    LOG.info("lbsTxtChilds size:{}", lbsTxtChilds.length);
                    for (File f :lbsTxtChilds){
                        if (f.getName().endsWith(".txt") && f.length()>0L){
                            result2.add(f);
                        }
                    }
                }else{
                    LOG.info("lbsTxtChilds null");
                }
            }else{
                LOG.info("lbsTxtChilds null");
            }

            if (needAgent && agentTxt.exists()){//包括agent文本文件
                File[] agentTxtChilds = agentTxt.listFiles();
                if (agentTxtChilds != null && agentTxtChilds.length > 0){
                    LOG.info("agentTxtChilds size:{}", agentTxtChilds.length);
                    for (File f : agentTxtChilds){
                        if (f.getName().endsWith(".txt") && f.length() > 0L){
                            result2.add(f);
                        }
                    }
                }else{
                    LOG.info("agentTxtChilds null");
                }
            }else{
                LOG.info("agentTxtChilds null");
            }
        }

        // The trace copy is written to trace_log under logRootDir. anrFile stays null when dumplog
        // was not requested, which the packing and reporting code check for.
        if (needDumplog) {
            anrFile = new File( LogBackUtil.logRootDir + "trace_log");
            copyAnrTraces(anrFile);
        }else{
            anrFile = null;
        }

        // Reporting runs on its own thread, so it does not delay packing below.
        reportFoundLogs(context, result1,result2,anrFile,taskId);


        // 打包
        File zip;
        try{
            // A random UUID gives each call its own zip path under logRootDir.
            String zipPath = LogBackUtil.logRootDir + UUID.randomUUID().toString()+".zip";
            EncodeCompressor compressor = new EncodeCompressor();
            if (result1.size() > 0){
                LOG.info("encode zip files size is {}",result1.size());
                compressor.mixCompressList(result1,
                        zipPath,
                        LogBackUtil.encodeKey,
                        LogBackUtil.comment,
                        LogBackUtil.decodeKey
                );
            }else{
                LOG.info("encode zip error files  is not exist");
            }

            if (result2.size() > 0){
                LOG.info("encode txtFiles files size is {}",result2.size());
                compressor.mixCompressList(result2,
                        zipPath,
                        LogBackUtil.encodeKey,
                        LogBackUtil.comment,
                        LogBackUtil.decodeKey
                );
            }else{
                LOG.info("encode txtFiles error files  is not exist");
            }

            // The trace file is compressed separately with compressFile, which takes no decodeKey
            // argument.
            if (anrFile != null && anrFile.exists()){
                compressor.compressFile(
                        anrFile,
                        zipPath,
                        LogBackUtil.encodeKey,
                        LogBackUtil.comment);
            }


            zip = new File(zipPath);
        }catch (Exception e){
            e.printStackTrace();
            Map<String,String> map = new HashMap<>();
            // The value stored under "sp_event_uploaded_size" is sent as mx_size, defaulting to
            // "not found". A non-null value is cast to String.
            Object object = AppInitializer.get("sp_event_uploaded_size","not found");
            String uploadedSize = "not found";
            if (object != null){
                uploadedSize = (String) object;
            }

            map.put("fineLogsError","find files error:"+e);
            map.put("mx_size",uploadedSize);
            // 上报文件没找到
            UploadUtil.reportState(context,
                    taskId,
                    "logs_find_error",
                    map,
                    "HM"
            );
            return null;
        }

        // The zip is returned only if a file actually exists at zipPath; otherwise the same error
        // report as the exception path is sent, with its own message.
        if (!zip.exists()){

            Map<String,String> map = new HashMap<>();
            Object object = AppInitializer.get("sp_event_uploaded_size","not found");
            String uploadedSize = "not found";
            if (object != null){
                uploadedSize = (String) object;
            }

            map.put("fineLogsError","find files error: file not exist");
            map.put("mx_size",uploadedSize);

            // 上报文件没找到
            UploadUtil.reportState(context,
                    taskId,
                    "logs_find_error",
                    map,
                    "HM"
            );

            return null;
        }else{

            return zip;
        }
    }

    /**
     * Matching ignores case, so "lbs" matches LogType.LBS and "APPLOG" matches APP_LOG. Returns
     * false on a null or empty array or an empty type.
     */
    private static boolean containsType(String[] types, String type){
        if (types == null || types.length == 0){
            return false;
        }
        if (TextUtils.isEmpty(type)){
            return false;
        }
        for (String t:types){
            if (t.equalsIgnoreCase(type)){
                return true;
            }
        }
        return false;
    }


    /**
     * Reports how many files were found and their total size as "logs_found". Nothing is reported
     * when context is null or taskId is empty.
     */
    private static void reportFoundLogs(
            final Context context,
            final List<File> files1,
            final List<File> files2,
            final File anrFile,
            final String taskId
    ){
        if (context == null || TextUtils.isEmpty(taskId)){
            return;
        }
        new Thread(){
            @Override
            public void run() {
                Map<String,String> map = new HashMap<>();

                Object object = AppInitializer.get("sp_event_uploaded_size","not found");
                String uploadedSize = "not found";
                if (object != null){
                    uploadedSize = (String) object;
                }

                String find_files;
                // When both lists are empty, "files not found" is reported at once and the trace
                // file is not counted.
                if (files1 == null || files1.size() == 0){
                    if (files2 == null || files2.size() == 0){
                        find_files = "files not found";
                        map.put("filesInfo",find_files);
                        map.put("mx_size",uploadedSize);
                        UploadUtil.reportState(context,
                                taskId,
                                "logs_found",
                                map,
                                "HM"
                        );
                        return;
                    }
                }

                int index = 0;
                long allLength = 0L;

                if (files1 != null && files1.size() > 0){

                    for (File f : files1){
                        index ++;
                        // Each length is divided by 1024 separately and rounded down. For example,
                        // files of 1500 and 600 bytes give 1 + 0 = 1kb.
                        long length = f.length()/0x400;
                        allLength += length;
                        LOG.info("号脉文件：{},length={}",f.getName(),length);
                    }
                }

                if (files2 != null && files2.size() > 0){

                    for (File f : files2){
                        index ++;
                        long length = f.length()/0x400;
                        allLength += length;
                        LOG.info("号脉文件：{},length={}",f.getName(),length);
                    }
                }

                if(anrFile != null && anrFile.exists()){
                    index ++;
                    long length = anrFile.length()/0x400;
                    allLength += length;
                    LOG.info("trace文件：{},length={}",anrFile.getName(),length);
                }

                // For two archives and one trace file totalling 12 KB this gives "files length = 3
                // fileSize = 12kb".
                find_files = "files length = " + index + " fileSize = " + allLength + "kb";
                map.put("filesInfo",find_files);
                map.put("mx_size",uploadedSize);
                UploadUtil.reportState(context,
                        taskId,
                        "logs_found",
                        map,
                        "HM"
                );
            }
        }.start();
    }


    /**
     * The time range is inclusive at both ends. A name without "_" makes lastIndexOf return -1, so
     * substring throws, the exception is caught, and the method returns false.
     */
    private static boolean isFileInRange(String fileName, long startMills, long endMills, String pattern){
        try{
            String time = fileName.substring(0, fileName.lastIndexOf("_"));
            long time1 = DateParser.parseMillis(time, pattern);
            if (time1 >= startMills && time1 <= endMills){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Tokens expected in the logtypes argument of findLogFiles, compared case-insensitively by
     * containsType.
     */
    public interface LogType{
        String APP_LOG = "applog";
        String NETWORK = "network";
        String LOGCAT = "logcat";
        String DUMPLOG = "dumplog";
        String LBS = "LBS";
        String AGENT = "agent";
    }
}
