// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served, needs Flutter): the FlutterBoost singleton: setup with the app's navigation listener, the shared engine and the activity on top.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import navigation.FlutterNavigationListener;

public class FlutterBoost {

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final FlutterEngine engine = new FlutterEngine();
    private FlutterNavigationListener delegate;
    private Activity topActivity;

    private FlutterBoost() {
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterNavigationListener delegate, Callback callback) {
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
            callback.onStart(getEngine());
        }
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public FlutterNavigationListener getDelegate() {
        return delegate;
    }

    public Activity currentActivity() {
        return topActivity;
    }
}
