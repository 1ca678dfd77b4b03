package app.logupload;

import android.content.Context;

import com.midario.UploadUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class LogOptionProvider {

	/**
	 * uploadLog treats true as success and false or an exception as failure.
	 */
	public abstract boolean uploadFile(Context context,String baseUrl, File logFile, String id);

	public ReportSender listener;
	
	public LogOptionProvider(ReportSender listener) {
		super();
		this.listener = listener;
	}

	public ReportSender getReporter() {
		return listener;
	}

	/**
	 * Throws before any callback fires if context, file or callback is missing. After that it
	 * reports upload_begin, runs uploadFile, and reports finish or upload_error.
	 */
	public final void uploadLog(Context
										 context,
								 String serverUrl,File file,String id,final UploadUtil.UploadCallback callback) throws Exception {
		if(context==null){
			throw new Exception("context in uploadLogs null");
		}
		if(file==null||!file.exists()){
			throw new Exception("file to upload not exist");
		}
		if(callback==null){
			throw new Exception("calback in uploadLogs null");
		}
		boolean uploaded = false;
		try {
			if(listener!=null){
				Map<String,String> infoMap=new HashMap<String,String>();
				// Size is in whole kilobytes, rounded down: a 1500-byte file reports "1kb".
				infoMap.put("size",file.length()/1024+"kb");
				listener.sendReport(context,serverUrl,"upload_begin",infoMap,id);
			}

			// If uploadFile throws, uploaded stays false.
			uploaded = uploadFile(context,serverUrl,file,id);
		} catch (Exception e) {
			callback.onFail();
			if(listener!=null){
				Map<String,String> infoMap=new HashMap<String,String>();
				infoMap.put("result","onResponse: "+e);
				listener.sendReport(context,serverUrl,"upload_error",infoMap,id);
			}
			return;
		}
		if(uploaded){
			callback.onSuccess();
			if(listener!=null)
				listener.sendReport(context,serverUrl,"finish",null,id);
		}else{
			callback.onFail();
			if(listener!=null)
				listener.sendReport(context,serverUrl,"upload_error",null,id);
		}
	}

}
