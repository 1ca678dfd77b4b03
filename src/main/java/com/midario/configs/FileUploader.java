/*
 * Uploads a log zip file to a server as a multipart POST and reports the outcome. uploadFile
 * builds signed query parameters, sends the file synchronously and reads the "result" field of the
 * JSON reply. It then tells the inherited listener and sends a broadcast for each outcome. It
 * returns true only when the server answers "success".
 */
package com.midario.configs;

import android.content.Context;

import com.midario.EventLogUtil;
import com.midario.LogConfig;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sign.SignHelper;
import app.logupload.LogOptionProvider;
import app.logupload.ReportSender;

/**
 * 配置上报文件上传工具
 */
public class FileUploader extends LogOptionProvider {

    /**
     * Shared base client; each upload derives its own client from it with longer timeouts.
     */
    public static OkHttpClient client = new OkHttpClient();

    public static final Logger logger = LoggerFactory.getLogger("HuoDiUploader");

    public String baseUrl;

    public FileUploader(ReportSender sender,String baseUrl) {
        super(sender);
        this.baseUrl = baseUrl;
    }

    /**
     * Returns the field as a string, or null when it is absent. When the body is not JSON or the
     * value is not a string, it returns the exception's text instead; for example {"result":1}
     * gives a ClassCastException message, which the caller treats as not success.
     */
    public static String parseJsonField(String jsonStr, String fieldName){
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has(fieldName)) {
                return (String) jsonObj.get(fieldName);
            }
            return null;
        }catch(Exception ex) {
            return ex + "";
        }
    }


    @Override
    public boolean uploadFile(Context context,String businesslogtaskid,File zipFile, String businessType) {


        //1.发送第三方上报广播.
        EventLogUtil.sendThirdPartyBroadcast(context,"mx_upload");

        //2.获取uploadUrl.
        Map<String,String> urlParamsMap = new HashMap<>();
        urlParamsMap.put("businesslogtaskid",businesslogtaskid);
        urlParamsMap.put("uuid", LogConfig.uuid); //9.UUID
        urlParamsMap.put("businesstype",businessType);
        // Fourteen digits, from year down to second, in local time.
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
        urlParamsMap.put("timestamp",timestamp);//11.时间戳 yyyyMMddHHmmss
        // The signature covers the same four parameters that are then written into the URL, so a
        // change to one list must be made to the other.
        String signResult = SignHelper.sign(urlParamsMap, "YOUR_SIGN_KEY");
        String uploadUrl = baseUrl + "/fileDealcs/uploadFiles" + "?"
                    + "businesslogtaskid=" + businesslogtaskid + "&"
                    + "uuid=" + LogConfig.uuid + "&"
                    + "businesstype=" + businessType + "&"
                    + "timestamp=" + timestamp + "&"
                    + "sign=" + signResult;

        logger.info("requestUrl = {},fileName = {}",uploadUrl,zipFile.getName());
        //3.上传Call:FormBody
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileRequestBody = RequestBody.create(null, zipFile);
        multipartBodyBuilder.addFormDataPart("file",zipFile.getName(),fileRequestBody);

        MultipartBody multipartBody = multipartBodyBuilder.build();

        //4.创建Request
        Request request = new Request.Builder()
                .url(uploadUrl)
                .post(multipartBody)
                .build();

        //5.创建Call
        Call call = client.newBuilder().connectTimeout(500, TimeUnit.SECONDS)
                .readTimeout(500, TimeUnit.SECONDS).writeTimeout(500, TimeUnit.SECONDS).build()
                .newCall(request);

        try {
            // A blocking call, so uploadFile must run off the Android main thread.
            Response response = call.execute();
            if (response != null && response.isSuccessful()) {
                Map<String, Object> result = new HashMap<>();
                String msg = response.message();
                String bodyStr = response.body().string();
                logger.info("upload onResponse,msg = {},bodyStr = {}", msg, bodyStr);
                // Compared without regard to case, so "SUCCESS" or "Success" also counts.
                String flag = parseJsonField(bodyStr, "result");
                result.put("result", "onResponse: " + bodyStr);
                if ("success".equalsIgnoreCase(flag)) {
                    if (listener != null) listener.sendReport(context,businesslogtaskid,flag,null,businessType);
                    //6.发送上报文件成功的broadcast.
                    EventLogUtil.sendThirdPartyBroadcast(context,"mx_upload_success");
                    return true;
                }else{
                    // When the result is not success, the server's "msg" field, or null if it is
                    // missing, becomes the reported description.
                    String description = parseJsonField(bodyStr, "msg");
                    if (listener != null) listener.sendReport(context,businesslogtaskid,description,null,businessType);
                    //7.发送上报文件失败的broadcast.
                    EventLogUtil.sendThirdPartyBroadcast(context,"mx_upload_error_result_notsuccessful");
                }
            }else{
                String msg;
                if (response == null) {
                    msg = "uploadError,response is null";
                    EventLogUtil.sendThirdPartyBroadcast(context,"mx_upload_error_response_null");
                }else{
                    msg = "uploadError,response.isSuccess = " + response.isSuccessful();
                    response.close();
                    EventLogUtil.sendThirdPartyBroadcast(context,"mx_upload_error_response_notsuccessful");
                }
                if (listener != null) listener.sendReport(context,businesslogtaskid,msg,null,businessType);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

}
