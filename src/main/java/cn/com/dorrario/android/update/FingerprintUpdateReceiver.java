/*
 * Handles an update broadcast: only an intent whose "TAG" extra equals "DORRARIO", delivered with a
 * non-null context, starts BSUpdateResponse's update check. A missing intent, a wrong tag or a
 * null context is only logged as a warning.
 */
package cn.com.dorrario.android.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.dorrario.android.log.LogUtil;
import cn.com.dorrario.android.response.BSUpdateResponse;

public class FingerprintUpdateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context paramContext, Intent paramIntent) {
		LogUtil.info("Received Update Broadcast");
		if(paramIntent!=null){
			String tag=paramIntent.getStringExtra("TAG");
			if(tag!=null&&tag.equals("DORRARIO")){
				if(paramContext!=null){
					BSUpdateResponse.getInstance().checkUpdate(paramContext);
				}else LogUtil.warn("UpdateReceiver received Context is null");
			}else LogUtil.warn("Illegal Broadcast TAG");
		}else LogUtil.warn("UpdateReceiver received Intent is null");
	}

}
