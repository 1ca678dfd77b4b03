// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served, needs Flutter): FlutterBoost under its R8 name as the app calls it: i() = instance, k(...) = setup, c() = current activity.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import navigation.FlutterNavigationListener;

public class a {

    private static final a INSTANCE = new a();

    private FlutterNavigationListener delegate;
    private Activity topActivity;

    public interface b {
        void onStart(FlutterEngine engine);
    }

    public static a i() {
        return INSTANCE;
    }

    public void k(Application application, FlutterNavigationListener delegate, b callback) {
        this.delegate = delegate;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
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
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
        if (callback != null) {
            callback.onStart(FlutterBoost.instance().getEngine());
        }
    }

    public FlutterNavigationListener getDelegate() {
        return delegate;
    }

    public Activity c() {
        return topActivity;
    }
}
