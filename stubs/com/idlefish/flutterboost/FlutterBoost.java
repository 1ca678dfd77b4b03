// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served, needs Flutter): the FlutterBoost singleton: setup with the app's navigation listener, the shared engine and the activity on top, as the app's own ActivityLifecycle (registered by the application) tracks it.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;

import com.draleno.module.common.ActivityLifecycle;
import io.flutter.embedding.engine.FlutterEngine;
import navigation.FlutterNavigationListener;

public class FlutterBoost {

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final FlutterEngine engine = new FlutterEngine();
    private FlutterNavigationListener delegate;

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
        return ActivityLifecycle.getInstance().getMactivity();
    }
}
