// Stand-in for the Flutter embedding (io.flutter, not served, needs libflutter.so): the plugins registered with an engine.
package io.flutter.embedding.engine.plugins;

import java.util.HashSet;
import java.util.Set;

public class PluginRegistry {

    private final Set<Object> plugins = new HashSet<>();

    public void add(Object plugin) {
        plugins.add(plugin);
    }

    public boolean has(Object plugin) {
        return plugins.contains(plugin);
    }
}
