/*
 * Base log configurer whose init calls the subclass's loadPolicy first and installs a default
 * PolicyBean in LogBackUtil.policy only if loading left it null.
 */
package app.logupload;

import android.app.Application;
import android.content.Context;

import com.midario.LogBackUtil;
import com.midario.logpolicy.PolicyBean;

public abstract class LogConfigurer {
	
	public void init(Context context){
		loadPolicy(context);
		if(LogBackUtil.policy==null){
			LogBackUtil.policy=new PolicyBean();
		}
	}

	
	public abstract void checkUpdate(Application app, String partyId, String appToken);

	public abstract void loadPolicy(Context context);
	
}
