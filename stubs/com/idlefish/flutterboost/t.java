// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served, needs Flutter): the channel that sends events to the Dart side, under its R8 name: i() = instance, j(key, args) = send event.
package com.idlefish.flutterboost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class t {

    private static final t INSTANCE = new t();

    private final List<Object[]> sentEvents = new ArrayList<>();

    public static t i() {
        return INSTANCE;
    }

    public void j(String key, Map<?, ?> args) {
        // No Dart side runs here, so the event is only recorded.
        sentEvents.add(new Object[]{key, args});
    }
}
