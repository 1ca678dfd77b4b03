/*
 * Keeps a map from activity class name to the live instances of that class, plus a reference to
 * the activity in front. onActivityCreated adds an instance and makes it current, and
 * onActivityResumed makes it current again. onActivityDestroyed removes the instance, drops a
 * class entry whose set becomes empty, and clears the current reference only when it pointed at
 * the destroyed activity. getAllActivitys hands out the live map itself, so callers see later
 * changes.
 */
package com.draleno.module.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registered on the Application: tracks every live activity (grouped by class name) and the one
 * most recently resumed.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    private static final ActivityLifecycle INSTANCE = new ActivityLifecycle();

    /**
     * Keyed by class name so several instances of one activity class share one set; the linked map
     * and set keep creation order when iterated.
     */
    private final Map<String, Set<Activity>> activitys = new LinkedHashMap<>();
    private Activity mActivity;

    public static ActivityLifecycle getInstance() {
        return INSTANCE;
    }

    /**
     * The activity now in front (last resumed and not yet destroyed), or null.
     */
    public Activity getMactivity() {
        return mActivity;
    }

    public Map<String, Set<Activity>> getAllActivitys() {
        return activitys;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String key = activity.getClass().getName();
        Set<Activity> set = activitys.get(key);
        if (set == null) {
            set = new LinkedHashSet<>();
            activitys.put(key, set);
        }
        set.add(activity);
        // A new activity becomes current at once, even before it is resumed.
        mActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Set<Activity> set = activitys.get(activity.getClass().getName());
        if (set != null) {
            set.remove(activity);
            if (set.isEmpty()) {
                // Removing the key once its set is empty keeps getAllActivitys from listing
                // classes that have no live instance.
                activitys.remove(activity.getClass().getName());
            }
        }
        // When an activity behind the front one is destroyed, the front reference is kept; only
        // the destroyed current activity clears it.
        if (mActivity == activity) {
            mActivity = null;
        }
    }
}
