/*
 * Records page events for every activity and tracks which activities are currently started,
 * grouped by class name. Started activities are added in onActivityStarted and removed in
 * onActivityStopped. The total across all groups drives two actions: log-tool setup when the total
 * reaches one, and an upload broadcast when it drops to zero. Hide callbacks stamp pageFrom and
 * pageTime, so an open callback arriving within RESUME_THRESHOLD_MS reports that page as its
 * source. The constructor fills the static processName and eventLogger, so an instance must exist
 * before logPageEvent can write anything.
 */
package com.midario;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import filter.EventFilter;
import com.midario.utils.AppInitializer;
import utils.DateParser;

public class ActivityEventCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, but reassigned by every constructor call. It stays null until an instance exists; a
     * logPageEvent call before that fails inside its catch block.
     */
    public static Logger eventLogger = null;
    public static String processName = "";
    /**
     * Name of the page most recently hidden by a pause, stop, save-state or destroy callback.
     */
    public String pageFrom = "";
    /**
     * Time of the latest hide callback. It starts at construction time, so an open within the
     * first second still reads pageFrom, which is empty at that point.
     */
    public long pageTime = System.currentTimeMillis();

    public static final String CALLBACK_CLASS_NAME = "com.midario.LogActivityLifecycleCallbacks";

    /**
     * Key is the activity class name and value is the set of its started instances; the concurrent
     * collections let callbacks read and modify it without extra locking.
     */
    public Map<String,Set<Activity>> activitiesByName;

    public static final int RESUME_THRESHOLD_MS = 1000;

    public static ActivityEventCallbacks sInstance;

    /**
     * Creates the singleton on the first call only; the context passed on later calls is ignored.
     */
    public static ActivityEventCallbacks getInstance(Context context) {
        if(sInstance == null) {
            synchronized (ActivityEventCallbacks.class) {
                if(sInstance == null) {
                    sInstance = new ActivityEventCallbacks(context);
                }
            }
        }
        return sInstance;
    }

    public ActivityEventCallbacks(Context context) {
        activitiesByName = new ConcurrentHashMap<>();
        processName = DeviceInfo.getProcessName(context);
        eventLogger = LoggerFactory.getLogger("event_log");
    }

    public final Set<Activity> getActivitySet(Activity activity) {
        return getActivitySetByClass(activity.getClass());
    }

    /**
     * get activity list for special class
     * @param activityClass activity class
     */
    public Set<Activity> getActivitySetByClass(Class<?> activityClass) {
        // Creates and stores an empty set on first lookup, so the result is never null and adding
        // to or removing from it changes the tracked state directly.
        String activityName = activityClass.getName();
        Set<Activity> s = activitiesByName.get(activityName);
        if (s == null) {
            s = new CopyOnWriteArraySet<Activity>();
            activitiesByName.put(activityName, s);
        }
        return s;
    }

    /**
     * get activity list for special class name
     * @param className activity class name
     */
    public Set<Activity> getActivitySetByName(String className) {
        // Must be given a name in Class.getName form to reach the same entry that
        // getActivitySetByClass uses.
        Set<Activity> s = activitiesByName.get(className);
        if (s == null) {
            s = new CopyOnWriteArraySet<Activity>();
            activitiesByName.put(className, s);
        }
        return s;
    }

    /**
     * 打印页面事件日志
     */
    public final void logPageEvent(String lastPage,String currPage,String className,String methodname,String event){
        // Builds the event bean, lets EventFilter drop it, then writes its JSON at info level. Any
        // Throwable is printed and swallowed, so a logging failure never escapes a lifecycle
        // callback.
        try {
            EventLogBean eventLogBean = new EventLogBean();
            eventLogBean.type = "auto";
            eventLogBean.page = currPage;
            eventLogBean.className = className;
            eventLogBean.event = event;
            eventLogBean.methodname = methodname;
            eventLogBean.pageFrom = lastPage;
            eventLogBean.process = processName;

            if(EventFilter.isFiltered(eventLogBean)) { // 过滤不必要的事件日志
                return;
            }

            String gsonStr = eventLogBean.getGsonStr();
            // An empty serialization is skipped rather than written as a blank log line.
            if(!TextUtils.isEmpty(gsonStr)) {
                eventLogger.info(gsonStr); // 打印页面事件日志
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void uploadLogIfStale(Activity activity) {
        if(activitiesByName == null || activitiesByName.size() == 0) {
            return;
        }
        // Counts started activities across all sets and stops as soon as the total passes one. For
        // example, {A:[a1]} gives 1, while {A:[a1], B:[b1]} breaks out at 2.
        int count = 0;
        Collection<Set<Activity>> values = activitiesByName.values();
        if(values == null || values.size() == 0) {
            return;
        }
        for (Set<Activity> s : values) {
            if (s == null) {
                continue;
            }
            count += s.size();
            if(count > 1) {
                break;
            }
        }
        // Runs after the add in onActivityStarted, so 1 means this is the only started activity.
        // The stored check time defaults to "0" and parses to 0, which is more than 3,600,000 ms
        // (one hour) from now, so setup runs. The abs() also triggers setup when the stored time
        // lies more than an hour in the future.
        if(count == 1) { // 第一个页面启动
            LogConfig.startTime = System.currentTimeMillis() + "";
            String checkTime = (String) AppInitializer.getValue("log_check_time", "0");
            long uploadLogTime = DateParser.parseLong(checkTime,0);
            long current = System.currentTimeMillis();
            if(Math.abs(current - uploadLogTime) > 60 * 60 * 1000) {
                LogBackUtil.initLbsTool(activity.getApplication(),LogConfig.logKey,LogConfig.logSecret);
            }
        }
    }

    public final void sendUploadBroadcast(Activity activity) {
        if(activitiesByName == null || activitiesByName.size() == 0) {
            return;
        }
        // Breaks at the first non-empty set, so the count only tells empty from non-empty.
        int count = 0;
        Collection<Set<Activity>> values = activitiesByName.values();
        if(values == null || values.size() == 0) {
            return;
        }
        for (Set<Activity> s : values) {
            if (s == null) {
                continue;
            }
            count += s.size();
            if(count > 0) {
                break;
            }
        }
        // Runs after the remove in onActivityStopped, so 0 means the last started activity has
        // just stopped. Emptied sets stay in the map, which keeps the size check above from
        // returning early.
        if(count == 0) {
            // send broadcast
            activity.sendBroadcast(new Intent("action_upload_mx_file"));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String currPage = activity.getClass().getName();
        // Example: a pause at t=5000 followed by a create at t=5400 gives 400 < 1000, so pageFrom
        // is reported; a create at t=6200 reports "".
        String lastPage = System.currentTimeMillis() - pageTime < RESUME_THRESHOLD_MS ? pageFrom : ""; // 小于1s记录来源页面，否则置为空

        logPageEvent(lastPage,currPage,CALLBACK_CLASS_NAME,"onCreate","openpage");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The add happens before uploadLogIfStale so the count includes this activity.
        getActivitySet(activity).add(activity);
        uploadLogIfStale(activity);

        String currPage = activity.getClass().getName();
        String lastPage = System.currentTimeMillis() - pageTime < RESUME_THRESHOLD_MS ? pageFrom : ""; // 小于1s记录来源页面，否则置为空

        logPageEvent(lastPage,currPage,CALLBACK_CLASS_NAME,"onStart","openpage");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String currPage = activity.getClass().getName();
        String lastPage = System.currentTimeMillis() - pageTime < RESUME_THRESHOLD_MS ? pageFrom : ""; // 小于1s记录来源页面，否则置为空

        logPageEvent(lastPage,currPage,CALLBACK_CLASS_NAME,"onResume","openpage");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String currPage = activity.getClass().getName();
        // Every hide callback overwrites these two fields, so the latest of pause, stop,
        // save-state or destroy sets the source page and its timestamp.
        pageTime =  System.currentTimeMillis();
        pageFrom = currPage;

        logPageEvent("",currPage,CALLBACK_CLASS_NAME,"onPause","hidenpage");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The removal must come before sendUploadBroadcast, which checks whether any activity is
        // still started.
        getActivitySet(activity).remove(activity);

        String currPage = activity.getClass().getName();
        pageTime =  System.currentTimeMillis();
        pageFrom = currPage;

        logPageEvent("",currPage,CALLBACK_CLASS_NAME,"onStop","hidenpage");
        sendUploadBroadcast(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        String currPage = activity.getClass().getName();
        pageTime =  System.currentTimeMillis();
        pageFrom = currPage;

        logPageEvent("",currPage,CALLBACK_CLASS_NAME,"onSaveInstanceState","hidenpage");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String currPage = activity.getClass().getName();
        pageTime =  System.currentTimeMillis();
        pageFrom = currPage;

        logPageEvent("",currPage,CALLBACK_CLASS_NAME,"onDestroy","hidenpage");
    }
}
