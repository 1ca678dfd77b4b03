// Stand-in for the Flutter embedding (io.flutter, not served, needs libflutter.so): the channel transport between Dart and the host.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
