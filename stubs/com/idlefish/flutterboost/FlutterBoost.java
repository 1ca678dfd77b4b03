// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served, needs Flutter): the FlutterBoost singleton: the shared engine and the activity on top.
package com.idlefish.flutterboost;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final FlutterEngine engine = new FlutterEngine();

    private FlutterBoost() {
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public Activity currentActivity() {
        return a.i().c();
    }
}
